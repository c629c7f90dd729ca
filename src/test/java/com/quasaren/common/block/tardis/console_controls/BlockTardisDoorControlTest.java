/*
 * Provides control, which puts a console block at a fixed offset inside a record's interior in the
 * TARDIS dimension, together with its own click and last, which work as in BlockTardisTest. Its
 * one test drives the door control on a record that has no exterior. The steps depend on order:
 * open, close, then the in-flight refusal and the locked refusal, each checked through the newest
 * chat line.
 */
package com.quasaren.common.block.tardis.console_controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockTardisDoorControlTest {

    public static boolean click(World w, BlockPos pos) {
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        IBlockState s = w.func_180495_p(pos);
        return s.func_177230_c().func_180639_a(w, pos, s, Start.player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F);
    }

    public static String last() {
        List<ITextComponent> m = Start.player.getReceivedMessages();
        return m.get(m.size() - 1).func_150260_c();
    }

    /** A console control inside the interior of a new TARDIS whose exterior stands in the overworld. */
    public static BlockPos control(Block block, TardisData data) {
        World t = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);
        // The control sits 5 blocks along x and z from the record's interior coordinates at height
        // 64; for example, interior coordinates 1000 and 2000 give 1005, 64, 2005.
        BlockPos pos = new BlockPos(data.getInteriorX() + 5, 64, data.getInteriorZ() + 5);
        t.func_175656_a(pos, block.func_176223_P());
        return pos;
    }

    @Test
    public void togglesTheDoorsUnlessInFlightOrLocked() throws Exception {
        Start.start();
        // A record without an exterior is used here because only the door state and the chat
        // answers are checked.
        TardisData data = DMTardis.getTardis(DMTardis.addTardis(0));
        BlockPos pos = control(DMBlocks.tardis_door_control, data);
        World t = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);

        click(t, pos);
        assertTrue(data.isDoorOpen());
        // A second click on open doors closes them, as the message confirms.
        click(t, pos);
        assertEquals("\u00a7aDoors have been closed", last());

        // Each refusal is set alone and cleared before the next, so only one condition causes each
        // message; the lock is left set at the end.
        data.setInFlight(true);
        click(t, pos);
        assertEquals("\u00a7cYou cannot open the doors during flight", last());
        data.setInFlight(false);
        data.setLocked(true);
        click(t, pos);
        assertEquals("\u00a7eThe Tardis doors are locked", last());
    }
}
