// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;

public class JavaPlugin {
	public File dataFolder;
	
	public void onEnable() {}
	public File getDataFolder() { return dataFolder; }
	
	/**
	 * Ignores replace and keeps an existing file; Bukkit overwrites when replace is true.
	 */
	public void saveResource(String path, boolean replace) {
		try {
			Files.copy(getClass().getResourceAsStream("/" + path), new File(dataFolder, path).toPath());
		} catch(Exception e) {}
	}
}
