// Stand-in for Bukkit 1.8's Material: only the materials HypeMode's config.yml and the stand-in's players use, with
// their Minecraft item ids.
package org.bukkit;

public enum Material {
    CHEST(54), ICE(79), ENDER_CHEST(130), IRON_PICKAXE(257), DIAMOND_SWORD(276), STICK(280), FEATHER(288),
    DIAMOND_HELMET(310), PAPER(339), COMPASS(345), INK_SACK(351), BLAZE_ROD(369), SKULL_ITEM(397);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
