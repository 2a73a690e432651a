// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {
	void onEnable();

	void onDisable();

	Logger getLogger();
}
