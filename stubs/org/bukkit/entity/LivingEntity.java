// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.entity;

public interface LivingEntity extends Entity {
	Player getKiller();

	void damage(double amount, Entity source);
}
