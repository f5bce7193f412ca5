/*
 * Drives the chat features through the server StandIn loads and compares every printed line: a
 * line tagged with a player's name is a message to that player, and one tagged console went to the
 * server console.
 */
package fr.alvelin.hypemode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ChatTest {

    /**
     * All tests share one server, so quitting everyone keeps one test's players out of the next.
     */
    @AfterEach
    void quit() {
        StandIn.quitAll();
    }

    @Test
    void staffchatTogglesAndLists() {
        String out = StandIn.run("join Alice op", "join Bob hypemode.staffchat", "say Alice /sc", "say Bob /staffchat",
                "say Alice /sc list", "say Bob /sc", "say Alice /sc list", "say Alice /sc");
        // Both /sc and /staffchat toggle; the list shows members in the order they turned it on
        // and drops Bob once he turns it off, and the last /sc leaves the list empty.
        assertEquals(List.of("[Alice] §6[HypeMode] §aStaff chat on.", "[Bob] §6[HypeMode] §aStaff chat on.",
                "[Alice] §6Staff chat: §fAlice, Bob", "[Bob] §6[HypeMode] §cStaff chat off.",
                "[Alice] §6Staff chat: §fAlice", "[Alice] §6[HypeMode] §cStaff chat off."), out.lines().toList());
    }

    @Test
    void staffchatLinesReachOnlyTheStaff() {
        String out = StandIn.run("join Ann op", "join Ben hypemode.staffchat", "join Cal", "say Ann /sc",
                "say Ann hello staff", "say Cal hi", "say Ann /sc");
        // Ann's line reaches Ann and Ben, who hold the permission although Ben never turned staff
        // chat on, but not Cal or the console; Cal's plain line reaches everyone.
        assertEquals(List.of("[Ann] §6[HypeMode] §aStaff chat on.", "[Ann] §c[Staff] §eAnn§7: §fhello staff",
                "[Ben] §c[Staff] §eAnn§7: §fhello staff", "[Ann] <Cal> hi", "[Ben] <Cal> hi", "[Cal] <Cal> hi",
                "[console] <Cal> hi", "[Ann] §6[HypeMode] §cStaff chat off."), out.lines().toList());
    }

    @Test
    void closedChatHoldsBackAllButTheBypass() {
        // The second close only draws the already-closed reply, the op Dee still talks while Eli
        // is held back, and the final open leaves the chat open for later tests.
        String out = StandIn.run("join Dee op", "join Eli", "console cm close", "console cm close", "say Eli hi",
                "say Dee still here", "say Dee /chatmanager open", "say Dee /cm open", "say Eli back");
        assertEquals(List.of("[Dee] §cThe chat was closed by CONSOLE.", "[Eli] §cThe chat was closed by CONSOLE.",
                "[console] §cThe chat was closed by CONSOLE.", "[console] §6[HypeMode] §cThe chat is already closed.",
                "[Eli] §6[HypeMode] §cThe chat is closed.",
                "[Dee] <Dee> still here", "[Eli] <Dee> still here", "[console] <Dee> still here",
                "[Dee] §aThe chat was opened by Dee.", "[Eli] §aThe chat was opened by Dee.",
                "[console] §aThe chat was opened by Dee.", "[Dee] §6[HypeMode] §cThe chat is already open.",
                "[Dee] <Eli> back", "[Eli] <Eli> back", "[console] <Eli> back"), out.lines().toList());
    }

    @Test
    void chatmanagerClearsOrShowsItsUsage() {
        String out = StandIn.run("join Fox", "join Gil hypemode.chatmanager", "say Gil /cm clear", "say Gil /cm",
                "say Gil /cm shout", "say Fox /cm close");
        List<String> expected = new ArrayList<String>();
        // Clearing sends 200 blank lines, one to Fox and then one to Gil each round, and none to
        // the console.
        for (int i = 0; i < 200; i++) {
            expected.addAll(List.of("[Fox]  ", "[Gil]  "));
        }
        // No argument and an unknown argument both give the usage line; Fox, who lacks the
        // permission, is refused.
        expected.addAll(List.of("[Fox] The chat was cleared.", "[Gil] The chat was cleared.", "[console] The chat was cleared.",
                "[Gil] §cUse /chatmanager <open;close;clear>", "[Gil] §cUse /chatmanager <open;close;clear>",
                "[Fox] §6[HypeMode] §cYou do not have permission."));
        assertEquals(expected, out.lines().toList());
    }
}
