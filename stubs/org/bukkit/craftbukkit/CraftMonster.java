// Stand-in for the Bukkit/Spigot 1.12 server (the host), which Maven Central does not serve.
package org.bukkit.craftbukkit;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Monster;

public class CraftMonster extends CraftLivingEntity implements Monster {
	public CraftMonster(World world, Location location, EntityType type) { super(world, location, type); }
}
