package privotra.mc.minesound.es.Youtubers;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	//Declaramos las variables a usar.	
	public String prefix = color(getConfig().getString("prefix"));
	
	//Declaramos la instancia.
	public Events events;
	
	//Activar el Plugin.
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(color(prefix + "&ePlugin de &aYoutubers &ecreado por &bautorejemplo &2activado"));
		// Defaults must be copied before saving so that missing keys from the bundled config.yml
		// are written into the file.
		getConfig().options().copyDefaults(true); //Copiamos la configuracion.
		saveConfig(); //Guardamos la configuracion.
		// Created last so the listeners see a config that already holds the defaults.
		events = new Events(this); //Creamos la instancia.
	}
	
	//Desactivar el Plugin.
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(color(prefix + "&ePlugin de &aYoutubers &ecreado por &bautorejemplo &4desactivado"));
	}
		
	//Mandamos la informacion de comandos.
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) { //Comprobamos si es player y si no sea lanza el mensaje de no ejecutar desde el Console.
		sender.sendMessage(color(prefix + getConfig().getString("no-execute-this-console")));
			return true; //Con este return true lo que hacemos es parar todo el codigo.
		}
		Player p = (Player) sender; //Creamos un jugador de p.
		if(cmd.getName().equalsIgnoreCase("youtube")) { //Hacemos un comando si es youtube entonces...
			if(!p.hasPermission("youtubers.use.youtube")) { //Compruebo si tiene permisos o no
				p.sendMessage(color(prefix + getConfig().getString("no-permissions"))); //Si no tiene permiso lanza no-permissions
				return true; //Finaliza si tiene o no permisos la ejecucion de comando
			}
				// Here every '&' becomes '§', not only those followed by a valid color code as in
				// color().
				p.sendMessage(prefix + getConfig().getString("runcommand-youtube").replaceAll("&", "§")); //En el caso de que tenga permisos, lanza lo que pone runcommand-youtube (Si esta configurado correctamente)
		}
		if(cmd.getName().equalsIgnoreCase("confirmyt")) { //Hacemos un comando si es confirmyt entonces...
			if(!p.hasPermission("youtubers.use.confirmyt")) { //Compruebo si tiene permisos o no
				p.sendMessage(color(prefix + getConfig().getString("no-permissions")));
				return true; //Finaliza si tiene o no permisos la ejecucion de comando
		}
				p.sendMessage(color(prefix + getConfig().getString("runcommand-confirmyt")));
		}
		if(cmd.getName().equalsIgnoreCase("advantages")) { //Hacemos un comando si es advantages entonces...
			if(!p.hasPermission("youtubers.use.advantages")) { //Compruebo si tiene permisos o no
				p.sendMessage(color(prefix + getConfig().getString("no-permissions"))); //Si no tiene permisos lanza no-permissions
				return true; //Finaliza si tiene o no permisos la ejecucion de comando
		}
			p.sendMessage(color(prefix + getConfig().getString("runcommand-advantages")));
		}
		if(cmd.getName().equalsIgnoreCase("ytfw")) { //Hacemos un comando si es ytfw entonces...
			if(!p.hasPermission("youtubers.use.firework")) { //Compruebo si tiene permisos o no
				p.sendMessage(color(prefix + getConfig().getString("no-permissions"))); //Si no tiene permisos lanza no-permissions
				return true; //Finaliza si tiene o no permisos la ejecucion de comando
			}
			//Si entra aqui es porque si tiene permisos y envia el mensaje de Firework y activa el metodo cohete automaticamente.
			p.sendMessage(color(prefix + getConfig().getString("message-launch-firework")));
			cohete(p); //Activamos el metodo cohete.
		}
		//Chat entre youtubers.
		if(cmd.getName().equalsIgnoreCase("chatyt")) {
			if(!p.hasPermission("youtubers.chat")) { //Comprueba si tiene permisos
				sender.sendMessage(color(prefix + getConfig().getString("no-permissions"))); //Manda el mensaje de permisos no-permissions
				return true; //Finaliza la ejecucion de comando
			}
			if(args.length == 0) {
				p.sendMessage(color("&cUsage: /chatyt (message)"));
				return true;
			}
			StringBuilder mensaje = new StringBuilder(); //Convertimos el array en String mediante StringBuilder 
			for(int i = 0; i < args.length; i++) {
				mensaje.append(args[i]).append(" ");
			}
			// The sender already passed this same permission check, so they always get their own
			// message back.
			for(Player youtuber : Bukkit.getOnlinePlayers()) {
				if(youtuber.hasPermission("youtubers.chat")) { //Comprobamos si youtuber tiene permisos de chat
					// %message% is filled first, so a typed "%player%" becomes the sender's name,
					// and '&' codes typed by the player are colored too.
					youtuber.sendMessage(color(getConfig().getString("chat-yt").replace("%message%", mensaje).replace("%player%", p.getName())));
				}
			}
		}
		
		// Always true, so Bukkit never prints the usage text for these commands.
		return true;
	}
	
	public static void cohete(Player p) {
		Firework f = p.getWorld().spawn(p.getLocation(), Firework.class);
		FireworkMeta fm = f.getFireworkMeta();
		fm.addEffect(FireworkEffect.builder().withColor(Color.RED).withColor(Color.WHITE).with(FireworkEffect.Type.BURST).flicker(false).trail(true).withFade(Color.RED).withFade(Color.WHITE).build());
		fm.setPower(3); //Con esto le pongo el poder del firework.
		f.setFireworkMeta(fm);
	}
	
	//Metodo para poner colores.
	public String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
}
