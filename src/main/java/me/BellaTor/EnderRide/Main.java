/*
 * Enables the plugin: it registers the pearl-ride and join listeners, loads config.yml into a
 * static configuration they read when events fire, and starts a once-a-second task that counts
 * down the shared cooldown map and drops names that reach zero.
 */
package me.BellaTor.EnderRide;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import me.BellaTor.EnderRide.Events.EnderRide;
import me.BellaTor.EnderRide.Events.Join;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	/**
	 * Maps player name to seconds of cooldown left, shared by the pearl listener and the countdown
	 * task.
	 */
	public static HashMap<String, Integer> delay = new HashMap<String, Integer>();
	public static Main plugin;
	
	public void onEnable() {
		plugin = this;
		registerEvents();
		
		createFiles();
		
		// Every second, count down each player's remaining delay
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			@Override
			public void run() {  
				Iterator<String> iterator = delay.keySet().iterator();
				while(iterator.hasNext()) {
					String name = iterator.next();
					// A delay of 3 becomes 2, then 1, then 0 and is removed on the third run,
					// about three seconds later.
					if(delay.get(name) > 0) {
						delay.put(name, delay.get(name) - 1);
						if(Main.getConfiguration().getBoolean("enableXPCounter")) {
							@SuppressWarnings("deprecation")
							Player player = Bukkit.getPlayerExact(name);
							try {
								player.setLevel(delay.get(name));
							} catch(Exception e) {}
						}
					}
					if(delay.get(name) <= 0) {
						// Removing through the iterator lets the map shrink during the walk
						// without a ConcurrentModificationException.
						iterator.remove();
						if(Main.getConfiguration().getBoolean("enableXPCounter")) {
							@SuppressWarnings("deprecation")
							Player player = Bukkit.getPlayerExact(name);
							try {
								player.setLevel(delay.get(name));
							} catch(Exception e) {}
						}
					}
				}
			}
		}, 0L, 20L);
		
	}
	
	public static FileConfiguration config;
	public static File configFile;
	
	public static FileConfiguration getConfiguration() {
		return config;
	}
	
	public static void saveConfiguration() {
		try {
			config.save(configFile);
		} catch (Exception e) {}
	}
	
	private void createFiles() {
	
		configFile = new File(getDataFolder(), "config.yml");

		// A missing file is created from the config.yml bundled in the plugin jar, without
		// overwriting anything.
		if (!configFile.exists()) {
			configFile.getParentFile().mkdirs();
			saveResource("config.yml", false);
		}
		
		config = new YamlConfiguration();
		
		try {
			// A load failure is rethrown unchecked, so onEnable stops here instead of going on
			// with an unloaded config.
			config.load(configFile);
		} catch (Exception e) { throw new RuntimeException(e); };
		
	}
	
	private void registerEvents() {
		Bukkit.getPluginManager().registerEvents(new EnderRide(), this);
		Bukkit.getPluginManager().registerEvents(new Join(), this);
	}
	
}
