/*
 * Binds each command the plugin uses to its executor, and gives staffchat and chatmanager the
 * short aliases sc and cm.
 */
package fr.alvelin.hypemode.commands;

import fr.alvelin.hypemode.Mod;
import fr.alvelin.hypemode.commands.all.ChatManagerCommand;
import fr.alvelin.hypemode.commands.all.ModCommand;
import fr.alvelin.hypemode.commands.all.ReportCommand;
import fr.alvelin.hypemode.commands.all.ReportListCommand;
import fr.alvelin.hypemode.commands.all.StaffchatCommand;

import java.util.Arrays;

/***
 * Main class to register all command
 */

public class CommandManager {

    Mod plugin;

    /**
     * constructor of the class
     * @param plugin
     */

    public CommandManager(Mod plugin){
        this.plugin = plugin;
    }

    /***
     * This method register all commands
     */

    public void register(){
        // getCommand only finds commands listed in the plugin's plugin.yml and returns null for
        // any other name. Each name here must therefore match that file, or register fails with a
        // NullPointerException.
        plugin.getCommand("mod").setExecutor(new ModCommand());
        plugin.getCommand("report").setExecutor(new ReportCommand());
        plugin.getCommand("reportlist").setExecutor(new ReportListCommand());
        plugin.getCommand("staffchat").setExecutor(new StaffchatCommand());
        plugin.getCommand("staffchat").setAliases(Arrays.asList("sc"));
        plugin.getCommand("chatmanager").setExecutor(new ChatManagerCommand());
        plugin.getCommand("chatmanager").setAliases(Arrays.asList("cm"));

    }
}
