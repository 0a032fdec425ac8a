// Stand-in for the Bukkit 1.8 API.
package org.bukkit;

public enum Material {
	AIR(0), LEAVES(18), GLASS(20), DISPENSER(23), NOTE_BLOCK(25), TNT(46), BOOKSHELF(47), CHEST(54), DIAMOND_BLOCK(57), ICE(79),
	NETHERRACK(87), JACK_O_LANTERN(91), STAINED_GLASS(95), MELON_BLOCK(103), ENCHANTMENT_TABLE(116), ENDER_PORTAL_FRAME(120),
	REDSTONE_LAMP_OFF(123), ENDER_CHEST(130), EMERALD_BLOCK(133), BEACON(138), REDSTONE_BLOCK(152), QUARTZ_BLOCK(155),
	PACKED_ICE(174), CAKE(354), NETHER_STAR(399);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	/**
	 * Only the listed ids resolve, so an id Bukkit knows but this stub does not list, such as 1,
	 * gives null here.
	 */
	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
