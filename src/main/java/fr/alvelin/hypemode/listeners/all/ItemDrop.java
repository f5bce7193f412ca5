/*
 * Cancels item drops by any player in mod mode, so nothing in a mod's inventory can be thrown onto
 * the ground.
 */
package fr.alvelin.hypemode.listeners.all;

import fr.alvelin.hypemode.managers.GameManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class ItemDrop implements Listener {

    GameManager manager = new GameManager();

    @EventHandler
    public void onDrop(PlayerDropItemEvent event){
        if(manager.isMod(event.getPlayer())){
            event.setCancelled(true);
        }
    }

}
