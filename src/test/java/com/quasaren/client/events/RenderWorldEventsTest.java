/*
 * Tests two render-world listeners through the Forge event bus. A DrawBlockHighlightEvent built by
 * look sets DMGameOverlays.OVERLAY_TOOLTIP.tooltip from the panel under the ray and the height of
 * the hit. For a BlockSotoDoor the event is cancelled unless the main hand holds DMItems.Spanner.
 * A RenderWorldLastEvent advances each wave in the static TileEntityMoment.waveDataList and drops
 * the finished ones. Both tests put back the held item and the list entries they add.
 */
package com.quasaren.client.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.init.DMGameOverlays;
import com.quasaren.common.block.tardis.BlockSotoDoor;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.tileentity.TileEntityMoment;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.Test;

public class RenderWorldEventsTest {

    static DrawBlockHighlightEvent look(EntityPlayerSP player, BlockPos pos, double hitY) {
        // The hit point is pos's x centre at hitY on the block's north edge, with face NORTH. Only
        // hitY changes between calls, so the tooltip cases differ by height alone. The event is
        // returned so callers can read isCanceled.
        DrawBlockHighlightEvent e = new DrawBlockHighlightEvent(null, player, new RayTraceResult(new Vec3d(pos.func_177958_n() + 0.5, hitY, pos.func_177952_p()), EnumFacing.NORTH, pos), 0, 0.5F);
        MinecraftForge.EVENT_BUS.post(e);
        return e;
    }

    /** The looked-at panel sets the tooltip (sb129 by hit height), a non-colliding mod block shows no outline without a spanner. */
    @Test
    public void panelTooltipsAndSpannerOnlyOutline() throws Exception {
        StartTest.run();
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        World world = player.func_130014_f_();
        BlockPos panel = new BlockPos(3, 60, 3);
        world.func_175656_a(panel, DMBlocks.sb129_panel.func_176223_P());
        // 60.45 is 0.45 up the block at y 60 and gives the lower tooltip; 60.9, 0.9 up, gives the
        // upper one.
        look(player, panel, 60.45);
        assertEquals("Pull to travel", DMGameOverlays.OVERLAY_TOOLTIP.tooltip);
        look(player, panel, 60.9);
        assertEquals("Open Tardis GUI", DMGameOverlays.OVERLAY_TOOLTIP.tooltip);
        world.func_175656_a(panel, DMBlocks.chameleon_panel.func_176223_P());
        look(player, panel, 60.5);
        assertEquals("Chameleon panel", DMGameOverlays.OVERLAY_TOOLTIP.tooltip);

        world.func_175656_a(panel, new BlockSotoDoor().func_176223_P());
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        // With an empty main hand the outline is suppressed by cancelling the event.
        assertTrue(look(player, panel, 60.5).isCanceled());
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(DMItems.Spanner));
        assertFalse(look(player, panel, 60.5).isCanceled());
        // The main hand is emptied again so later tests do not hold the spanner.
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }

    /** Each Moment wave grows by 0.0199 a frame and is dropped once past 200. */
    @Test
    public void momentWavesGrowAndEnd() throws Exception {
        StartTest.run();
        TileEntityMoment.MomentWaveData wave = new TileEntityMoment.MomentWaveData(new BlockPos(0, 64, 0), 0);
        TileEntityMoment.MomentWaveData old = new TileEntityMoment.MomentWaveData(new BlockPos(0, 64, 0), 0);
        // At 200 the wave is already at the limit: one frame takes it to 200.0199, and the same
        // pass removes it.
        old.rangePassed = 200;
        TileEntityMoment.waveDataList.add(wave);
        TileEntityMoment.waveDataList.add(old);
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(null, 0.5F));
        // Starting from 0, one frame gives 0.0199; the 1e-6 tolerance allows for floating-point
        // rounding.
        assertEquals(0.0199, wave.rangePassed, 1e-6);
        assertFalse(TileEntityMoment.waveDataList.contains(old));
        // waveDataList is static, so the live wave is removed by hand to keep it from later tests.
        TileEntityMoment.waveDataList.remove(wave);
    }
}
