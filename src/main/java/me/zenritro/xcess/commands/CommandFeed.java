/*
 * Feeds the command's sender. When Core.permittedPlayer yields a player for the xcess.feed
 * permission, that player's food level is set to 20 and they are told.
 */
package me.zenritro.xcess.commands;

import me.zenritro.xcess.Core;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFeed implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		Player player = Core.permittedPlayer(sender, "xcess.feed");
		if(player != null) {
			player.setFoodLevel(20);
			player.sendMessage(ChatColor.GOLD + "You have been fed.");
		}
		return true;
	}
}
