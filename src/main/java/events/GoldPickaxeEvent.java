/*
 * Changes what some blocks drop when broken with a gold pickaxe, and sets a spawner's mob type
 * when one is placed. onBlockBreak replaces the drops of four block types with the block itself
 * through dropItem, which drops the item, clears the block and cancels the event. Players with the
 * spawner permission also harvest spawners through dropSpawner and createSpawner. onBlockPlace
 * sets the mob type from the held item when a spawner is placed. The three static flags are read
 * on every event, so changing them takes effect at once.
 */
package events;

import better.gold.lidle.BetterGold;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.CreatureSpawner;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import spawners.SpawnerUtil;

public class GoldPickaxeEvent implements Listener {
	
	BetterGold betterGold;
	public static boolean isEnabled = true;
	public static boolean mineSpawners = true; // If enabled, spawners broken with a gold pickaxe by permitted players will be harvested
	public static boolean silkTouchNeeded = false; // while enabled, the plain spawner harvesting below is skipped
	
	/**
	 * Registers this instance for events as soon as it is built, and each instance built is
	 * registered separately.
	 */
	public GoldPickaxeEvent(BetterGold plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		betterGold = plugin;
	}

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e){
		if(isEnabled){
			if(e.getBlock().getType() == Material.MOB_SPAWNER){
				Block block = e.getBlock();
				ItemStack item = e.getPlayer().getItemInHand();		
				EntityType type = SpawnerUtil.getTypeFromString(item);
				// The cast is valid because the placed block's type was just checked to be
				// MOB_SPAWNER.
				CreatureSpawner spawner = (CreatureSpawner)block.getState();
				spawner.setSpawnedType(type);
			}
		}
	}
	
	/**
	 * Skips breaks that another listener has already cancelled. The held item is checked before
	 * the enabled flag.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onBlockBreak(BlockBreakEvent e){
		if (e.getPlayer().getItemInHand().getType() == Material.GOLD_PICKAXE){
			if(isEnabled){
				Player p = e.getPlayer();
				ItemStack item = p.getItemInHand();
				Block block = e.getBlock();
				Location loc = block.getLocation();
				Material material = block.getType();
				World world = block.getWorld();
				
				// Each of these blocks drops exactly one of itself. Because dropItem cancels the
				// event, the usual drop, such as cobblestone for stone, never appears.
				if (material == Material.IRON_ORE)
					dropItem(world, loc, block, Material.IRON_ORE, 1, e);
				if (material == Material.GOLD_ORE)
					dropItem(world, loc, block, Material.GOLD_ORE, 1, e);
				if (material == Material.COAL_ORE)
					dropItem(world, loc, block, Material.COAL_ORE, 1, e);
				if (material == Material.STONE)
					dropItem(world, loc, block, Material.STONE, 1, e);
				
				
				// Drop spawner
				if(p.hasPermission(BetterGold.mineSpawnerPermission_) && mineSpawners){
					// Without the silk-touch rule any spawner is harvested, and with it the held
					// pickaxe must carry Silk Touch. Both paths also need the permission and
					// mineSpawners.
					if(!silkTouchNeeded && material == Material.MOB_SPAWNER){
						dropSpawner(block, e);
					}else if(silkTouchNeeded && material == Material.MOB_SPAWNER && item.containsEnchantment(Enchantment.SILK_TOUCH))
						dropSpawner(block, e);
				}
				
			}
		}
	}

	
	/**
	 * Unlike dropItem, this does not cancel the event, so the server still removes the spawner.
	 * Only the experience is zeroed and a named spawner item is added at the block.
	 */
	private void dropSpawner(Block block, BlockBreakEvent e){
		Location loc = block.getLocation();
		e.setExpToDrop(0);
		CreatureSpawner creatureSpawner = (CreatureSpawner) block.getState();
		// The mob name is taken from the block state while the block is still a spawner.
		String type = creatureSpawner.getCreatureTypeName();
		ItemStack spawner = createSpawner(type);
		block.getWorld().dropItemNaturally(loc, spawner);

	}
	
	public static void dropItem(World world, Location loc, Block block, Material material, int amt, BlockBreakEvent e){
		world.dropItemNaturally(loc, new ItemStack(material, amt));
		block.setType(Material.AIR);
		e.setCancelled(true);
	}
	
	
	
	/**
	 * The mob is recorded only in the display name: for example, type "Pig" gives a dark-purple
	 * "Pig Spawner".
	 */
	public ItemStack createSpawner(String type){
		ItemStack spawnerItem = new ItemStack(Material.MOB_SPAWNER);
		ItemMeta meta = spawnerItem.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_PURPLE + type + " Spawner");
		spawnerItem.setItemMeta(meta);
		return spawnerItem;
	}
}
