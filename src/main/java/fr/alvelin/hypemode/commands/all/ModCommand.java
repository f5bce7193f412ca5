/*
 * Toggles mod mode for the player who runs /mod. GameManager decides whether the player is already
 * in it, and the matching removeMod or addMod call is followed by an inventory refresh and a
 * message.
 */
package fr.alvelin.hypemode.commands.all;

import fr.alvelin.hypemode.managers.GameManager;
import fr.alvelin.hypemode.managers.MessageManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ModCommand implements CommandExecutor {

    GameManager manager = new GameManager();

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Only a player can use mod mode; the console or a command block is filtered out.
        if(!(sender instanceof Player)){
            return true;
        }
        Player player = (Player) sender;

        if(player.hasPermission(MessageManager.PERM_USE.get())){
            if(manager.isMod(player)){
                manager.removeMod(player);
                // Sends the changed inventory to the client right away, after GameManager has
                // altered it.
                player.updateInventory();
                MessageManager.DESACTIVE.get(player);
            }else{
                manager.addMod(player);
                player.updateInventory();
                MessageManager.ACTIVE.get(player);
            }
            return true;

        }else{
            MessageManager.NOPERM.get(player);
        }

        return false;
    }
}
