// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public class Projectile {
	public Player shooter;
	public Vector velocity;
	
	/**
	 * Bukkit returns a ProjectileSource here, not a Player.
	 */
	public Player getShooter() { return shooter; }
	public Vector getVelocity() { return velocity; }
}
