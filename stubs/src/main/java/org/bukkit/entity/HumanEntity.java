// Stand-in for Bukkit 1.8's entity.HumanEntity.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends Damageable {

    PlayerInventory getInventory();
}
