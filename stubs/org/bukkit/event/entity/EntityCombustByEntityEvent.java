// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * An interface here, where Bukkit's event is a class.
 */
public interface EntityCombustByEntityEvent {
	Entity getEntity();
	void setCancelled(boolean cancel);
}
