// Stand-in for Bukkit's FileConfiguration: the values by key.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;

public class FileConfiguration extends LinkedHashMap<String, Object> {
    public boolean contains(String path) {
        return containsKey(path);
    }

    public void set(String path, Object value) {
        put(path, value);
    }

    /**
     * A non-integer value throws here, where Bukkit returns 0.
     */
    public int getInt(String path) {
        return (Integer) getOrDefault(path, 0);
    }
}
