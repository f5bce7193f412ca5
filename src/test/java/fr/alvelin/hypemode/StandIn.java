/*
 * Gives tests one shared server: run feeds it action lines and returns what they print, and
 * quitAll empties it between tests.
 */
package fr.alvelin.hypemode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.entity.Player;

/**
 * The stand-in server with the packaged plugin jar loaded, once a JVM, on a fresh data folder.
 */
final class StandIn {

    static final File DATA = new File("plugins/HypeMode");

    static {
        try {
            if (DATA.exists()) {
                try (Stream<Path> files = Files.walk(DATA.toPath())) {
                    // Deleting in reverse path order removes files before their folders, since a
                    // folder must be empty to be deleted.
                    files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
                }
            }
            // A failure here fails StandIn's class initialization, and with it every test.
            StandInServer.load(new File(System.getProperty("plugin.jar")));
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private StandIn() {
    }

    /** Does the console actions and returns what they print. */
    static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output is redirected only while the actions run and is restored in finally, so an action
        // that throws still gives System.out back.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            for (String line : lines) {
                StandInServer.exec(line);
            }
        } finally {
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    static void quitAll() {
        // The list is copied first because each quit removes a player from the list being looped
        // over.
        for (Player player : new ArrayList<Player>(Bukkit.getOnlinePlayers())) {
            run("quit " + player.getName());
        }
    }
}
