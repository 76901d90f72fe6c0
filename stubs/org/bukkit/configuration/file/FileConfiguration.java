// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.HashMap;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends HashMap<String, Object> {
	public void load(File file) throws IOException { putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()), "UTF-8"))); }
	public void save(File file) throws IOException { Files.write(file.toPath(), new Yaml().dumpAsMap(this).getBytes("UTF-8")); }
	
	/**
	 * A non-string value throws ClassCastException here, while Bukkit returns its toString().
	 */
	public String getString(String path) { return (String) get(path); }
	public int getInt(String path) { return (int) getDouble(path); }
	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
}
