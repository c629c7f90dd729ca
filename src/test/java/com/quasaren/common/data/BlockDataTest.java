/*
 * Records one block state at an untouched position in the shared static ServerTickEvent.blockData
 * list. It checks that a server tick leaves a young record alone, and that a later tick puts the
 * block back and drops the record.
 */
package com.quasaren.common.data;

import static org.junit.Assert.assertEquals;

import com.quasaren.common.event.ServerTickEvent;
import com.quasaren.main.StartTest;
import net.minecraft.init.Blocks;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.Test;

/** Job F2: a recorded block comes back on the server tick once it is more than 2.5 seconds old. */
public class BlockDataTest {

    @Test
    public void recordedBlockIsRestoredAfterItsTime() throws Exception {
        StartTest.run();
        WorldServer world = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(700, 64, 700);
        ServerTickEvent.blockData.add(new BlockData(0, pos, Blocks.field_150348_b.func_176223_P()));
        Start.tick();
        // One tick right after recording is well under 2.5 seconds, so the position still holds
        // field_150350_a.
        assertEquals(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
        // 2600 ms is just past the 2.5 second age, so the next tick restores the block and empties
        // the list.
        Thread.sleep(2600);
        Start.tick();
        assertEquals(Blocks.field_150348_b, world.func_180495_p(pos).func_177230_c());
        assertEquals(0, ServerTickEvent.blockData.size());
    }
}
