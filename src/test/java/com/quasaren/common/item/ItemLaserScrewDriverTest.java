/*
 * Exercises the laser screwdriver by calling its item methods directly with the shared player and
 * world, then reading the stack's tag and the last message from BlockTardisTest.last. hold builds
 * a stack, runs func_77980_a on it and puts it in the main hand. The tests cover the mode switch
 * on sneak, firing that spends charge, refusals for another owner or a stack marked not working,
 * and the per-stack entity-use counter. Each test empties the main hand at the end, since the
 * player is shared.
 */
package com.quasaren.common.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.block.tardis.BlockTardisTest;
import com.quasaren.common.init.DMItems;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class ItemLaserScrewDriverTest {

    static ItemStack hold(World w) {
        ItemStack stack = new ItemStack(DMItems.laser_screwdriver);
        // The tests read and change this stack's tag (charge, owner, uuid, working) right after
        // hold, so they rely on this call creating it.
        stack.func_77980_a(w, Start.player, 1);
        Start.player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return stack;
    }

    @Test
    public void sneakSwitchesToLaserModeWhichFiresAndSpendsCharge() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        ItemStack stack = hold(w);
        // Sneaking while using switches the mode. The flag is cleared right after, so the
        // following uses fire instead of switching again.
        Start.player.func_70095_a(true);
        DMItems.laser_screwdriver.func_77659_a(w, Start.player, EnumHand.MAIN_HAND);
        assertEquals("Enabled Laser Mode", BlockTardisTest.last());
        Start.player.func_70095_a(false);

        Start.player.field_71071_by.func_70441_a(new ItemStack(DMItems.iAMMO, 30));
        // Lasers already in the world are counted first, so the checks compare against that
        // baseline.
        int lasers = w.func_175644_a(com.quasaren.common.entity.EntityLaser.class, e -> true).size();
        DMItems.laser_screwdriver.func_77659_a(w, Start.player, EnumHand.MAIN_HAND);
        assertEquals(lasers + 1, w.func_175644_a(com.quasaren.common.entity.EntityLaser.class, e -> true).size());
        // One shot leaves 95, so it costs 5 from a starting charge of 100.
        assertEquals(95, stack.func_77978_p().func_74762_e("charge"));

        // Twenty shots empty it; after that it stops firing.
        for (int i = 0; i < 20; i++) DMItems.laser_screwdriver.func_77659_a(w, Start.player, EnumHand.MAIN_HAND);
        // Twenty-one uses but only twenty lasers: the 95 left after the first shot covers 19 more
        // at 5 each, and the last use, at 0, fires nothing.
        assertEquals(lasers + 20, w.func_175644_a(com.quasaren.common.entity.EntityLaser.class, e -> true).size());
        assertEquals(0, stack.func_77978_p().func_74762_e("charge"));
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }

    @Test
    public void anotherOwnersOrAnUnchargedScrewdriverRefuses() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        ItemStack stack = hold(w);
        // Owner name and uuid are both set to someone other than the player, so use on a block
        // answers with that owner's name in the red and yellow formatting codes.
        stack.func_77978_p().func_74778_a("owner", "Rose");
        stack.func_77978_p().func_74778_a("uuid", "00000000-0000-0000-0000-000000000001");
        DMItems.laser_screwdriver.func_180614_a(Start.player, w, new BlockPos(500, 63, 200), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
        assertEquals("\u00a7cThis screwdriver belongs to \u00a7eRose", BlockTardisTest.last());

        // With working false on the same stack, which still belongs to someone else, air use gives
        // the charge/repair message instead of the owner message.
        stack.func_77978_p().func_74757_a("working", false);
        DMItems.laser_screwdriver.func_77659_a(w, Start.player, EnumHand.MAIN_HAND);
        assertEquals("Please charge/repair your sonic before usage.", BlockTardisTest.last());
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
    }

    @Test
    public void aScrewdriverWithoutATagCanBeUsedOnASheep() throws Exception {
        Start.start();
        World w = Start.server.func_71218_a(0);
        net.minecraft.entity.passive.EntitySheep sheep = new net.minecraft.entity.passive.EntitySheep(w);
        // A new stack skips hold, so it has no tag, yet use on a sheep must still return true.
        assertTrue(DMItems.laser_screwdriver.func_111207_a(new ItemStack(DMItems.laser_screwdriver), Start.player, sheep, EnumHand.MAIN_HAND));

        // Each screwdriver counts its own scan: the thirteenth hit of one readies it, not another's hits.
        net.minecraft.entity.passive.EntityCow cow = new net.minecraft.entity.passive.EntityCow(w);
        ItemStack first = new ItemStack(DMItems.laser_screwdriver), second = new ItemStack(DMItems.laser_screwdriver);
        // 7 hits on the first stack and 12 on the second make 19, more than 13, yet neither is
        // ready, so each stack keeps its own count. The 13th hit on the second then sets its
        // "ready" flag.
        for (int i = 0; i < 7; i++) DMItems.laser_screwdriver.func_111207_a(first, Start.player, cow, EnumHand.MAIN_HAND);
        for (int i = 0; i < 12; i++) DMItems.laser_screwdriver.func_111207_a(second, Start.player, cow, EnumHand.MAIN_HAND);
        assertFalse(first.func_77978_p().func_74767_n("ready") || second.func_77978_p().func_74767_n("ready"));
        DMItems.laser_screwdriver.func_111207_a(second, Start.player, cow, EnumHand.MAIN_HAND);
        assertTrue(second.func_77978_p().func_74767_n("ready"));
    }
}
