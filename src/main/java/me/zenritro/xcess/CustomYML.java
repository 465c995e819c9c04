/*
 * Keeps one BannedPlayers.yml configuration and its file path in static fields, so every instance
 * sees the same loaded data. getCustomConfig loads lazily through reloadCustomConfig,
 * saveCustomConfig writes it back, and saveDefaultConfig copies the bundled file into the data
 * folder when absent. File access goes through the static plugin reference that the Core
 * constructor sets.
 */
package me.zenritro.xcess;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;

import me.zenritro.xcess.commands.CommandBan;
import me.zenritro.xcess.events.player.PlayerJoin;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CustomYML {

	public static Core plugin;
	public CustomYML(Core plugin) {
		CustomYML.plugin = plugin;
	}
	public CustomYML(CommandBan commandBan) {
		this.plugin = plugin;
	}
	public CustomYML(PlayerJoin playerJoin) {
		this.plugin = plugin;
	}

	private static FileConfiguration bannedPlayers = null;
	private static File bannedPlayersFile = null;


	public void reloadCustomConfig() {
		if (bannedPlayersFile == null) {
			bannedPlayersFile = new File(plugin.getDataFolder(), "BannedPlayers.yml");
		}
		// Rereads the file from disk, replacing any unsaved in-memory edits.
		bannedPlayers = YamlConfiguration.loadConfiguration(bannedPlayersFile);

		InputStream defConfigStream = plugin.getResource("BannedPlayers.yml");
		if (defConfigStream != null) {
			YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
			// Bundled values answer lookups for keys the file lacks; a save does not write them to
			// disk.
			bannedPlayers.setDefaults(defConfig);
		}
	}

	public FileConfiguration getCustomConfig() {
		if (bannedPlayers == null) {
			reloadCustomConfig();
		}
		return bannedPlayers;
	}

	public void saveCustomConfig() {
		if (bannedPlayers == null || bannedPlayersFile == null) {
			// Nothing to write before the first load.
			return;
		}
		try {
			getCustomConfig().save(bannedPlayersFile);
		} catch (IOException ex) {
			plugin.getLogger().log(Level.SEVERE, "Could not save config to " + bannedPlayersFile, ex);
		}
	}

	public void saveDefaultConfig() {
		if (bannedPlayersFile == null) {
			bannedPlayersFile = new File(plugin.getDataFolder(), "BannedPlayers.yml");
		}
		if (!bannedPlayersFile.exists()) {
			plugin.saveResource("BannedPlayers.yml", false);
		}
	}
}
