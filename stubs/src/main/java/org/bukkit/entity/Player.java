// Stand-in for Bukkit's Player on an offline-mode server.
package org.bukkit.entity;

import java.nio.charset.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;

public class Player extends CommandSender {

	private Location location;

	public Player(String name, Collection<String> permissions, Location location) {
		super(name, permissions);
		this.location = location;
	}

	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes(StandardCharsets.UTF_8)); }

	public Location getLocation() { return location; }

	public void teleport(Location to) {
		location = to;
		System.out.println(getName() + " teleported to " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ());
	}

	/**
	 * Only prints, whereas Bukkit stores the health and throws above the maximum.
	 */
	public void setHealth(double health) { System.out.println(getName() + " health " + health); }

	public void setFoodLevel(int food) { System.out.println(getName() + " food " + food); }

	public void setGameMode(GameMode mode) { System.out.println(getName() + " game mode " + mode); }

	public void kickPlayer(String reason) {
		Bukkit.getOnlinePlayers().remove(this);
		System.out.println(getName() + " kicked: " + ChatColor.stripColor(reason));
	}
}
