// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() { return server; }

	public static void setServer(Server server) { Bukkit.server = server; }
}
