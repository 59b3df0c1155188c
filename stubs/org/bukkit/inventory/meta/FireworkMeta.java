//Sustituto de Bukkit.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
	public String effects = "";
	public int power;
	public void addEffect(FireworkEffect effect) { effects += "[" + effect + "]"; }
	/**
	 * Takes any value here, unlike Bukkit, which rejects a negative power.
	 */
	public void setPower(int power) { this.power = power; }
}
