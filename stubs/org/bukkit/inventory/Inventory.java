// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.TreeMap;

public class Inventory extends TreeMap<Integer, ItemStack> {
	public void setItem(int index, ItemStack item) { put(index, item); }
	
	/**
	 * Takes the lowest free slot, never stacking or filling up, unlike Bukkit.
	 */
	public void addItem(ItemStack item) {
		int index = 0;
		while(containsKey(index)) index++;
		put(index, item);
	}
}
