/*
 * Static drop routines for harvested plants and leaves that share one Random. Leaves, melons and
 * pumpkins go through GoldPickaxeEvent.dropItem, so each of their drops also clears the block and
 * cancels the break. The crop routines read the block's growth byte, drop items directly and leave
 * the block and the event as they are.
 */
package hoe.blocks;

import events.GoldPickaxeEvent;

import java.util.Random;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.Crops;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;

public class HoeDrops extends JavaPlugin {
	
	static Random rand = new Random();

	public static void leavesDrop(Block block, BlockBreakEvent e){
		// nextInt(2) gives 0 or 1 saplings. The apple drops when its roll is 3 out of 1 to 5, one
		// in five, and the golden apple when its roll is 100 out of 1 to 250.
		int amt = rand.nextInt(2); // Random amount of saplings dropped
		int appleChance = rand.nextInt(5) + 1;
		int goldenAppleChance = rand.nextInt(250) + 1;
		
		// Every dropItem call sets the block to air and cancels the event again, so the apple
		// drops that follow repeat the same clearing.
		GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.SAPLING, amt, e);
		
		if (appleChance == 3)
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.APPLE, 1, e);

		if (goldenAppleChance == 100)
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.GOLDEN_APPLE, 1, e);
	}

	public static void melonBlockDrop(Block block, BlockBreakEvent e){
		// Melon slices range from 3 to 11. The glistering melon drops when the roll from 1 to 100
		// is 25.
		int dropAmt = rand.nextInt(9) + 3;
		int goldMelonDrop = rand.nextInt(100) + 1;
		
		GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.MELON, dropAmt, e);
		if (goldMelonDrop == 25)
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.SPECKLED_MELON, 1, e);
			

	}

	public static void pumpkinBlockDrop(Block block, BlockBreakEvent e){
		int dropAmt = 1;
		// One pumpkin drops, or two when the roll from 1 to 15 is 7. A pie is added when the roll
		// from 1 to 50 is 25.
		int doubleDropChance = rand.nextInt(15) + 1;
		int pumpkinPieDrop = rand.nextInt(50) + 1;

		if (doubleDropChance == 7) {
			dropAmt = dropAmt + 1;
		}
		
		GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.PUMPKIN, dropAmt, e);
		if (pumpkinPieDrop == 25)
			GoldPickaxeEvent.dropItem(block.getWorld(), block.getLocation(), block, Material.PUMPKIN_PIE, 1, e);


	}

	public static void wheatDrop(Block block, BlockBreakEvent e){
		// The block state's raw data byte is copied into a Crops object to read the growth stage,
		// where 7 means fully grown. Wheat that is not yet grown drops nothing here.
		MaterialData data = block.getState().getData();
		
		Crops crop = new Crops();
		crop.setData(data.getData());

		if (crop.getData() == (byte) 0x7) { // If wheat is fully grown, perform below code
			Random rand = new Random();
			int dropAmt = rand.nextInt(3) + 1; // 1 (base) + [0-2]) = 1-3
			block.getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.WHEAT, dropAmt));
			
		}
	}

	
	public static void carrotPotatoDrop(Block block, BlockBreakEvent e){
		MaterialData data = block.getState().getData();
		Crops crop = new Crops();
		crop.setData(data.getData());

		if (crop.getData() == (byte) 0x7) { // If the crop is fully grown, perform below code
			Random rand = new Random();
			// Both crops drop 2 to 9 items. Carrots use dropItem, which places them without the
			// random scatter of the dropItemNaturally call used for potatoes.
			int dropAmt = rand.nextInt(8) + 2;

			if (block.getType() == Material.CARROT) {
				int goldCarrotChance = rand.nextInt(250) + 1;
				block.getWorld().dropItem(e.getBlock().getLocation(), new ItemStack(Material.CARROT_ITEM, dropAmt));
				if (goldCarrotChance == 100) // 1 in 250 carrot harvest = 1 golden carrot
					block.getWorld().dropItem(e.getBlock().getLocation(), new ItemStack(Material.GOLDEN_CARROT, 1));
				
			} else
				block.getWorld().dropItemNaturally(e.getBlock().getLocation(), new ItemStack(Material.POTATO_ITEM, dropAmt));
			
		}	
	}

	public static void netherWartDrop(Block block, BlockBreakEvent e){
		MaterialData data = block.getState().getData();
		
		Crops crop = new Crops();
		crop.setData(data.getData());
		
		// Nether wart is ripe at stage 3 and gives six. Stages 1 and 2 give 2 to 5 through
		// nextInt(4)+2.
		if (crop.getData() == (byte) 0x3) // If netherwart is fully grown, perform below code
			block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(Material.NETHER_STALK, 6));
		
		 // if netherwart is not fully grown, but a part of the growth cycle, perform below code
		else if (crop.getData() == (byte) 0x1 || crop.getData() == (byte) 0x2) {
			Random rand = new Random();
			block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(Material.NETHER_STALK, rand.nextInt(4)+2));
		}
		
		// any other growth stage drops a single netherwart
		else
			block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(Material.NETHER_STALK, 1));
			
	}
	
	
	
	
}
