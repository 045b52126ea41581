// Stand-in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public class FileConfiguration {
	public final Map<String, Object> values = new HashMap<>(), defaults = new HashMap<>();
	public boolean copyDefaults;

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		copyDefaults = value;
	}

	public int getInt(String path) {
		// A non-number value throws here, while Bukkit returns the default.
		return ((Number) values.getOrDefault(path, defaults.getOrDefault(path, 0))).intValue();
	}
}
