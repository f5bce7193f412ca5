/*
 * Records a report from one player against another online player and alerts every online player
 * who holds the report-alert permission. The target must be named exactly, must not be the sender,
 * must not already be reported and must not be an operator. A report that passes every check is
 * stored through ReportManager with the current time.
 */
package fr.alvelin.hypemode.commands.all;

import fr.alvelin.hypemode.managers.MessageManager;
import fr.alvelin.hypemode.managers.report.Report;
import fr.alvelin.hypemode.managers.report.ReportManager;

import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)){
            return true;
        }
        Player player = (Player) sender;

        String reason = "";

        if(player.hasPermission(MessageManager.PERM_REPORT.get())){

            if(args.length >= 2){
                try{

                    // getPlayerExact gives null for an offline or mistyped name. The exception
                    // raised once reported is used lands in the catch, which sends the usage
                    // message.
                    Player reported = Bukkit.getPlayerExact(args[0]);

                    if(args[0].equalsIgnoreCase(player.getName())){
                        MessageManager.CANNOT_REPORT_YOURSELF.get(player);
                        return true;
                    }

                    if(ReportManager.isReported(reported)){
                        MessageManager.ALREADY_REPORTED.get(player);
                        return true;
                    }

                    if(reported.isOp()){
                        MessageManager.CANNOT_REPORT.get(player);
                        return true;
                    }

                    // Every argument, the name included, is appended after a space, and then the
                    // name and the space after it are cut once. For example, the args Steve fly
                    // hack give " Steve fly hack" and then " fly hack", which keeps a leading
                    // space.
                    for(String string : args){
                        reason += " " + string;
                    }

                    reason = reason.replaceFirst(args[0] + " ", "");

                    new ReportManager().report(new Report(player, reported, new Date(), reason));

                    MessageManager.REPORT.get(player, reported);

                    for(Player pls : Bukkit.getOnlinePlayers()){
                        if(pls.hasPermission(MessageManager.PERM_REPORT_ALERT.get())){
                            MessageManager.REPORT_ALERT.get(pls, reported, reason);
                        }
                    }
                    return true;

                }catch(Exception e){
                    player.sendMessage("Use /report <online player> <reason>");
                }

            }else{
                player.sendMessage("Use /report <online player> <reason>");
            }

        }else{
            MessageManager.NOPERM.get(player);
        }

        return false;
    }
}
