// Stand-in for Bukkit 1.8's Location, in a world of one: a position and the way it looks.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

    final double x, y, z;
    final float yaw, pitch;

    public Location(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double getY() {
        return y;
    }

    /** The unit vector of the look: yaw 0 faces +Z, yaw 90 faces -X, pitch 90 faces down. */
    public Vector getDirection() {
        double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
        return new Vector(-Math.cos(pitchRad) * Math.sin(yawRad), -Math.sin(pitchRad), Math.cos(pitchRad) * Math.cos(yawRad));
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z + " yaw " + yaw + " pitch " + pitch;
    }
}
