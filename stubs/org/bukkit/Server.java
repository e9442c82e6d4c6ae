// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Declares only six of the many methods on Bukkit's Server.
 */
public interface Server {
	PluginManager getPluginManager();
	BukkitScheduler getScheduler();
	CommandSender getConsoleSender();
	boolean dispatchCommand(CommandSender sender, String commandLine);
	Collection<? extends Player> getOnlinePlayers();
	List<World> getWorlds();
}
