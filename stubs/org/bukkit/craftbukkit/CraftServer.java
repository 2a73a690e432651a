// Stand-in for the Bukkit/Spigot 1.12 server (the host), which Maven Central does not serve.
package org.bukkit.craftbukkit;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server, PluginManager, BukkitScheduler {
	private final File pluginsFolder;
	private final List<Listener> listeners = new ArrayList<>();
	private final Set<Permission> permissions = new LinkedHashSet<>();
	private final Timer timer = new Timer(true);
	private int taskId;

	public CraftServer(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Replaces any earlier server, so each start gets a fresh one, whereas real Bukkit throws
		// when the server is set a second time.
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() { return this; }

	public BukkitScheduler getScheduler() { return this; }

	// reads plugin.yml and creates the main class that it names, its data folder in the plugins folder
	public Plugin loadPlugin() throws Exception {
		Map<String, String> description;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description.get("name"), new File(pluginsFolder, description.get("name")));
		return plugin;
	}

	public void enablePlugin(Plugin plugin) { plugin.onEnable(); }

	public void disablePlugin(Plugin plugin) {
		plugin.onDisable();
		timer.cancel();
	}

	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	// runs every @EventHandler method whose parameter takes the event, but not one that ignores a cancelled event
	public void callEvent(Event event) {
		// Handlers run in registration order with no priorities, and a handler's exception is
		// rethrown rather than logged as real Bukkit does.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)
						&& !(method.getAnnotation(EventHandler.class).ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()))
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new RuntimeException(e);
					}
	}

	public void addPermission(Permission perm) { permissions.add(perm); }

	public Set<Permission> getPermissions() { return permissions; }

	// a tick is 50 ms
	public int scheduleAsyncDelayedTask(Plugin plugin, final Runnable task, long delay) {
		timer.schedule(new TimerTask() {
			public void run() { task.run(); }
		}, delay * 50);
		return ++taskId;
	}
}
