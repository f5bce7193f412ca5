/*
 * Wraps one ItemStack and edits it in place: each meta setter reads the item's meta, changes it
 * and writes it back before returning this builder, and build hands out the wrapped stack.
 */
package fr.alvelin.hypemode.managers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Builds one item. Each setter changes the item at once and returns this builder, so calls chain.
 */
public class ItemManager
{
    ItemStack item;
    
    public ItemManager(final Material material) {
        this(new ItemStack(material));
    }
    
    /**
     * Keeps the stack it is given rather than a copy, so every setter also changes the caller's
     * stack, and so does any setter called after build.
     */
    public ItemManager(final ItemStack item) {
        this.item = item;
    }
    
    public ItemManager setName(final String name) {
        // Bukkit's getItemMeta returns a copy, so without the setItemMeta call below the new name
        // would be lost; the other meta setters take the same read, change and write steps.
        final ItemMeta meta = this.item.getItemMeta();
        meta.setDisplayName(name);
        this.item.setItemMeta(meta);
        return this;
    }
    
    public ItemManager setLore(final String[] lore) {
        final ItemMeta meta = this.item.getItemMeta();
        meta.setLore(Arrays.asList(lore));
        this.item.setItemMeta(meta);
        return this;
    }
    
    public ItemManager addLoreLine(final String line) {
        final ItemMeta meta = this.item.getItemMeta();
        // An item with no lore starts from an empty list, so the first call gives a lore of just
        // that one line.
        final List<String> lore = meta.hasLore() ? meta.getLore() : new ArrayList<String>();
        lore.add(line);
        meta.setLore(lore);
        this.item.setItemMeta(meta);
        return this;
    }
    
    public ItemManager setDurability(final short durability) {
        this.item.setDurability(durability);
        return this;
    }
    
    /**
     * Only for a SKULL_ITEM, whose meta is a SkullMeta.
     */
    public ItemManager setSkullOwner(final String owner) {
        // Any other item's meta is not a SkullMeta, so this cast fails with a ClassCastException.
        final SkullMeta meta = (SkullMeta) this.item.getItemMeta();
        meta.setOwner(owner);
        this.item.setItemMeta(meta);
        return this;
    }
    
    /**
     * The level may pass the enchantment's normal maximum, as Knockback IV does.
     */
    public ItemManager addEnchant(final Enchantment enchantment, final int level) {
        final ItemMeta meta = this.item.getItemMeta();
        meta.addEnchant(enchantment, level, true);
        this.item.setItemMeta(meta);
        return this;
    }
    
    public ItemStack build() {
        return this.item;
    }
}
