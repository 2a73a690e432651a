// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit;

/**
 * Only a few of Bukkit's materials are listed, so getMaterial gives null for ids Bukkit would
 * resolve.
 */
public enum Material {
	AIR(0), STONE(1), GRASS(2), DIRT(3), SAPLING(6), SAND(12), GRAVEL(13), GOLD_ORE(14), IRON_ORE(15), COAL_ORE(16),
	LOG(17), LEAVES(18), MOB_SPAWNER(52), CROPS(59), PUMPKIN(86), MELON_BLOCK(103), NETHER_WARTS(115), CARROT(141),
	POTATO(142), LOG_2(162), NETHER_WART_BLOCK(214), APPLE(260), GOLD_SWORD(283), GOLD_SPADE(284), GOLD_PICKAXE(285),
	GOLD_AXE(286), GOLD_HOE(294), WHEAT(296), IRON_HELMET(306), GOLD_HELMET(314), GOLD_CHESTPLATE(315),
	GOLD_LEGGINGS(316), GOLD_BOOTS(317), GOLDEN_APPLE(322), MELON(360), NETHER_STALK(372), SPECKLED_MELON(382),
	MONSTER_EGG(383), CARROT_ITEM(391), POTATO_ITEM(392), GOLDEN_CARROT(396), PUMPKIN_PIE(400), GOLD_BARDING(418);

	private final int id;

	Material(int id) { this.id = id; }

	public int getId() { return id; }

	public static Material getMaterial(int id) {
		for (Material material : values())
			if (material.id == id) return material;
		return null;
	}
}
