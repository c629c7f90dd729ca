/*
 * Places a TARDIS bookshelf in the server overworld and right-clicks it through
 * BlockTardisTest.click. It checks that a ContainerBookshelf and the GuiBookshelfContainer screen
 * open. The container has 21 + 36 slots: the shelf's 21 plus the player's 36 inventory slots. A
 * book set into container slot 20 must show up in the tile entity's slot 20. With the player
 * sneaking the click returns false, and sneaking is cleared in finally.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.block.tardis.BlockTardisTest;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tileentity.container.ContainerBookshelf;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisBookshelf;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockBookshelfTest {

    @Test
    public void rightClickOpensTheShelfWithItsTwentyOneSlots() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(320, 64, 200);
        w.func_175656_a(pos, DMBlocks.tardis_bookshelf.func_176223_P());
        assertTrue(BlockTardisTest.click(w, pos));
        assertTrue(Start.player.field_71070_bA instanceof ContainerBookshelf);
        assertEquals(21 + 36, Start.player.field_71070_bA.field_75151_b.size());
        assertEquals("GuiBookshelfContainer", Minecraft.func_71410_x().field_71462_r.getClass().getSimpleName());

        TileEntityTardisBookshelf shelf = (TileEntityTardisBookshelf) w.func_175625_s(pos);
        // Slot 20 is the last shelf slot in the container and also slot 20 of the tile entity, so
        // the shelf's slots come first and keep their order.
        Start.player.field_71070_bA.field_75151_b.get(20).func_75215_d(new ItemStack(Items.field_151122_aG));
        assertEquals(Items.field_151122_aG, shelf.func_70301_a(20).func_77973_b());

        Start.player.func_70095_a(true);
        try {
            assertFalse(BlockTardisTest.click(w, pos));
        } finally {
            Start.player.func_70095_a(false);
        }
    }
}
