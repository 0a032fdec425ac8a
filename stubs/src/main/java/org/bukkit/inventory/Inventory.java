// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory;

/**
 * A class here; in Bukkit, Inventory is an interface.
 */
public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public String toString() {
		StringBuilder s = new StringBuilder("\"" + title + "\" (" + items.length + " slots):");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s.append(" ").append(i).append("=").append(items[i]);
			}
		}
		return s.toString();
	}
}
