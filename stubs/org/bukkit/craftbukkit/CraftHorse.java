// Stand-in for the Bukkit/Spigot 1.12 server (the host), which Maven Central does not serve.
package org.bukkit.craftbukkit;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.inventory.HorseInventory;

public class CraftHorse extends CraftLivingEntity implements Horse {
	private final CraftInventory inventory = new CraftInventory();

	public CraftHorse(World world, Location location) { super(world, location, EntityType.HORSE); }

	public HorseInventory getInventory() { return inventory; }
}
