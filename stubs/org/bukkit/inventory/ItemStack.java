// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

	private final Material type;

	/**
	 * amount is ignored, unlike Bukkit's ItemStack, which stores it.
	 */
	public ItemStack(Material type, int amount) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}
}
