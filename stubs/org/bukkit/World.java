// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

/**
 * Only a few of the real Bukkit World methods are declared here.
 */
public interface World {
	Block getBlockAt(int x, int y, int z);

	int getBlockTypeIdAt(int x, int y, int z);

	Item dropItem(Location location, ItemStack item);

	Item dropItemNaturally(Location location, ItemStack item);

	LightningStrike strikeLightning(Location location);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void spawnParticle(Particle particle, Location location, int count);
}
