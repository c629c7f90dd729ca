/*
 * Checks that using the Dalek spawner with damage value 3 on the top face of (520, 63, 200) spawns
 * exactly one EntityDalek in the block space above. That Dalek's DALEK_TYPE data must be 3 and its
 * dalek data entry 3 of DMDalekRegistry.getDaleks(). The main hand is emptied afterwards because
 * the player is shared.
 */
package com.quasaren.common.item;

import static org.junit.Assert.assertEquals;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMItems;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class ItemDalekSpawnerTest {

    @Test
    public void spawnerPlacesTheDalekOfItsDamageValueAboveTheBlock() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(520, 63, 200);
        Start.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(DMItems.DALEK_SPAWNER, 1, 3));
        DMItems.DALEK_SPAWNER.func_180614_a(Start.player, w, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        // The search box is just the one block above pos, so a Dalek spawned anywhere else is not
        // counted.
        List<EntityDalek> daleks = w.func_72872_a(EntityDalek.class, new AxisAlignedBB(pos.func_177984_a()));
        assertEquals(1, daleks.size());
        assertEquals(3, (int) daleks.get(0).func_184212_Q().func_187225_a(EntityDalek.DALEK_TYPE));
        assertEquals(com.quasaren.common.init.DMDalekRegistry.getDaleks().get(3), daleks.get(0).getDalekData());
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }
}
