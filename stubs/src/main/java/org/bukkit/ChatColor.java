// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum ChatColor {
	RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}
}
