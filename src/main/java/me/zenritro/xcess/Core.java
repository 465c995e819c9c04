/*
 * Bukkit plugin entry point: on enable it logs its name and version, binds a command executor per
 * command, writes default config and prepares BannedPlayers.yml, then registers the sign and join
 * listeners; on disable it logs and saves both files. The CustomYML instance created with the
 * plugin supplies the plugin reference the shared banned-player store uses, and permittedPlayer is
 * a static check for command handlers.
 */
package me.zenritro.xcess;

import java.io.File;
import java.util.logging.Logger;

import me.zenritro.xcess.commands.CommandBan;
import me.zenritro.xcess.commands.CommandFeed;
import me.zenritro.xcess.commands.CommandGamemode;
import me.zenritro.xcess.commands.CommandHeal;
import me.zenritro.xcess.commands.CommandKick;
import me.zenritro.xcess.commands.CommandTeleport;
import me.zenritro.xcess.commands.CommandTeleportAll;
import me.zenritro.xcess.events.player.PlayerJoin;
import me.zenritro.xcess.listeners.sign.FeedSign;
import me.zenritro.xcess.listeners.sign.HealSign;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {

	public Core plugin;
	/**
	 * Built during plugin construction so CustomYML's static plugin reference is set before any
	 * file access; because the field shares the type's name, CustomYML.saveCustomConfig() in this
	 * class calls through this instance.
	 */
	public CustomYML	CustomYML	= new CustomYML(this);

	@Override
	public void onEnable() {
		PluginDescriptionFile pdfFile = getDescription();
		Logger logger = getLogger();
		logger.info("Enabled " + pdfFile.getName() + " v" + pdfFile.getVersion());

		registerCommands();
		registerConfig();
		registerEvents();
	}

	@Override
	public void onDisable() {
		PluginDescriptionFile pdfFile = this.getDescription();
		Logger logger = getLogger();
		logger.info("Disabled " + pdfFile.getName() + " v" + pdfFile.getVersion());

		// Save config
		CustomYML.saveCustomConfig();
		// Writes config.yml, then BannedPlayers.yml; the latter is skipped if it was never loaded.
		saveYML();
	}

	// On error
	public void logError(Exception ex) {
		// Prints only the exception's toString to standard output, with no stack trace.
		System.out.println(ex);
	}

	// The sender if it is a player holding the permission; else null, once it is told why not
	public static Player permittedPlayer(CommandSender sender, String permission) {
		// Permission comes before sender type, so a console lacking the permission gets the
		// permission message.
		if(!(sender.hasPermission(permission))) {
			sender.sendMessage(ChatColor.AQUA + "You do not have permission for that command.");
			return null;
		}
		if(!(sender instanceof Player)) {
			sender.sendMessage("This command is for players only");
			return null;
		}
		return (Player) sender;
	}

	//Register Commands
	public void registerCommands() {

		// Each name must be declared in the plugin description, since getCommand returns null for
		// an undeclared one.
		this.getCommand("ban").setExecutor(new CommandBan());
		this.getCommand("heal").setExecutor(new CommandHeal());
		this.getCommand("feed").setExecutor(new CommandFeed());
		this.getCommand("kick").setExecutor(new CommandKick());
		this.getCommand("teleport").setExecutor(new CommandTeleport());
		this.getCommand("teleportall").setExecutor(new CommandTeleportAll());
		this.getCommand("gamemode").setExecutor(new CommandGamemode());
	}

	public void registerConfig() {
		// Copy default config values and save
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();

		// Register Custom YML
		if (new File(getDataFolder(), "BannedPlayers.yml").exists()) {
			CustomYML.getCustomConfig();
		} else {
			// Only copies the bundled file to disk; the store stays unloaded until the first
			// getCustomConfig call, so a save before then writes nothing.
			CustomYML.saveDefaultConfig();
		}

	}

	//Register Events
	public void registerEvents() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(new FeedSign(), this);
		pm.registerEvents(new HealSign(), this);
		pm.registerEvents(new PlayerJoin(), this);
	}

	//Save config
	private void saveYML() {
		this.saveConfig();
		CustomYML.saveCustomConfig();
	}
}
