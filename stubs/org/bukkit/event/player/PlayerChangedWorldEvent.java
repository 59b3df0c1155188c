//Sustituto de Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's getFrom world.
 */
public class PlayerChangedWorldEvent {
	Player player;
	public PlayerChangedWorldEvent(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
}
