/*
 * Drives the Dalek entity on a live server world. One test builds a Dalek through the Forge entity
 * registry and checks its type, AI tasks, naming, laser shot, death message and saved type.
 * Another spawns a Dalek of each registered type and counts the lasers it fires at one zombie. The
 * last places a Dalek with the spawner item and waits for its own AI to hurt a nearby zombie. Each
 * test starts the shared server through StartTest.run and removes the entities it spawned in a
 * finally block, so a failed assertion does not leave them in the shared world.
 */
package com.quasaren.common.entity.dalek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.EntityLaser;
import com.quasaren.common.entity.ai.DalekLaserAttack;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.client.gui.ClientInput;
import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import com.quasaren.main.StartTest;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.launcher.Start;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class EntityDalekTest {

    /** The registered Dalek takes a type from the Dalek registry and its laser hits the target with EXTERMINATED. */
    @Test
    public void registeredDalekTakesATypeAndExterminatesItsTarget() throws Exception {
        // StartTest.run brings up the shared server and player; the output it returns is ignored
        // here.
        StartTest.run("/dalek-mod version");
        WorldServer world = Start.server.func_71218_a(0);
        // Going through the registry entry rather than the constructor also checks that the Dalek
        // is registered under this name; if it is not, entry is null and the next line throws.
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("thedalekmod:Dalek"));
        EntityDalek dalek = (EntityDalek) entry.newInstance(world);
        // The type is read from the DALEK_TYPE data parameter, so it must be a valid index into
        // the registry list, and getDalekData must return that very registry object (assertSame,
        // not equals).
        int type = dalek.func_184212_Q().func_187225_a(EntityDalek.DALEK_TYPE);
        assertTrue(type >= 0 && type < DMDalekRegistry.getDaleks().size());
        assertSame(DMDalekRegistry.getDaleks().get(type), dalek.getDalekData());
        boolean laserTask = false;
        // The |= keeps the flag true once any entry in the first task list holds a
        // DalekLaserAttack, whatever entries follow.
        for (EntityAITasks.EntityAITaskEntry t : dalek.field_70714_bg.field_75782_a) laserTask |= t.field_75733_a instanceof DalekLaserAttack;
        assertTrue(laserTask);
        // The second task list must hold exactly one task.
        assertEquals(1, dalek.field_70715_bh.field_75782_a.size());

        // The type is switched to the Executioner before spawning, so the health, name and laser
        // checks below depend on that type alone.
        dalek.setDalekID(DMDalekRegistry.DALEK_EXECUTIONER.getID());
        // Dalek and zombie share x and height and stand 6 blocks apart along z (0.5 and 6.5).
        dalek.func_70012_b(0.5, 100, 0.5, 0, 0);
        world.func_72838_d(dalek);
        EntityZombie target = new EntityZombie(world);
        target.func_70012_b(0.5, 100, 6.5, 0, 0);
        world.func_72838_d(target);
        try {
            // After one call to func_70071_h_ the Executioner's stats are in place: maximum health
            // 150 and its own display name.
            dalek.func_70071_h_();
            assertEquals(150.0F, dalek.func_110138_aP(), 0.0F);
            assertEquals("Executioner Dalek", dalek.func_70005_c_());

            // The attack method is called directly instead of waiting for the AI; the scan then
            // keeps the last laser in the world whose shooter is this Dalek.
            dalek.func_82196_d(target, 1.0F);
            EntityLaser laser = null;
            for (Object e : world.func_72910_y()) if (e instanceof EntityLaser && ((EntityLaser) e).func_85052_h() == dalek) laser = (EntityLaser) e;
            assertNotNull(laser);
            assertSame(DMDamageSources.EXTERMINATED, laser.getDamageSource());
            assertSame(DMDalekRegistry.DALEK_EXECUTIONER.getLaser(), laser.getLaser());
            // Health is read before the laser moves, so the drop can be measured exactly.
            float health = target.func_110143_aJ();
            // The laser is updated at most 10 times and the loop stops as soon as it is dead; the
            // cap ends the loop if the laser never hits, and the next assertion then fails.
            for (int i = 0; i < 10 && !laser.field_70128_L; i++) laser.func_70071_h_();
            assertTrue(laser.field_70128_L);
            // One Executioner hit takes exactly 5 health, within 0.001; for example 20 becomes 15.
            assertEquals(health - 5.0F, target.func_110143_aJ(), 0.001F);
            // The expected message has the target's own name put in place of Zombie, so the check
            // holds whatever name the zombie reports.
            assertEquals("Zombie was exterminated by a Dalek!".replace("Zombie", target.func_70005_c_()),
                    DMDamageSources.EXTERMINATED.func_151519_b(target).func_150260_c());

            // A dead target draws no shot; a saved type comes back; an unknown type falls back to DEFAULT.
            int before = world.func_72910_y().size();
            // With the target removed, the same attack call must add no entity, so the world's
            // entity count stays at before.
            target.func_70106_y();
            dalek.func_82196_d(target, 1.0F);
            assertEquals(before, world.func_72910_y().size());
            // Writing to NBT and reading the tag into a fresh instance checks that the Executioner
            // type survives a save and load.
            NBTTagCompound tag = new NBTTagCompound();
            dalek.func_189511_e(tag);
            EntityDalek loaded = (EntityDalek) entry.newInstance(world);
            loaded.func_70020_e(tag);
            assertSame(DMDalekRegistry.DALEK_EXECUTIONER, loaded.getDalekData());
            // 10000 is past any registry index, so getDalekData falls back to DEFAULT instead of
            // failing.
            loaded.setDalekID(10000);
            assertSame(DMDalekRegistry.DEFAULT, loaded.getDalekData());
        } finally {
            // Both entities are removed here even when an assertion above fails.
            dalek.func_70106_y();
            target.func_70106_y();
        }
    }

    /** Every registered type sets the Dalek up with its health when ticked and takes hits; each fires (or holds fire) as its code says. */
    @Test
    public void everyTypeSetsUpTakesHitsAndShootsItsOwnWay() throws Exception {
        StartTest.run("/dalek-mod version");
        WorldServer world = Start.server.func_71218_a(0);
        // One zombie stands 6 blocks along z from the spot every Dalek in the loop uses, and all
        // types share it as their target.
        EntityZombie target = new EntityZombie(world);
        target.func_70012_b(40.5, 100, 46.5, 0, 0);
        world.func_72838_d(target);
        try {
            // Each type gets a fresh Dalek at the same spot, and that Dalek is removed at the end
            // of its pass.
            for (IDalek type : DMDalekRegistry.getDaleks()) {
                EntityDalek dalek = new EntityDalek(world);
                dalek.setDalekID(type.getID());
                dalek.func_70012_b(40.5, 100, 40.5, 0, 0);
                world.func_72838_d(dalek);
                dalek.func_70071_h_();
                // The type's name is the failure message, so a failing check names the type;
                // maximum health must equal getMaxHealth exactly.
                assertEquals(type.getName(), type.getMaxHealth(), dalek.func_110138_aP(), 0.0F);
                // Every type must accept a hit of 1 from a player damage source.
                assertTrue(type.getName(), dalek.func_70097_a(net.minecraft.util.DamageSource.func_76365_a(Start.player), 1.0F));
                int lasers = 0;
                // There are 60 attack calls. After each one, every live laser from this Dalek is
                // counted, checked for EXTERMINATED and removed, so the next pass cannot count it
                // again.
                for (int i = 0; i < 60; i++) {
                    dalek.func_82196_d(target, 1.0F);
                    for (Object e : world.func_72910_y()) if (e instanceof EntityLaser && ((EntityLaser) e).func_85052_h() == dalek && !((EntityLaser) e).field_70128_L) {
                        lasers++;
                        assertSame(DMDamageSources.EXTERMINATED, ((EntityLaser) e).getDamageSource());
                        ((EntityLaser) e).func_70106_y();
                    }
                }
                // Expected counts: the two asylum types never fire, Dalek_Storm fires on some
                // calls but not all 60, and every other type fires once per call, 60 in all.
                if (type instanceof com.quasaren.common.entity.dalek.asylum.Dalek_AsylumDead || type instanceof com.quasaren.common.entity.dalek.asylum.Dalek_AsylumModloader) assertEquals(type.getName(), 0, lasers);
                else if (type instanceof com.quasaren.common.entity.dalek.other.Dalek_Storm) assertTrue(type.getName(), lasers > 0 && lasers < 60);
                else assertEquals(type.getName(), 60, lasers);
                dalek.func_70106_y();
            }
        } finally {
            target.func_70106_y();
            // A hit TV21 Dalek may have called in a chase Dalek.
            for (Object e : world.func_72910_y()) if (e instanceof EntityDalek) ((EntityDalek) e).func_70106_y();
        }
    }

    /** A Dalek that the player spawns beside a zombie finds it, shoots it and hurts it by its own AI. */
    @Test
    public void spawnedDalekHurtsAZombieBesideIt() throws Exception {
        StartTest.run();
        com.quasaren.common.commands.DMSlashCommandsTest.toOverworld(new BlockPos(-3600, 64, -3600));
        WorldServer world = Start.server.func_71218_a(0);
        EntityZombie zombie = new EntityZombie(world);
        // The zombie stands at x -3657.5, about 3 blocks along x from the block that is clicked
        // below (x -3661).
        zombie.func_70012_b(-3657.5, 64, -3600.5, 0, 0);
        world.func_72838_d(zombie);
        // The spawner with damage 0 goes in the main hand, and one tick passes before the click.
        Start.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(DMItems.DALEK_SPAWNER, 1, 0));
        Start.tick();
        // The click lands on the top face of the block at (-3661, 63, -3601), and the hand is
        // emptied right after.
        ClientInput.rightClick(new BlockPos(-3661, 63, -3601), EnumFacing.UP);
        Start.player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        // The box spans x -3662 to -3659, y 63 to 66 and z -3602 to -3599 around the clicked
        // block, and it must hold exactly one Dalek.
        List<EntityDalek> daleks = world.func_72872_a(EntityDalek.class, new AxisAlignedBB(-3662, 63, -3602, -3659, 66, -3599));
        try {
            assertEquals(1, daleks.size());
            float health = zombie.func_110143_aJ();
            // Ticks up to 400 times and stops at the first change in health; if the AI never
            // attacks, the loop runs out and the assertion after it fails.
            for (int i = 0; i < 400 && zombie.func_110143_aJ() == health; i++) Start.tick();
            // func_70638_az on the Dalek must return this same zombie, and the zombie must have
            // lost health.
            assertSame(zombie, daleks.get(0).func_70638_az());
            assertTrue(zombie.func_110143_aJ() < health);
        } finally {
            zombie.func_70106_y();
            for (EntityDalek d : daleks) d.func_70106_y();
        }
    }
}
