/*
 * Checks the cybermat spawner item in the shared started game. Used on open ground, it returns
 * PASS, puts one EntityCyberMat in the block space above the clicked position and takes one from
 * the stack of 2. Once that space holds skaroStone, the same use returns FAIL and takes nothing.
 * The held stack is cleared at the end so the shared player is left empty-handed for other tests.
 */
package com.quasaren.common.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.init.DMItems;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class ItemSpawnEntityRandomTest {

    @Test
    public void eggSpawnsItsEntityOnlyWhereThereIsRoom() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(540, 63, 200);
        ItemStack egg = new ItemStack(DMItems.CybermatSpawner, 2);
        Start.player.func_184611_a(EnumHand.MAIN_HAND, egg);
        // The top face of pos is clicked, so the spawn is expected in the block just above pos.
        assertEquals(EnumActionResult.PASS, DMItems.CybermatSpawner.func_180614_a(Start.player, w, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
        // The search box is that one block above pos, so exactly one cybermat there means exactly
        // one was spawned.
        List<EntityCyberMat> mats = w.func_72872_a(EntityCyberMat.class, new AxisAlignedBB(pos.func_177984_a()));
        assertEquals(1, mats.size());
        assertEquals(1, egg.func_190916_E());

        // Filling that block with skaroStone leaves no room, so the same click must now fail and
        // the count must stay at 1.
        w.func_175656_a(pos.func_177984_a(), com.quasaren.common.init.DMBlocks.skaroStone.func_176223_P());
        assertEquals(EnumActionResult.FAIL, DMItems.CybermatSpawner.func_180614_a(Start.player, w, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F));
        assertTrue(egg.func_190916_E() == 1);
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }
}
