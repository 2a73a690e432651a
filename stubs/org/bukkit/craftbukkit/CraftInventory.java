// Stand-in for the Bukkit/Spigot 1.12 server (the host), which Maven Central does not serve.
package org.bukkit.craftbukkit;

import org.bukkit.Material;
import org.bukkit.inventory.HorseInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

// a player's or a horse's: the armour slots (a horse's is the first) and the hand
public class CraftInventory implements PlayerInventory, HorseInventory {
	private ItemStack[] armor = new ItemStack[4]; // boots, leggings, chestplate, helmet
	private ItemStack hand = new ItemStack(Material.AIR);

	public boolean contains(Material material) {
		for (ItemStack item : armor)
			if (item != null && item.getType() == material) return true;
		return hand.getType() == material;
	}

	public ItemStack getHelmet() { return armor[3]; }

	public ItemStack getChestplate() { return armor[2]; }

	public ItemStack getLeggings() { return armor[1]; }

	public ItemStack getBoots() { return armor[0]; }

	/**
	 * Stores the array itself, so later edits show; Bukkit copies.
	 */
	public void setArmorContents(ItemStack[] items) { armor = items; }

	public void setArmor(ItemStack stack) { armor[0] = stack; }

	public ItemStack getItemInHand() { return hand; }

	public void setItemInHand(ItemStack stack) { hand = stack; }
}
