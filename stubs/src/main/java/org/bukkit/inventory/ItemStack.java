// Stand-in for Bukkit 1.8's inventory.ItemStack: a material, an amount, a durability and a meta that changes only
// through setItemMeta, as on a real server.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** A copy: a skull's meta is a SkullMeta. */
    public ItemMeta getItemMeta() {
        if (meta != null) {
            return meta.clone();
        }
        // Never null here; Bukkit gives null for air.
        return type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta == null ? null : meta.clone();
        // Always true; Bukkit gives false for a meta that doesn't suit the material.
        return true;
    }

    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("type", type.name());
        // Amount and damage are always written; Bukkit skips an amount of 1 and damage of 0.
        map.put("amount", amount);
        map.put("damage", (int) durability);
        if (meta != null) {
            Map<String, Object> values = new LinkedHashMap<String, Object>();
            values.put("display-name", meta.getDisplayName());
            values.put("lore", meta.getLore());
            Map<String, Integer> enchants = new LinkedHashMap<String, Integer>();
            for (Map.Entry<Enchantment, Integer> entry : meta.getEnchants().entrySet()) {
                enchants.put(entry.getKey().getName(), entry.getValue());
            }
            values.put("enchants", enchants);
            if (meta instanceof SkullMeta) {
                values.put("skull-owner", ((SkullMeta) meta).getOwner());
            }
            map.put("meta", values);
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    public static ItemStack deserialize(Map<String, Object> map) {
        // A missing amount or damage key throws, where Bukkit falls back to 1 and 0.
        ItemStack stack = new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount"));
        stack.setDurability(((Integer) map.get("damage")).shortValue());
        Map<String, Object> values = (Map<String, Object>) map.get("meta");
        if (values != null) {
            ItemMeta meta = stack.getItemMeta();
            meta.setDisplayName((String) values.get("display-name"));
            meta.setLore((List<String>) values.get("lore"));
            for (Map.Entry<String, Integer> entry : ((Map<String, Integer>) values.get("enchants")).entrySet()) {
                meta.addEnchant(Enchantment.getByName(entry.getKey()), entry.getValue(), true);
            }
            if (meta instanceof SkullMeta) {
                ((SkullMeta) meta).setOwner((String) values.get("skull-owner"));
            }
            stack.setItemMeta(meta);
        }
        return stack;
    }

    @Override
    public String toString() {
        return type + " x" + amount + (durability != 0 ? " durability " + durability : "") + (meta != null ? " " + meta : "");
    }
}
