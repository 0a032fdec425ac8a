/*
 * A Bukkit plugin that gives players a menu of decorative block hats. On enable it saves the
 * default config, registers itself as the listener, and builds one shared 45-slot menu filled by
 * the item factory methods. Players open that menu by right-clicking with the configured item or
 * by running the hats command, each gated by the hats.open permission. Clicking an entry in the
 * menu matches its display name and puts a fresh copy of that block in the helmet slot, or clears
 * the helmet. Each join clears the helmet and, if the config enables it, places the opener item in
 * a configured slot.
 */
package RenlaFen;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener  {


	

	/**
	 * Built once in onEnable and shared by every player, so all viewers open the same Inventory
	 * object; it is null until onEnable runs.
	 */
	public static Inventory hats;


	public void onEnable(){
		// copyDefaults merges the bundled default values into the loaded config, and
		// saveDefaultConfig writes config.yml only when no file exists yet.
		final FileConfiguration config = this.getConfig();
		config.options().copyDefaults(true);
		saveDefaultConfig();
		getServer().getPluginManager().registerEvents(this, this);


		// 5*9 gives five rows of nine, slots 0 to 44. Its title "§6Hats" is what onInventoryClick
		// compares against to recognise this menu.
		hats = Bukkit.getServer().createInventory(null, 5*9, "§6Hats");

		// Entries fill columns 1 to 7 of rows 0 to 2 (slots 1-7, 10-16, 19-25), then slot 28 in
		// row 3; slot 40 is row 4, column 4, the centre of the bottom row.
		hats.setItem(1, Glass());
		hats.setItem(2, Glass2());
		hats.setItem(3, ice());
		hats.setItem(4, ice2());
		hats.setItem(5, lamp());
		hats.setItem(6, pm());
		hats.setItem(7, book());

		hats.setItem(10, tnt());
		hats.setItem(11, dis());
		hats.setItem(12, note());
		hats.setItem(13, red());
		hats.setItem(14, melon());
		hats.setItem(15, en());
		hats.setItem(16, end());

		hats.setItem(19, chest());
		hats.setItem(20, ender());
		hats.setItem(21, lev());
		hats.setItem(22, q());
		hats.setItem(23, em());
		hats.setItem(24, di());
		hats.setItem(25, cake());

		hats.setItem(28, Beacon());

		hats.setItem(40, remove());

	}
	public void onDisable(){

	}



	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// The cast assumes the clicker is a Player.
		Player p = (Player)e.getWhoClicked();

		// These checks come before the title test, so clicks on empty slots or on items without a
		// custom name return without being cancelled.
		if(e.getCurrentItem() == null){
			return;
		}

		if(e.getCurrentItem().getItemMeta() == null || !e.getCurrentItem().getItemMeta().hasDisplayName()){
			return;
		}

		// The menu is recognised only by its title, compared ignoring case, so any inventory
		// titled "§6Hats" is handled here as well.
		if(!(e.getInventory().getName().equalsIgnoreCase(hats.getName()))){
			return;
		}

		// Names are tested with contains, not equals, and the ifs are independent, so one click
		// can match more than one branch. "§aGlass_pane" also contains "§aGlass": that click runs
		// this branch and then the next, and the later setHelmet decides the helmet. Cancelling
		// stops the menu item itself from being taken.
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aGlass")){
			e.setCancelled(true);
			p.getInventory().setHelmet(Glass());
			p.closeInventory();
			p.playEffect(p.getLocation(), Effect.SMOKE, 10);
			// Volume 5.8 and pitch 9.1 are reused for every sound in this class.
			p.playSound(p.getLocation(), Sound.GLASS, 5.8F, 9.1F);
		}

		// Must stay after the "§aGlass" branch, because it overwrites the Glass helmet that branch
		// has already set for the same click.
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aGlass_pane")){
			e.setCancelled(true);
			p.getInventory().setHelmet(Glass2());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.GLASS, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aIce")){
			e.setCancelled(true);
			p.getInventory().setHelmet(ice());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.GLASS, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aPacked ice")){
			e.setCancelled(true);
			p.getInventory().setHelmet(ice2());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.GLASS, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aLamp")){
			e.setCancelled(true);
			p.getInventory().setHelmet(lamp());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aPumpkin")){
			e.setCancelled(true);
			p.getInventory().setHelmet(pm());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.FIREWORK_LARGE_BLAST, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aBookShelf")){
			e.setCancelled(true);
			p.getInventory().setHelmet(book());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5.8F, 9.1F);
		}
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aTnT")){
			e.setCancelled(true);
			p.getInventory().setHelmet(tnt());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.CREEPER_DEATH, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aDisPenser")){
			e.setCancelled(true);
			p.getInventory().setHelmet(dis());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.FIREWORK_LARGE_BLAST, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aNoteBlock")){
			e.setCancelled(true);
			p.getInventory().setHelmet(note());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.NOTE_BASS, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aRedstoneBlock")){
			e.setCancelled(true);
			p.getInventory().setHelmet(red());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.FIREWORK_LARGE_BLAST, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aMelonBlock")){
			e.setCancelled(true);
			p.getInventory().setHelmet(melon());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.EAT, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aEnchantment Table")){
			e.setCancelled(true);
			p.getInventory().setHelmet(en());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aEnder Portal Frame")){
			e.setCancelled(true);
			p.getInventory().setHelmet(end());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aChest")){
			e.setCancelled(true);
			p.getInventory().setHelmet(chest());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aEnderChest")){
			e.setCancelled(true);
			p.getInventory().setHelmet(ender());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.CHEST_OPEN, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aleaves")){
			e.setCancelled(true);
			p.getInventory().setHelmet(lev());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.STEP_GRASS, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aQuartzBlock")){
			e.setCancelled(true);
			p.getInventory().setHelmet(q());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aEmeraldBlock")){
			e.setCancelled(true);
			p.getInventory().setHelmet(em());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aDiamondBlock")){
			e.setCancelled(true);
			p.getInventory().setHelmet(di());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 5.8F, 9.1F);
		}

		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§acake")){
			e.setCancelled(true);
			p.getInventory().setHelmet(cake());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 5.8F, 9.1F);
		}

		// Only this branch and the remove branch form an else-if pair. Every other branch is
		// checked on its own.
		if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§aBeacon")){
			e.setCancelled(true);
			p.getInventory().setHelmet(Beacon());
			p.closeInventory();
			p.playSound(p.getLocation(), Sound.ITEM_PICKUP, 5.8F, 9.1F);
		}else
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains("§cRemove Hat")){
				e.setCancelled(true);
				// A null helmet empties the head slot. The remove item is never placed there, so
				// nothing is returned to the player.
				p.getInventory().setHelmet(null);
				p.closeInventory();
				p.playSound(p.getLocation(), Sound.FIREWORK_LAUNCH, 5.8F, 9.1F);
			}
	}
	/**
	 * Each factory returns a new stack with a green display name. That exact name is the key
	 * onInventoryClick looks for, so a renamed item needs its matching check changed too.
	 */
	public ItemStack Glass(){
		ItemStack is = new ItemStack(Material.GLASS);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aGlass");
		is.setItemMeta(im);
		return is;
	}

	/**
	 * Uses STAINED_GLASS even though its display name says Glass_pane; the name is what the click
	 * handler matches.
	 */
	public ItemStack Glass2(){
		ItemStack is = new ItemStack(Material.STAINED_GLASS);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aGlass_pane");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack ice(){
		ItemStack is = new ItemStack(Material.ICE);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aIce");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack ice2(){
		ItemStack is = new ItemStack(Material.PACKED_ICE);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aPacked ice");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack lamp(){
		ItemStack is = new ItemStack(Material.REDSTONE_LAMP_OFF);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aLamp");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack pm(){
		ItemStack is = new ItemStack(Material.JACK_O_LANTERN);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aPumpkin");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack book(){
		ItemStack is = new ItemStack(Material.BOOKSHELF);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aBookShelf");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack tnt(){
		ItemStack is = new ItemStack(Material.TNT);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aTnT");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack dis(){
		ItemStack is = new ItemStack(Material.DISPENSER);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aDisPenser");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack note(){
		ItemStack is = new ItemStack(Material.NOTE_BLOCK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aNoteBlock");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack red(){
		ItemStack is = new ItemStack(Material.REDSTONE_BLOCK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aRedstoneBlock");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack melon(){
		ItemStack is = new ItemStack(Material.MELON_BLOCK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aMelonBlock");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack en(){
		ItemStack is = new ItemStack(Material.ENCHANTMENT_TABLE);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aEnchantment Table");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack end(){
		ItemStack is = new ItemStack(Material.ENDER_PORTAL_FRAME);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aEnder Portal Frame");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack chest(){
		ItemStack is = new ItemStack(Material.CHEST);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aChest");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack ender(){
		ItemStack is = new ItemStack(Material.ENDER_CHEST);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aEnderChest");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack lev(){
		ItemStack is = new ItemStack(Material.LEAVES);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aleaves");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack q(){
		ItemStack is = new ItemStack(Material.QUARTZ_BLOCK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aQuartzBlock");
		is.setItemMeta(im);
		return is;
	}


	public ItemStack di(){
		ItemStack is = new ItemStack(Material.DIAMOND_BLOCK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aDiamondBlock");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack em(){
		ItemStack is = new ItemStack(Material.EMERALD_BLOCK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aEmeraldBlock");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack cake(){
		ItemStack is = new ItemStack(Material.CAKE);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§acake");
		is.setItemMeta(im);
		return is;
	}

	public ItemStack Beacon(){
		ItemStack is = new ItemStack(Material.BEACON);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§aBeacon");
		is.setItemMeta(im);
		return is;
	}

	/**
	 * The only entry with a red ("§c") name. The click handler matches it to clear the helmet
	 * instead of setting one.
	 */
	public ItemStack remove(){
		ItemStack is = new ItemStack(Material.NETHERRACK);
		ItemMeta im = is.getItemMeta();
		im.setDisplayName("§cRemove Hat");
		is.setItemMeta(im);
		return is;
	}

	@EventHandler
	public void onjoin(PlayerJoinEvent e){
		Player p = e.getPlayer();

		p.getInventory().setHelmet(null);
	}

	@EventHandler
	public void giveItem(PlayerJoinEvent e){
		Player p = e.getPlayer();

		// When ItemJoin is false or absent, getBoolean gives false and no item is handed out.
		if(!this.getConfig().getBoolean("ItemJoin")){
			return;
		}

		// Item holds a numeric material id passed to the int lookup of Material.getMaterial;
		// onClick1 and onClick use the same key to recognise the opener.
		ItemStack item = new ItemStack(Material.getMaterial(this.getConfig().getInt("Item")));
		ItemMeta meta = item.getItemMeta();
		// Lets the config write colours with '&', for example "&6Hats" becomes "§6Hats".
		meta.setDisplayName(color(this.getConfig().getString("name"))); 
		item.setItemMeta(meta);

		// setItem replaces whatever is already in the configured slot.
		p.getInventory().setItem(getConfig().getInt("slot"), item);
	}



	@EventHandler
	public void onClick1(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		// Opens the menu on a right-click in the air or on a block while holding the material
		// named by the Item config key.
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.getMaterial(this.getConfig().getInt("Item"))){
			// Players without hats.open get only a chat message and the menu stays closed.
			if(p.hasPermission("hats.open")){
				p.playSound(p.getLocation(), Sound.NOTE_PIANO, 5.8F, 9.1F);
				// Every viewer is shown the single shared hats inventory, not a copy.
				p.openInventory(hats);
			}else{
				p.sendMessage("§8| §6Hats §8| §cYou Don't Have Permissions");
			}
		}
	}



	@EventHandler
	public void onClick(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		// Reacts only to right-clicks on a block with the configured item. Such a click also
		// satisfies onClick1, so both handlers run their checks for it.
		if(e.getAction() == (Action.RIGHT_CLICK_BLOCK) && p.getItemInHand().getType() == Material.getMaterial(this.getConfig().getInt("Item"))){
			if(p.hasPermission("hats.open")){
				p.playSound(p.getLocation(), Sound.NOTE_PIANO, 5.8F, 9.1F);
				p.openInventory(hats);
			}else{
				p.sendMessage("§8| §6Hats §8| §cYou Don't Have Permissions");
			}
		}
	}

	//COLOR
	public static String color(final String text)
	{
		// Swaps each '&' for the section sign that starts Minecraft colour codes, for example
		// "&aHi" becomes "§aHi". text must not be null.
		return text.replace("&","§");
	}

	public boolean onCommand(final CommandSender sender, final Command cmd, final String label, final String[] args) {

		// The sender is cast to Player before the permission check, so the command expects a
		// player sender.
		final Player p = (Player) sender;

		// Only the hats command opens the menu; a sender without hats.open gets a red refusal
		// message.
		if (cmd.getName().equalsIgnoreCase("hats")) {
			if(!(sender.hasPermission("hats.open"))) {
				sender.sendMessage(ChatColor.RED + "You do not have permission!");
				return true;
			}else {
				p.openInventory(hats);
				p.playSound(p.getLocation(), Sound.NOTE_PIANO, 5.8F, 9.1F);
			}
		}
		// Returning true in every case means Bukkit never shows the command's usage text.
		return true;
	}
}
