//Sustituto de Bukkit.
package org.bukkit;

public class ChatColor {
	//alt delante de un codigo pasa a ser §.
	public static String translateAlternateColorCodes(char alt, String text) {
		// Leaves the code letter's case, unlike Bukkit, which lowercases it.
		return text.replaceAll("(?i)\\Q" + alt + "\\E(?=[0-9a-fk-or])", "§");
	}
}
