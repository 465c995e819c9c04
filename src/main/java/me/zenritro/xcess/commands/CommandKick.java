/*
 * Kicks an online player named by the first argument and joins any further arguments into the
 * reason. The sender only needs the xcess.kick permission, so the console can kick too.
 */
package me.zenritro.xcess.commands;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandKick implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		//Command Structure: /kick <Player> [reason]

		if(!(sender.hasPermission("xcess.kick"))) {
			sender.sendMessage(ChatColor.AQUA + "You do not have permission for that command.");
			return true;
		}
		if(args.length == 0) {
			sender.sendMessage(ChatColor.DARK_RED + "Usage: /kick <player> [reason]");
			return true;
		}

		Player target = Bukkit.getPlayer(args[0]);
		if(target == null) {
			sender.sendMessage(ChatColor.DARK_RED + "Player not found.");
			return true;
		}

		// For /kick b spamming in chat the reason is spamming in chat. With no words after the
		// name it is Kicked from server.
		String reason = args.length == 1 ? "Kicked from server." : String.join(" ", Arrays.copyOfRange(args, 1, args.length));
		target.kickPlayer(ChatColor.RED + reason);
		sender.sendMessage(ChatColor.GOLD + "Kicked " + ChatColor.RED + args[0] + ChatColor.GOLD + ": " + reason);
		return true;
	}
}
