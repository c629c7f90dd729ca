/*
 * Places a TARDIS exterior in world 0, puts the dematerialisation lever inside its interior, and
 * clicks the lever once. The click must be handled, the record must be in flight, and the last
 * chat line must be the dematerialising message. The exterior, the lever position and the click
 * all come from the shared helpers in BlockTardisTest and BlockTardisDoorControlTest.
 */
package com.quasaren.common.block.tardis.console_controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.block.tardis.BlockTardisTest;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.tardis.data.TardisData;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockDematLeverTest {

    @Test
    public void leverTakesTheTardisOff() throws Exception {
        Start.start();
        TardisData data = BlockTardisTest.place(Start.server.func_71218_a(0), new BlockPos(240, 64, 200));
        BlockPos pos = BlockTardisDoorControlTest.control(DMBlocks.demat_lever, data);
        World t = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);
        assertTrue(BlockTardisDoorControlTest.click(t, pos));
        assertTrue(data.isInFlight());
        assertEquals("\u00a7aThe Tardis is dematerialising", BlockTardisDoorControlTest.last());
    }
}
