package com.quasaren.common.commands;

import static org.junit.Assert.assertTrue;

import com.quasaren.main.StartTest;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class CommandDMTest {

    /** "/dalek-mod tardis" finds a TARDIS standing on the player's -x side too. */
    @Test
    public void findsATardisOnTheMinusXSide() throws Exception {
        // The test player's TARDIS, placed and claimed by the commands test's helper.
        DMSlashCommandsTest.ownTardis();
        try {
            DMSlashCommandsTest.toOverworld(DMSlashCommandsTest.ownTardisPos().func_177982_a(2, 0, 0));
            String out = StartTest.run("/dalek-mod tardis toggle-lock", "/dalek-mod tardis toggle-lock");
            assertTrue(out, out.contains("You have force locked") && out.contains("You have force unlocked"));
        } finally {
            DMSlashCommandsTest.toOverworld(new BlockPos(0, 64, 0));
        }
    }
}
