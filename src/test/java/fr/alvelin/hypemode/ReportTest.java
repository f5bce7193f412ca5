/*
 * Checks reporting through the server StandIn loads: who may report whom, who gets the alert, and
 * how the report list opens, teleports and removes entries.
 */
package fr.alvelin.hypemode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ReportTest {

    @AfterEach
    void quit() {
        StandIn.quitAll();
    }

    @Test
    void reportAlertsTheStaffOrIsRefused() {
        String out = StandIn.run("join Rita hypemode.report", "join Sam", "join Staff hypemode.report.alert",
                "say Rita /report Sam spam bot");
        // Only the reporter's confirmation and the alert to Staff, who holds the alert permission,
        // are printed; Sam is not told.
        assertEquals(List.of("[Rita] §6[HypeMode] §aYou reported Sam.",
                "[Staff] §6[HypeMode] §cSam was reported:§f spam bot"), out.lines().toList());

        String refused = StandIn.run("join Oscar op", "say Rita /report Sam again", "say Rita /report rita me",
                "say Rita /report Oscar op", "say Rita /report Sam", "say Rita /report Nobody x", "say Sam /report Rita x",
                "console report Sam x");
        // The refusals in order: a repeat report, a self report typed in lower case, an op target,
        // then a missing reason and an unknown name, which both give the usage line, and finally
        // Sam without the permission; the console's report prints nothing.
        assertEquals(List.of("[Rita] §6[HypeMode] §cThis player is already reported.",
                "[Rita] §6[HypeMode] §cYou cannot report yourself.",
                "[Rita] §6[HypeMode] §cThis player cannot be reported.",
                "[Rita] Use /report <online player> <reason>",
                "[Rita] Use /report <online player> <reason>",
                "[Sam] §6[HypeMode] §cYou do not have permission."), refused.lines().toList());
    }

    @Test
    void reportListShowsTheReportedAndAClickTeleportsAndUnreports() {
        // Ned is reported, then quits and joins again, and is still listed.
        String list = StandIn.run("join Mia op", "join Ned", "join Ola", "move Ola 4 50 4", "say Mia /report Ned hacking",
                "say Mia /report Ola spam", "quit Ned", "join Ned", "say Mia /mod", "say Mia /reportlist", "show Mia");
        assertTrue(list.contains("open \"§cReportList\""));
        assertTrue(list.contains("open slot 0: SKULL_ITEM x1 durability 3 name \"§cOla\""));
        assertTrue(list.contains("open slot 1: SKULL_ITEM x1 durability 3 name \"§cNed\" lore [§7By: §fMia, §7At: §f"));
        // The lore is checked in two pieces so that the At value is left out of the match.
        assertTrue(list.contains("§7Reason:§f hacking] enchants {} owner Ned"));

        // Clicking Ola's head in slot 0 takes Mia to Ola at 4 50 4 and removes Ola from the list.
        String click = StandIn.run("click Mia 0", "show Mia");
        assertTrue(click.contains("InventoryClickEvent cancelled"));
        assertTrue(click.contains("Mia at 4.0 50.0 4.0"));

        String after = StandIn.run("say Mia /reportlist", "show Mia");
        assertTrue(after.contains("name \"§cNed\""));
        assertFalse(after.contains("§cOla"));
    }
}
