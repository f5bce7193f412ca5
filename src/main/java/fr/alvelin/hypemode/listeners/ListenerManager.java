/*
 * Registers the mod-mode event listeners with Bukkit so their handlers start receiving events. The
 * constructor stores the plugin and the server's plugin manager, then register() hands one new
 * instance of each listener to that manager, owned by the plugin.
 */
package fr.alvelin.hypemode.listeners;

import fr.alvelin.hypemode.Mod;
import fr.alvelin.hypemode.listeners.all.BlockBreak;
import fr.alvelin.hypemode.listeners.all.InventoryClick;
import fr.alvelin.hypemode.listeners.all.ItemDrop;
import fr.alvelin.hypemode.listeners.all.ItemPickup;
import fr.alvelin.hypemode.listeners.all.PlayerAsyncChat;
import fr.alvelin.hypemode.listeners.all.PlayerDamage;
import fr.alvelin.hypemode.listeners.all.PlayerInteract;
import fr.alvelin.hypemode.listeners.all.PlayerInteractAtEntity;
import fr.alvelin.hypemode.listeners.all.PlayerMove;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class ListenerManager {

    /**
     * Passed to every registerEvents call as the owning plugin.
     */
    Mod plugin;

    PluginManager pluginManager;

    public ListenerManager(Mod plugin) {
        this.plugin = plugin;
        this.pluginManager = Bukkit.getPluginManager();
    }

    /**
     * Call once after construction: each call registers fresh listener instances, so a second call
     * would make every handler run twice per event.
     */
    public void register(){
        pluginManager.registerEvents(new ItemPickup(), plugin);
        pluginManager.registerEvents(new ItemDrop(), plugin);
        pluginManager.registerEvents(new PlayerDamage(), plugin);
        pluginManager.registerEvents(new InventoryClick(), plugin);
        pluginManager.registerEvents(new PlayerInteract(), plugin);
        pluginManager.registerEvents(new PlayerInteractAtEntity(), plugin);
        pluginManager.registerEvents(new PlayerMove(), plugin);
        pluginManager.registerEvents(new BlockBreak(), plugin);
        pluginManager.registerEvents(new PlayerAsyncChat(), plugin);
    }

}
