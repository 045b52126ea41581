// Stand-in for the Bukkit server API.
package org.bukkit;

public class ChatColor {
	public static final String DARK_AQUA = "\u00a73", DARK_RED = "\u00a74", GRAY = "\u00a77", BLUE = "\u00a79", GREEN = "\u00a7a", RED = "\u00a7c";
}
