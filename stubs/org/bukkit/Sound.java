// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit;

public enum Sound { ENTITY_DONKEY_CHEST }
