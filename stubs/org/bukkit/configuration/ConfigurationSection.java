// Bukkit API stand-in.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {
	Set<String> getKeys(boolean deep);
	double getDouble(String path);
	List<String> getStringList(String path);
	ConfigurationSection getConfigurationSection(String path);
}
