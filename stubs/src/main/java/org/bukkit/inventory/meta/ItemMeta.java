// Stand-in for the Bukkit 1.8 API.
package org.bukkit.inventory.meta;

/**
 * An interface in Bukkit.
 */
public class ItemMeta {
	private String name;

	public String getDisplayName() {
		return name;
	}

	public boolean hasDisplayName() {
		return name != null;
	}

	public void setDisplayName(String name) {
		this.name = name;
	}
}
