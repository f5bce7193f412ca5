/*
 * Cancels any EntityDamageEvent, whatever its cause, whose victim is a player the GameManager
 * reports as in mod mode.
 */
package fr.alvelin.hypemode.listeners.all;

import fr.alvelin.hypemode.managers.GameManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

/**
 * Keeps players in mod mode from taking damage.
 */
public class PlayerDamage implements Listener {

    GameManager manager = new GameManager();

    @EventHandler
    public void onDamage(EntityDamageEvent event){
        // The instanceof test runs first, so the cast only ever meets a player.
        if(event.getEntity() instanceof Player && manager.isMod((Player) event.getEntity())){
            event.setCancelled(true);
        }
    }

}
