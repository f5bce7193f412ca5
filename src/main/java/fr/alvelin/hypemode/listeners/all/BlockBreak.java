/*
 * Cancels block breaking by any player whom GameManager reports as in mod mode, so blocks stay
 * intact while moderating.
 */
package fr.alvelin.hypemode.listeners.all;

import fr.alvelin.hypemode.managers.GameManager;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class BlockBreak implements Listener {

    GameManager manager = new GameManager();

    @EventHandler
    public void onBreak(BlockBreakEvent event){
        if(manager.isMod(event.getPlayer())){
            event.setCancelled(true);
        }
    }

}
