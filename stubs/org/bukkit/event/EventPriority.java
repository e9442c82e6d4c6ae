// Bukkit API stand-in.
package org.bukkit.event;

/**
 * Lacks HIGH, HIGHEST and MONITOR, which Bukkit's EventPriority has.
 */
public enum EventPriority {
	LOWEST, LOW, NORMAL
}
