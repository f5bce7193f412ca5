/*
 * Switches players into and out of a moderation mode. addMod records the player in an in-memory
 * list and writes their 36 storage slots and four armor pieces to a per-player YAML file under the
 * plugin's players folder. It then clears the inventory and lays out page 1 of the ModItems tools.
 * removeMod reverses this by reloading that file and then deleting it. Because isMod only tests
 * whether that file exists, the file rather than the list decides mod status, and it lasts until
 * removeMod runs.
 */
package fr.alvelin.hypemode.managers;

import fr.alvelin.hypemode.Mod;
import fr.alvelin.hypemode.ModItems;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GameManager
{
    /**
     * Instance list, so each GameManager has its own; freeze and staffchat are static and shared
     * by all instances, and every getter returns the live list rather than a copy.
     */
    ArrayList<Player> mods = new ArrayList<Player>();
    static ArrayList<Player> freeze = new ArrayList<Player>();
    public static ArrayList<Player> staffchat = new ArrayList<Player>();
    
    public ArrayList<Player> getMods() {
        return this.mods;
    }
    
    public ArrayList<Player> getFreeze() {
        return GameManager.freeze;
    }
    
    public ArrayList<Player> getStaffchat() {
        return GameManager.staffchat;
    }
    
    public boolean isMod(final Player player) {
        if (new File(Mod.getInstance().getDataFolder() + "/players/", player.getName() + ".yml").exists()) {
            return true;
        }
        return false;
    }
    
    public void removeMod(final Player player) {
        this.mods.remove(player);
        // Clearing first removes the mode's tools before loadInventory writes the saved slots
        // back.
        player.getInventory().clear();
        this.loadInventory(player);
        // Flight is left on for creative players, who may fly anyway.
        if (Mod.getInstance().getConfig().getBoolean("auto-fly") && player.getGameMode() != GameMode.CREATIVE) {
            player.setAllowFlight(false);
        }
    }
    
    public void addMod(final Player player) {
        this.mods.add(player);
        // Must run before the clear below, or the saved copy would be empty.
        this.saveInventory(player);
        player.getInventory().clear();
        if (Mod.getInstance().getConfig().getBoolean("auto-fly")) {
            player.setAllowFlight(true);
        }
        getPage(1, player.getInventory(), player);
    }
    
    public void saveInventory(final Player player) {
        final File dir = new File(Mod.getInstance().getDataFolder() + "/players/");
        // mkdir creates only the last folder level and does nothing if the folder already exists.
        dir.mkdir();
        final File file = new File(Mod.getInstance().getDataFolder() + "/players/", player.getName() + ".yml");
        try {
            file.createNewFile();
        }
        catch (IOException ex) {}
        final YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        for (int i = 0; i < 36; ++i) {
            // An empty slot stores null, which leaves no entry for that key in the YAML.
            config.set(String.valueOf(i), player.getInventory().getItem(i));
        }
        config.set("helmet", player.getInventory().getHelmet());
        config.set("chestplate", player.getInventory().getChestplate());
        config.set("leggings", player.getInventory().getLeggings());
        config.set("boots", player.getInventory().getBoots());
        try {
            config.save(file);
        }
        catch (IOException ex2) {}
    }
    
    public void loadInventory(final Player player) {
        final File file = new File(Mod.getInstance().getDataFolder() + "/players/", player.getName() + ".yml");
        final YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
        for (int i = 0; i < 36; ++i) {
            // getItemStack returns null for an absent key, so a slot saved empty is set empty
            // again.
            player.getInventory().setItem(i, config.getItemStack(String.valueOf(i)));
        }
        player.getInventory().setHelmet(config.getItemStack("helmet"));
        player.getInventory().setChestplate(config.getItemStack("chestplate"));
        player.getInventory().setLeggings(config.getItemStack("leggings"));
        player.getInventory().setBoots(config.getItemStack("boots"));
        // Deleting the file makes isMod return false from now on.
        file.delete();
    }
    
    public static void getPage(final int page, final Inventory inv, final Player player) {
        for (final ModItems items : ModItems.values()) {
            // Items on page 0 appear on every page. For page 1 the %s in a name becomes 2, and for
            // page 2 it becomes 1, so each name points to the other page; any other page number
            // keeps the name unchanged.
            if (items.getPage() == page || items.getPage() == 0) {
                final ItemManager itemManager = new ItemManager(items.getItem());
                switch (page) {
                    case 1: {
                        itemManager.setName(items.getName().replaceAll("%s", "2"));
                        break;
                    }
                    case 2: {
                        itemManager.setName(items.getName().replaceAll("%s", "1"));
                        break;
                    }
                }
                inv.setItem(items.getSlot(), itemManager.build());
            }
        }
    }
    
    public int getPageId(final ItemStack item) {
        // Reads the page number from the first lore line with colour codes stripped; lore that is
        // absent or not a plain integer makes this throw.
        return Integer.parseInt(ChatColor.stripColor(item.getItemMeta().getLore().get(0)));
    }
}
