// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {
	private final Player owner;

	public PlayerInventory(Player owner) {
		super(36, "container.inventory");
		this.owner = owner;
	}

	public void setItem(int slot, ItemStack item) {
		super.setItem(slot, item);
		owner.show("slot " + slot + ": " + item);
	}

	/**
	 * Only prints; nothing is stored, unlike Bukkit.
	 */
	public void setHelmet(ItemStack item) {
		owner.show("helmet: " + (item == null ? "none" : item));
	}
}
