// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class Player {
	public String name;
	public List<String> grants;
	public Inventory inventory = new Inventory();
	public Vector velocity = new Vector(0, 0, 0);
	public int level;
	public String message;
	
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return grants.contains(permission); }
	public boolean isOp() { return grants.contains("op"); }
	public Inventory getInventory() { return inventory; }
	/**
	 * Does nothing here; in Bukkit it resends the inventory to the client.
	 */
	public void updateInventory() {}
	public void sendMessage(String message) { System.out.println(name + " sees: " + (this.message = message)); }
	public void setVelocity(Vector velocity) { this.velocity = velocity; }
	public void setLevel(int level) { this.level = level; }
	public String toString() { return name + " " + velocity + " " + level + " " + inventory; }
}
