/*
 * Holds click, last and place, which other block tests reuse, and two tests of a right-click on
 * the TARDIS exterior. click empties the main hand, then calls the block's activation with the
 * north face and the centre hit point, and returns whether the click was handled. last reads the
 * newest chat message the shared player received. All tests run against the one server and player
 * that Start brings up, so each test uses its own x position to keep the TARDISes apart.
 */
package com.quasaren.common.block.tardis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.utils.Vector3;
import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockTardisTest {

    public static boolean click(World w, BlockPos pos) {
        // Emptying the hand keeps an item left by an earlier test from changing what the block
        // does.
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        IBlockState s = w.func_180495_p(pos);
        return s.func_177230_c().func_180639_a(w, pos, s, Start.player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F);
    }

    public static String last() {
        List<ITextComponent> m = Start.player.getReceivedMessages();
        // Throws when no message has arrived yet, so call it only after an action that answers in
        // chat.
        return m.get(m.size() - 1).func_150260_c();
    }

    /** An exterior standing in the overworld for a new TARDIS record; one server tick loads the record. */
    public static TardisData place(World w, BlockPos pos) {
        w.func_175656_a(pos, DMBlocks.tardis.func_176223_P());
        TileEntityTardis te = (TileEntityTardis) w.func_175625_s(pos);
        // addTardis(0) makes a new record; its id is stored on the tile entity so clicks on this
        // block find the record.
        te.tardisID = DMTardis.addTardis(0);
        TardisData data = DMTardis.getTardis(te.tardisID);
        // The record gets the block's own coordinates and dimension 0, so the record and the world
        // agree on where the exterior stands.
        data.setCurrentTardisPosition(new Vector3(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
        data.setTardisCurrentDimensionLocation(0);
        Start.tick();
        return data;
    }

    @Test
    public void rightClickAsksForAnInteriorThenOpensTheDoors() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(200, 64, 200);
        TardisData data = place(w, pos);
        // Clearing the client screen first means the not-null check below can only be met by a
        // screen this click opened.
        Minecraft.func_71410_x().func_147108_a(null);
        assertTrue(click(w, pos));
        assertNotNull("interior choice screen", Minecraft.func_71410_x().field_71462_r);
        assertFalse(data.isDoorOpen());

        // With the interior marked as generated, the next click skips the choice screen, opens the
        // doors and makes the clicker the owner.
        data.setInteriorState(TardisData.InteriorState.GENERATED);
        click(w, pos);
        assertTrue(data.isDoorOpen());
        assertEquals(Start.player.func_70005_c_(), data.getOwner());
    }

    @Test
    public void lockedOrInFlightTardisIsNotEntered() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(220, 64, 200);
        TardisData data = place(w, pos);
        data.setInteriorState(TardisData.InteriorState.GENERATED);
        // The owner name set here is the one the locked message below must repeat.
        data.setOwner("Rose");
        data.setLocked(true);
        assertTrue(click(w, pos));
        assertEquals("\u00a7eRose's Tardis is locked.", last());
        // With the lock lifted, being in flight alone must still keep the doors shut.
        data.setLocked(false);
        data.setInFlight(true);
        click(w, pos);
        assertEquals("\u00a7cYou cannot enter the Tardis during materialization, Please wait.", last());
        assertFalse(data.isDoorOpen());
    }
}
