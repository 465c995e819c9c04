// Stand-in for the Bukkit server; main() is its console, which loads a plug-in jar and drives it from typed lines.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {

	final Map<String, Player> players = new LinkedHashMap<>();
	final BanList banList = new BanList();
	private final World world = new World("world");
	private final PluginManager pluginManager = new PluginManager();

	/**
	 * Replaces any earlier server, whereas Bukkit refuses to redefine it.
	 */
	public Server() { Bukkit.server = this; }

	/**
	 * Matches exact names only, while Bukkit's getPlayer also accepts a name prefix.
	 */
	public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

	/**
	 * Only one world exists here, while Bukkit's getWorld finds any loaded world.
	 */
	public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

	public PluginManager getPluginManager() { return pluginManager; }

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<String, String> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split(" +");
			try {
				String[] rest = Arrays.copyOfRange(words, 2, words.length);
				Player player = server.getPlayer(words[0]);
				if(words[0].equals("join")) {
					player = new Player(words[1], Arrays.asList(rest), new Location(server.world, 10 * server.players.size(), 64, 0, 0, 0));
					server.players.put(words[1].toLowerCase(), player);
					server.pluginManager.callEvent(new PlayerJoinEvent(player));
				} else if(words[1].startsWith("/")) {
					CommandSender sender = words[0].equals("console") ? new CommandSender("console", null) : player;
					plugin.getCommand(words[1].substring(1)).execute(sender, words[1].substring(1), rest);
				} else if(words[1].equals("hurt")) {
					player.setHealth(1);
					player.setFoodLevel(0);
				} else if(words[1].equals("click")) {
					server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, new Sign(String.join(" ", rest))));
				}
			} catch(Exception e) {
				e.printStackTrace(System.out);
			}
		}
		plugin.onDisable();
	}
}
