/*
 * Cancels every move event of a player listed in GameManager's freeze collection, so that player
 * stays in place until removed from it.
 */
package fr.alvelin.hypemode.listeners.all;

import fr.alvelin.hypemode.managers.GameManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {

    GameManager manager = new GameManager();

    @EventHandler
    public void onMove(PlayerMoveEvent event){
        if(manager.getFreeze().contains(event.getPlayer())){
            event.setCancelled(true);
        }
    }

}
