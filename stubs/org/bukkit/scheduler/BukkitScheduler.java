// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	/**
	 * Returns nothing here, unlike Bukkit, which returns the scheduled BukkitTask.
	 */
	void runTaskLater(Plugin plugin, Runnable task, long delay);
}
