/*
 * Plugin entry point: on enable it reads per-tool switches from the config, constructs (and so
 * registers) the listeners whose switch is on, makes sure a config file exists, then registers
 * nine permission nodes with the server. Each node string is the root "betterGold" plus a dotted
 * suffix, and each has a matching Permission object. initPermissions collects those objects into
 * the shared static list that onEnable walks. The static switch and option fields on the listener
 * classes are set here before each listener is constructed. getBlockTypeId is the probe the axe
 * listener uses on neighbouring blocks.
 */
package better.gold.lidle;

import events.GoldArmorEvent;
import events.GoldAxeEvent;
import events.GoldHoeEvent;
import events.GoldHorseArmorEvent;
import events.GoldPickaxeEvent;
import events.GoldShovelEvent;
import events.GoldSwordEvent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class BetterGold extends JavaPlugin implements Listener
{
	public static final String PLUGIN_AUTHOR 		= "Avery";
	public static final String PLUGIN_NAME  		= "BetterGold";
	public static final String PLUGIN_VERSION 		= "v2.4";
		
	/**
	 * Must equal the number of entries initPermissions adds, which is nine; the registration loop
	 * indexes the list up to this count, so a new permission added without raising it is never
	 * registered, and a shorter list makes get(i) throw IndexOutOfBoundsException.
	 */
	public static final int PERMISSION_AMOUNT = 9;
	
	public static List<Permission> permissions = new ArrayList<Permission>();
		
	public static final String betterGoldPermission = "betterGold";
	public static Permission betterGoldPermission_ = new Permission (betterGoldPermission);
	
	/**
	 * Nested under the pickaxe node, giving "betterGold.goldPickAxeEvent.mineSpawners"; every
	 * other node sits one level below the root.
	 */
	public static final String mineSpawnerPermission	= betterGoldPermission + "." + "goldPickAxeEvent" + "." + "mineSpawners";
	public static Permission mineSpawnerPermission_	= new Permission (mineSpawnerPermission);
	
	public static final String goldPickAxeEvent 	= betterGoldPermission + "." + "goldPickAxeEvent";
	public static Permission goldPickAxeEvent_ 		= new Permission(goldPickAxeEvent);
	
	public static final String goldShovelEvent		= betterGoldPermission + "." + "goldShovelEvent";
	public static Permission goldShovelEvent_ 		= new Permission(goldShovelEvent);
	
	public static final String goldAxeEvent			= betterGoldPermission + "." + "goldAxeEvent";
	public static Permission goldAxeEvent_ 			= new Permission(goldAxeEvent);
	
	public static final String goldSwordEvent		= betterGoldPermission + "." + "goldSwordEvent";
	public static Permission goldSwordEvent_		= new Permission(goldSwordEvent);
	
	public static final String goldHoeEvent			= betterGoldPermission + "." + "goldHoeEvent";
	public static Permission goldHoeEvent_			= new Permission(goldHoeEvent);
	
	public static final String goldArmorEvent		= betterGoldPermission + "." + "goldArmorEvent";
	public static Permission goldArmorEvent_		= new Permission(goldArmorEvent);
	
	public static final String goldHorseArmorEvent	= betterGoldPermission + "." + "goldHorseArmorEvent";
	public static Permission goldHorseArmorEvent_	= new Permission(goldHorseArmorEvent);
	

  @Override
  public void onEnable()
  {
	getLogger().info(PLUGIN_NAME + " " + PLUGIN_VERSION + " enabled!");
	
	initEvents();
	initConfig();
	initPermissions();
	
	PluginManager pm = getServer().getPluginManager();
	for(int i = 0; i < PERMISSION_AMOUNT; i++)
	{
		pm.addPermission(permissions.get(i));
	}
  }
  
  @Override
  public void onDisable()
  {
	getLogger().info(PLUGIN_NAME + " " + PLUGIN_VERSION + " disabled!");
  }
  
  /**
   * Returns the numeric block id at the coordinates, boxed; callers compare it with int literals
   * such as 17, which unboxes it.
   */
  public Integer getBlockTypeId( World w, int x, int y, int z )
	{
		return w.getBlockTypeIdAt( x, y, z );
	}
  
  private void initEvents()
  {
	// The axe listener is registered whatever the switch says and checks isEnabled itself on each
	// break; each listener below is constructed only when its switch is on.
	GoldAxeEvent.isEnabled = this.getConfig().getBoolean("enable-gold-axe-event");
	new GoldAxeEvent(this);
	
	GoldPickaxeEvent.isEnabled = this.getConfig().getBoolean("enable-gold-pickaxe-event");
	if(GoldPickaxeEvent.isEnabled)
	{
		// Pickaxe options are assigned before construction so the new listener sees them; with the
		// switch off they are not read.
		GoldPickaxeEvent.mineSpawners		  = this.getConfig().getBoolean("gold-pickaxe-spawners");
		GoldPickaxeEvent.silkTouchNeeded	  = this.getConfig().getBoolean("gold-pickaxe-spawners-needs-silktouch");
		new GoldPickaxeEvent(this); 
	}
	
	GoldShovelEvent.isEnabled = this.getConfig().getBoolean("enable-gold-shovel-event");
	if(GoldShovelEvent.isEnabled)
	{
		new GoldShovelEvent(this);
	}
	
	GoldHoeEvent.isEnabled = this.getConfig().getBoolean("enable-gold-hoe-event");
	if(GoldHoeEvent.isEnabled)
	{
		new GoldHoeEvent(this);
	}
	
	GoldSwordEvent.isEnabled = this.getConfig().getBoolean("enable-gold-sword-event");
	if(GoldSwordEvent.isEnabled)
	{
		new GoldSwordEvent(this);
	}
	
	GoldArmorEvent.isEnabled = this.getConfig().getBoolean("enable-gold-armor-event");
	if(GoldArmorEvent.isEnabled)
	{
		new GoldArmorEvent(this);
	}
	
	GoldHorseArmorEvent.isEnabled = this.getConfig().getBoolean("enable-gold-horse-armor-event");
	if(GoldHorseArmorEvent.isEnabled)
	{
		new GoldHorseArmorEvent(this);
	}
  }
    
  private void initPermissions()
  {
	permissions.add(goldAxeEvent_); 
	permissions.add(goldShovelEvent_);
	permissions.add(goldPickAxeEvent_);
	permissions.add(goldSwordEvent_); 
	permissions.add(goldHoeEvent_);
	permissions.add(goldArmorEvent_);
	permissions.add(goldHorseArmorEvent_);
	permissions.add(mineSpawnerPermission_);
	permissions.add(betterGoldPermission_);
  }
  
  private void initConfig()
  {
	  // copyDefaults(true) copies default values into the in-memory config, and saveDefaultConfig
	  // writes the bundled config.yml to the data folder only when no file exists there yet.
	  this.getConfig().options().copyDefaults(true);
	  saveDefaultConfig();
  }
}
