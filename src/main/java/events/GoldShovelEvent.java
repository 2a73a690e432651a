/*
 * Makes a gold shovel dig a flat three-by-three patch of dirt, grass, gravel and sand, and wear
 * faster as it does. onBlockBreak adds five durability on each break. When the broken block is in
 * the shared supportedBlocks list, it passes the block's coordinates to breakBlock, which breaks
 * the centre and any listed neighbours on the same level.
 */
package events;

import better.gold.lidle.BetterGold;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class GoldShovelEvent implements Listener {
	
	BetterGold betterGold;
	public static boolean isEnabled = true;
	
	/**
	 * Holds numeric block ids. The list is shared by all instances and filled by initList from the
	 * constructor.
	 */
	private static List<Integer> supportedBlocks = new ArrayList<Integer>();
	
	public GoldShovelEvent(BetterGold plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		initList();
		betterGold = plugin;
	}
	
	@EventHandler(ignoreCancelled = true)
	public void onBlockBreak(BlockBreakEvent e){
		if (e.getPlayer().getItemInHand().getType() == Material.GOLD_SPADE) {
			if(isEnabled){
				Player p = e.getPlayer();
				World w = p.getWorld();
				int x= e.getBlock().getX();
				int y= e.getBlock().getY();
				int z= e.getBlock().getZ();
				short durability = p.getInventory().getItemInHand().getDurability();
				// Durability rises by five on every break made with the shovel, whether or not the
				// block is supported.
				p.getInventory().getItemInHand().setDurability((short)(durability + 5));
					if(supportedBlocks.contains(e.getBlock().getTypeId())) {
					 	breakBlock(w,x,y,z);
					 	// The check uses the value read before the increase. From a fresh shovel
					 	// the reads go 0, 5, and so on up to 35, so the eighth break reads 35 and,
					 	// if its block is supported, empties the hand.
					 	if(durability >= 33)
					 		p.getInventory().setItemInHand(new ItemStack(0));
					}
				p.updateInventory();
			}
		}
	}
	
	/**
	 * The centre is broken without a check because the caller already confirmed its type. Each of
	 * the eight surrounding positions at the same y is broken only when its type is listed, so
	 * nothing above or below is touched.
	 */
	public void breakBlock(World w, int x, int y, int z){		
		w.getBlockAt(x, y, z).breakNaturally();
		if(supportedBlocks.contains(w.getBlockAt(x+1, y, z).getTypeId())){
			w.getBlockAt(x+1, y, z).breakNaturally();
		}
		if(supportedBlocks.contains(w.getBlockAt(x-1, y, z).getTypeId())){
			w.getBlockAt(x-1, y, z).breakNaturally();		
		}
		if(supportedBlocks.contains(w.getBlockAt(x, y, z+1).getTypeId())){
			w.getBlockAt(x, y, z+1).breakNaturally();		
		}
		if(supportedBlocks.contains(w.getBlockAt(x, y, z-1).getTypeId())){
			w.getBlockAt(x, y, z-1).breakNaturally();		
		}
		if(supportedBlocks.contains(w.getBlockAt(x+1, y, z+1).getTypeId())){
			w.getBlockAt(x+1, y, z+1).breakNaturally();		
		}
		if(supportedBlocks.contains(w.getBlockAt(x+1, y, z-1).getTypeId())){
			w.getBlockAt(x+1, y, z-1).breakNaturally();		
		}
		if(supportedBlocks.contains(w.getBlockAt(x-1, y, z+1).getTypeId())){
			w.getBlockAt(x-1, y, z+1).breakNaturally();		
		}
		if(supportedBlocks.contains(w.getBlockAt(x-1, y, z-1).getTypeId())){
			w.getBlockAt(x-1, y, z-1).breakNaturally();		
		}
	}
	
	private static void initList(){
		supportedBlocks.add(Material.DIRT.getId());
		supportedBlocks.add(Material.GRASS.getId());
		supportedBlocks.add(Material.GRAVEL.getId());
		supportedBlocks.add(Material.SAND.getId());
	}
}
