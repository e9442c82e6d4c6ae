// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * An interface here, where Bukkit's event is a class.
 */
public interface EntityDamageByEntityEvent {
	Entity getEntity();
	Entity getDamager();
	void setCancelled(boolean cancel);
}
