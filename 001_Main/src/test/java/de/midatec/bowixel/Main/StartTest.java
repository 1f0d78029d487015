/*
 * Runs the plug-in through the stub server with scripted input lines, then checks the saved
 * configuration and every line sent back.
 */
package de.midatec.bowixel.Main;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each call enables the plug-in anew on the same temporary folder, with alice as the sole
     * operator, so values saved by an earlier call are read back.
     */
    private List<String> start(String input) throws Exception {
        List<String> out = new ArrayList<>();
        Bukkit.run(getClass().getClassLoader(), folder.getRoot(), List.of("alice"), new Scanner(input), out::add);
        return out;
    }

    @Test
    public void enableWritesTheDefaultsOnce() throws Exception {
        start("alice /chatfilter add bad");
        // The word list saved by the first run must survive this second enable.
        start("");
        assertTrue(Start.writer.getConfig().getBoolean("System.Informations.IsOpening"));
        assertNotNull(Start.writer.getConfig().getString("Chat.Messages.Success"));
        assertNotNull(Start.writer.getConfig().getString("Chat.Messages.Warning"));
        assertEquals(List.of("bad"), Start.writer.getConfig().getList("Chatfilter.Badwords"));
    }

    @Test
    public void addStoresTheWordOfAPermittedPlayerOnly() throws Exception {
        // Only the last line may change anything or answer: the first has no player name, bob is
        // no operator, and alice's first add has no word.
        List<String> out = start("/chatfilter add a\nbob /chatfilter add b\nalice /chatfilter add\n"
                + "alice /chatfilter remove bad\nalice /chatfilter add bad");
        assertEquals(List.of("bad"), Start.writer.getConfig().getList("Chatfilter.Badwords"));
        assertEquals(List.of("[to alice] " + Start.writer.getConfig().getString("Chat.Messages.Success")), out);
    }

    @Test
    public void chatMasksABadWordInAnyCaseAndWarns() throws Exception {
        // Output 0 is alice's success reply; 'badge' is left as typed.
        List<String> out = start("alice /chatfilter add bad\nbob this badge is BAD");
        assertEquals(List.of("[to bob] " + Start.writer.getConfig().getString("Chat.Messages.Warning"),
                "<bob> this badge is ***** "), out.subList(1, 3));
    }
}
