/*
 * Asks two ores for their drops at fortune 0 without placing them. skaro_diamond must give one
 * stack of a single Items.field_151045_i. meta_ore at metadata 1 must give sonic crystals
 * totalling 4 or 5.
 */
package com.quasaren.common.block;

import static org.junit.Assert.assertEquals;

import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;
import java.util.List;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class BlockDMOreTest {

    @Test
    public void oresDropTheirItems() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(420, 64, 200);
        List<ItemStack> drops = DMBlocks.skaro_diamond.getDrops(w, pos, DMBlocks.skaro_diamond.func_176223_P(), 0);
        assertEquals(1, drops.size());
        assertEquals(Items.field_151045_i, drops.get(0).func_77973_b());
        assertEquals(1, drops.get(0).func_190916_E());

        drops = DMBlocks.meta_ore.getDrops(w, pos, DMBlocks.meta_ore.func_176203_a(1), 0);
        assertEquals(DMItems.sonic_crystal, drops.get(0).func_77973_b());
        // Drops can come as several stacks, so their sizes are summed. The 4 to 5 range allows for
        // a random amount.
        int n = drops.stream().mapToInt(ItemStack::func_190916_E).sum();
        assertEquals(true, n >= 4 && n <= 5);
    }
}
