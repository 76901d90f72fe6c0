/*
 * Turns ender pearl throws into rides: the launch is cancelled, the pearl is given back and the
 * thrower takes the pearl's velocity scaled by a config factor. Throws are blocked while the
 * player's name is in Main's cooldown map, which this listener fills and Main's repeating task
 * counts down.
 */
package me.BellaTor.EnderRide.Events;

import me.BellaTor.EnderRide.Main;

import org.bukkit.Material;
import org.bukkit.entity.EnderPearl;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.inventory.ItemStack;

public class EnderRide implements Listener {
	
	@EventHandler
	public void ride(ProjectileLaunchEvent e) {
		
		Projectile projectile = e.getEntity();
		
		if(projectile instanceof EnderPearl) {
			
			Player player = (Player) e.getEntity().getShooter();
			
			// Players without EnderRide.use who are not op return early, so their pearl flies as a
			// normal, uncancelled throw.
			if(!player.hasPermission("EnderRide.use")) {
				if(player.isOp()) {
				} else {
					return;
				}
			}
			
				if(Main.delay.containsKey(player.getName())) {
					e.setCancelled(true);
					player.getInventory().addItem(new ItemStack(Material.ENDER_PEARL));
					player.updateInventory();
					
					// The <s> placeholder takes the seconds still left, and & becomes the section
					// sign used for colour codes.
					if(Main.getConfiguration().getString("message") != null) {
						player.sendMessage(Main.getConfiguration().getString("message").replace("<s>", String.valueOf(Main.delay.get(player.getName()))).replace("&", "§"));
					}
				} else {
					player.getInventory().addItem(new ItemStack(Material.ENDER_PEARL));
					player.updateInventory();
					// For example, a pearl velocity of (1, 0.5, 0) with moltiplicatore 2 sends the
					// player off at (2, 1, 0).
					double m = Main.getConfiguration().getDouble("moltiplicatore");
					player.setVelocity(e.getEntity().getVelocity().multiply(m));
					
					e.setCancelled(true);
					// A delay of zero or less leaves the player out of the map, so the next throw
					// rides again at once.
					if(Main.getConfiguration().getInt("delay") <= 0) {
						return;
					}
					
					Main.delay.put(player.getName(), Main.getConfiguration().getInt("delay"));
					
					if(Main.getConfiguration().getBoolean("enableXPCounter")) {
						player.setLevel(Main.delay.get(player.getName()));
					}
				}
		}
		
	}
	
}
