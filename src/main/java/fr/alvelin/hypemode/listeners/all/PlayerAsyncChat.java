/*
 * Each chat line is checked in a fixed order: a sender on the manager's staff chat list has the
 * line cancelled and re-sent under their name to every online player holding the staff chat
 * permission. Only other lines reach the closed-chat check, which holds back a sender who lacks
 * the bypass permission.
 */
package fr.alvelin.hypemode.listeners.all;

import fr.alvelin.hypemode.commands.all.ChatManagerCommand;
import fr.alvelin.hypemode.managers.GameManager;
import fr.alvelin.hypemode.managers.MessageManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Sends a staff chat member's lines to the staff only, and holds back other lines while the chat is
 * closed.
 */
public class PlayerAsyncChat implements Listener {

    GameManager manager = new GameManager();

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event){
        Player player = event.getPlayer();

        if(manager.getStaffchat().contains(player)){
            event.setCancelled(true);
            for(Player pls : Bukkit.getOnlinePlayers()){
                if(pls.hasPermission(MessageManager.PERM_STAFFCHAT.get())){
                    pls.sendMessage("§c[Staff] §e" + player.getName() + "§7: §f" + event.getMessage());
                }
            }
            // Returning here lets staff chat lines through even while the chat is closed.
            return;
        }

        if(!ChatManagerCommand.isChatState() && !player.hasPermission(MessageManager.PERM_CHATMANAGER_BYPASS.get())){
            event.setCancelled(true);
            MessageManager.CM_CHAT_IS_CLOSE.get(player);
        }
    }

}
