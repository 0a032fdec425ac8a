// Stand-in for a Minecraft 1.8 server: loads a plugin and turns typed lines into what players do.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {
	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new File("."), new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	public static void run(File path, File root, BufferedReader in) throws Exception {
		// Loads the plugin from a class folder, where Bukkit loads plugins from jar files.
		ClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, Console.class.getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		Server server = new Server();
		Bukkit.setServer(server);
		PluginManager pm = server.getPluginManager();
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.init(server, new File(root, "plugins/" + yml.get("name")));
		System.out.println("Enabling " + yml.get("name") + " v" + yml.get("version"));
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			try {
				Player p;
				if (!Arrays.asList("join", "right", "click", "give", "cmd").contains(w[0])) {
					System.out.println("Unknown line: " + line);
				} else if (w[0].equals("join")) {
					p = new Player(w[1], new HashSet<>(Arrays.asList(w).subList(2, w.length)));
					players.put(w[1], p);
					pm.callEvent(new PlayerJoinEvent(p));
				} else if ((p = players.get(w[1])) == null) {
					System.out.println("No player " + w[1] + " has joined");
				} else if (w[0].equals("right")) {
					pm.callEvent(new PlayerInteractEvent(p, Action.valueOf("RIGHT_CLICK_" + w[2].toUpperCase())));
				} else if (w[0].equals("click")) {
					Inventory top = p.getOpen() == null ? p.getInventory() : p.getOpen();
					InventoryClickEvent e = new InventoryClickEvent(p, top, w.length > 3 && w[3].equals("own") ? p.getInventory() : top, Integer.parseInt(w[2]));
					pm.callEvent(e);
					p.show("click " + (e.isCancelled() ? "cancelled" : "not cancelled"));
				} else if (w[0].equals("give")) {
					p.getInventory().setItem(Integer.parseInt(w[2]), new ItemStack(Material.valueOf(w[3].toUpperCase())));
				} else if (commands.containsKey(w[2])) {
					// The result of onCommand is ignored; Bukkit sends the command's usage text
					// when it returns false.
					plugin.onCommand(p, new Command(w[2]), w[2], Arrays.copyOfRange(w, 3, w.length));
				} else {
					p.sendMessage("Unknown command. Type \"/help\" for help.");
				}
			} catch (Exception e) {
				System.out.println("Could not run \"" + line + "\": " + e);
			}
		}
		plugin.onDisable();
	}
}
