/*
 * Shows staff a 54-slot chest that lists every online reported player as a head, with its name and
 * lore taken from the report-item config section. One static inventory serves all viewers. Each
 * run clears it and refills it, so anyone already looking at it sees the new contents.
 */
package fr.alvelin.hypemode.commands.all;

import fr.alvelin.hypemode.Mod;
import fr.alvelin.hypemode.managers.ItemManager;
import fr.alvelin.hypemode.managers.MessageManager;
import fr.alvelin.hypemode.managers.report.Report;
import fr.alvelin.hypemode.managers.report.ReportManager;

import java.text.SimpleDateFormat;
import java.util.regex.Matcher;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class ReportListCommand implements CommandExecutor {

    static Inventory inv = Bukkit.createInventory(null, 54, "§cReportList");

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if(!(sender instanceof Player)){
            return true;
        }
        Player player = (Player) sender;

        if(player.hasPermission(MessageManager.PERM_REPORT_LIST.get())){

            inv.clear();

            // Only online players are listed, so reports on players who have left are not shown.
            // Beyond 54 heads addItem has no room, and the extra heads are left out.
            for(Player pls : Bukkit.getOnlinePlayers()){
                if(ReportManager.isReported(pls)){

                    // %date% uses a 24-hour clock plus an AM/PM marker, so 14:05:09 shows as
                    // 14.05.09 PM. %n splits the lore into lines.
                    Report report = ReportManager.getReport(pls);

                    // the reason is free text typed by players, so it is quoted before use as a replacement
                    String[] lore = Mod.getInstance().getConfig().getString("report-item.lore")
                            .replaceAll("&", "§").replaceAll("%author%", report.getReporter().getName())
                            .replaceAll("%date%", new SimpleDateFormat("HH.mm.ss a").format(report.getDate()))
                            .replaceAll("%reason%", Matcher.quoteReplacement(report.getReason()))
                            .split("%n");

                    // Damage value 3 is the player-head form of SKULL_ITEM, which setSkullOwner
                    // needs to show the reported player's skin.
                    inv.addItem(new ItemManager(Material.SKULL_ITEM)
                                .setDurability((short) 3)
                                .setSkullOwner(pls.getName())
                                .setLore(lore)
                                .setName(Mod.getInstance().getConfig().getString("report-item.name")
                                        .replaceAll("&", "§").replaceAll("%player%", pls.getName())).build());

                }
            }

            player.openInventory(inv);
            return true;

        }else{
            MessageManager.NOPERM.get(player);
        }

        return false;
    }

    public static Inventory getInv() {
        return inv;
    }
}
