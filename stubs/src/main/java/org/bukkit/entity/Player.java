// Stand-in for the Bukkit 1.8 API.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private Inventory open;

	public Player(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void show(String line) {
		System.out.println("[" + name + "] " + line);
	}

	public void sendMessage(String message) {
		show("chat: " + message);
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getOpen() {
		return open;
	}

	public void openInventory(Inventory inv) {
		open = inv;
		show("opens " + inv);
	}

	public void closeInventory() {
		if (open != null) {
			show("closes \"" + open.getName() + "\"");
		}
		open = null;
	}

	/**
	 * Always reads slot 0; Bukkit reads whichever hotbar slot is held.
	 */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(0);
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	/**
	 * A blank Location, not the player's position.
	 */
	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		show("sound: " + sound);
	}

	public void playEffect(Location loc, Effect effect, int data) {
		show("effect: " + effect);
	}
}
