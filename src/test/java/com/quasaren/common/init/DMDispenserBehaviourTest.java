/*
 * Places an east-facing dispenser at (40, 70, 40) and calls the behaviours registered for three
 * mod items directly through BlockDispenser's registry, without powering the block. After each
 * call, last returns the entity most recently added to the world, which is where the dispensed mob
 * or projectile is expected to be.
 */
package com.quasaren.common.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.EntityExplosiveBauble;
import com.quasaren.common.entity.EntityK9;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.main.StartTest;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import org.junit.Test;

public class DMDispenserBehaviourTest {

    /** After post-init a dispenser holding a mod spawner puts the mob in front of it and uses one item. */
    @Test
    public void dispensersSpawnTheSpawnersMobs() throws Exception {
        StartTest.run();
        World world = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(40, 70, 40);
        world.func_175656_a(pos, new BlockDispenser().func_176223_P().func_177226_a(BlockDispenser.field_176441_a, EnumFacing.EAST));
        BlockSourceImpl source = new BlockSourceImpl(world, pos);

        // A stack of 2 shows that exactly one item is used: one remains.
        ItemStack k9 = new ItemStack(DMItems.k9Spawner, 2);
        BlockDispenser.field_149943_a.func_82594_a(DMItems.k9Spawner).func_82482_a(source, k9);
        assertEquals(1, k9.func_190916_E());
        Entity dog = last(world);
        assertTrue(dog instanceof EntityK9);
        // The block east of x 40 is x 41, and the K9 is centred in it at 41.5.
        assertEquals(41.5D, dog.field_70165_t, 0.001D);

        // The Dalek spawner's damage value is the Dalek's variant.
        ItemStack dalek = new ItemStack(DMItems.iDalekSpawner, 1, 3);
        // The stack's damage value of 3 must become the Dalek's DALEK_TYPE of 3, and the one-item
        // stack is then empty.
        BlockDispenser.field_149943_a.func_82594_a(DMItems.iDalekSpawner).func_82482_a(source, dalek);
        assertTrue(last(world) instanceof EntityDalek);
        assertEquals(3, ((EntityDalek) last(world)).func_184212_Q().func_187225_a(EntityDalek.DALEK_TYPE).intValue());
        assertTrue(dalek.func_190926_b());

        // An explosive bauble as it comes, without a colour tag, is shot out too.
        ItemStack bauble = new ItemStack(DMItems.iExplosiveBauble);
        // The bauble stack is built without a colour tag.
        BlockDispenser.field_149943_a.func_82594_a(DMItems.iExplosiveBauble).func_82482_a(source, bauble);
        assertTrue(last(world) instanceof EntityExplosiveBauble);
    }

    private static Entity last(World world) {
        // Takes the end of the world's loaded entity list, assuming new entities are appended; on
        // an empty list get(-1) throws.
        return world.field_72996_f.get(world.field_72996_f.size() - 1);
    }
}
