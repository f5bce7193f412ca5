// Stand-in for Bukkit 1.8's entity.Damageable.
package org.bukkit.entity;

public interface Damageable extends Entity {

    void setHealth(double health);
}
