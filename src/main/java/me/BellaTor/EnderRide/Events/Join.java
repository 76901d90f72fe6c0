/*
 * Gives each joining player who has EnderRide.item, or is op, an ender pearl in the configured
 * inventory slot.
 */
package me.BellaTor.EnderRide.Events;

import me.BellaTor.EnderRide.Main;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Join implements Listener {
	
	@EventHandler
	public void join(PlayerJoinEvent e) {
		
		if(e.getPlayer().hasPermission("EnderRide.item")) {
		} else {
			if(e.getPlayer().isOp()) {
			} else {
				return;
			}
		}
		
		final Inventory inventory = e.getPlayer().getInventory();
		
		final int slot = Main.getConfiguration().getInt("slot");
		
		// The configured slot counts from 1, so slot 1 becomes index 0; whatever item was there is
		// replaced.
		inventory.setItem(slot - 1, new ItemStack(Material.ENDER_PEARL));
		
	}
	
}
