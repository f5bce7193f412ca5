package fr.alvelin.hypemode.listeners.all;

import fr.alvelin.hypemode.commands.all.ReportListCommand;
import fr.alvelin.hypemode.managers.GameManager;
import fr.alvelin.hypemode.managers.report.ReportManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryClick implements Listener {

    GameManager manager = new GameManager();

    @EventHandler
    public void onClick(InventoryClickEvent event){
        // The clicker is cast to Player; the checks in this block apply only to players in mod mode.
        if(manager.isMod((Player) event.getWhoClicked())){

            // Every click in the report list or the Cave list is cancelled so its heads can't be
            // taken out.
            if(event.getInventory().getTitle() == ReportListCommand.getInv().getTitle() || event.getInventory().getTitle().equals("Cave")) {
                event.setCancelled(true);

                if (event.getCurrentItem() == null){
                    return;
                }

                if(!event.getCurrentItem().hasItemMeta()){
                    return;
                }

                if(!event.getCurrentItem().getItemMeta().hasDisplayName()){
                    return;
                }

                // With the colour codes stripped, the item's display name is the reported player's
                // name.
                String name = ChatColor.stripColor(event.getCurrentItem().getItemMeta().getDisplayName());

                try {
                    event.getWhoClicked().teleport(Bukkit.getPlayer(name));
                    // This runs only if the teleport did not throw, so the report is kept when the
                    // player can't be reached. A Cave head closes no report.
                    if(event.getInventory().getTitle() == ReportListCommand.getInv().getTitle()) {
                        new ReportManager().unreport(Bukkit.getPlayer(name));
                    }
                } catch (Exception e) {
                    // reported player is offline or unknown
                }
            }

            // Also locks the mod's own inventory so the tools can't be moved.
            if(event.getClickedInventory() == event.getWhoClicked().getInventory()){
                event.setCancelled(true);
            }
        }

        // Staff outside mod mode can open the report list too; its heads stay in it.
        if(event.getInventory().getTitle() == ReportListCommand.getInv().getTitle()){
            event.setCancelled(true);
        }
    }

}
