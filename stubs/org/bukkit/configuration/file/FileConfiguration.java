// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(Map<String, Object> values) { this.values = values; }

	/**
	 * A dotted path is looked up as one flat key, so nested YAML values read false or 0, unlike
	 * Bukkit, which walks sections.
	 */
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }

	public int getInt(String path) {
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public FileConfigurationOptions options() { return options; }
}
