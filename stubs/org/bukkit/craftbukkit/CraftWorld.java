// Stand-in for the Bukkit/Spigot 1.12 server (the host), which Maven Central does not serve.
package org.bukkit.craftbukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LightningStrike;
import org.bukkit.inventory.ItemStack;

// blocks by x, y, z (AIR where none was set); keeps what was dropped, struck, played and spawned
public class CraftWorld implements World {
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	public final List<ItemStack> drops = new ArrayList<>();
	public final List<Location> strikes = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), key -> new CraftBlock(this, x, y, z));
	}

	public int getBlockTypeIdAt(int x, int y, int z) { return getBlockAt(x, y, z).getTypeId(); }

	public Item dropItem(Location location, ItemStack item) {
		drops.add(item);
		return new CraftItem(this, location);
	}

	/**
	 * Same as dropItem here; Bukkit's natural drop also offsets the item randomly from the
	 * location.
	 */
	public Item dropItemNaturally(Location location, ItemStack item) { return dropItem(location, item); }

	/**
	 * Only records the location; no fire or damage follows, unlike a real strike.
	 */
	public LightningStrike strikeLightning(Location location) {
		strikes.add(location);
		return new CraftLightningStrike(this, location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) { sounds.add(sound); }

	public void spawnParticle(Particle particle, Location location, int count) { particles.add(particle); }

	static class CraftItem extends CraftEntity implements Item {
		CraftItem(World world, Location location) { super(world, location, EntityType.DROPPED_ITEM); }
	}

	static class CraftLightningStrike extends CraftEntity implements LightningStrike {
		CraftLightningStrike(World world, Location location) { super(world, location, EntityType.LIGHTNING); }
	}
}
