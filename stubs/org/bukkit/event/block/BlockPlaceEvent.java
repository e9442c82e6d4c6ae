// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * An interface here, where Bukkit's BlockPlaceEvent is a class.
 */
public interface BlockPlaceEvent {
	Block getBlock();
	Player getPlayer();
	void setCancelled(boolean cancel);
}
