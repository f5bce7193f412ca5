/*
 * Toggles the sender's membership in the staff chat list held by GameManager, or, with the
 * argument list, shows who is in it.
 */
package fr.alvelin.hypemode.commands.all;

import fr.alvelin.hypemode.managers.GameManager;
import fr.alvelin.hypemode.managers.MessageManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffchatCommand implements CommandExecutor {

    GameManager manager = new GameManager();

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)){
            return true;
        }
        Player player = (Player) sender;

        if(player.hasPermission(MessageManager.PERM_STAFFCHAT.get())){
            if(args.length == 0){
                // With no arguments the command is a toggle: a member is removed, anyone else is
                // added, and the matching message is sent.
                if(manager.getStaffchat().contains(player)){
                    manager.getStaffchat().remove(player);
                    MessageManager.SC_DESACTIVE.get(player);
                }else{
                    manager.getStaffchat().add(player);
                    MessageManager.SC_ACTIVE.get(player);
                }
                return true;

            }else{
                if(args[0].equalsIgnoreCase("list")){

                    String list = "";

                    // Each name is prefixed with ", " and the first prefix is stripped later. For
                    // example, Ann and Bob give ", Ann, Bob" and then "Ann, Bob". An empty list
                    // gives an empty string.
                    for(Player pls : manager.getStaffchat()){
                        list += ", " + pls.getName();
                    }

                    player.sendMessage(MessageManager.SC_LIST.get().replaceAll("%list%", list.replaceFirst(", ", "")).replaceAll("&", "§"));
                    return true;
                }else{
                    // Any argument other than list is ignored without a message.
                    return true;
                }
            }

        }else{
            MessageManager.NOPERM.get(player);
        }

        return false;
    }
}
