// Stand-in for Bukkit 1.8's ChatColor: only stripColor, which HypeMode calls.
package org.bukkit;

public final class ChatColor {

    private ChatColor() {
    }

    public static String stripColor(String input) {
        return input == null ? null : input.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }
}
