package com.quasaren.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class StartTest {

    /** Runs lines through the started program as the operator player and returns what it printed. */
    public static String run(String... lines) throws Exception {
        Start.start();
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            Start.run(new BufferedReader(new StringReader(String.join("\n", lines))));
        } finally {
            System.setOut(old);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void startsAndAnswersACommandOfTheMod() throws Exception {
        String out = run("/dalek-mod version");
        assertTrue(out, out.contains("You are playing: ") && out.contains("Dalek Mod Testbuild"));
    }

    /** A line without "/" is chat that reaches every player; a client command runs on the client, not on the server. */
    @Test
    public void typedChatIsBroadcastAndClientCommandsRunOnTheClient() throws Exception {
        String name = "Rory" + System.nanoTime() % 100000; // the fez list is kept on disk
        String out = run("hello everyone", "/add-fez " + name);
        assertTrue(out, out.contains("<" + Start.player.func_70005_c_() + "> hello everyone"));
        assertTrue(out, out.contains(name + " now wears a fez") && com.quasaren.client.data.FezData.hasFez(name));
        assertFalse(out, out.contains("commands.generic.notFound"));
    }
}
