//Sustituto de Bukkit.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework {
	String location;
	FireworkMeta meta = new FireworkMeta();
	public Firework(String location) { this.location = location; }
	public FireworkMeta getFireworkMeta() { return meta; }
	public void setFireworkMeta(FireworkMeta meta) {
		this.meta = meta;
		// Prints a line, which Bukkit's setFireworkMeta does not.
		System.out.println("Cohete junto a " + location + ": " + meta.effects + " potencia " + meta.power);
	}
}
