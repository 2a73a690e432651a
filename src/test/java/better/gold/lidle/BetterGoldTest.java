/*
 * Tests the BetterGold plugin against a stub server. Each test can write a config.yml, then builds
 * a CraftServer over a temporary plugins folder and loads and enables the plugin. It then drives
 * the shared stub world and player: breaking and placing blocks, hitting entities and moving.
 * Finally it checks what the world recorded, such as drops, lightning strikes, sounds and
 * particles. The world and player fields outlive a second call to start within one test, so
 * earlier drops stay unless a test clears them.
 */
package better.gold.lidle;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.stream.Collectors;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.craftbukkit.CraftHorse;
import org.bukkit.craftbukkit.CraftMonster;
import org.bukkit.craftbukkit.CraftPlayer;
import org.bukkit.craftbukkit.CraftServer;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BetterGoldTest {
	/**
	 * Each test gets its own plugins folder, so a config written by one test never reaches
	 * another.
	 */
	@TempDir
	File plugins;
	CraftServer server;
	Plugin plugin;
	/**
	 * World and player are created once per test instance and are not rebuilt by start, so
	 * permissions granted to the player carry over a restart.
	 */
	CraftWorld world = new CraftWorld();
	CraftPlayer player = new CraftPlayer(world, new Location(0, 64, 0));

	/**
	 * The config is written before the server exists because the plugin reads it when enabled;
	 * with null no file is written and the plugin supplies its own. A second call builds a new
	 * server that replaces the static one, so later events reach only the newly loaded plugin.
	 */
	void start(String config) throws Exception {
		File file = new File(plugins, "BetterGold/config.yml");
		if (config != null) {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), config);
		}
		server = new CraftServer(plugins);
		plugin = server.loadPlugin();
		server.enablePlugin(plugin);
	}

	Block block(int x, int y, int z, Material type) {
		Block block = world.getBlockAt(x, y, z);
		block.setType(type);
		return block;
	}

	void hold(Material tool) {
		player.getInventory().setItemInHand(new ItemStack(tool));
	}

	/**
	 * Filters by type because one break can drop several kinds of item.
	 */
	List<ItemStack> drops(Material type) {
		return world.drops.stream().filter(item -> item.getType() == type).collect(Collectors.toList());
	}

	// as when a protection plugin has cancelled the break before BetterGold sees it
	void breakCancelled(Block block) {
		BlockBreakEvent event = new BlockBreakEvent(block, player);
		// The stub server skips handlers marked ignoreCancelled; every caller then asserts that
		// nothing dropped.
		event.setCancelled(true);
		server.callEvent(event);
	}

	@Test
	void startAndStop() throws Exception {
		// Does not use start, so the log handler is attached before enabling and catches the
		// enable message.
		server = new CraftServer(plugins);
		plugin = server.loadPlugin();
		List<String> log = new ArrayList<>();
		plugin.getLogger().addHandler(new Handler() {
			public void publish(LogRecord record) { log.add(record.getMessage()); }
			public void flush() {}
			public void close() {}
		});
		server.enablePlugin(plugin);
		server.disablePlugin(plugin);
		assertEquals(List.of("BetterGold v2.4 enabled!", "BetterGold v2.4 disabled!"), log);
		assertTrue(new File(plugins, "BetterGold/config.yml").isFile());
		// Compared as a set: exactly these nine permission names, in any order.
		assertEquals(Set.of("betterGold", "betterGold.goldAxeEvent", "betterGold.goldShovelEvent", "betterGold.goldPickAxeEvent",
				"betterGold.goldPickAxeEvent.mineSpawners", "betterGold.goldSwordEvent", "betterGold.goldHoeEvent",
				"betterGold.goldArmorEvent", "betterGold.goldHorseArmorEvent"),
				server.getPermissions().stream().map(Permission::getName).collect(Collectors.toSet()));
	}

	@Test
	void disabledToolInConfigDoesNothing() throws Exception {
		// Only the shovel is switched off. The centre block is still broken by the stub player,
		// but the dirt beside it must survive.
		start("enable-gold-shovel-event: false\n");
		block(0, 64, 0, Material.DIRT);
		block(1, 64, 0, Material.DIRT);
		hold(Material.GOLD_SPADE);
		player.breakBlock(world.getBlockAt(0, 64, 0));
		assertEquals(Material.DIRT, world.getBlockAt(1, 64, 0).getType());
	}

	@Test
	void goldAxeFellsTheTreeButNotPlacedLogs() throws Exception {
		start(null);
		// A three-log trunk at x=0, z=0, with logs placed diagonally from it; one of them, at
		// (2,65,2), touches only (1,64,1). The expected six drops therefore need the diagonal
		// links and LOG_2 to count.
		for (int y = 64; y <= 66; y++)
			block(0, y, 0, Material.LOG);
		block(1, 64, 1, Material.LOG); // beside at +x +z
		block(2, 65, 2, Material.LOG_2); // above that one at +x +z
		block(-1, 65, -1, Material.LOG);
		hold(Material.GOLD_AXE);
		breakCancelled(world.getBlockAt(0, 64, 0));
		assertEquals(List.of(), world.drops);
		player.breakBlock(world.getBlockAt(0, 64, 0));
		// Six logs drop, and durability ends at 5.
		assertEquals(6, world.drops.size());
		assertEquals(6, drops(Material.LOG).size() + drops(Material.LOG_2).size());
		assertEquals(5, player.getItemInHand().getDurability());

		// A log placed through placeBlock must not start felling, so the log set directly above it
		// stays.
		hold(Material.LOG);
		player.placeBlock(world.getBlockAt(5, 64, 5));
		block(5, 65, 5, Material.LOG);
		hold(Material.GOLD_AXE);
		player.breakBlock(world.getBlockAt(5, 64, 5));
		assertEquals(Material.LOG, world.getBlockAt(5, 65, 5).getType());

		// From durability 28, breaking one more log leaves air in the hand.
		player.getItemInHand().setDurability((short) 28);
		player.breakBlock(world.getBlockAt(5, 65, 5));
		assertEquals(Material.AIR, player.getItemInHand().getType());
	}

	@Test
	void goldPickaxeDropsOres() throws Exception {
		start(null);
		Block ore = block(0, 64, 0, Material.IRON_ORE);
		hold(Material.GOLD_PICKAXE);
		player.breakBlock(ore);
		// The ore block turns to air and drops a single unchanged iron ore item.
		assertEquals(Material.AIR, ore.getType());
		assertEquals(1, world.drops.size());
		assertEquals(1, drops(Material.IRON_ORE).get(0).getAmount());
		Block stone = block(1, 64, 0, Material.STONE);
		breakCancelled(stone);
		assertEquals(Material.STONE, stone.getType());
		// The cancelled stone break leaves the block and keeps the drop count at 1.
		assertEquals(1, world.drops.size());
	}

	/**
	 * Always sets a fresh zombie spawner at (0,64,0) and puts a new gold pickaxe in hand, so any
	 * enchantment on the previous pickaxe is lost.
	 */
	void breakZombieSpawner() {
		Block spawner = block(0, 64, 0, Material.MOB_SPAWNER);
		((CreatureSpawner) spawner.getState()).setSpawnedType(EntityType.ZOMBIE);
		hold(Material.GOLD_PICKAXE);
		player.breakBlock(spawner);
	}

	@Test
	void goldPickaxeHarvestsAndPlacesSpawners() throws Exception {
		start(null);
		breakZombieSpawner();
		// Without the mineSpawners permission, breaking the spawner drops nothing at all.
		assertEquals(List.of(), world.drops);
		player.addAttachment(plugin, BetterGold.mineSpawnerPermission, true);
		breakZombieSpawner();
		// Placing the dropped item back must recreate a zombie spawner.
		ItemStack item = drops(Material.MOB_SPAWNER).get(0);
		player.getInventory().setItemInHand(item);
		Block placed = world.getBlockAt(3, 64, 0);
		player.placeBlock(placed);
		assertEquals(EntityType.ZOMBIE, ((CreatureSpawner) placed.getState()).getSpawnedType());

		// A plain spawner item has no display name, so SpawnerUtil falls back to PIG.
		hold(Material.MOB_SPAWNER);
		player.placeBlock(placed);
		assertEquals(EntityType.PIG, ((CreatureSpawner) placed.getState()).getSpawnedType());

		// The world outlives the restart, so old drops are cleared; the permission stays because
		// the player object is kept.
		world.drops.clear();
		start("gold-pickaxe-spawners-needs-silktouch: true\n");
		breakZombieSpawner();
		assertEquals(List.of(), world.drops);
		// Enchants the pickaxe the helper left in hand, then breaks a new spawner directly so that
		// same item is used.
		player.getItemInHand().addEnchantment(Enchantment.SILK_TOUCH, 1);
		player.breakBlock(block(0, 64, 0, Material.MOB_SPAWNER));
		assertEquals(1, drops(Material.MOB_SPAWNER).size());
	}

	@Test
	void goldShovelDigsAroundButNotStone() throws Exception {
		start(null);
		for (int x = -1; x <= 1; x++)
			for (int z = -1; z <= 1; z++)
				block(x, 64, z, Material.DIRT);
		// The stone corner is excluded and sand is placed above the centre. Breaking the centre
		// must yield 8 dirt (9 minus the stone) and leave both of those blocks.
		block(1, 64, 1, Material.STONE);
		block(0, 65, 0, Material.SAND);
		hold(Material.GOLD_SPADE);
		breakCancelled(world.getBlockAt(0, 64, 0));
		assertEquals(List.of(), world.drops);
		player.breakBlock(world.getBlockAt(0, 64, 0));
		assertEquals(8, drops(Material.DIRT).size());
		assertEquals(Material.STONE, world.getBlockAt(1, 64, 1).getType());
		assertEquals(Material.SAND, world.getBlockAt(0, 65, 0).getType());
	}

	@Test
	void goldHoeHarvestsButNotPlacedMelons() throws Exception {
		start(null);
		hold(Material.GOLD_HOE);
		breakCancelled(block(0, 64, 0, Material.MELON_BLOCK));
		assertEquals(List.of(), world.drops);
		// Stages 0 then 3 (the next step, 6, ends the loop); the expected amounts are 1 and 6 in
		// that order.
		for (byte stage = 0; stage <= 3; stage += 3) {
			block(0, 64, 0, Material.NETHER_WARTS).setData(stage);
			player.breakBlock(world.getBlockAt(0, 64, 0));
		}
		assertEquals(List.of(1, 6), drops(Material.NETHER_STALK).stream().map(ItemStack::getAmount).collect(Collectors.toList()));
		// Fifty rounds of ripe wheat (data 7) and directly set melon blocks. Each round must give
		// exactly one wheat stack of 1 to 3 and one melon stack of 3 to 11.
		for (int i = 0; i < 50; i++) {
			block(0, 64, 0, Material.CROPS).setData((byte) 7);
			player.breakBlock(world.getBlockAt(0, 64, 0));
			player.breakBlock(block(1, 64, 0, Material.MELON_BLOCK));
		}
		assertEquals(50, drops(Material.WHEAT).size());
		assertTrue(drops(Material.WHEAT).stream().allMatch(item -> item.getAmount() >= 1 && item.getAmount() <= 3));
		assertTrue(drops(Material.MELON).stream().allMatch(item -> item.getAmount() >= 3 && item.getAmount() <= 11));
		assertEquals(50, drops(Material.MELON).size());

		// Cleared so that only the placed melon's break counts; it must yield no melon slices.
		world.drops.clear();
		hold(Material.MELON_BLOCK);
		player.placeBlock(world.getBlockAt(2, 64, 0));
		hold(Material.GOLD_HOE);
		player.breakBlock(world.getBlockAt(2, 64, 0));
		assertEquals(List.of(), drops(Material.MELON));
	}

	/**
	 * Each new zombie starts at 20 health, so damage 20 kills it at once with the player as
	 * killer, firing the death event.
	 */
	int eggsFrom200Zombies() {
		world.drops.clear();
		hold(Material.GOLD_SWORD);
		for (int i = 0; i < 200; i++)
			new CraftMonster(world, new Location(0, 64, 0), EntityType.ZOMBIE).damage(20, player);
		assertTrue(world.drops.stream().allMatch(item -> item.getType() == Material.MONSTER_EGG && item.getDurability() == 54));
		return world.drops.size();
	}

	@Test
	void goldSwordDropsSpawnEggs() throws Exception {
		start(null);
		// Without the sword permission, no eggs drop.
		assertEquals(0, eggsFrom200Zombies());
		player.addAttachment(plugin, BetterGold.goldSwordEvent, true);
		int eggs = eggsFrom200Zombies();
		// At the expected 1 in 10, 200 kills give about 20 eggs; 1 to 59 are accepted.
		assertTrue(eggs > 0 && eggs < 60, "1 in 10: " + eggs);

		start("spawn-egg-drop-chance: 0\n");
		eggs = eggsFrom200Zombies();
		// With chance 0 in the config, the test expects about 1 in 2: about 100 of 200, with 51 to
		// 149 accepted.
		assertTrue(eggs > 50 && eggs < 150, "1 in 2: " + eggs);
	}

	@Test
	void goldArmorCallsLightning() throws Exception {
		start(null);
		CraftMonster zombie = new CraftMonster(world, new Location(3, 64, 0), EntityType.ZOMBIE);
		ItemStack[] armor = { new ItemStack(Material.GOLD_BOOTS), new ItemStack(Material.GOLD_LEGGINGS),
				new ItemStack(Material.GOLD_CHESTPLATE), new ItemStack(Material.IRON_HELMET) };
		player.getInventory().setArmorContents(armor);
		// Zero damage never kills the zombie; with an iron helmet, 200 hits must bring no strike.
		for (int i = 0; i < 200; i++)
			zombie.damage(0, player);
		assertEquals(0, world.strikes.size());

		// The inventory holds this very array, so swapping the helmet here changes what is worn.
		armor[3] = new ItemStack(Material.GOLD_HELMET);
		for (int i = 0; i < 200; i++)
			zombie.damage(0, player);
		int offensive = world.strikes.size();
		// The zombie now hits the player 200 times, so any further strikes come from the defensive
		// case.
		for (int i = 0; i < 200; i++)
			player.damage(0, zombie);
		assertTrue(offensive > 0 && offensive < 60, "offensive: " + offensive);
		assertTrue(world.strikes.size() > offensive && world.strikes.size() < offensive + 60, "defensive too");
		// The invulnerability is cleared on the stub's timer thread, so the test waits 1500 ms
		// before checking.
		assertTrue(player.isInvulnerable());
		Thread.sleep(1500);
		assertFalse(player.isInvulnerable());
	}

	@Test
	void goldHorseArmorLeavesParticles() throws Exception {
		start(null);
		CraftHorse horse = new CraftHorse(world, new Location(0, 64, 1));
		horse.addPassenger(player);
		assertEquals(List.of("You are on the horse"), player.messages);
		assertEquals(List.of(Sound.ENTITY_DONKEY_CHEST), world.sounds);
		// Riding a horse with no armour leaves no particles.
		player.move(new Location(0, 64, 2));
		assertEquals(List.of(), world.particles);
		horse.getInventory().setArmor(new ItemStack(Material.GOLD_BARDING));
		player.move(new Location(0, 64, 3));
		// Once gold horse armour is on, a single move must give lava and then enchantment-table
		// particles.
		assertEquals(List.of(Particle.LAVA, Particle.ENCHANTMENT_TABLE), world.particles);
	}
}
