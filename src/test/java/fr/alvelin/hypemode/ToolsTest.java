/*
 * Each tool is picked by the held slot and used either alone, with "use name", or on a player,
 * with "use name target"; results are read from printed messages and the show output.
 */
package fr.alvelin.hypemode;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Page 1 holds invsee (slot 0), endersee (1), freeze (2) and kill (3); page 2, reached with the page
 * item in slot 7, holds randomtp (1), push (2) and cave (3).
 */
class ToolsTest {

    @AfterEach
    void quit() {
        StandIn.quitAll();
    }

    @Test
    void caveListsThePlayersBelowY28WithoutBypass() {
        // Only Bob qualifies: Carl is at 70, Dan holds the bypass permission, and Alice is at the
        // join height 64.
        String out = StandIn.run("join Alice op", "join Bob", "join Carl", "join Dan hypemode.mod.bypass",
                "move Bob 3 12 3", "move Carl 0 70 0", "move Dan 0 5 0",
                "say Alice /mod", "hold Alice 7", "use Alice", "hold Alice 3", "use Alice", "show Alice");
        assertTrue(out.contains("open \"Cave\""));
        assertTrue(out.contains("open slot 0: SKULL_ITEM x1 name \"§eBob\" lore [§6Y: §712.0, Click to teleport]"));
        assertFalse(out.contains("open slot 1:"));

        String click = StandIn.run("click Alice 0", "show Alice");
        assertTrue(click.contains("InventoryClickEvent cancelled"));
        assertTrue(click.contains("Alice at 3.0 12.0 3.0"));
    }

    @Test
    void pushAndRandomTeleport() {
        // Fay faces yaw 90 and pitch 0, so her look is about (-1, -0, 0); the push leaves her
        // velocity at -2 on x and -0 on y, twice her look, while z, a tiny cosine of 90 degrees,
        // is not matched.
        String alone = StandIn.run("join Fay op", "move Fay 0 64 0 90 0", "say Fay /mod", "hold Fay 7", "use Fay",
                "hold Fay 2", "use Fay", "hold Fay 1", "use Fay", "show Fay");
        assertTrue(alone.contains("velocity -2.0,-0.0,"));
        assertTrue(alone.contains("[Fay] §6[HypeMode] §cNot enough players online."));

        StandIn.run("join Gus", "move Gus 7 80 7");
        // After forty uses Fay must stand at Gus's 7 80 7, and Gus is the only other player
        // online.
        StandIn.run(Collections.nCopies(40, "use Fay").toArray(new String[0]));
        assertTrue(StandIn.run("show Fay").contains("Fay at 7.0 80.0 7.0"));
    }

    @Test
    void invseeEnderseeAndKillActOnTheTarget() {
        String out = StandIn.run("join Hal op", "join Ivy", "say Hal /mod", "use Hal Ivy", "give Ivy DIAMOND_SWORD", "show Hal");
        assertTrue(out.contains("open \"container.inventory\""));
        // The sword given after the inventory opened shows in the view, so the view follows Ivy's
        // live inventory.
        assertTrue(out.contains("open slot 0: DIAMOND_SWORD x1"));
        assertTrue(StandIn.run("hold Hal 1", "use Hal Ivy", "show Hal").contains("open \"container.enderchest\""));
        // The kill tool in slot 3 drops Ivy's health to 0.
        assertTrue(StandIn.run("hold Hal 3", "use Hal Ivy", "show Ivy").contains("health 0.0"));
    }

    @Test
    void freezeToolHoldsTheTargetUntilUsedAgain() {
        String frozen = StandIn.run("join Jan op", "join Kim", "say Jan /mod", "hold Jan 2", "use Jan Kim",
                "move Kim 5 64 5", "show Kim");
        assertTrue(frozen.contains("[Jan] §6[HypeMode] §bKim is frozen."));
        assertTrue(frozen.contains("[Kim] §6[HypeMode] §bYou are frozen by a staff member."));
        // Kim's move was cancelled, so she stays at the join spot 0 64 0.
        assertTrue(frozen.contains("Kim at 0.0 64.0 0.0"));

        String free = StandIn.run("use Jan Kim", "move Kim 5 64 5", "show Kim");
        assertTrue(free.contains("[Jan] §6[HypeMode] §bKim is no longer frozen."));
        assertTrue(free.contains("[Kim] §6[HypeMode] §bYou are no longer frozen."));
        // A second use on Kim frees her, and the same move now goes through.
        assertTrue(free.contains("Kim at 5.0 64.0 5.0"));
    }

    @Test
    void aBypassingPlayerIsNotTouched() {
        String out = StandIn.run("join Lea op", "join Max hypemode.mod.bypass", "say Lea /mod", "hold Lea 3",
                "use Lea Max", "show Max");
        assertTrue(out.contains("[Lea] §6[HypeMode] §cThis player cannot be targeted."));
        // The kill tool is refused on Max, and his health stays at 20.
        assertTrue(out.contains("health 20.0"));
    }
}
