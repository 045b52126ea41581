// Example that plays the server: four players online, NearMe enabled, one player types a command.
package daldetor.nearme;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class Example {
	public static void main(String[] args) {
		// This stub's getOnlinePlayers gives a mutable list to fill, whereas Bukkit's returns a
		// read-only collection.
		List<Player> online = Bukkit.getOnlinePlayers();
		World world = new World();
		online.add(new Player("Alice", new Location(world, 0, 64, 0), "nearme.locate"));
		online.add(new Player("Bob", new Location(world, 4, 64, 5)));
		online.add(new Player("Carol", new Location(world, 30, 64, 40), "nearme.locate", "nearme.op"));
		online.add(new Player("Dave", new Location(new World(), 1, 64, 1)));
		NearMe plugin = new NearMe();
		plugin.onEnable();
		for (Player player : online) {
			if (player.getName().equals(args[0])) {
				plugin.getCommand(args[1]).execute(player, args[1], Arrays.copyOfRange(args, 2, args.length));
			}
		}
	}
}
