package privotra.mc.minesound.es.Youtubers;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class Events implements Listener {
	
	//Creamos las instancias.
	public Main plugin;
	
	//Creamos el constructor y registramos los eventos.
	public Events(Main plugin) {
		this.plugin = plugin;
		// Registration happens here, so building a second Events would register every handler
		// again and each event would run twice.
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	//Manejamos el PlayerJoinEvent para comprobar cuando un jugador se conecte.
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer(); 
		// The join firework needs both the config flag and the permission, while the world-change
		// firework checks only the flag.
		if(plugin.getConfig().getBoolean("firework-on-join")) { //Si la configuracion de firework-on-join se encuentra activado lanza un cohete al jugador (CuandoTengaPermisosParaElComando).
			if(e.getPlayer().hasPermission("youtubers.fireworkonjoin")) {
				Main.cohete(p);
			}
		}
		if(e.getPlayer().hasPermission("youtubers.messageonjoin")) {
			e.setJoinMessage(color(plugin.getConfig().getString("message-on-join").replaceAll("%player%", e.getPlayer().getName())));
		}
	}
	
	//Manejamos los colores de chat de los publishers
	@EventHandler
	public void onChatColor(AsyncPlayerChatEvent e) {
		//Comprobamos si chatcolor esta habilitado
		if(plugin.getConfig().getBoolean("chatcolor")) {
			// This event can arrive off the main server thread, so this permission check runs
			// there too.
			if(e.getPlayer().hasPermission("youtubers.chatcolor")) {
				//Si el jugador tiene permisos damos color chat.
				e.setMessage(color(e.getMessage()));
			}
		}
	}
	
	//Manejamos el PlayerChangedWorldEvent para comprobar cuando un jugador cambie de mundo
	@EventHandler
	public void alCambiarDeMundo(PlayerChangedWorldEvent e) {
		Player p = e.getPlayer();
		if(plugin.getConfig().getBoolean("firework-on-change-world")) {
			Main.cohete(p);
		}
	}
	
	//Metodo basico para poner colores.
		public String color(String text) {
			return ChatColor.translateAlternateColorCodes('&', text);
	}
}
