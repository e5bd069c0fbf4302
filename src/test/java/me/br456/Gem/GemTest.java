/*
 * Runs the plugin end to end by sending console lines through the stub server and comparing
 * everything printed. Each type call starts a fresh server on the test's temporary folder, so only
 * what the plugin saved to config.yml survives between calls. A line reads "join name", "op name",
 * or a sender followed by a command and its arguments.
 */
package me.br456.Gem;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class GemTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String type(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Bukkit server = new Bukkit(folder.getRoot());
        for (String line : lines) {
            server.type(line);
        }
        System.setOut(console);
        return out.toString();
    }

    @Test
    public void joinStoresAndShowsBalance() throws Exception {
        assertEquals("[ann] Edelsteine {ann=0}\n", type("join ann"));
        assertEquals(0, SettingsManager.getInstance().getConfig().get("ann"));
        // These three lines print too, but that output is dropped. The join that follows can only
        // show 9 because gemset saved it to config.yml.
        type("join ann", "op ann", "ann gemset 9 ann");
        assertEquals("[ann] Edelsteine {ann=9}\n", type("join ann"));
    }

    @Test
    public void commandsChangeAndShowBalance() throws Exception {
        // The expected lines need "BO" to reach bob, which the stub's case-insensitive prefix
        // lookup in getPlayer allows. They also need gemsub -4 to raise 12 to 16.
        assertEquals("[ann] Edelsteine {ann=0}\n[bob] Edelsteine {bob=0}\n"
                + "[bob] Edelsteine {bob=12}\n[bob] Edelsteine {bob=16}\n[ann] Edelsteine {ann=-1000000}\n",
                type("join ann", "join bob", "op ann",
                        "ann gemadd 12 BO", "ann gemsub -4 bob", "ann gemset -1000000 ann"));
    }

    @Test
    public void refusalsChangeNothing() throws Exception {
        // Each refused command prints one message, and the closing gemadd 0 shows ann still at 0.
        // The first two refusals come before op: one from a non-player and one from a non-op.
        assertEquals("[ann] Edelsteine {ann=0}\n"
                + "[console] Sie mussen ein Spieler gem Manager verwenden!\n"
                + "[ann] Sie sind nicht berechtigt, dies zu tun!\n"
                + "[ann] Muss die Hohe der Edelsteine hinzugefugt werden sollen!\n"
                + "[ann] Sie mussen die Spieler!\n"
                + "[ann] Die maximale Anzahl ist 1000000\n"
                + "[ann] Die kleinste Zahl ist -1000000\n"
                + "[ann] Konnte nicht gefunden werden Spieler bob!\n"
                + "[ann] Edelsteine {ann=0}\n",
                type("join ann", "console gemadd 5 ann", "ann gemsub 5 ann", "op ann", "ann gemset",
                        "ann gemadd 5", "ann gemadd 1000001 ann", "ann gemsub -1000001 ann",
                        "ann gemset 5 bob", "ann gemadd 0 ann"));
    }
}
