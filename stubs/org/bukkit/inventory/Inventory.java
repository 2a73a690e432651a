// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.inventory;

import org.bukkit.Material;

public interface Inventory {
	boolean contains(Material material);
}
