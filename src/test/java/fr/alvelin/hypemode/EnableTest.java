/*
 * Checks that enabling the plugin wrote its config and bound every command name and alias.
 */
package fr.alvelin.hypemode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class EnableTest {

    @Test
    void enableWritesTheConfigAndBindsEveryCommand() {
        // Reading StandIn.DATA first runs StandIn's static block, which enables the plugin, so the
        // file must already exist here.
        assertTrue(new File(StandIn.DATA, "config.yml").exists());
        String out = StandIn.run("join Nobody", "say Nobody /mod", "say Nobody /report", "say Nobody /reportlist",
                "say Nobody /staffchat", "say Nobody /sc", "say Nobody /chatmanager", "say Nobody /cm");
        assertEquals(Collections.nCopies(7, "[Nobody] §6[HypeMode] §cYou do not have permission."), out.lines().toList());
    }
}
