/*
 * Holds one shared handle to the plugin so that any class can reach its config. setup must run
 * before getConfig or saveConfig, because both go through the stored plugin, which is null until
 * then.
 */
package me.br456.Gem;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class SettingsManager {

    private static final SettingsManager instance = new SettingsManager();

    private JavaPlugin plugin;

    public static SettingsManager getInstance() {
        return instance;
    }

    public void setup(JavaPlugin p) {
        plugin = p;
    }

    public FileConfiguration getConfig() {
        return plugin.getConfig();
    }

    public void saveConfig() {
        plugin.saveConfig();
    }
}
