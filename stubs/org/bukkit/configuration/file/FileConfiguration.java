// Bukkit API stand-in.
package org.bukkit.configuration.file;

import org.bukkit.configuration.ConfigurationSection;

/**
 * An interface here; Bukkit's FileConfiguration is an abstract class.
 */
public interface FileConfiguration extends ConfigurationSection {
}
