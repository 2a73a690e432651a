/*
 * Lists the block kinds a hoe can harvest, each holding the Material name it matches, which type()
 * returns.
 */
package hoe.blocks;

import org.bukkit.Material;

public enum HoeBlockType {
	PUMPKIN (Material.PUMPKIN.toString()),
	CROPS (Material.CROPS.toString()),
	MELON (Material.MELON_BLOCK.toString()),
	LEAVES (Material.LEAVES.toString()),
	CARROT (Material.CARROT.toString()),
	POTATO (Material.POTATO.toString()),
	NETHERWART (Material.NETHER_WARTS.toString());
	
	private String type;
	HoeBlockType(String type){
		this.type =  type;
	}
	public String type(){
		return type;
	}
}
