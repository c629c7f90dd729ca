package com.quasaren.main;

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
}
