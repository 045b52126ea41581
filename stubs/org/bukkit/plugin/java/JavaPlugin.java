// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	File configFile = new File("plugins/" + description.get("name"), "config.yml");
	Map<String, Command> commands = new HashMap<>();
	FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		// Only top-level plugin.yml keys match, case-sensitively, while Bukkit also resolves
		// aliases.
		return ((Map<?, ?>) description.get("commands")).containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public FileConfiguration getConfig() {
		if (config == null) try {
			config = new FileConfiguration();
			config.defaults.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
			if (configFile.exists()) {
				config.values.putAll(new Yaml().load(Files.readString(configFile.toPath())));
			}
		} catch (IOException e) {
			// Bukkit logs load and save failures instead of throwing.
			throw new RuntimeException(e);
		}
		return config;
	}

	public void saveConfig() {
		if (config.copyDefaults) {
			config.defaults.forEach(config.values::putIfAbsent);
		}
		configFile.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(configFile)) {
			out.write(new Yaml().dumpAsMap(config.values));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
