// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public record Player(String name, Location location, String... permissions) implements CommandSender {
	public String getName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.world();
	}

	public boolean hasPermission(String name) {
		// Only the listed names count, while Bukkit also applies permission defaults.
		return List.of(permissions).contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
