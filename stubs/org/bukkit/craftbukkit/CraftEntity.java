// Stand-in for the Bukkit/Spigot 1.12 server (the host), which Maven Central does not serve.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.spigotmc.event.entity.EntityMountEvent;

public class CraftEntity implements Entity {
	private final World world;
	protected Location location;
	private final EntityType type;
	private volatile boolean invulnerable;
	private Entity vehicle;
	public final List<String> messages = new ArrayList<>();

	public CraftEntity(World world, Location location, EntityType type) {
		this.world = world;
		this.location = location;
		this.type = type;
	}

	public World getWorld() { return world; }

	public Location getLocation() { return location; }

	public EntityType getType() { return type; }

	public void sendMessage(String message) { messages.add(message); }

	public void setInvulnerable(boolean flag) { invulnerable = flag; }

	public boolean isInvulnerable() { return invulnerable; }

	public boolean isInsideVehicle() { return vehicle != null; }

	public Entity getVehicle() { return vehicle; }

	public boolean addPassenger(Entity passenger) {
		// The mount always happens and returns true, unlike Spigot, where a cancelled
		// EntityMountEvent stops it.
		Bukkit.getServer().getPluginManager().callEvent(new EntityMountEvent(passenger, this));
		((CraftEntity) passenger).vehicle = this;
		return true;
	}
}
