// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
	private Server server;
	private File configFile;
	private Logger logger;
	private FileConfiguration config;

	// the server hands these to the plug-in that it created, before enabling it
	public void init(Server server, String name, File dataFolder) {
		this.server = server;
		this.configFile = new File(dataFolder, "config.yml");
		this.logger = Logger.getLogger(name);
	}

	public void onEnable() {}

	public void onDisable() {}

	public Logger getLogger() { return logger; }

	public Server getServer() { return server; }

	// the data folder's config.yml over the jar's one as defaults
	public FileConfiguration getConfig() {
		if (config == null) {
			try (InputStream defaults = getResource()) {
				Map<String, Object> values = new Yaml().load(defaults);
				if (configFile.exists())
					try (InputStream in = new FileInputStream(configFile)) {
						// File keys replace the jar's whole, so a nested section in the file hides
						// every default under it, unlike Bukkit's per-path defaults.
						values.putAll(new Yaml().<Map<String, Object>>load(in));
					}
				config = new FileConfiguration(values);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveDefaultConfig() {
		if (configFile.exists()) return;
		configFile.getParentFile().mkdirs();
		try (InputStream in = getResource()) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private InputStream getResource() { return getClass().getClassLoader().getResourceAsStream("config.yml"); }
}
