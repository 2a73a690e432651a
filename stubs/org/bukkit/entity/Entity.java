// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	World getWorld();

	Location getLocation();

	EntityType getType();

	void sendMessage(String message);

	void setInvulnerable(boolean flag);

	boolean isInvulnerable();

	boolean isInsideVehicle();

	Entity getVehicle();

	boolean addPassenger(Entity passenger);
}
