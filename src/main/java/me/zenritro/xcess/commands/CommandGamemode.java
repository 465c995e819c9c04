/*
 * Sets the sender's game mode from the first argument, once Core.permittedPlayer yields a player
 * for xcess.gamemode. A missing or unknown mode gets an error message instead.
 */
package me.zenritro.xcess.commands;

import me.zenritro.xcess.Core;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandGamemode implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		//Command Structure: /gamemode <mode>

		Player player = Core.permittedPlayer(sender, "xcess.gamemode");
		if(player == null) {
			return true;
		}
		if(args.length == 0) {
			player.sendMessage(ChatColor.DARK_RED + "Usage: /gamemode <mode>");
			return true;
		}
		try {
			// Upper-casing lets any spelling match the enum, so creative becomes CREATIVE. An
			// unknown name throws and is reported below.
			player.setGameMode(GameMode.valueOf(args[0].toUpperCase()));
		} catch(IllegalArgumentException ex) {
			player.sendMessage(ChatColor.DARK_RED + args[0] + " is not a game mode.");
			return true;
		}
		player.sendMessage(ChatColor.GOLD + "Game mode set to " + ChatColor.RED + args[0] + ChatColor.GOLD + ".");
		return true;
	}
}
