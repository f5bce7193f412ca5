package fr.alvelin.hypemode;

import fr.alvelin.hypemode.commands.CommandManager;
import fr.alvelin.hypemode.listeners.ListenerManager;

import org.bukkit.plugin.java.JavaPlugin;

public class Mod extends JavaPlugin {

    private static Mod instance;

    /***
     * Called when the plugin bukkit loaded
     */

    @Override
    public void onEnable() {
        // Set first: the managers and ModItems reach the plugin through getInstance(), which
        // returns null until this line runs.
        instance = this;

        new CommandManager(getInstance()).register();
        new ListenerManager(getInstance()).register();

        this.saveDefaultConfig();
    }

    /***
     * Called when the plugin is disable
     */

    @Override
    public void onDisable() {
    }

    /***
     * get instance of the main class
     * @return Mod
     */

    public static Mod getInstance() {
        return instance;
    }
}
