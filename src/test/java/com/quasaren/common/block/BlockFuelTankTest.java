/*
 * Checks the toxic waste fluid is registered with Forge and is the same object the toxic_waste
 * block reports as its fluid. It then places a fuel tank and, holding Items.field_151129_at,
 * activates its top face. The tank's STAGE must become LOW. The main hand is emptied at the end.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.FluidInit;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import org.junit.Test;

public class BlockFuelTankTest {

    @Test
    public void toxicWasteIsARegisteredFluidAndTheTankFillsByBucket() throws Exception {
        Start.start();
        assertTrue(FluidRegistry.isFluidRegistered(FluidInit.TOXIC_WASTE));
        assertSame(FluidInit.TOXIC_WASTE, ((BlockToxicWaste) DMBlocks.toxic_waste).getFluid());

        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(460, 64, 200);
        w.func_175656_a(pos, DMBlocks.fuel_tank.func_176223_P());
        Start.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151129_at));
        IBlockState s = w.func_180495_p(pos);
        // The block's activation method is called directly for the current state, clicking the UP
        // face at its centre.
        s.func_177230_c().func_180639_a(w, pos, s, Start.player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
        assertEquals(BlockFuelTank.TankStage.LOW, w.func_180495_p(pos).func_177229_b(BlockFuelTank.STAGE));
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }
}
