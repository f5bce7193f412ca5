// Stand-in for Bukkit 1.8's inventory.InventoryHolder: HypeMode only passes null for it.
package org.bukkit.inventory;

public interface InventoryHolder {
}
