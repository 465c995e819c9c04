// Stand-in for Bukkit's static access to the running server.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;

public class Bukkit {

	static Server server;

	public static Server getServer() { return server; }

	public static Player getPlayer(String name) { return server.getPlayer(name); }

	/**
	 * Live view; Bukkit's is unmodifiable.
	 */
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

	public static BanList getBanList(BanList.Type type) { return server.banList; }
}
