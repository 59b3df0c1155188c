//Sustituto de Bukkit y de un servidor que carga el plugin.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static CommandSender console = new CommandSender("console");
	static Map<String, Player> players = new HashMap<>();
	static List<Listener> listeners = new ArrayList<>();
	
	/**
	 * Gives a new instance on each call, whereas Bukkit returns the single running Server.
	 */
	public static Bukkit getServer() { return new Bukkit(); }
	public static CommandSender getConsoleSender() { return console; }
	public static Collection<Player> getOnlinePlayers() { return players.values(); }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	//Un solo mundo: el servidor.
	public <T> T spawn(String location, Class<T> type) { return type.cast(new Firework(location)); }
	
	//Manda el evento a los metodos @EventHandler que lo reciben.
	static <E> E call(E event) throws Exception {
		for(Listener l : listeners) {
			for(Method m : l.getClass().getMethods()) {
				// Only public handlers are found and they run in registration order, whereas
				// Bukkit also calls non-public handlers and orders them by EventPriority.
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
			}
		}
		return event;
	}
	
	//Argumento opcional: la carpeta de plugins.
	public static void main(String[] args) throws Exception {
		players.clear();
		listeners.clear();
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", yml.get("name"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			String[] w = line.split(" "), rest = Arrays.copyOfRange(w, Math.min(2, w.length), w.length);
			Player p = players.get(w[0]);
			if(w[0].equals("join")) { //join NOMBRE PERMISOS...
				players.put(w[1], p = new Player(w[1], List.of(rest)));
				System.out.println(call(new PlayerJoinEvent(p, "§e" + w[1] + " joined the game")).joinMessage);
			} else if(w[0].equals("world")) { //world NOMBRE
				call(new PlayerChangedWorldEvent(players.get(w[1])));
			} else if(w.length > 1 && w[1].startsWith("/")) { //NOMBRE /COMANDO ARGUMENTOS...
				CommandSender s = w[0].equals("console") ? console : p;
				if(!plugin.onCommand(s, new Command(w[1].substring(1)), w[1].substring(1), rest)) s.sendMessage(w[1]); //Si falla, su uso
			} else if(w.length > 1) { //NOMBRE TEXTO...
				System.out.println("<" + w[0] + "> " + call(new AsyncPlayerChatEvent(p, line.substring(w[0].length() + 1))).getMessage());
			}
		}
		plugin.onDisable();
	}
}
