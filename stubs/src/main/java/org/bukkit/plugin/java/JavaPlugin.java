// Stand-in for the Bukkit 1.8 API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private Server server;
	private File folder;
	private FileConfiguration config;

	public void init(Server server, File folder) {
		this.server = server;
		this.folder = folder;
	}

	public Server getServer() {
		return server;
	}

	/**
	 * Values sit in one flat map, so dotted paths do not reach nested YAML sections as they do in
	 * Bukkit.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			Map<String, Object> values = load(null);
			File file = new File(folder, "config.yml");
			if (file.exists()) {
				values.putAll(load(file));
			}
			config = new FileConfiguration(values);
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(folder, "config.yml");
		if (!file.exists()) {
			folder.mkdirs();
			try (InputStream in = getResource("config.yml")) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public InputStream getResource(String name) {
		return getClass().getClassLoader().getResourceAsStream(name);
	}

	private Map<String, Object> load(File file) {
		try (InputStream in = file == null ? getResource("config.yml") : new FileInputStream(file)) {
			return new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
