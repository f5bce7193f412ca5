// Stand-in for Bukkit 1.8's event.Listener.
package org.bukkit.event;

public interface Listener {
}
