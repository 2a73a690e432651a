// The start: the stand-in server of stubs/ loads BetterGold, a player uses each gold tool once, and the world is shown.
package example;

import better.gold.lidle.BetterGold;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.craftbukkit.CraftHorse;
import org.bukkit.craftbukkit.CraftMonster;
import org.bukkit.craftbukkit.CraftPlayer;
import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Example {
	/**
	 * One world and one player are shared by main and the helpers below, so every block, drop and
	 * sound from all steps lands in this one world.
	 */
	static CraftWorld world = new CraftWorld();
	static CraftPlayer player = new CraftPlayer(world, new Location(0, 64, -3));

	public static void main(String[] args) throws Exception {
		// The plug-in must be loaded before it is enabled; the next line only checks whether
		// enabling left a config.yml in its data folder.
		CraftServer server = new CraftServer(new File("plugins"));
		Plugin plugin = server.loadPlugin();
		server.enablePlugin(plugin);
		System.out.println("plugins/BetterGold/config.yml written: " + new File("plugins/BetterGold/config.yml").exists());
		// Each attachment stores its name as true, which the player's hasPermission later finds by
		// permission name; without them those checks read false.
		player.addAttachment(plugin, BetterGold.mineSpawnerPermission, true);
		player.addAttachment(plugin, BetterGold.goldSwordEvent, true);

		// Six logs: a trunk of four at x = 0, z = 0 for y 64 to 67, plus (1, 66, 1) and (-1, 67,
		// -1), all inside the area count scans.
		for (int y = 64; y < 68; y++)
			world.getBlockAt(0, y, 0).setType(Material.LOG);
		world.getBlockAt(1, 66, 1).setType(Material.LOG);
		world.getBlockAt(-1, 67, -1).setType(Material.LOG);
		hold(Material.GOLD_AXE);
		player.breakBlock(world.getBlockAt(0, 64, 0));
		show("gold axe breaks the lowest log of a tree of 6", "logs left " + count(Material.LOG, 64, 67));

		// A 3x3 patch at y 64, x -1 to 1, z 4 to 6, whose centre (0, 64, 5) is the block broken.
		for (int x = -1; x <= 1; x++)
			for (int z = 4; z <= 6; z++)
				world.getBlockAt(x, 64, z).setType(Material.DIRT);
		hold(Material.GOLD_SPADE);
		player.breakBlock(world.getBlockAt(0, 64, 5));
		show("gold shovel breaks the middle of a 3x3 patch of dirt", "dirt left " + count(Material.DIRT, 64, 64));

		Block ore = world.getBlockAt(3, 64, 0);
		ore.setType(Material.IRON_ORE);
		Block spawner = world.getBlockAt(4, 64, 0);
		spawner.setType(Material.MOB_SPAWNER);
		((CreatureSpawner) spawner.getState()).setSpawnedType(EntityType.ZOMBIE);
		hold(Material.GOLD_PICKAXE);
		player.breakBlock(ore);
		player.breakBlock(spawner);
		// Index 1 is the second drop since show last cleared the list, so this expects the ore to
		// add exactly one drop before the spawner's item.
		ItemStack spawnerItem = world.drops.get(1);
		show("gold pickaxe mines an iron ore and a zombie spawner", "ore " + ore.getType() + ", spawner " + spawner.getType());
		player.getInventory().setItemInHand(spawnerItem);
		Block placed = world.getBlockAt(6, 64, 0);
		// The block takes the held item's type before the place event fires, so the type printed
		// next is whatever a listener set, or PIG if none did.
		player.placeBlock(placed);
		show("the spawner item is placed", placed.getType() + " of " + ((CreatureSpawner) placed.getState()).getSpawnedType());

		Block wheat = world.getBlockAt(0, 64, 8);
		wheat.setType(Material.CROPS);
		wheat.setData((byte) 7);
		hold(Material.GOLD_HOE);
		player.breakBlock(wheat);
		show("gold hoe harvests ripe wheat", "wheat " + wheat.getType());

		hold(Material.GOLD_SWORD);
		// A new zombie has health 20, so a 20-point hit kills it (20 - 20 = 0), records the player
		// as killer and fires the death event.
		for (int i = 0; i < 30; i++)
			new CraftMonster(world, new Location(0, 64, 10), EntityType.ZOMBIE).damage(20, player);
		show("gold sword kills 30 zombies", "a zombie egg is MONSTER_EGG:54");

		player.getInventory().setArmorContents(new ItemStack[] { new ItemStack(Material.GOLD_BOOTS),
				new ItemStack(Material.GOLD_LEGGINGS), new ItemStack(Material.GOLD_CHESTPLATE), new ItemStack(Material.GOLD_HELMET) });
		CraftMonster zombie = new CraftMonster(world, new Location(2, 64, 10), EntityType.ZOMBIE);
		// Zero damage leaves both at health 20, so nothing dies, but each round fires two damage
		// events with the roles swapped.
		for (int i = 0; i < 20; i++) {
			zombie.damage(0, player);
			player.damage(0, zombie);
		}
		show("in full gold armour, hit a zombie 20 times and be hit 20 times", "player invulnerable " + player.isInvulnerable());

		CraftHorse horse = new CraftHorse(world, new Location(0, 64, 12));
		horse.getInventory().setArmor(new ItemStack(Material.GOLD_BARDING));
		horse.addPassenger(player);
		player.move(new Location(0, 64, 13));
		show("mount a horse in gold horse armour and ride", "messages " + player.messages);

		server.disablePlugin(plugin);
	}

	static void hold(Material tool) { player.getInventory().setItemInHand(new ItemStack(tool)); }

	/**
	 * Scans x -2 to 2, z -2 to 8 over the y range, inclusive: 5 x 11 x 4 = 220 blocks for y 64 to
	 * 67.
	 */
	static int count(Material type, int fromY, int toY) {
		int count = 0;
		for (int x = -2; x <= 2; x++)
			for (int y = fromY; y <= toY; y++)
				for (int z = -2; z <= 8; z++)
					if (world.getBlockAt(x, y, z).getType() == type) count++;
		return count;
	}

	/**
	 * Prints before clearing the four lists, so each step shows only what it caused.
	 */
	static void show(String action, String blocks) {
		System.out.println(action + ":\n  " + blocks + "; drops " + world.drops + "; lightning " + world.strikes.size()
				+ "; sounds " + world.sounds + "; particles " + world.particles);
		world.drops.clear();
		world.strikes.clear();
		world.sounds.clear();
		world.particles.clear();
	}
}
