// Stand-in for Bukkit's JavaPlugin: keeps config.yml in the plugin's data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.LinkedHashMap;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();
    private File file;

    /**
     * Loads only an existing config.yml from the data folder, and unlike Bukkit adds no defaults
     * from the plugin's own config.yml.
     */
    public void init(File dataFolder) throws IOException {
        file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            try (Reader in = new FileReader(file)) {
                config.putAll(new Yaml().load(in));
            }
        }
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) {
            new Yaml().dump(new LinkedHashMap<>(config), out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        return false;
    }
}
