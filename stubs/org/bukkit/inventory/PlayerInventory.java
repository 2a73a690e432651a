// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
	ItemStack getHelmet();

	ItemStack getChestplate();

	ItemStack getLeggings();

	ItemStack getBoots();

	void setArmorContents(ItemStack[] items);

	ItemStack getItemInHand();

	void setItemInHand(ItemStack stack);
}
