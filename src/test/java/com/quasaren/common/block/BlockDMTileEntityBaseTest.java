/*
 * Calls the monitor's on-placed hook directly with a set player yaw, then reads the block's FACING
 * property and the tile entity's rotation field. Yaw 100 must give EAST with rotation 270. With
 * the player sneaking at yaw 10, the rotation must be 180. Yaw and sneaking are put back in
 * finally so later tests see the player as before.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tileentity.DMTileEntityBase;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockDMTileEntityBaseTest {

    @Test
    public void placingFacesThePlacerAndTurnsTheModel() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(640, 64, 200);
        float yaw = Start.player.field_70177_z;
        try {
            Start.player.field_70177_z = 100;
            w.func_175656_a(pos, DMBlocks.monitor.func_176223_P());
            DMBlocks.monitor.func_180633_a(w, pos, w.func_180495_p(pos), Start.player, new ItemStack(DMBlocks.monitor));
            assertEquals(EnumFacing.EAST, w.func_180495_p(pos).func_177229_b(BlockDMTileEntityBase.FACING));
            assertEquals(270, ((DMTileEntityBase) w.func_175625_s(pos)).rotation, 0);

            // Only the rotation is checked in the sneaking case; FACING is not read again.
            Start.player.field_70177_z = 10;
            Start.player.func_70095_a(true);
            DMBlocks.monitor.func_180633_a(w, pos, w.func_180495_p(pos), Start.player, new ItemStack(DMBlocks.monitor));
            assertEquals(180, ((DMTileEntityBase) w.func_175625_s(pos)).rotation, 0);
        } finally {
            Start.player.field_70177_z = yaw;
            Start.player.func_70095_a(false);
        }
    }
}
