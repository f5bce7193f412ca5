// Stand-in for Bukkit 1.8's Enchantment: only KNOCKBACK, which HypeMode puts on a tool.
package org.bukkit.enchantments;

public class Enchantment {

    public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK", 2);

    private final String name;
    private final int maxLevel;

    private Enchantment(String name, int maxLevel) {
        this.name = name;
        this.maxLevel = maxLevel;
    }

    /**
     * Any other name gives null here; Bukkit resolves all its enchantments.
     */
    public static Enchantment getByName(String name) {
        return KNOCKBACK.name.equals(name) ? KNOCKBACK : null;
    }

    public String getName() {
        return name;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    @Override
    public String toString() {
        return name;
    }
}
