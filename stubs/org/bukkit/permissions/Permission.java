// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.permissions;

public class Permission {
	private final String name;

	public Permission(String name) { this.name = name; }

	public String getName() { return name; }
}
