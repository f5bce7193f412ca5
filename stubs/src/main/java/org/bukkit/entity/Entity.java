// Stand-in for Bukkit 1.8's entity.Entity.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public interface Entity {

    UUID getUniqueId();

    Location getLocation();

    boolean teleport(Entity destination);
}
