/*
 * Applies a mod's targeted tools to the player they right-click, without cancelling the event.
 * Entities that are not players are ignored. Targets with the bypass permission are refused with a
 * message to the mod. Otherwise the held item is matched by display name and material against the
 * kill, freeze, invsee and endersee templates. Freeze toggles the target in GameManager's freeze
 * collection. Invsee and endersee either run a command or open the target's inventory directly,
 * depending on config flags.
 */
package fr.alvelin.hypemode.listeners.all;

import fr.alvelin.hypemode.Mod;
import fr.alvelin.hypemode.ModItems;
import fr.alvelin.hypemode.managers.GameManager;
import fr.alvelin.hypemode.managers.MessageManager;

import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public class PlayerInteractAtEntity implements Listener {

    GameManager manager = new GameManager();

    @EventHandler
    public void onInteract(PlayerInteractAtEntityEvent event) {
        Player player = event.getPlayer();
        if (manager.isMod(player)) {
            if (!(event.getRightClicked() instanceof Player)) return;

            // Checked before the held item, so a protected player is refused even when the mod
            // holds no tool.
            if (((Player) event.getRightClicked()).hasPermission(MessageManager.PERM_BYPASS.get())) {
                MessageManager.BYPASSED.get(player);
                return;
            }

            Player target = (Player) event.getRightClicked();

            // only named mod items trigger an action
            if (player.getItemInHand() == null || !player.getItemInHand().hasItemMeta()
                    || !player.getItemInHand().getItemMeta().hasDisplayName()) {
                return;
            }

            // Setting health to 0 kills the target outright, whatever their armour or effects.
            if (player.getItemInHand().getItemMeta().getDisplayName().equals(ModItems.KILL.getItem().getItemMeta().getDisplayName()) && player.getItemInHand().getType().equals(ModItems.KILL.getItem().getType())) {
                ((Damageable) event.getRightClicked()).setHealth(0);
                return;
            }

            if (player.getItemInHand().getItemMeta().getDisplayName().equals(ModItems.FREEZE.getItem().getItemMeta().getDisplayName()) && player.getItemInHand().getType().equals(ModItems.FREEZE.getItem().getType())) {
                // Toggle: a target already in the collection is removed and both sides get
                // unfreeze messages; otherwise the target is added with freeze messages. Two
                // clicks with the tool undo each other.
                if (manager.getFreeze().contains(target)) {
                    manager.getFreeze().remove(target);
                    MessageManager.UNFREEZE.get(player, target);
                    MessageManager.UNFREEZED.get(target);
                } else {
                    manager.getFreeze().add(target);
                    MessageManager.FREEZE.get(player, target);
                    MessageManager.FREEZED.get(target);
                }
                return;
            }

            if (player.getItemInHand().getItemMeta().getDisplayName().equals(ModItems.INVSEE.getItem().getItemMeta().getDisplayName()) && player.getItemInHand().getType().equals(ModItems.INVSEE.getItem().getType())) {
                // When essentials-invsee is true, /invsee <name> is sent as the mod's chat, so
                // that command's handler shows the view. When the key is false or missing,
                // getBoolean yields false and the target's live inventory opens.
                if (Mod.getInstance().getConfig().getBoolean("essentials-invsee")) {
                    player.chat("/invsee " + target.getName());
                    return;
                }

                player.openInventory(target.getInventory());
                return;
            }

            if (player.getItemInHand().getItemMeta().getDisplayName().equals(ModItems.ENDERSEE.getItem().
                    getItemMeta().getDisplayName()) && player.getItemInHand().getType().equals(ModItems.
                    ENDERSEE.getItem().getType())) {
                // Same choice as invsee, using the essentials-endersee key and the target's ender
                // chest.
                if (Mod.getInstance().getConfig().getBoolean("essentials-endersee")) {
                    player.chat("/endersee " + target.getName());
                    return;
                }
                player.openInventory(target.getEnderChest());
                return;
            }
        }
    }
}
