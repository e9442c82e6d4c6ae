// Bukkit API stand-in.
package org.bukkit.event;

/**
 * No runtime retention or ignoreCancelled here, unlike Bukkit's EventHandler.
 */
public @interface EventHandler {
	EventPriority priority() default EventPriority.NORMAL;
}
