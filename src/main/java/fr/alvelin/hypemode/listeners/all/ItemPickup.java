/*
 * Cancels item pickups by any player in mod mode, so ground items stay where they are and the
 * mod's inventory gets nothing extra.
 */
package fr.alvelin.hypemode.listeners.all;

import fr.alvelin.hypemode.managers.GameManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class ItemPickup implements Listener {

    GameManager manager = new GameManager();

    @EventHandler
    public void onPickup(PlayerPickupItemEvent event){
        if(manager.isMod(event.getPlayer())){
            event.setCancelled(true);
        }
    }

}
