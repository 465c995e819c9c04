// Stand-in for Bukkit's ChatColor.
package org.bukkit;

/**
 * Only four of Bukkit's colors.
 */
public enum ChatColor {
	AQUA('b'), DARK_RED('4'), GOLD('6'), RED('c');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00A7" + code; }

	public static String stripColor(String text) { return text.replaceAll("\u00A7.", ""); }
}
