// Stand-in for the Bukkit/Spigot 1.12 server (the host), which Maven Central does not serve.
package org.bukkit.craftbukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class CraftPlayer extends CraftLivingEntity implements Player {
	private final CraftInventory inventory = new CraftInventory();
	private final Map<String, Boolean> permissions = new HashMap<>();

	public CraftPlayer(World world, Location location) { super(world, location, EntityType.PLAYER); }

	public PlayerInventory getInventory() { return inventory; }

	public ItemStack getItemInHand() { return inventory.getItemInHand(); }

	public void updateInventory() {} // no game client to send it to

	public boolean hasPermission(Permission perm) { return permissions.getOrDefault(perm.getName(), false); }

	public PermissionAttachment addAttachment(Plugin plugin, String name, boolean value) {
		permissions.put(name, value);
		return new PermissionAttachment();
	}

	// what the game does when the player breaks a block: the event, then the break unless a listener cancelled it
	public boolean breakBlock(Block block) {
		BlockBreakEvent event = new BlockBreakEvent(block, this);
		events().callEvent(event);
		return !event.isCancelled() && block.breakNaturally();
	}

	// the block in hand is set, then the event is fired
	public void placeBlock(Block block) {
		block.setType(getItemInHand().getType());
		events().callEvent(new BlockPlaceEvent(block, this));
	}

	public void move(Location to) {
		location = to;
		events().callEvent(new PlayerMoveEvent(this));
	}

	private PluginManager events() { return Bukkit.getServer().getPluginManager(); }
}
