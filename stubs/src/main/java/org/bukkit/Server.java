// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager manager = new PluginManager();

	public PluginManager getPluginManager() {
		return manager;
	}

	/**
	 * The holder is ignored, and any size is accepted, where Bukkit requires a multiple of nine.
	 */
	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}
}
