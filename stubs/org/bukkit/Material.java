// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	APPLE, ENDER_PEARL, FEATHER, GRAVEL, IRON_SPADE, LEAVES, STRING, TNT
}
