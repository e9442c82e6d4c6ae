// Bukkit API stand-in: getConfig() reads the bundled config.yml.
package org.bukkit.plugin.java;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	public void onEnable() {
	}

	/**
	 * Re-reads every call; Bukkit caches the config.
	 */
	public FileConfiguration getConfig() {
		return YamlConfiguration.loadConfiguration(getClass().getResourceAsStream("/config.yml"));
	}
}
