/*
 * Runs the plug-in end to end. Most tests start the org.bukkit.Server console in a separate JVM
 * inside a fresh temporary folder, type lines into it and check that the expected output appears
 * in order. One test checks PlayerLocation's serialization in-process.
 */
package me.zenritro.xcess;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import me.zenritro.xcess.events.player.PlayerLocation;

import org.bukkit.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class XcessTest {

	/**
	 * A fresh folder per test keeps the plugins/Xcess files apart, and banRecordsSurviveRestart
	 * reuses it for both of its runs.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// Types the input into the README's console and checks that it printed each text in order
	private String run(String input, String... expected) throws Exception {
		// The child uses this JVM's java and classpath, loads the plug-in from target/classes and
		// runs in the temporary folder, so the relative plugins folder lands there.
		Process console = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Server",
				new File("target/classes").getAbsolutePath()).directory(folder.getRoot()).redirectErrorStream(true).start();
		console.getOutputStream().write(input.getBytes());
		// Closing the input ends the console's read loop, so the plug-in is disabled without a
		// stop line.
		console.getOutputStream().close();
		String out = new String(console.getInputStream().readAllBytes());
		int at = 0;
		for(String text : expected) {
			// Each search starts at the previous match, so the texts must appear in the listed
			// order.
			at = out.indexOf(text, at);
			assertTrue(text + " in:\n" + out, at >= 0);
		}
		return out;
	}

	@Test
	public void enablesAndStops() throws Exception {
		run("", "Enabled Xcess v1.0", "Disabled Xcess v1.0");
		assertTrue(new File(folder.getRoot(), "plugins/Xcess/config.yml").exists() && new File(folder.getRoot(), "plugins/Xcess/BannedPlayers.yml").exists());
	}

	@Test
	public void teleports() throws Exception {
		// Players join at x = 10 times the number already joined, so a is at 0, b at 10 and c at
		// 20.
		run("join a xcess.teleport\njoin b\njoin c\na /tp b\na /teleport b c\na /teleport x\na /teleport\nb /tp a\nconsole /tp a", "a teleported to world 10.0",
				"b teleported to world 20.0", "to a: b was teleported", "not found", "Usage", "to b: You do not", "to console: This command is for players");
	}

	@Test
	public void playerLocationSurvivesSerialization() throws Exception {
		new Server();
		Location location = new Location(Bukkit.getServer().getWorld("world"), 1.5, 64, -3, 90, 45);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		new ObjectOutputStream(bytes).writeObject(new PlayerLocation(location));
		Location read = ((PlayerLocation) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject()).getBukkitLocation();
		assertEquals("world 1.5 64.0 -3.0 90.0 45.0", read.getWorld().getName() + " " + read.getX() + " " + read.getY() + " " + read.getZ() + " " + read.getYaw() + " " + read.getPitch());

		System.setErr(new PrintStream(bytes));
		// Server.getWorld knows only world, so nether resolves to null.
		assertNull(new PlayerLocation(new Location(new World("nether"), 0, 0, 0, 0, 0)).getBukkitLocation().getWorld());
		assertTrue(bytes.toString().contains("World 'nether' was NULL"));
	}

	@Test
	public void healsAndFeeds() throws Exception {
		// hurt prints health 1.0 and food 0, so only the commands print 20. b has no permissions.
		String out = run("join a xcess.heal xcess.feed\na hurt\na /heal\na /feed\njoin b\nb hurt\nb /heal\nb /feed", "a health 20.0", "a food 20");
		assertFalse(out.contains("b health 20") || out.contains("b food 20"));
	}

	@Test
	public void signsNeedTheirLineAndPermission() throws Exception {
		String out = run("join a xcess.sign.heal\na hurt\na click Welcome\na click [Feed]\na click [Heal]\njoin b xcess.sign.feed\nb click [Feed]", "to a: You do not",
				"a health 20.0", "b food 20");
		assertFalse(out.contains("a food 20"));
	}

	@Test
	public void kicks() throws Exception {
		// Kicking b removes it from the online players, so the second /kick b finds nobody.
		run("join a xcess.kick\njoin b\njoin c\na /kick b spamming in chat\na /kick b\nconsole /kick c\na /kick\njoin d\nd /kick a", "b kicked: spamming in chat",
				"not found", "c kicked: Kicked from server.", "Usage", "to d: You do not");
	}

	@Test
	public void teleportsAllAndSetsGameMode() throws Exception {
		run("join a xcess.teleportall xcess.gamemode\njoin b\njoin c\na /teleportall\na /gamemode creative\na /gamemode Survival\na /gamemode x\n"
				+ "a /gamemode\nb /teleportall", "b teleported to world 0.0", "c teleported to world 0.0", "a game mode CREATIVE", "a game mode SURVIVAL",
				"x is not a game mode", "Usage", "to b: You do not");
	}

	@Test
	public void bansAndKicksBannedPlayersOnJoin() throws Exception {
		// Rejoining a and b kicks them again while d is let in. The stored reason begins with a
		// space.
		String out = run("join a\njoin b\njoin c xcess.notify.ban\nconsole /ban a\nconsole /ban b griefing\nconsole /ban\nconsole /ban x\njoin a\njoin b\njoin d",
				"a kicked: Banned from server.", "console banned a", "b kicked:  griefing", "console banned b:  griefing", "to c: consolebanned bReason:  griefing", "Usage: /ban", "not found", "a kicked: Banned from server.", "b kicked:  griefing");
		assertFalse(out.contains("d kicked"));
	}

	@Test
	public void banRecordsSurviveRestart() throws Exception {
		run("join a\njoin b\nconsole /ban a\nconsole /ban b griefing");
		// An empty run on the same folder only enables and disables the plug-in, so the bans must
		// persist through it.
		run("");
		String bans = new String(Files.readAllBytes(new File(folder.getRoot(), "plugins/Xcess/BannedPlayers.yml").toPath()));
		assertTrue(bans.contains(": Banned from server.") && bans.contains(": ' griefing'"));
	}
}
