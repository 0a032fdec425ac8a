// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * This can be set again here; Bukkit throws once a server is set.
	 */
	public static void setServer(Server s) {
		server = s;
	}
}
