// Stand-in for Bukkit's BanList.
package org.bukkit;

import java.util.*;

public class BanList {

	public enum Type { NAME }

	private final Map<String, BanEntry> bans = new HashMap<>();

	public BanEntry addBan(String target, String reason, Date expires, String source) {
		// Prints the ban, which Bukkit's BanList does not.
		System.out.println(source + " banned " + target + ": " + reason);
		BanEntry entry = new BanEntry(reason);
		bans.put(target.toLowerCase(), entry);
		return entry;
	}

	public boolean isBanned(String target) { return bans.containsKey(target.toLowerCase()); }

	public BanEntry getBanEntry(String target) { return bans.get(target.toLowerCase()); }
}
