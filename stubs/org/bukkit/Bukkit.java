// Bukkit API and Minecraft server stand-in (README.md).
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Map<String, Player> players;
	static List<Listener> listeners;
	static Map<Runnable, long[]> tasks;
	static long tick;
	
	public static class PluginManager {
		public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	}
	
	public static class BukkitScheduler {
		public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
			// Returns no task id, unlike Bukkit, which returns an int; scheduling the same
			// Runnable again replaces its entry instead of adding a second task.
			tasks.put(task, new long[] {tick + delay, period});
		}
	}
	
	public static BukkitScheduler getScheduler() { return new BukkitScheduler(); }
	public static PluginManager getPluginManager() { return new PluginManager(); }
	/**
	 * Lookup is case-sensitive here, unlike Bukkit, which matches the name ignoring case.
	 */
	public static Player getPlayerExact(String name) { return players.get(name); }
	
	static void callEvent(Object event) throws Exception {
		for(Listener listener : listeners) for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
		}
	}
	
	public static void start(String plugins) throws Exception {
		players = new LinkedHashMap<>();
		listeners = new ArrayList<>();
		tasks = new LinkedHashMap<>();
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).newInstance();
		plugin.dataFolder = new File(plugins, description.get("name"));
		plugin.onEnable();
	}
	
	public static boolean act(String line) throws Exception {
		String[] words = line.split(" ");
		ProjectileLaunchEvent launch = new ProjectileLaunchEvent();
		if(words[0].equals("join")) {
			PlayerJoinEvent join = new PlayerJoinEvent();
			players.put(words[1], join.player = new Player());
			join.player.name = words[1];
			join.player.grants = Arrays.asList(words).subList(2, words.length);
			callEvent(join);
		} else if(words[0].equals("throw")) {
			launch.entity = words.length > 5 ? new Projectile() : new EnderPearl();
			launch.entity.shooter = players.get(words[1]);
			launch.entity.velocity = new Vector(Arrays.stream(words, 2, 5).mapToDouble(Double::parseDouble).toArray());
			callEvent(launch);
			System.out.println("launch cancelled: " + launch.cancelled);
		} else if(words[0].equals("wait")) {
			for(long end = tick + 20 * Long.parseLong(words[1]); tick < end; tick++) tasks.forEach((task, due) -> {
				if(due[0] == tick) {
					due[0] += due[1];
					task.run();
				}
			});
		}
		players.values().forEach(System.out::println);
		return launch.cancelled;
	}
	
	public static void main(String[] args) throws Exception {
		start("plugins");
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) act(in.nextLine());
	}
}
