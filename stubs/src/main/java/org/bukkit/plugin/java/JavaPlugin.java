// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.*;

public class JavaPlugin {

	private final Map<String, Object> yml = new Yaml().load(getResource("plugin.yml"));
	private final PluginDescriptionFile description = new PluginDescriptionFile(yml.get("name").toString(), yml.get("version").toString());
	private final File dataFolder = new File("plugins", description.getName());
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	public JavaPlugin() {
		((Map<String, Map<String, List<String>>>) yml.getOrDefault("commands", Map.of())).forEach((name, options) -> {
			PluginCommand command = new PluginCommand();
			commands.put(name.toLowerCase(), command);
			for(String alias : options == null ? List.<String>of() : options.getOrDefault("aliases", List.of())) {
				commands.put(alias.toLowerCase(), command);
			}
		});
	}

	public void onEnable() {}

	public void onDisable() {}

	public PluginDescriptionFile getDescription() { return description; }

	/**
	 * Returns a plain named Logger, whereas Bukkit's plugin logger prefixes messages with the
	 * plugin name.
	 */
	public Logger getLogger() { return Logger.getLogger(description.getName()); }

	public Server getServer() { return Bukkit.getServer(); }

	public File getDataFolder() { return dataFolder; }

	public PluginCommand getCommand(String name) { return commands.get(name.toLowerCase()); }

	public InputStream getResource(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

	public FileConfiguration getConfig() {
		if(config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			InputStream defaults = getResource("config.yml");
			if(defaults != null) {
				config.setDefaults(YamlConfiguration.loadConfiguration(defaults));
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch(IOException e) {
			// Rethrows here, whereas Bukkit logs a failed save instead.
			throw new UncheckedIOException(e);
		}
	}

	public void saveResource(String path, boolean replace) {
		InputStream resource = getResource(path);
		if(resource == null) {
			throw new IllegalArgumentException("No resource " + path);
		}
		File file = new File(dataFolder, path);
		file.getParentFile().mkdirs();
		try {
			// An existing file is skipped silently, whereas Bukkit logs a warning.
			if(replace || !file.exists()) {
				Files.copy(resource, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
