//Sustituto de Bukkit; el efecto hace tambien de constructor.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BURST }
	String text = "";
	/**
	 * Returns the effect itself, not a separate FireworkEffect.Builder as in Bukkit.
	 */
	public static FireworkEffect builder() { return new FireworkEffect(); }
	public FireworkEffect withColor(Color c) { text += c + " "; return this; }
	public FireworkEffect withFade(Color c) { text += "fade " + c + " "; return this; }
	public FireworkEffect with(Type t) { text += t + " "; return this; }
	public FireworkEffect flicker(boolean f) { text += "flicker " + f + " "; return this; }
	public FireworkEffect trail(boolean t) { text += "trail " + t + " "; return this; }
	public FireworkEffect build() { return this; }
	public String toString() { return text.trim(); }
}
