// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageByEntityEvent extends Event {
	private final Entity damager;
	private final Entity damagee;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee) {
		this.damager = damager;
		this.damagee = damagee;
	}

	public Entity getDamager() { return damager; }

	public Entity getEntity() { return damagee; }
}
