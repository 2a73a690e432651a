// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.spigotmc.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityMountEvent extends Event {
	private final Entity entity;
	private final Entity mount;

	public EntityMountEvent(Entity what, Entity mount) {
		this.entity = what;
		this.mount = mount;
	}

	public Entity getEntity() { return entity; }

	public Entity getMount() { return mount; }
}
