/*
 * Lists a fixed set of mob kinds, each holding the toString() text of its EntityType and a number.
 * Example's sword step prints a zombie egg as MONSTER_EGG:54, the number ZOMBIE carries here.
 */
package entity.mobs;

import org.bukkit.entity.EntityType;

public enum SwordEventMobs {
	CREEPER (EntityType.CREEPER.toString(), 50),
	SKELETON (EntityType.SKELETON.toString(), 51),
	SPIDER (EntityType.SPIDER.toString(), 52),
	ZOMBIE (EntityType.ZOMBIE.toString(), 54),
	SLIME (EntityType.SLIME.toString(), 55),
	GHAST (EntityType.GHAST.toString(), 56),
	PIG_ZOMBIE (EntityType.PIG_ZOMBIE.toString(), 57),
	ENDERMAN (EntityType.ENDERMAN.toString(), 58),
	CAVE_SPIDER (EntityType.CAVE_SPIDER.toString(), 59),
	SILVERFISH (EntityType.SILVERFISH.toString(), 60),
	BLAZE (EntityType.BLAZE.toString(), 61),
	MAGMA_CUBE (EntityType.MAGMA_CUBE.toString(), 62),
	BAT (EntityType.BAT.toString(), 65),
	WITCH (EntityType.WITCH.toString(), 66),
	PIG (EntityType.PIG.toString(), 90),
	SHEEP (EntityType.SHEEP.toString(), 91),
	COW (EntityType.COW.toString(), 92),
	CHICKEN (EntityType.CHICKEN.toString(), 93),
	SQUID (EntityType.SQUID.toString(), 94),
	WOLF (EntityType.WOLF.toString(), 95),
	MUSHROOM_COW (EntityType.MUSHROOM_COW.toString(), 96),
	OCELOT (EntityType.OCELOT.toString(), 98),
	HORSE (EntityType.HORSE.toString(), 100),
	RABBIT (EntityType.RABBIT.toString(), 101),
	VILLAGER (EntityType.VILLAGER.toString(), 120);
	
	/**
	 * Kept as text, not as the EntityType, so any match against it is a string comparison.
	 */
	private String entityType;
	/**
	 * Distinct and rising in declaration order, but with gaps: 53, 63, 64 and 97 are absent, among
	 * others.
	 */
	private int typeID;
	SwordEventMobs(String entityType, int typeID){
		this.entityType = entityType;
		this.typeID = typeID;
	}
	public String getEntityType(){
		return entityType;
	}
	public int getTypeID(){
		return typeID;
	}
}
