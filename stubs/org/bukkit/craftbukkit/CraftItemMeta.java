// Stand-in for the Bukkit/Spigot 1.12 server (the host), which Maven Central does not serve.
package org.bukkit.craftbukkit;

import org.bukkit.inventory.meta.ItemMeta;

public class CraftItemMeta implements ItemMeta {
	private String displayName;

	public boolean hasDisplayName() { return displayName != null; }

	public String getDisplayName() { return displayName; }

	public void setDisplayName(String name) { displayName = name; }
}
