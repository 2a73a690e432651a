/*
 * Gives the gold hoe custom drops: when a player breaks a block holding one and the switch is on,
 * any block whose material name matches a HoeBlockType type string goes to dropBlock. dropBlock
 * picks a HoeDrops routine by material or falls back to GoldPickaxeEvent.dropItem with dropRates.
 * onBlockPlace tags melon and pumpkin blocks placed by players so that onBlockBreak skips them
 * later.
 */
package events;

import better.gold.lidle.BetterGold;

import hoe.blocks.HoeBlockType;
import hoe.blocks.HoeDrops;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.metadata.FixedMetadataValue;

public class GoldHoeEvent implements Listener
{
	BetterGold betterGold;
	
	private static final String PLAYER_PLACED = "playerPlaced";
	private static int dropRates = 2;
	
	private List<Material> materialList = new ArrayList<Material>();
	
	public static boolean doubleDrops  					= false;
	public static boolean isEnabled 					    = true;
	
	public GoldHoeEvent( BetterGold betterGold )
	{
		betterGold.getServer().getPluginManager().registerEvents( this, betterGold );
		initList();
		this.betterGold = betterGold;
	}
	
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e)
	{
		String type = e.getBlock().getType().toString();
		Block block = e.getBlock();
		// Only melon and pumpkin blocks get the tag; materials are compared by enum name, ignoring
		// case.
		if( !(type.equalsIgnoreCase(Material.MELON_BLOCK.toString())) && !(type.equalsIgnoreCase(Material.PUMPKIN.toString())) ) return;
		block.setMetadata(PLAYER_PLACED, new FixedMetadataValue(betterGold, true));
	}
	
	@EventHandler(ignoreCancelled = true)
	public void onBlockBreak( BlockBreakEvent e)
	{
		if(e.getPlayer().getItemInHand().getType() == Material.GOLD_HOE)
		{
			if(isEnabled)
			{
				ItemStack item = e.getPlayer().getInventory().getItemInHand();
				
				Block block = e.getBlock();
				Material blockType = block.getType();
				
				boolean isPlaced = block.hasMetadata(PLAYER_PLACED);

				// A tagged block is skipped unless its material is in materialList; melons and
				// pumpkins are the only tagged blocks and neither is in that list, so a placed one
				// returns here with no drop and no wear.
				if (isPlaced && !materialList.contains(blockType)) return;
	
				// dropBlock runs once for every constant whose type matches, not just the first.
				for(HoeBlockType hoeBlockType : HoeBlockType.values())
				{
					if(blockType.toString().equalsIgnoreCase(hoeBlockType.type()) )
					{
						dropBlock(block, blockType, e);
					}
				}
				
				// Wear of 1 is added whether or not a drop routine ran, e.g. durability 10 becomes
				// 11.
				int durability = item.getDurability() + 1;
				item.setDurability((short) durability);
			}
		}
	}
	
	public static void dropBlock(Block block, Material mat, BlockBreakEvent e)
	{
		String sMat = mat.toString();
		if(sMat.equalsIgnoreCase(Material.LEAVES.toString()))
		{
			HoeDrops.leavesDrop(block, e);
		}
		else if(sMat.equalsIgnoreCase(Material.MELON_BLOCK.toString()))
		{
			HoeDrops.melonBlockDrop(block, e);
		} 
		else if(sMat.equalsIgnoreCase(Material.CROPS.toString()))
		{
			HoeDrops.wheatDrop(block, e);
		}
		else if(sMat.equalsIgnoreCase(Material.CARROT.toString()) || sMat.equalsIgnoreCase(Material.POTATO.toString()))
		{
			HoeDrops.carrotPotatoDrop(block, e);
		}
		else if(sMat.equalsIgnoreCase(Material.PUMPKIN.toString()))
		{
			HoeDrops.pumpkinBlockDrop(block, e);
		}
		else if(sMat.equalsIgnoreCase(Material.NETHER_WARTS.toString()))
		{
			HoeDrops.netherWartDrop(block, e);
		}
		else
		{
			// Any matching material without its own branch uses the pickaxe listener's drop
			// helper, with dropRates of 2.
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, mat, dropRates, e);
		}
	}
	
	private void initList()
	{
		materialList.add(Material.CARROT);
		materialList.add(Material.CROPS);
		materialList.add(Material.POTATO);
		materialList.add(Material.NETHER_WART_BLOCK);
	}
}
