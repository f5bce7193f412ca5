/*
 * Runs mod mode through the server StandIn loads, reading the player's state from the show
 * action's output and checking the saved inventory file under the data folder.
 */
package fr.alvelin.hypemode;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ModModeTest {

    @AfterEach
    void quit() {
        StandIn.quitAll();
    }

    @Test
    void modSavesTheInventoryDrawsTheToolsAndGivesItBack() {
        File saved = new File(StandIn.DATA, "players/Alice.yml");
        String on = StandIn.run("join Alice op", "give Alice DIAMOND_SWORD", "give Alice DIAMOND_HELMET helmet",
                "say Alice /mod", "show Alice");
        // Turning mod mode on saves a file, grants flight, puts tools in slots 0, 7 and 8, and
        // empties the helmet slot and the sword.
        assertTrue(on.contains("[Alice] §6[HypeMode] §aMod mode on."));
        assertTrue(saved.exists());
        assertTrue(on.contains("flight true"));
        assertTrue(on.contains("slot 0: CHEST x1 name \"§aInventory\" lore [Right-click a player, to see their inventory]"));
        assertTrue(on.contains("slot 7: PAPER x1 name \"§6Page 2\""));
        assertTrue(on.contains("slot 8: INK_SACK x1 durability 1 name \"§cLeave mod mode\""));
        assertTrue(on.contains("helmet null"));
        assertFalse(on.contains("DIAMOND_SWORD"));

        // Turning it off puts the sword and helmet back, removes the tools and flight, and deletes
        // the save file.
        String off = StandIn.run("say Alice /mod", "show Alice");
        assertTrue(off.contains("[Alice] §6[HypeMode] §cMod mode off."));
        assertTrue(off.contains("slot 0: DIAMOND_SWORD x1"));
        assertTrue(off.contains("helmet DIAMOND_HELMET x1"));
        assertFalse(off.contains("CHEST"));
        assertTrue(off.contains("flight false"));
        assertFalse(saved.exists());
    }

    @Test
    void modNeedsThePermissionAndAPlayer() {
        String out = StandIn.run("join Bob", "say Bob /mod", "show Bob", "console mod");
        assertTrue(out.contains("[Bob] §6[HypeMode] §cYou do not have permission."));
        assertTrue(out.contains("flight false"));
        assertFalse(new File(StandIn.DATA, "players/Bob.yml").exists());
        // The console's /mod prints nothing at all, not even a refusal.
        assertFalse(out.contains("[console]"));
    }

    @Test
    void leavingModModeKeepsACreativePlayersFlight() {
        // Cleo turns mod mode on and off again in creative mode and still has flight at the end.
        assertTrue(StandIn.run("join Cleo op", "gamemode Cleo creative", "say Cleo /mod", "say Cleo /mod", "show Cleo")
                .contains("flight true"));
    }

    @Test
    void modModeCancelsWorldChangesAndDamage() {
        String on = StandIn.run("join Dana op", "give Dana STICK", "say Dana /mod", "break Dana", "drop Dana",
                "pickup Dana STICK", "damage Dana 5", "click Dana 0", "show Dana");
        for (String event : new String[] {"BlockBreak", "PlayerDropItem", "PlayerPickupItem", "EntityDamage", "InventoryClick"}) {
            assertTrue(on.contains(event + "Event cancelled"), event);
        }
        // The 5 damage was cancelled, so health stays at the starting 20.
        assertTrue(on.contains("health 20.0"));

        String off = StandIn.run("say Dana /mod", "break Dana", "drop Dana", "pickup Dana STICK", "damage Dana 5",
                "click Dana 0", "show Dana");
        assertFalse(off.contains("cancelled"));
        // Out of mod mode the same 5 damage lands: 20 minus 5 gives 15.
        assertTrue(off.contains("health 15.0"));
    }

    @Test
    void pageToolSwapsThePagesAndQuitToolLeaves() {
        // Using the page item in slot 7 brings in page 2, with a Knockback IV stick in slot 0, and
        // turns the page item into Page 1.
        String page2 = StandIn.run("join Eve op", "say Eve /mod", "hold Eve 7", "use Eve", "show Eve");
        assertTrue(page2.contains("slot 0: STICK x1 name \"§eKnockback\" lore [Hit a player to test their knockback] enchants {KNOCKBACK=4}"));
        assertTrue(page2.contains("slot 7: PAPER x1 name \"§6Page 1\""));
        assertFalse(page2.contains("slot 0: CHEST"));

        // Slot 7 is still held, so a second use goes back to page 1.
        assertTrue(StandIn.run("use Eve", "show Eve").contains("slot 0: CHEST"));

        // The item in slot 8 ends mod mode and takes the tools away.
        String quit = StandIn.run("hold Eve 8", "use Eve", "show Eve");
        assertTrue(quit.contains("[Eve] §6[HypeMode] §cMod mode off."));
        assertFalse(quit.contains("INK_SACK"));
    }
}
