// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.event;

public interface Cancellable {
	boolean isCancelled();
}
