// Stand-in for the Bukkit 1.8 API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copy) {
		return this;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public int getInt(String path) {
		return ((Number) values.get(path)).intValue();
	}

	/**
	 * A missing path gives the text "null" here, where Bukkit returns null.
	 */
	public String getString(String path) {
		return String.valueOf(values.get(path));
	}
}
