// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit;

public enum ChatColor {
	DARK_PURPLE('5');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }

	public static String stripColor(String input) { return input.replaceAll("\u00a7[0-9a-fk-or]", ""); }
}
