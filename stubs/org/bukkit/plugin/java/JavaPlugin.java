// Stand-in for Bukkit's JavaPlugin: a plug-in with config.yml in its data folder.
package org.bukkit.plugin.java;

import java.nio.file.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin {

	private final Path config = Path.of("plugins/ShawtiiJoin/config.yml");
	private YamlConfiguration yaml;

	public void onEnable() {
	}

	public Bukkit getServer() {
		return Bukkit.getPluginManager();
	}

	public Command getCommand(String name) {
		return getServer().commands.computeIfAbsent(name, n -> new Command());
	}

	/**
	 * Null here until saveDefaultConfig or reloadConfig runs, while Bukkit's loads the file on
	 * first call.
	 */
	public YamlConfiguration getConfig() {
		return yaml;
	}

	public void reloadConfig() {
		yaml = YamlConfiguration.loadConfiguration(config.toFile());
	}

	public void saveDefaultConfig() {
		try {
			Files.createDirectories(config.getParent());
			if (Files.notExists(config))
				Files.copy(getClass().getResourceAsStream("/config.yml"), config);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		reloadConfig();
	}
}
