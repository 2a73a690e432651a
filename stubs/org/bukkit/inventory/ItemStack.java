// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.inventory;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.craftbukkit.CraftItemMeta;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private short durability;
	private ItemMeta meta;
	private final Set<Enchantment> enchantments = new HashSet<>();

	public ItemStack(int type) { this(Material.getMaterial(type)); }

	public ItemStack(Material type) { this(type, 1); }

	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() { return type; }

	public int getAmount() { return amount; }

	public short getDurability() { return durability; }

	public void setDurability(short durability) { this.durability = durability; }

	/**
	 * Returns the stored meta itself, where Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() { return meta != null ? meta : new CraftItemMeta(); }

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta;
		return true;
	}

	public boolean containsEnchantment(Enchantment ench) { return enchantments.contains(ench); }

	/**
	 * Ignores the level and checks nothing, whereas Bukkit throws on an unsafe enchantment.
	 */
	public void addEnchantment(Enchantment ench, int level) { enchantments.add(ench); }

	public String toString() { return type + (durability != 0 ? ":" + durability : "") + " x " + amount + (meta != null ? " " + meta.getDisplayName() : ""); }
}
