/*
 * Gives kills made with a gold sword a chance to drop a spawn egg. On each death caused by a
 * permitted player holding a gold sword, the victim's type is matched by name against
 * SwordEventMobs. Each match rolls once against dropChance, which is read from the config when the
 * listener is built.
 */
package events;

import better.gold.lidle.BetterGold;

import entity.mobs.SwordEventMobs;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

public class GoldSwordEvent implements Listener {
	
	BetterGold betterGold;
	private int dropChance;
	public static boolean isEnabled = true;
	
	public GoldSwordEvent(BetterGold plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
		betterGold = plugin;
		dropChance = plugin.getConfig().getInt("spawn-egg-drop-chance");
		// Values below 2 are raised because dropChance / 2 must be at least 1 to equal a roll that
		// starts at 1.
		if(dropChance < 2)
			dropChance = 2;
	}
	
	@EventHandler
	public void onEntityDeath(EntityDeathEvent e){
		if(isEnabled){
			EntityType entityType = e.getEntity().getType();
			if(!(e.getEntity().getKiller() instanceof Player))	
				return;
			Player p = e.getEntity().getKiller();
			Random rand = new Random();
	
			if(p.getInventory().getItemInHand().getType() == Material.GOLD_SWORD && p.hasPermission(BetterGold.goldSwordEvent_)){
				for(SwordEventMobs sem: SwordEventMobs.values()){
					if(entityType.toString().equalsIgnoreCase(sem.getEntityType())){
						// The roll hits only one value out of dropChance. With 10, x runs from 1
						// to 10 and must equal 5, a one-in-ten chance.
						int x = rand.nextInt(dropChance) + 1; // higher dropChance will equal less often spawn egg drop
						int chance = dropChance / 2;
						if(x == chance){
							// The egg's damage value carries the mob id taken from the enum.
							ItemStack item = new ItemStack(Material.MONSTER_EGG, 1, (short)sem.getTypeID());
							World w = e.getEntity().getWorld();
							Location loc = e.getEntity().getLocation();
							w.dropItemNaturally(loc, item);
						}
					}
				}
			}
		}	
	}
}
