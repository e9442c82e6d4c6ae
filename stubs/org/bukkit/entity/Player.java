// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

/**
 * Extends Entity directly, where Bukkit's Player goes through HumanEntity.
 */
public interface Player extends Entity, CommandSender {
	PlayerInventory getInventory();
	void updateInventory();
	Location getLocation();
	boolean teleport(Location location);
	void playSound(Location location, Sound sound, float volume, float pitch);
	void chat(String message);
}
