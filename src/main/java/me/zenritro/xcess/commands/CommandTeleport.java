package me.zenritro.xcess.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Executor for /teleport with one name (sender goes to that player) or two names (first player
 * goes to the second).
 */
public class CommandTeleport implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

		/* Command structure: /teleport(tp) <player> [player]
		 * If there is only one argument it will teleport the sender
		 * If there are two arguments it will teleport player 1 to player 2
		 */

		if(!(sender.hasPermission("xcess.teleport"))) {
			sender.sendMessage(ChatColor.AQUA + "You do not have permission for that command.");
			return true;
		}

		// This check is needed before the Player cast below; the console cannot take part in a
		// teleport.
		if(!(sender instanceof Player)) {
			sender.sendMessage("This command is for players only");
			return true;
		}

		// Casting sender to player
		Player player	= (Player) sender;
		// Set teleport target
		Player teleportTarget	= args.length > 0 ? Bukkit.getPlayer(args[0]) : null;

		// Teleport sender if there is only one argument
		if(args.length == 0) {
			player.sendMessage(ChatColor.DARK_RED + "Usage: /teleport <player> [player]");
			return true;
		} else if(args.length == 1) {
			if(teleportTarget == null) {
				player.sendMessage(ChatColor.DARK_RED + "Player to teleport not found.");
				return true;
			}

			// Create a new location, set it to target location and then teleport
			// to that location.
			Location targetLocation = teleportTarget.getLocation();
			// Teleports to a snapshot of the target's location taken when the command runs; it
			// does not follow the target afterwards.
			player.teleport(targetLocation);
			player.sendMessage(ChatColor.GOLD + "Teleported to " + ChatColor.RED + args[0]);
			return true;

		} else if(args.length == 2) {

			// Set the second player
			Player destination = Bukkit.getPlayer(args[1]);
			// Both names are checked before any teleport, so a bad second name never moves the
			// first player.
			if(teleportTarget == null) {
				player.sendMessage(ChatColor.DARK_RED + "Player to teleport not found.");
				return true;
			}
			if(destination == null) {
				player.sendMessage(ChatColor.DARK_RED + "Target player not found.");
				return true;
			}


			// Teleport player 1 to player 2
			Location destinationLocation = destination.getLocation();
			teleportTarget.teleport(destinationLocation);
			teleportTarget.sendMessage(ChatColor.GOLD + "You were teleported to " + ChatColor.RED + args[1] + ChatColor.GOLD + ".");

			// Compares by reference against a fresh lookup; when senders move themselves, the
			// message sent above is enough.
			if(sender != Bukkit.getPlayer(args[0])) {
				player.sendMessage(ChatColor.DARK_RED + args[0] + ChatColor.GOLD + " was teleported to " + ChatColor.DARK_RED + args[1] + ChatColor.GOLD + ".");
				return true;
			}
			return true;
		}

		else if(args.length > 2) {

			player.sendMessage(ChatColor.DARK_RED + "Usage: /teleport <player> [player]");
			return true;
		}
		// Unreachable, since every argument count returns earlier; returning false would make
		// Bukkit show the plugin.yml usage.
		return false;
	}
}
