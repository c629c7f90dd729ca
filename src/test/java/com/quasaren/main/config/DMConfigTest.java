/*
 * Checks that the mod's config file round-trips. After a start the file holds the Server Side and
 * Tardis categories, hand edits are read back by the /dm-load-config command, and a config-changed
 * event reloads the fields only when it carries this mod's id. The test first saves the original
 * file text and the three fields it touches. It restores all of them in the finally block, because
 * the file sits in the shared config directory and later tests start from it.
 */
package com.quasaren.main.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.main.StartTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import org.junit.Test;

public class DMConfigTest {

    /**
     * Reads the whole file as UTF-8 text; write is its inverse and replaces the file's whole
     * contents.
     */
    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    private static void write(File f, String s) throws Exception {
        Files.write(f.toPath(), s.getBytes(StandardCharsets.UTF_8));
    }

    /** The start writes the config file; /dm-load-config and this mod's change event read edits back. */
    @Test
    public void configFileIsWrittenAndReadBack() throws Exception {
        StartTest.run();
        File file = new File(Loader.instance().getConfigDir(), "Dalek Mod Config.cfg");
        String original = read(file);
        // The current values are captured so the text replacements can target the exact lines the
        // start wrote; with a rate of 5, for example, the line I:"Dalek spawn rate"=5 becomes =9.
        int rate = DMConfig.serverSide.DalekSpawnRate;
        String prefix = DMConfig.serverSide.HANDLES_PREFIX;
        String[] blocked = DMConfig.tardis.blockedDimensions;
        try {
            assertTrue(original, original.contains("\"Server Side\" {") && original.contains("I:\"Dalek spawn rate\"=" + rate)
                    && original.contains("\"Tardis\" {") && original.contains("B:\"Render BOTI\"="));
            // The prefix match includes the trailing newline so that only the whole value is
            // swapped, and the new value ends in a space that the assertion checks survives
            // reading. The list edit puts two entries directly after the opening '<' of the
            // blocked-dimensions list.
            write(file, original.replace("I:\"Dalek spawn rate\"=" + rate, "I:\"Dalek spawn rate\"=9")
                    .replace("S:\"Handles prefix\"=" + prefix + "\n", "S:\"Handles prefix\"=[H] \n")
                    .replace("S:\"Blocked dimensions\" <\n", "S:\"Blocked dimensions\" <\n            7\n            -1\n"));
            String out = StartTest.run("/dm-load-config");
            assertTrue(out, out.contains("Dalek Mod config reloaded"));
            assertEquals(9, DMConfig.serverSide.DalekSpawnRate);
            assertEquals("[H] ", DMConfig.serverSide.HANDLES_PREFIX);
            assertArrayEquals(new String[] { "7", "-1" }, DMConfig.tardis.blockedDimensions);

            // A change event of another mod leaves the fields alone; this mod's reloads them.
            write(file, read(file).replace("I:\"Dalek spawn rate\"=9", "I:\"Dalek spawn rate\"=11"));
            // The file now says 11 but the field still holds 9. An event for another mod id must
            // not re-read the file, so the value stays 9 until the event names thedalekmod.
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod", null, true, false));
            assertEquals(9, DMConfig.serverSide.DalekSpawnRate);
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("thedalekmod", null, true, false));
            assertEquals(11, DMConfig.serverSide.DalekSpawnRate);
        } finally {
            // Restoring both the file and the fields keeps the edits out of later tests even when
            // an assertion above failed.
            write(file, original);
            DMConfig.serverSide.DalekSpawnRate = rate;
            DMConfig.serverSide.HANDLES_PREFIX = prefix;
            DMConfig.tardis.blockedDimensions = blocked;
        }
    }
}
