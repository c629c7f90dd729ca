/*
 * Places a two-high steel_door at a fixed spot in world 0 and uses each of the two advent sonics,
 * sonic_13th and then sonic_lipstick, on its upper half. Each use must return SUCCESS and flip the
 * door's open state, which is read from the lower half. The state is read afresh before every use,
 * so the second sonic is expected to undo what the first did. The main hand is emptied afterwards
 * for later tests.
 */
package com.quasaren.common.item.advent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;
import net.minecraft.block.BlockDoor;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class ItemSonic13thTest {

    @Test
    public void adventSonicsOpenDoors() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(660, 64, 200);
        // Both halves are set, lower then upper, so a whole door stands before any sonic is used.
        w.func_175656_a(pos, DMBlocks.steel_door.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER));
        w.func_175656_a(pos.func_177984_a(), DMBlocks.steel_door.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER));
        for (net.minecraft.item.Item sonic : new net.minecraft.item.Item[] {DMItems.sonic_13th, DMItems.sonic_lipstick}) {
            // The open state is taken just before each use, so the check holds whichever state the
            // previous sonic left.
            boolean open = w.func_180495_p(pos).func_177229_b(BlockDoor.field_176519_b);
            Start.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(sonic));
            // The click lands on the upper half, while the state is read from the lower half at
            // pos.
            assertEquals(EnumActionResult.SUCCESS, sonic.func_180614_a(Start.player, w, pos.func_177984_a(), EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F));
            assertTrue(open != w.func_180495_p(pos).func_177229_b(BlockDoor.field_176519_b));
        }
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }
}
