/*
 * Fells whole trees: breaking a natural log (type id 17 or 162) with a gold axe while the switch
 * is on breaks every log connected to it. onBlockPlace tags logs that players place with metadata,
 * and onBlockBreak returns early for tagged blocks, so built logs are left alone. Each felling
 * adds 5 to the axe's durability value. breakWood spreads recursively through neighbouring logs,
 * probing each one with the plugin's getBlockTypeId.
 */
package events;

import better.gold.lidle.BetterGold;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class GoldAxeEvent implements Listener
{
	BetterGold betterGold;
	
	/**
	 * Metadata key marking a player-placed log; only its presence is tested, the stored value is
	 * never read.
	 */
	private static final String IS_PLACED = "isPlaced";
	public static boolean isEnabled 		= true;
	
	public GoldAxeEvent( BetterGold betterGold )
	{
		betterGold.getServer().getPluginManager().registerEvents( this, betterGold );
		this.betterGold = betterGold;
	}
			
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e)
	{
		Block block = e.getBlock();
		int typeId = block.getTypeId();
		if(typeId == 17 || typeId == 162) // Log || Log2
		{
			block.setMetadata(IS_PLACED, new FixedMetadataValue(betterGold, true));
		}
	}
	
	@EventHandler(ignoreCancelled = true)
	public void onBlockBreak( BlockBreakEvent e )
	{
		if( !(e.getPlayer().getItemInHand().getType() == Material.GOLD_AXE))
		{
			return;
		}
		else
		{	
			Block block = e.getBlock();
			boolean isPlaced = block.hasMetadata(IS_PLACED);
			if(isPlaced) return;
			if(isEnabled)
			{
				Player p = e.getPlayer();
				World w = e.getBlock().getWorld();
				
				Location loc = block.getLocation();
				int typeID = e.getBlock().getTypeId();
				
				if(typeID == 17 || typeID == 162)
				{
					// Example: an axe at 30 becomes 35, which reaches the 33 threshold, so the
					// tree is felled and the hand slot is replaced by an empty id-0 stack; an axe
					// at 20 becomes 25 and only the new durability is written back.
					short durability = (short) (p.getItemInHand().getDurability() + 5);
					if(durability >= 33)
					{
						breakWoodBlock(w, loc);
						p.getInventory().setItemInHand(new ItemStack(0));
						p.updateInventory();
					} 	
					e.getPlayer().getItemInHand().setDurability(durability);
					// Runs in both branches; after the breaking branch above has felled the tree,
					// this call finds the start log already gone.
					breakWoodBlock(w, loc);
				}
			}
		}
	}
	
	private void breakWoodBlock(World w, Location loc)
	{
		int x, y, z;
		x = loc.getBlockX();
		y = loc.getBlockY();
		z = loc.getBlockZ();
		
		w.getBlockAt(x,y,z).breakNaturally();
		breakWood(w,x,y,z);
	}
	
	/**
	 * Breaks the block at the coordinates, then recurses into each neighbour that is a log: the
	 * full 3x3 layer above and the eight blocks around it on the same level, never the layer
	 * below. Each call turns its own block into air before probing, so a broken log no longer
	 * matches 17 or 162 and is not revisited. Recursion depth grows with the number of connected
	 * logs.
	 */
	public void breakWood( World w, int x, int y, int z)
	{
		w.getBlockAt(x,y,z).breakNaturally();
		
		// Example: a straight trunk from y=64 to y=68 cut at the bottom gives calls at 64, 65, 66,
		// 67 and 68, ending where no log remains above or beside.
		if(betterGold.getBlockTypeId(w, x, y+1, z) == 17 || betterGold.getBlockTypeId(w, x, y+1, z) == 162){breakWood(w, x, y+1, z);}			// y+1 oben
		if(betterGold.getBlockTypeId(w, x+1, y+1, z) == 17 || betterGold.getBlockTypeId(w, x+1, y+1, z) == 162){breakWood(w, x+1, y+1, z);}
		if(betterGold.getBlockTypeId(w, x, y+1, z+1) == 17 || betterGold.getBlockTypeId(w, x, y+1, z+1) == 162){breakWood(w, x, y+1, z+1);}
		if(betterGold.getBlockTypeId(w, x-1, y+1, z) == 17 || betterGold.getBlockTypeId(w, x-1, y+1, z) == 162){breakWood(w, x-1, y+1, z);}
		if(betterGold.getBlockTypeId(w, x, y+1, z-1) == 17 || betterGold.getBlockTypeId(w, x, y+1, z-1) == 162){breakWood(w, x, y+1, z-1);}
		if(betterGold.getBlockTypeId(w, x-1, y+1, z-1) == 17 || betterGold.getBlockTypeId(w, x-1, y+1, z-1) == 162){breakWood(w, x-1, y+1, z-1);}

		
		if(betterGold.getBlockTypeId(w, x+1, y+1, z+1) == 17 || betterGold.getBlockTypeId(w, x+1, y+1, z+1) == 162){breakWood(w, x+1, y+1, z+1);}
		if(betterGold.getBlockTypeId(w, x-1, y+1, z+1) == 17 || betterGold.getBlockTypeId(w, x-1, y+1, z+1) == 162){breakWood(w, x-1, y+1, z+1);}
		if(betterGold.getBlockTypeId(w, x+1, y+1, z-1) == 17 || betterGold.getBlockTypeId(w, x+1, y+1, z-1) == 162){breakWood(w, x+1, y+1, z-1);}
		
	    //side block
		if(betterGold.getBlockTypeId(w, x+1, y, z) == 17 || betterGold.getBlockTypeId(w, x+1, y, z) == 162){breakWood(w, x+1, y, z);}		//x+1 Seite 
		
		if(betterGold.getBlockTypeId(w, x, y, z+1) == 17 || betterGold.getBlockTypeId(w, x, y, z+1) == 162){breakWood(w, x, y, z+1);}		//z+1 Seite
		
		if(betterGold.getBlockTypeId(w, x-1, y, z) == 17 || betterGold.getBlockTypeId(w, x-1, y, z) == 162){breakWood(w, x-1, y, z);}		//x-1 Seite
		
		if(betterGold.getBlockTypeId(w, x, y, z-1) == 17 || betterGold.getBlockTypeId(w, x, y, z-1) == 162){breakWood(w, x, y, z-1);}		//z-1 Seite
		
	    // diagonal blocks on the same level
		if(betterGold.getBlockTypeId(w, x-1, y, z-1) == 17 || betterGold.getBlockTypeId(w, x-1, y, z-1) == 162){breakWood(w, x-1, y, z-1);}
		if(betterGold.getBlockTypeId(w, x+1, y, z+1) == 17 || betterGold.getBlockTypeId(w, x+1, y, z+1) == 162){breakWood(w, x+1, y, z+1);}
		if(betterGold.getBlockTypeId(w, x-1, y, z+1) == 17 || betterGold.getBlockTypeId(w, x-1, y, z+1) == 162){breakWood(w, x-1, y, z+1);}
		if(betterGold.getBlockTypeId(w, x+1, y, z-1) == 17 || betterGold.getBlockTypeId(w, x+1, y, z-1) == 162){breakWood(w, x+1, y, z-1);}
	}
}
