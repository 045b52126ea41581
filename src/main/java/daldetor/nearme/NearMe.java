/*
 * Lists online players within a requested radius of the sender who are in the same world, with
 * each one's distance. onEnable binds this executor to both command names and reads the radius cap
 * from config once. onCommand checks permissions, the argument count and the sender type, then
 * fills the shared list field and reports it.
 */
package daldetor.nearme;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class NearMe extends JavaPlugin implements CommandExecutor {
	
	
	/**
	 * Shared across calls and cleared at the start of each search, so earlier results never carry
	 * over.
	 */
	ArrayList<Player> list = new ArrayList<Player>();
	int maxradius;
	int definedradius;
	
	@Override
	public void onEnable() {
		this.getCommand("nearme").setExecutor(this);
		this.getCommand("near").setExecutor(this);
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		// definedradius is only assigned here, so the cap stays at the value loaded on enable.
		definedradius = this.getConfig().getInt("maxradius");
	}
	
	@Override
	public void onDisable() {
	
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("nearme")||cmd.getName().equalsIgnoreCase("near")) {
			if (sender.hasPermission("nearme.locate")) {
				// Reset on every call because nearme.op sets it to -1, which would otherwise
				// persist into later senders' checks.
				maxradius = definedradius;
				// -1 means no radius limit
				if (sender.hasPermission("nearme.op")) {
					maxradius = -1;
				}
				if (args.length != 1) {
					sender.sendMessage(ChatColor.RED+"/nearme (radius)");
					} else if (!(sender instanceof Player)) {
						sender.sendMessage("This Command can not be executed from Console");
					
					} else {
						try {
							list.clear();
							// A non-numeric argument throws here and lands in the catch below.
							int radius = Integer.parseInt(args[0]);
							// With a cap of 100, a request of 150 is refused unless the sender has
							// nearme.op; a negative radius passes but matches no one.
							if (radius<=maxradius||maxradius==-1) {
					            Player senderObject = (Player) sender;
					            
					            for(Player player: Bukkit.getOnlinePlayers()) {
					                // The world check comes first because Location.distance throws
					                // for locations in different worlds.
					                if(player.getWorld().equals(senderObject.getWorld()) && player.getLocation().distance(senderObject.getLocation()) <= radius) {
					                	list.add(player);
					                	// The sender is at distance 0 and so is added too;
					                	// removing them after each add keeps them out of the
					                	// results.
					                	list.remove(senderObject);
					                }
					            }
					            if (list.size() == 0) {
					            	sender.sendMessage(ChatColor.GRAY + "There were " + ChatColor.RED + "0" + ChatColor.GRAY + " players found in a " + ChatColor.BLUE + radius + ChatColor.GRAY + " block radius.");
					            	return false;
					            }
					            if (list.size() == 1) {
					            	// The cast truncates, so 12.9 blocks is shown as 12.
					            	int distanceto = (int) list.get(0).getLocation().distance(senderObject.getLocation());
					            	sender.sendMessage(ChatColor.GRAY + "There was " + ChatColor.GREEN + "1" + ChatColor.GRAY + " player found in a " + ChatColor.BLUE + radius + ChatColor.GRAY + " block radius.");
					            	sender.sendMessage(ChatColor.DARK_AQUA + list.get(0).getName() + ChatColor.GRAY + " - " + ChatColor.GREEN + distanceto + ChatColor.GRAY + " blocks.");
					            	return false;
					            }
					            sender.sendMessage(ChatColor.GRAY + "There was " + ChatColor.GREEN + list.size() + ChatColor.GRAY + " players found in a " + ChatColor.BLUE + radius + ChatColor.GRAY + " block radius.");
					            for (int i=0;i<list.size();i++) {
					            	int distanceto = (int) list.get(i).getLocation().distance(senderObject.getLocation());
					            	sender.sendMessage(ChatColor.DARK_AQUA + list.get(i).getName() + ChatColor.GRAY + " - " + ChatColor.GREEN + distanceto + ChatColor.GRAY + " blocks.");
					            }
					            return false;
				            } else {
				            	sender.sendMessage(ChatColor.GRAY+"You cannot search more than a " +ChatColor.RED+maxradius+" block radius.");
				            	return false;
				            }
					            
						} catch (Exception e) {
							sender.sendMessage(ChatColor.RED+"Please Enter a Number");
							return false;
						}

				            
				}
			} else {
				sender.sendMessage(ChatColor.DARK_RED+"You do not have access to that command.");
				return false;
			}
		}
		// Reached after the usage and console messages.
		return false;
	}
}
