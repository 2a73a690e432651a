/*
 * Adds effects for horse riders: mounting a horse sends the rider a message and plays a sound at
 * the horse. While the player rides a horse whose inventory holds gold horse armour, each move
 * event spawns lava and enchantment particles at the rider. Neither handler reads isEnabled;
 * BetterGold constructs this listener only when the switch is on.
 */
package events;

import better.gold.lidle.BetterGold;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.spigotmc.event.entity.EntityMountEvent;

public class GoldHorseArmorEvent implements Listener
{
	BetterGold betterGold;
	
	public static boolean isEnabled = true;
	
	public GoldHorseArmorEvent(BetterGold betterGold)
	{
		this.betterGold = betterGold;
		betterGold.getServer().getPluginManager().registerEvents( this, betterGold );
	}

	@EventHandler
	public void onEntityMount(EntityMountEvent e)
	{
		Entity horse = e.getMount();
		Entity player = e.getEntity();
		// The message and sound fire on any horse mount, with or without gold armour.
		if(horse instanceof Horse && player instanceof Player)
		{
			Location loc = horse.getLocation();
			player.sendMessage("You are on the horse");
			horse.getWorld().playSound(loc, Sound.ENTITY_DONKEY_CHEST, 1f, 1f);
		}
	}
	
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();

		if(p.isInsideVehicle() && p.getVehicle() instanceof Horse)
		{
			Horse horse = (Horse) p.getVehicle();
			// contains looks for the material anywhere in the horse's inventory.
			if(horse.getInventory().contains(Material.GOLD_BARDING))
			{
				generateParticles(e);
			}
		}
	}
	
	private void generateParticles(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		Location loc = p.getLocation();
		World world = p.getWorld();
		
		// Particles spawn on every qualifying move event, so their rate follows how often the
		// rider's move events fire.
		world.spawnParticle(Particle.LAVA, loc, 2);
		world.spawnParticle(Particle.ENCHANTMENT_TABLE, loc, 6);
	}
}
