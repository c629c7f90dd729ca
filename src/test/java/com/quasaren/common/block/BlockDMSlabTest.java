/*
 * Calls the skaro stone slab's activation directly on a placed slab with different held items and
 * clicked faces. An empty hand leaves the slab as it is. Holding a slab and clicking the bottom
 * face puts a TOP-type slab in the block below. Clicking the top face then turns the slab into a
 * full skaroStone block. The main hand is emptied at the end.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;

import com.quasaren.common.init.DMBlocks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockDMSlabTest {

    /**
     * This calls the activation method of the block at pos for the given face, with the player's
     * main hand and the hit point at the centre.
     */
    static void use(World w, BlockPos pos, EnumFacing face) {
        IBlockState s = w.func_180495_p(pos);
        s.func_177230_c().func_180639_a(w, pos, s, Start.player, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
    }

    @Test
    public void slabInHandMergesHalvesIntoTheFullBlock() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(440, 64, 200);
        w.func_175656_a(pos, DMBlocks.skaro_stone_slab.func_176223_P());

        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        use(w, pos, EnumFacing.UP);
        assertEquals(DMBlocks.skaro_stone_slab, w.func_180495_p(pos).func_177230_c());

        Start.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(DMBlocks.skaro_stone_slab));
        // A click on the underside places the new half in the block below, as the TOP type so it
        // sits against the slab above it.
        use(w, pos, EnumFacing.DOWN);
        assertEquals(BlockDMSlab.EnumType.TOP, w.func_180495_p(pos.func_177977_b()).func_177229_b(BlockDMSlab.TYPE));
        use(w, pos, EnumFacing.UP);
        assertEquals(DMBlocks.skaroStone, w.func_180495_p(pos).func_177230_c());
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }
}
