/*
 * Teleports every other online player to the sender's location and notifies each of them, once
 * Core.permittedPlayer yields a player for xcess.teleportall.
 */
package me.zenritro.xcess.commands;

import me.zenritro.xcess.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandTeleportAll implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		Player player = Core.permittedPlayer(sender, "xcess.teleportall");
		if(player == null) {
			return true;
		}
		for(Player other : Bukkit.getOnlinePlayers()) {
			// The sender is skipped by identity, so it is neither moved nor told it was teleported
			// to itself.
			if(other != player) {
				other.teleport(player.getLocation());
				other.sendMessage(ChatColor.GOLD + "You were teleported to " + ChatColor.RED + player.getName() + ChatColor.GOLD + ".");
			}
		}
		player.sendMessage(ChatColor.GOLD + "Teleported all players to you.");
		return true;
	}
}
