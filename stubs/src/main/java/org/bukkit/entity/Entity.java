// Stand-in for Bukkit 1.8's entity.Entity.
package org.bukkit.entity;

import org.bukkit.Location;

public interface Entity {

    Location getLocation();

    boolean teleport(Entity destination);
}
