// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

/**
 * An interface here, where Bukkit's PlayerInteractEvent is a class.
 */
public interface PlayerInteractEvent {
	Action getAction();
	Block getClickedBlock();
	Player getPlayer();
	ItemStack getItem();
	void setCancelled(boolean cancel);
}
