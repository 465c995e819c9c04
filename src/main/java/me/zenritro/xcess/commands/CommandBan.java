package me.zenritro.xcess.commands;

import java.util.HashMap;

import me.zenritro.xcess.CustomYML;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandBan implements CommandExecutor {

	private HashMap<Player, Player> ban = new HashMap<Player, Player>();
	/**
	 * Shares the one loaded BannedPlayers.yml with every CustomYML, so Core writes these edits at stop.
	 */
	public CustomYML CustomYML = new CustomYML(this);

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		//Command Structure: /ban <Player> [reason]

		if(!(sender.hasPermission("xcess.ban"))) {
			sender.sendMessage(ChatColor.AQUA + "You do not have permission for that command.");
			return true;
		}
		if(args.length == 0) {
			sender.sendMessage(ChatColor.DARK_RED + "Usage: /ban <player> [reason]");
			return true;
		}

		// Create target player variable
		Player target = Bukkit.getServer().getPlayer(args[0]);
		if(target == null) {
			sender.sendMessage(ChatColor.DARK_RED + "Player not found.");
			return true;
		}
		// Getting the NAME ban list
		BanList banList = Bukkit.getBanList(BanList.Type.NAME);


		if(args.length == 1) {
			// Checking if player is banned
			if(ban.get(target) != null) {
				sender.sendMessage(ChatColor.GOLD + "That player is already banned.");
				return true;
			}

			// Banning the player with preset reason
			CustomYML.getCustomConfig().set("bans." + target.getUniqueId(), "Banned from server.");
			target.kickPlayer(ChatColor.RED + "Banned from server.");
			banList.addBan(target.getName(), "Banned from server.", null, sender.getName());

			return true;

		} else if(args.length >= 2) {

			// Appending string to store reason
			StringBuilder message = new StringBuilder();

			// Starts at index 1 because args[0] is the player name; each part gets a leading
			// space, for example "a b" becomes " a b".
			for(int i = 1; i < args.length; i++) {
				message.append(" ").append(args[i]);
			}

			if(ban.get(target) != null) {
				sender.sendMessage(ChatColor.GOLD + "That player is already banned.");
				return true;
			}

			// Ban the player
			CustomYML.getCustomConfig().set("bans." + target.getUniqueId(), message.toString());
			target.kickPlayer(ChatColor.RED + message.toString());
			banList.addBan(target.getName(), message.toString(), null, sender.getName());

			/* Notification message for the ban. Only staff with the
			 * xcess.notify.ban permission will see this.
			 */
			for(Player player : Bukkit.getOnlinePlayers()) {
				if(player.hasPermission("xcess.notify.ban")) {
					player.sendMessage(ChatColor.DARK_RED + sender.getName() + ChatColor.GOLD + "banned " + ChatColor.DARK_RED + args[0] + ChatColor.GOLD + "Reason: " + message.toString());
				}
			}
			return true;
		}
		return true;
	}
}
