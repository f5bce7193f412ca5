// Stand-in for Bukkit 1.8's plugin.Plugin.
package org.bukkit.plugin;

public interface Plugin {
}
