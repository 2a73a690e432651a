// Stand-in for the Bukkit/Spigot 1.12 server (the host), which Maven Central does not serve.
package org.bukkit.craftbukkit;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {
	private double health = 20;
	private Player killer;

	public CraftLivingEntity(World world, Location location, EntityType type) { super(world, location, type); }

	public Player getKiller() { return killer; }

	// a hit fires the damage event, and the death event when it kills
	public void damage(double amount, Entity source) {
		Bukkit.getServer().getPluginManager().callEvent(new EntityDamageByEntityEvent(source, this));
		health -= amount;
		if (health <= 0) {
			if (source instanceof Player) killer = (Player) source;
			Bukkit.getServer().getPluginManager().callEvent(new EntityDeathEvent(this));
		}
	}
}
