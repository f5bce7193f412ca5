/*
 * Turns clicks by a player in mod mode into tool actions. Every such interaction is cancelled
 * first. The held item is then compared with each ModItems template by display name and material,
 * and only the first match acts. The tools switch pages, leave mod mode via /mod, open a list of
 * low players, push the mod forward, or teleport to a random player.
 */
package fr.alvelin.hypemode.listeners.all;

import fr.alvelin.hypemode.ModItems;
import fr.alvelin.hypemode.managers.GameManager;
import fr.alvelin.hypemode.managers.ItemManager;
import fr.alvelin.hypemode.managers.MessageManager;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.util.Vector;

public class PlayerInteract implements Listener {

    GameManager manager = new GameManager();

    @EventHandler
    public void onInteract(PlayerInteractEvent event){
        if(manager.isMod(event.getPlayer())){
            // Cancelled before any item check, so a mod's clicks never use blocks or items, even
            // with an item that matches no tool.
            event.setCancelled(true);
            Player player = event.getPlayer();

            if (player.getItemInHand() == null)return;

            if (!player.getItemInHand().hasItemMeta()) return;

            if (!player.getItemInHand().getItemMeta().hasDisplayName()){
                return;
            }

            // The page template's name has %s replaced by the number, and i is 1 then 2. An item
            // named as page 2 clears the inventory and GameManager.getPage(2, ...) refills it.
            for(int i = 1; i < 3; i++) {
                if (player.getItemInHand().getItemMeta().getDisplayName().equals(ModItems.PAGE.getItem().getItemMeta().getDisplayName().replaceAll("%s", "" + i)) && player.getItemInHand().getType().equals(ModItems.PAGE.getItem().getType())) {
                    player.getInventory().clear();
                    GameManager.getPage(i, player.getInventory(), player);
                    player.updateInventory();
                    return;
                }
            }

            if(player.getItemInHand().getItemMeta().getDisplayName().equals(ModItems.QUIT.getItem().getItemMeta().getDisplayName()) && player.getItemInHand().getType().equals(ModItems.QUIT.getItem().getType())){
                // Runs /mod as the player, so leaving mod mode goes through that command's
                // handler.
                player.chat("/mod");
                return;
            }
            if(player.getItemInHand().getItemMeta().getDisplayName().equals(ModItems.CAVE.getItem().getItemMeta().getDisplayName()) && player.getItemInHand().getType().equals(ModItems.CAVE.getItem().getType())){
                // Six rows of 54 slots. Further heads do not fit and are not added. InventoryClick
                // matches the title "Cave" to handle clicks on these heads.
                Inventory inv = Bukkit.createInventory(null, 54, "Cave");

                for(Player pls : Bukkit.getOnlinePlayers()){
                    // A player at Y 12.5 without the bypass permission gets a head named with
                    // their name in yellow and a lore line showing 12.5. Players at Y 28 or higher
                    // are left out.
                    if(pls.getLocation().getY() < 28 && !pls.hasPermission(MessageManager.PERM_BYPASS.get())) {
                        inv.addItem(new ItemManager(Material.SKULL_ITEM).setName("§e" + pls.getName()).addLoreLine("§6Y: §7" + pls.getLocation().getY()).addLoreLine(MessageManager.CLICK_TO_TP.get()).build());
                    }
                }

                player.openInventory(inv);
                return;
            }
            if(player.getItemInHand().getItemMeta().getDisplayName().equals(ModItems.PUSH.getItem().getItemMeta().getDisplayName()) && player.getItemInHand().getType().equals(ModItems.PUSH.getItem().getType())){
                // The look direction has length 1, so the result has length 2 along it. Looking
                // straight up gives a velocity of (0, 2, 0).
                Vector v = player.getLocation().getDirection().multiply(2);
                player.setVelocity(v);
                return;
            }
            if(player.getItemInHand().getItemMeta().getDisplayName().equals(ModItems.RANDOMTP.getItem().getItemMeta().getDisplayName()) && player.getItemInHand().getType().equals(ModItems.RANDOMTP.getItem().getType())){
                // Needs at least two players online. The mod is left out of the draw.
                if(Bukkit.getOnlinePlayers().size() < 2){
                    MessageManager.NOT_ENOUGHT.get(player);
                    return;
                }
                ArrayList<Player> online = new ArrayList<Player>();
                for(Player p : Bukkit.getOnlinePlayers()){
                    if(p != player) online.add(p);
                }
                // online is not empty here: at least two players were online and only the mod was
                // removed. With three online, two remain, so i is 0 or 1.
                int i = new Random().nextInt(online.size());

                player.teleport(online.get(i));
                return;
            }

        }
    }

}
