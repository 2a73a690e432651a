// Stand-in for the Bukkit/Spigot 1.12 server (the host), which Maven Central does not serve.
package org.bukkit.craftbukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.metadata.MetadataValue;

// a block is its own state, and a spawner's too
public class CraftBlock implements Block, CreatureSpawner {
	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;
	private byte data;
	private EntityType spawnedType = EntityType.PIG;
	private final Map<String, MetadataValue> metadata = new HashMap<>();

	CraftBlock(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType() { return type; }

	public int getTypeId() { return type.getId(); }

	public void setType(Material type) { this.type = type; }

	public void setData(byte data) { this.data = data; }

	public int getX() { return x; }

	public int getY() { return y; }

	public int getZ() { return z; }

	public Location getLocation() { return new Location(x, y, z); }

	public World getWorld() { return world; }

	// drops the block itself, but a spawner drops nothing
	public boolean breakNaturally() {
		if (type == Material.AIR) return false;
		// Drops one item of the block's own type, so ripe CROPS drop CROPS, not the wheat and
		// seeds the game drops.
		if (type != Material.MOB_SPAWNER) world.dropItemNaturally(getLocation(), new ItemStack(type));
		type = Material.AIR;
		return true;
	}

	/**
	 * The live block, unlike Bukkit's snapshot state, so changes apply without update().
	 */
	public BlockState getState() { return this; }

	public MaterialData getData() {
		MaterialData materialData = new MaterialData();
		materialData.setData(data);
		return materialData;
	}

	public EntityType getSpawnedType() { return spawnedType; }

	public void setSpawnedType(EntityType creatureType) { spawnedType = creatureType; }

	public String getCreatureTypeName() { return spawnedType.name().toLowerCase(); }

	public void setMetadata(String metadataKey, MetadataValue newMetadataValue) { metadata.put(metadataKey, newMetadataValue); }

	public boolean hasMetadata(String metadataKey) { return metadata.containsKey(metadataKey); }
}
