// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.block;

import org.bukkit.entity.EntityType;

public interface CreatureSpawner extends BlockState {
	EntityType getSpawnedType();

	void setSpawnedType(EntityType creatureType);

	String getCreatureTypeName();
}
