// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;

public class ProjectileLaunchEvent {
	public Projectile entity;
	public boolean cancelled;
	
	public Projectile getEntity() { return entity; }
	/**
	 * Only stores the flag here; in Bukkit a cancelled launch does not happen.
	 */
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
