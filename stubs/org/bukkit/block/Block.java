// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.metadata.MetadataValue;

public interface Block {
	Material getType();

	int getTypeId();

	void setType(Material type);

	void setData(byte data);

	int getX();

	int getY();

	int getZ();

	Location getLocation();

	World getWorld();

	boolean breakNaturally();

	BlockState getState();

	void setMetadata(String metadataKey, MetadataValue newMetadataValue);

	boolean hasMetadata(String metadataKey);
}
