// The stand-in server: loads a plugin jar as a Bukkit 1.8 server does (plugin.yml, its main class, onEnable), then
// does one action a line from standard input until "stop". An action fires its event and takes effect only if no
// listener cancelled it. Players join at 0 64 0 with 20 health in survival.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

    private static JavaPlugin plugin;

    private StandInServer() {
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            exec(line);
        }
        plugin.onDisable();
    }

    @SuppressWarnings("unchecked")
    public static void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        for (Map.Entry<String, Map<String, Object>> entry : ((Map<String, Map<String, Object>>) description.get("commands")).entrySet()) {
            // Only each command's name and aliases are read, so a permission set in plugin.yml is
            // never checked here, whereas Bukkit refuses the sender before the plugin runs.
            PluginCommand command = new PluginCommand(entry.getKey());
            if (entry.getValue() != null && entry.getValue().get("aliases") != null) {
                command.setAliases((List<String>) entry.getValue().get("aliases"));
            }
            Bukkit.commands.put(entry.getKey(), command);
        }
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        // Bukkit calls onLoad before onEnable; here only onEnable runs.
        plugin.onEnable();
        System.out.println("[server] " + description.get("name") + " enabled");
    }

    /** Does one action; see the README for the verbs. */
    public static void exec(String line) {
        String[] a = line.trim().split(" +");
        try {
            Player player = a.length > 1 ? Bukkit.getPlayerExact(a[1]) : null;
            switch (a[0]) {
                // Joining and quitting fire no PlayerJoinEvent or PlayerQuitEvent here, unlike
                // Bukkit.
                case "join" -> Bukkit.players.add(new Player(a[1], a.length > 2 && a[2].equals("op"), Arrays.asList(a).subList(2, a.length)));
                case "quit" -> Bukkit.players.remove(player);
                case "say" -> player.chat(line.trim().split(" +", 3)[2]);
                case "console" -> Bukkit.dispatchCommand(Bukkit.console, line.trim().split(" +", 2)[1]);
                case "give" -> give(player.getInventory(), new ItemStack(Material.valueOf(a[2].toUpperCase())), a.length > 3 ? a[3] : "");
                case "hold" -> player.getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
                case "gamemode" -> player.setGameMode(GameMode.valueOf(a[2].toUpperCase()));
                case "use" -> fire(a.length > 2 ? new PlayerInteractAtEntityEvent(player, Bukkit.getPlayerExact(a[2])) : new PlayerInteractEvent(player));
                case "click" -> {
                    Inventory inventory = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
                    int slot = Integer.parseInt(a[2]);
                    Inventory top = player.getOpenInventory() != null ? player.getOpenInventory() : new Inventory(5, "container.crafting");
                    if (!fire(new InventoryClickEvent(player, top, inventory, slot))) {
                        ItemStack taken = inventory.getItem(slot);
                        inventory.setItem(slot, player.getItemOnCursor());
                        player.setItemOnCursor(taken);
                    }
                }
                case "close" -> player.closeInventory();
                case "move" -> {
                    Location at = player.getLocation();
                    Location to = new Location(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
                            a.length > 6 ? Float.parseFloat(a[5]) : at.yaw, a.length > 6 ? Float.parseFloat(a[6]) : at.pitch);
                    // The event is built from the player alone, so it cannot hold the from and to
                    // locations that Bukkit's event carries; cancelling it just skips the
                    // teleport.
                    if (!fire(new PlayerMoveEvent(player))) {
                        player.teleport(to);
                    }
                }
                case "break" -> fire(new BlockBreakEvent(player));
                case "drop" -> {
                    // The drop empties the whole held slot and leaves no item in the world, where
                    // Bukkit spawns a dropped item.
                    if (!fire(new PlayerDropItemEvent(player))) {
                        player.getInventory().setItem(player.getInventory().getHeldItemSlot(), null);
                    }
                }
                case "pickup" -> {
                    if (!fire(new PlayerPickupItemEvent(player))) {
                        player.getInventory().addItem(new ItemStack(Material.valueOf(a[2].toUpperCase())));
                    }
                }
                case "damage" -> {
                    if (!fire(new EntityDamageEvent(player))) {
                        player.setHealth(Math.max(0, player.getHealth() - Double.parseDouble(a[2])));
                    }
                }
                case "show" -> show(player);
                default -> System.out.println("[server] unknown action: " + a[0]);
            }
        } catch (RuntimeException e) {
            System.out.println("[server] cannot do \"" + line.trim() + "\": " + e);
        }
    }

    private static boolean fire(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            System.out.println("[server] " + event.getClass().getSimpleName() + " cancelled");
        }
        return event.isCancelled();
    }

    private static void give(PlayerInventory inventory, ItemStack item, String slot) {
        switch (slot) {
            case "" -> inventory.addItem(item);
            case "helmet" -> inventory.setHelmet(item);
            case "chestplate" -> inventory.setChestplate(item);
            case "leggings" -> inventory.setLeggings(item);
            case "boots" -> inventory.setBoots(item);
            default -> inventory.setItem(Integer.parseInt(slot), item);
        }
    }

    private static void show(Player player) {
        PlayerInventory inventory = player.getInventory();
        System.out.println("[show] " + player.getName() + " at " + player.getLocation() + ", health " + player.getHealth() + ", "
                + player.getGameMode() + ", flight " + player.getAllowFlight() + ", velocity " + player.getVelocity()
                + ", holding slot " + inventory.getHeldItemSlot());
        list("slot", inventory);
        System.out.println("[show] helmet " + inventory.getHelmet() + ", chestplate " + inventory.getChestplate()
                + ", leggings " + inventory.getLeggings() + ", boots " + inventory.getBoots());
        if (player.getItemOnCursor() != null) {
            System.out.println("[show] cursor " + player.getItemOnCursor());
        }
        if (player.getOpenInventory() != null) {
            System.out.println("[show] open \"" + player.getOpenInventory().getTitle() + "\"");
            list("open slot", player.getOpenInventory());
        }
    }

    private static void list(String label, Inventory inventory) {
        for (int i = 0; i < inventory.getSize(); i++) {
            if (inventory.getItem(i) != null) {
                System.out.println("[show] " + label + " " + i + ": " + inventory.getItem(i));
            }
        }
    }
}
