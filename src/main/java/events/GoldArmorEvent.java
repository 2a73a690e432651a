/*
 * Gives a player wearing gold in all four armour slots a chance to call lightning on a monster,
 * either when the player hits it (offensive) or when it hits the player (defensive). Each
 * direction is gated by its own flag, read from the config in the constructor. A roll from 1 to 10
 * must come up 5, so about one qualifying hit in ten strikes. The player is then made invulnerable
 * and wait clears that after 20 ticks. hasGoldArmor refills the shared armorContents list on each
 * call and compares it with the four gold pieces from initList.
 */
package events;

import better.gold.lidle.BetterGold;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Monster;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class GoldArmorEvent implements Listener
{
	BetterGold betterGold;
	public static boolean isEnabled 			= true;
	public static boolean offensiveLightningEnabled, defensiveLightningEnabled;
	
	private List<Material> materialList 		= new ArrayList<Material>();
	private List<Material> armorContents	= new ArrayList<Material>();
	
	public GoldArmorEvent( BetterGold betterGold )
	{
		betterGold.getServer().getPluginManager().registerEvents( this, betterGold );
		
		this.betterGold = betterGold;
		initList();
		
		defensiveLightningEnabled = betterGold.getConfig().getBoolean("defensive-lightning-enabled");
		offensiveLightningEnabled = betterGold.getConfig().getBoolean("offensive-lightning-enabled");
	}
	
	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent e)
	{
		if(isEnabled)
		{
			// Only the entity reported as damager is tested, so a projectile the player shot does
			// not count as a Player hit here.
			if(e.getDamager() instanceof Player && e.getEntity() instanceof Monster && offensiveLightningEnabled)
			{
				Player p = (Player) e.getDamager();
				if(!hasGoldArmor(p)) return;
				Entity entity = e.getEntity();
				
				offensiveLightning(p, entity);
			} 
			else if(e.getDamager() instanceof Monster && e.getEntity() instanceof Player && defensiveLightningEnabled)
			{
				Player p = (Player) e.getEntity();
				if(!hasGoldArmor(p)) return;
				Entity entity = e.getDamager();
				
				defensiveLightning(p, entity);
			}
		}
		
	}
	
	private void defensiveLightning(Player p, Entity entity)
	{
		Random rand = new Random();
		// nextInt(10) yields 0..9, so strikeChance spans 1..10 and equals 5 one time in ten; a
		// draw of 4 becomes 5 and strikes.
		int strikeChance = rand.nextInt(10) + 1;
		if(strikeChance == 5)
		{
			// Invulnerability is set before the strike so the lightning at the monster cannot hurt
			// the player.
			p.setInvulnerable(true);
			if(p.isInvulnerable())
			{
				entity.getWorld().strikeLightning(entity.getLocation());
			}
			wait(p);
		}
	}
	
	private void offensiveLightning(Player p, Entity entity)
	{
		Random rand = new Random();
		int strikeChance = rand.nextInt(10) + 1;
		if(strikeChance == 5)
		{
			p.setInvulnerable(true);
			if(p.isInvulnerable())
			{
				entity.getWorld().strikeLightning(entity.getLocation());
			}
			wait(p);
		}
	}
	
	private void wait(final Player p)
	{
		// Runs 20 ticks later to clear the flag set before the strike; each strike schedules its
		// own task.
		Bukkit.getServer().getScheduler().scheduleAsyncDelayedTask(betterGold, new Runnable()
		{
			public void run()
			{
				p.setInvulnerable(false);
			}
		},20L);
	}

	private void initList()
	{
		materialList.add(Material.GOLD_HELMET);
		materialList.add(Material.GOLD_CHESTPLATE);
		materialList.add(Material.GOLD_LEGGINGS);
		materialList.add(Material.GOLD_BOOTS);
	}
	
	/**
	 * True only when helmet, chestplate, leggings and boots are all non-null and every collected
	 * type is one of the four gold pieces; it tests list membership, not that each piece sits in
	 * its own slot.
	 */
	private boolean hasGoldArmor(Player p)
	{
		armorContents.clear();
		if(p.getInventory().getHelmet() != null)
		{
			Material helm = p.getInventory().getHelmet().getType();
			armorContents.add(helm);
			if(p.getInventory().getChestplate() != null)
			{
				Material chest = p.getInventory().getChestplate().getType();
				armorContents.add(chest);
				if(p.getInventory().getLeggings() != null)
				{
					Material leggings = p.getInventory().getLeggings().getType();
					armorContents.add(leggings);
					if(p.getInventory().getBoots() != null)
					{
						Material boots = p.getInventory().getBoots().getType();
						armorContents.add(boots);
						if(materialList.containsAll(armorContents))
						{
							return true;
						} else return false;
					} else return false;
				} else return false;
			} else return false;
		}
		else return false;
	}
}
