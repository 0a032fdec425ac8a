// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public class Location {
	private final double x, y, z;

	public Location(World w, double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}
}
