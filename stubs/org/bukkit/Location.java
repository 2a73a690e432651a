// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit;

public class Location {
	/**
	 * No world, unlike Bukkit's.
	 */
	private final double x, y, z;

	public Location(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getBlockX() { return (int) Math.floor(x); }

	public int getBlockY() { return (int) Math.floor(y); }

	public int getBlockZ() { return (int) Math.floor(z); }
}
