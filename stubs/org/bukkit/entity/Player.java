// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionAttachment;
import org.bukkit.plugin.Plugin;

public interface Player extends LivingEntity {
	PlayerInventory getInventory();

	ItemStack getItemInHand();

	void updateInventory();

	boolean hasPermission(Permission perm);

	PermissionAttachment addAttachment(Plugin plugin, String name, boolean value);
}
