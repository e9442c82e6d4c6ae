/*
 * Enables the plugin: publishes itself in inst, loads conf and registers an EventListener built
 * from this instance; teleportAllPlayersToLobby moves every online player to a spawn point.
 */
package ru.GarbeRex;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static Main inst;

	FileConfiguration conf;

	HashMap<String, Integer> hits = new HashMap<>();

	@Override
	public void onEnable() {
		inst = this;
		conf = getConfig();
		Bukkit.getPluginManager().registerEvents(new EventListener(this), this);
	}

	public void teleportAllPlayersToLobby() {
		// The first loaded world's spawn serves as the lobby; an empty world list makes get(0)
		// throw.
		Location lobby = Bukkit.getWorlds().get(0).getSpawnLocation();
		for (Player p : Bukkit.getOnlinePlayers()) {
			p.teleport(lobby);
		}
	}
}
