//Sustituto de Bukkit; el plugin hace tambien de su configuracion.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.Callable;
import org.bukkit.command.*;
import org.yaml.snakeyaml.*;

public class JavaPlugin {
	//La pone el servidor antes de crear el plugin.
	public static File dataFolder;
	File file = new File(dataFolder, "config.yml");
	Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml")), values;
	boolean copyDefaults;
	
	static <T> T io(Callable<T> action) {
		try {
			return action.call();
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	//El config.yml de la carpeta sobre el del jar.
	public JavaPlugin getConfig() {
		// Returns the plugin itself rather than a FileConfiguration as in Bukkit.
		if(values == null) values = file.exists() ? io(() -> new Yaml().load(Files.newBufferedReader(file.toPath()))) : new HashMap<>();
		return this;
	}
	public JavaPlugin options() { return this; }
	public void copyDefaults(boolean copy) { copyDefaults = copy; }
	/**
	 * A key missing from both maps gives the text "null" here, where Bukkit's getString returns
	 * null.
	 */
	public String getString(String key) { return String.valueOf(values.getOrDefault(key, defaults.get(key))); }
	public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.getOrDefault(key, defaults.get(key))); }
	public void saveConfig() {
		Map<String, Object> all = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
		all.putAll(values);
		dataFolder.mkdirs();
		io(() -> Files.writeString(file.toPath(), new Yaml().dumpAs(all, null, DumperOptions.FlowStyle.BLOCK)));
	}
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
}
