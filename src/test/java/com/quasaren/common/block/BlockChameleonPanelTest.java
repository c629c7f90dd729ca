/*
 * Drives the chameleon panel through its activation method with a chameleon cartridge in the main
 * hand. A new TARDIS is added and a panel is placed for it by BlockTardisDoorControlTest.control.
 * The first use must report the install, unlock cartridge 1 and use up the stack, and a second use
 * must say the cartridge is already installed. A panel placed in the overworld must refuse. Each
 * message is read back through BlockTardisDoorControlTest.last and compared with its section-sign
 * formatting codes.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.block.tardis.console_controls.BlockTardisDoorControlTest;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockChameleonPanelTest {

    /**
     * This sets held as the main-hand item, then calls the activation method of the block at pos
     * directly. The click is on the north face with the hit point at the centre.
     */
    static void use(World w, BlockPos pos, ItemStack held) {
        Start.player.func_184611_a(EnumHand.MAIN_HAND, held);
        IBlockState s = w.func_180495_p(pos);
        s.func_177230_c().func_180639_a(w, pos, s, Start.player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0.5F, 0.5F, 0.5F);
    }

    @Test
    public void cartridgeInstallsItsExteriorOnce() throws Exception {
        Start.start();
        TardisData data = DMTardis.getTardis(DMTardis.addTardis(0));
        BlockPos pos = BlockTardisDoorControlTest.control(DMBlocks.chameleon_panel, data);
        World t = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);
        // Cartridge metadata 1 selects entry 1 of ccTardisesAL, whose exterior name the install
        // message must contain.
        int cart = 1;
        String name = DMTardis.ccTardisesAL.get(cart).getExteriorName();

        ItemStack stack = new ItemStack(DMItems.chameleon_cartridge, 1, cart);
        use(t, pos, stack);
        assertEquals("\u00a7aCartridge \u00a7e" + name + "\u00a7a has been installed", BlockTardisDoorControlTest.last());
        assertTrue(data.getUnlockedExteriors().contains(cart));
        // The installed cartridge is taken from the stack, leaving it empty.
        assertTrue(stack.func_190926_b());

        use(t, pos, new ItemStack(DMItems.chameleon_cartridge, 1, cart));
        assertEquals("\u00a7cThis cartridge is already installed", BlockTardisDoorControlTest.last());

        // Dimension 0 is the overworld, not DMDimensions.DIM_TARDIS_ID, so the panel placed here
        // refuses the cartridge.
        World w = Start.server.func_71218_a(0);
        w.func_175656_a(new BlockPos(300, 70, 240), DMBlocks.chameleon_panel.func_176223_P());
        use(w, new BlockPos(300, 70, 240), new ItemStack(DMItems.chameleon_cartridge, 1, cart));
        assertEquals("\u00a7cThis can only be used in the Tardis", BlockTardisDoorControlTest.last());
    }
}
