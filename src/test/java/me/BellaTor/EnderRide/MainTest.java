/*
 * Drives the plugin through the stub server: each test clears any old config.yml, optionally
 * writes new settings, starts the server on target/plugins and replays scripted join, throw and
 * wait lines. Assertions then read players' inventories, velocities, levels and last messages
 * through the stub Player's fields and toString, which prints name, velocity, level and inventory.
 */
package me.BellaTor.EnderRide;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import java.nio.file.*;

import org.junit.Test;

public class MainTest {
	Path config = Paths.get("target/plugins/EnderRide/config.yml");
	
	void run(String settings, String... actions) throws Exception {
		// Deleting first keeps one test's settings from reaching the next; with null settings no
		// file is written.
		Files.deleteIfExists(config);
		Files.createDirectories(config.getParent());
		if(settings != null) Files.write(config, settings.getBytes());
		start("target/plugins");
		for(String action : actions) act(action);
	}
	
	@Test
	public void enable() throws Exception {
		assertThrows(Exception.class, () -> run("["));
	}
	
	@Test
	public void joinPearl() throws Exception {
		run(null, "join A EnderRide.item", "join B op", "join C");
		assertEquals("{0=ENDER_PEARL}{0=ENDER_PEARL}{}", "" + getPlayerExact("A").inventory + getPlayerExact("B").inventory + getPlayerExact("C").inventory);
	}
	
	@Test
	public void ride() throws Exception {
		run(null, "join D EnderRide.use", "join E op", "join F");
		assertTrue(act("throw D 1 0.5 0") && act("throw E 0 1 0"));
		// D threw 1 0.5 0, so the expected velocity [2.0, 1.0, 0.0] is twice that, with level 3
		// and one pearl in slot 0.
		assertEquals("D [2.0, 1.0, 0.0] 3 {0=ENDER_PEARL}", "" + getPlayerExact("D"));
		// A sixth word makes act launch a plain Projectile instead of an EnderPearl, so that throw
		// is expected not to be cancelled.
		assertFalse(act("throw F 1 0 0") || act("throw D 1 0 0 other"));
		run("delay: 0", "join G EnderRide.use", "throw G 1 0 0");
		assertFalse(Main.delay.containsKey("G"));
	}
	
	@Test
	public void cooldown() throws Exception {
		run(null, "join H EnderRide.use", "throw H 1 0 0");
		assertTrue(act("throw H 0 1 0"));
		assertEquals("H [2.0, 0.0, 0.0] 3 {0=ENDER_PEARL, 1=ENDER_PEARL}§cWait 3 seconds", getPlayerExact("H") + getPlayerExact("H").message);
		run("delay: 5", "join I EnderRide.use", "throw I 1 0 0", "throw I 1 0 0");
		assertEquals("null0", getPlayerExact("I").message + getPlayerExact("I").level);
	}
	
	@Test
	public void countdown() throws Exception {
		run(null, "join J EnderRide.use", "throw J 1 0 0", "wait 1");
		assertEquals(2, getPlayerExact("J").level);
		act("wait 2");
		act("throw J 0 1 0");
		assertEquals("J [0.0, 2.0, 0.0] 3 {0=ENDER_PEARL, 1=ENDER_PEARL}", "" + getPlayerExact("J"));
	}
	
	@Test
	public void saveConfiguration() throws Exception {
		run("delay: 4");
		Files.delete(config);
		Main.saveConfiguration();
		assertEquals("delay: 4\n", new String(Files.readAllBytes(config)));
	}
}
