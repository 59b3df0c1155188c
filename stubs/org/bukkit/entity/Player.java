//Sustituto de Bukkit.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	List<String> permissions;
	public Player(String name, List<String> permissions) { super(name); this.permissions = permissions; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public Bukkit getWorld() { return Bukkit.getServer(); }
	/**
	 * Returns the name as text, where Bukkit gives a Location.
	 */
	public String getLocation() { return getName(); }
}
