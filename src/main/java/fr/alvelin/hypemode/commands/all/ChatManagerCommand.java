/*
 * Lets staff open, close or clear the public chat. The open/closed flag is a static field shared
 * by every instance and read through isChatState. Open and close each act only when they change
 * the state, and then announce the change to everyone with the sender's name.
 */
package fr.alvelin.hypemode.commands.all;

import fr.alvelin.hypemode.managers.MessageManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatManagerCommand implements CommandExecutor {

    /**
     * True means chat is open. The server starts with it open, and the flag lives only in memory.
     */
    public static boolean chatState = true;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(sender.hasPermission(MessageManager.PERM_CHATMANAGER.get())){
            if(args.length == 0){
                sender.sendMessage("§cUse /chatmanager <open;close;clear>");
            }else{

                if(args[0].equalsIgnoreCase("open")){
                    // Opening a chat that is already open leaves the flag alone and only sends
                    // CM_NO_CLOSE to the sender.
                    if(chatState == false){
                        chatState = true;
                        Bukkit.broadcastMessage(MessageManager.CM_OPEN.get().replaceAll("&", "§").replaceAll("%player%", sender.getName()));
                        return true;
                    }else{
                        MessageManager.CM_NO_CLOSE.get(sender);
                        return true;
                    }
                }else if(args[0].equalsIgnoreCase("close")){
                    if(chatState == true){
                        chatState = false;
                        Bukkit.broadcastMessage(MessageManager.CM_CLOSE.get().replaceAll("&", "§").replaceAll("%player%", sender.getName()));
                        return true;
                    }else{
                        MessageManager.CM_NO_OPEN.get(sender);
                        return true;
                    }
                }else if(args[0].equalsIgnoreCase("clear")){
                    // Sends 200 blank lines to every online player so that earlier messages scroll
                    // out of view, then broadcasts CM_CLEAR. This runs whatever the value of
                    // chatState.
                    for(int i = 0; i < 200; i++){
                        for(Player pls : Bukkit.getOnlinePlayers()){
                            pls.sendMessage(" ");
                        }
                    }

                    Bukkit.broadcastMessage(MessageManager.CM_CLEAR.get());

                    return true;
                }else{
                    sender.sendMessage("§cUse /chatmanager <open;close;clear>");
                }

            }
        }else{
            MessageManager.NOPERM.get(sender);
        }

        // Reached on usage errors and on missing permission; returning false lets Bukkit also show
        // the command's usage text.
        return false;
    }

    /***
     * can player send a message in chatState
     * @return boolean
     */

    public static boolean isChatState() {
        return chatState;
    }
}
