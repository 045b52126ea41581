/*
 * Runs the plugin through Example.main and checks what the sending player is told. The run helper
 * resets the static player list and the saved config before each call and captures standard output
 * without colour codes, so calls do not affect each other.
 */
package daldetor.nearme;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Test;

public class NearMeTest {
	String run(String... args) {
		// Example adds four players on every call, so without this they would pile up and repeat
		// in listings.
		Bukkit.getOnlinePlayers().clear();
		new File("plugins/NearMe/config.yml").delete();
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		Example.main(args);
		System.setOut(console);
		// Removes each section sign together with the colour code character after it.
		return out.toString(StandardCharsets.UTF_8).replaceAll("\u00a7.", "");
	}

	@Test
	public void listing() {
		assertEquals("There were 0 players found in a 5 block radius.\n", run("Alice", "nearme", "5"));
		// Bob at (4, 64, 5) is about 6.4 blocks away and shows as 6. Dave is in another world, so
		// he is left out.
		assertEquals("There was 1 player found in a 30 block radius.\nBob - 6 blocks.\n", run("Alice", "nearme", "30"));
		assertEquals("There was 2 players found in a 50 block radius.\nBob - 6 blocks.\nCarol - 50 blocks.\n", run("Alice", "near", "50"));
	}

	@Test
	public void radiusLimit() throws Exception {
		assertEquals("You cannot search more than a 50 block radius.\n", run("Alice", "nearme", "51"));
		assertEquals("maxradius: 50\n", Files.readString(Path.of("plugins/NearMe/config.yml")));
		// Carol holds nearme.op, so 100 passes the cap. Bob is about 43.6 blocks from her and
		// shows as 43.
		assertEquals("There was 2 players found in a 100 block radius.\nAlice - 50 blocks.\nBob - 43 blocks.\n", run("Carol", "nearme", "100"));
	}

	@Test
	public void refusals() {
		assertEquals("You do not have access to that command.\n", run("Bob", "nearme", "5"));
		assertEquals("/nearme (radius)\n", run("Alice", "nearme"));
		assertEquals("Please Enter a Number\n", run("Alice", "nearme", "ten"));
	}
}
