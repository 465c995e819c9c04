// Stand-in for Bukkit's CommandSender; null permissions are all of them.
package org.bukkit.command;

import java.util.*;

import org.bukkit.*;

public class CommandSender {

	private final String name;
	private final Collection<String> permissions;

	public CommandSender(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() { return name; }

	public boolean hasPermission(String permission) { return permissions == null || permissions.contains(permission); }

	/**
	 * Prints stripped text to stdout, whereas Bukkit delivers it with colors.
	 */
	public void sendMessage(String message) { System.out.println("to " + name + ": " + ChatColor.stripColor(message)); }
}
