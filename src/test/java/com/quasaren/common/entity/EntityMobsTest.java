/*
 * Spawns the mod's mobs through the Forge entity registry into the server's world 0 and checks
 * their attacks, damage sources, riders, freezing, burning, drops, saving and registration. Each
 * test starts the test server through world() and records what it spawns in the spawned list. A
 * finally block then removes those entities through cleanUp(), so later tests start without them.
 * Tests that move the player or change its hand or health save the old values first and restore
 * them in finally, because Start.player is shared by every test.
 */
package com.quasaren.common.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.main.StartTest;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class EntityMobsTest {
    /**
     * Holds the entities a test has put in the world. JUnit 4 builds a new instance for each test
     * method, so the list starts empty in each test.
     */
    private final List<Entity> spawned = new ArrayList<>();

    /**
     * Runs the test server with a version command before returning world 0, so any test can call
     * this first; the helpers below call it again on each use.
     */
    private WorldServer world() throws Exception {
        StartTest.run("/dalek-mod version");
        return Start.server.func_71218_a(0);
    }

    /** A registered mob, built by the registry and spawned in the world. */
    private Entity spawn(String name, double x, double y, double z) throws Exception {
        WorldServer world = world();
        // Building through the registry entry uses the same constructor the game uses for that
        // name.
        Entity e = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("thedalekmod", name)).newInstance(world);
        e.func_70012_b(x, y, z, 0, 0);
        // The spawn call must report success before the entity is tracked for cleanup.
        assertTrue(world.func_72838_d(e));
        spawned.add(e);
        return e;
    }

    private EntityLaser laserOf(Entity shooter) throws Exception {
        // Returns the first live laser whose shooter is the given entity, or null when there is
        // none. Lasers already marked dead are skipped, so an earlier shot is not counted again.
        for (Entity e : world().func_72910_y()) if (e instanceof EntityLaser && ((EntityLaser) e).func_85052_h() == shooter && !e.field_70128_L) return (EntityLaser) e;
        return null;
    }

    private void cleanUp() {
        // Removes each spawned entity and empties the list, so a later call does not remove them
        // twice.
        for (Entity e : spawned) e.func_70106_y();
        spawned.clear();
    }

    /** Cybermen, Quark, White Robot and Auton fire lasers carrying their damage sources. */
    @Test
    public void rangedMobsFireLasersWithTheirDamageSources() throws Exception {
        try {
            // The zombie stands six blocks along z from where each shooter spawns, and every shot
            // is aimed at it.
            EntityZombie target = new EntityZombie(world());
            target.func_70012_b(500.5, 100, 506.5, 0, 0);
            world().func_72838_d(target);
            spawned.add(target);
            // Each row pairs a registry name with the damage source its laser must carry. Both
            // Cyberman kinds share CYBERMAN_LASER, and the Quark and White Robot share LASER.
            Object[][] cases = { { "Warrior_Cyberman", DMDamageSources.CYBERMAN_LASER }, { "Cyberaid_Cyberman", DMDamageSources.CYBERMAN_LASER },
                    { "quark", DMDamageSources.LASER }, { "white_robot", DMDamageSources.LASER }, { "Auton", DMDamageSources.AUTON_LASER } };
            for (Object[] c : cases) {
                EntityLiving mob = (EntityLiving) spawn((String) c[0], 500.5, 100, 500.5);
                boolean targets = false;
                // The loop body runs only when the task list has an entry, so targets ends true
                // exactly when the list is not empty.
                for (EntityAITasks.EntityAITaskEntry t : mob.field_70715_bh.field_75782_a) targets = true;
                assertTrue(c[0] + " targets", targets);
                // The Auton fires on every third call only.
                for (int i = 0; i < 3 && laserOf(mob) == null; i++) ((IRangedAttackMob) mob).func_82196_d(target, 1.0F);
                EntityLaser laser = laserOf(mob);
                assertNotNull((String) c[0], laser);
                // assertSame demands the shared source object itself, not one equal to it.
                assertSame((String) c[0], c[1], laser.getDamageSource());
                laser.func_70106_y();
                if (mob instanceof EntityCybermanWarrior) {
                    // The Warrior shows itself shooting until 100 ticks after its last shot.
                    assertTrue(((EntityCybermanWarrior) mob).isShooting());
                    mob.func_94061_f(true); // no AI: it would find the zombie and fire again
                    for (int i = 0; i < 100; i++) mob.func_70071_h_();
                    // After 100 updates with no new shot, the shooting flag must have cleared.
                    assertFalse(((EntityCybermanWarrior) mob).isShooting());
                }
                // The mob is removed here as well as in cleanUp, so each shooter leaves the world
                // before the next one spawns beside the same target.
                mob.func_70106_y();
            }
        } finally {
            cleanUp();
        }
    }

    /** Melee monsters take every hit under their own damage source; their own hits carry their source or effect. */
    @Test
    public void meleeMonstersReportHitsUnderTheirOwnSource() throws Exception {
        // Collects the source of every LivingHurtEvent posted on the Forge bus while the listener
        // is registered. Unregistering it in finally keeps it from hearing other tests.
        final List<DamageSource> seen = new ArrayList<>();
        Object listener = new Object() {
            @SubscribeEvent
            public void hurt(LivingHurtEvent e) {
                seen.add(e.getSource());
            }
        };
        MinecraftForge.EVENT_BUS.register(listener);
        try {
            // Each row pairs a mob with the source its hits must be reported under, whatever
            // source the attacker used.
            Object[][] cases = { { "yeti", DMDamageSources.YETI }, { "monoid", DMDamageSources.MONOID }, { "slitheen", DMDamageSources.SLITHEEN },
                    { "Mondan", DMDamageSources.CYBERMAN }, { "Warrior_Cyberman", DMDamageSources.CYBERMAN } };
            for (Object[] c : cases) {
                EntityLiving mob = (EntityLiving) spawn((String) c[0], 520.5, 100, 500.5);
                // The list is cleared before each hit, so only events from this hit are compared.
                seen.clear();
                float health = mob.func_110143_aJ();
                // A player hit of 3 must be accepted and must take exactly 3 health. The last
                // event seen must then carry the mob's own source, not the player's.
                assertTrue((String) c[0], mob.func_70097_a(DamageSource.func_76365_a(Start.player), 3.0F));
                assertEquals((String) c[0], health - 3.0F, mob.func_110143_aJ(), 0.001F);
                assertSame((String) c[0], c[1], seen.get(seen.size() - 1));
            }
            // The victim is built in the world but is never spawned or added to spawned.
            EntityZombie victim = new EntityZombie(world());
            // The last spawned mob is the Warrior Cyberman from the final row, and its hit on the
            // victim must be reported first under CYBERMAN.
            seen.clear();
            ((EntityLiving) spawned.get(spawned.size() - 1)).func_70652_k(victim);
            assertSame(DMDamageSources.CYBERMAN, seen.get(0));

            // Wirrn and Ood hits leave their effects; a Handmine hit hurts by its attack damage.
            ((EntityLiving) spawn("wirrn", 520.5, 100, 500.5)).func_70652_k(victim);
            // Only the presence of each effect is checked, not its strength or length.
            assertNotNull(victim.func_70660_b(MobEffects.field_76431_k));
            ((EntityLiving) spawn("Ood", 520.5, 100, 500.5)).func_70652_k(victim);
            assertNotNull(victim.func_70660_b(MobEffects.field_76437_t));
            // Health is read before the Handmine hit, so any loss passes, not only an exact
            // amount.
            float health = victim.func_110143_aJ();
            assertTrue(((EntityLiving) spawn("handmine", 520.5, 100, 500.5)).func_70652_k(victim));
            assertTrue(victim.func_110143_aJ() < health);
        } finally {
            MinecraftForge.EVENT_BUS.unregister(listener);
            cleanUp();
        }
    }

    /** The hoverbout takes a Dalek rider on its first tick, turns on a far attacker, fires the rider's laser and takes the rider with it. */
    @Test
    public void hoverboutCarriesAndFiresADalek() throws Exception {
        try {
            // The hoverbout spawns without a rider; the first update below must add exactly one.
            EntityHoverbout h = (EntityHoverbout) spawn("dalek_hoverbout", 540.5, 100, 500.5);
            h.func_70071_h_();
            assertEquals(1, h.func_184188_bt().size());
            EntityDalek dalek = (EntityDalek) h.func_184188_bt().get(0);
            assertTrue(dalek.func_175446_cd());
            dalek.setDalekID(0); // the rider's type is random; some types never fire
            EntityZombie attacker = new EntityZombie(world());
            // The attacker stands ten blocks away along z.
            attacker.func_70012_b(540.5, 100, 510.5, 0, 0);
            world().func_72838_d(attacker);
            spawned.add(attacker);
            // Being hurt by the attacker, even for 1 damage, must make the attacker the
            // hoverbout's target.
            h.func_70097_a(DamageSource.func_76358_a(attacker), 1.0F);
            assertSame(attacker, h.func_70638_az());
            EntityHoverbout.AILaserAttack ai = null;
            // Finds the laser task in the hoverbout's task list so it can be driven by hand. If no
            // such task is listed, ai stays null and the next line fails with an exception.
            for (EntityAITasks.EntityAITaskEntry t : h.field_70714_bg.field_75782_a) if (t.field_75733_a instanceof EntityHoverbout.AILaserAttack) ai = (EntityHoverbout.AILaserAttack) t.field_75733_a;
            assertTrue(ai.func_75250_a());
            ai.func_75249_e();
            // Twenty updates of the task give it the chance to fire, and the laser found must
            // belong to the Dalek rider, not to the hoverbout.
            for (int i = 0; i < 20; i++) ai.func_75246_d();
            assertNotNull(laserOf(dalek));
            h.func_70106_y();
            // Removing the hoverbout must also mark its rider dead.
            assertTrue(dalek.field_70128_L);
        } finally {
            cleanUp();
        }
    }

    /** A Weeping Angel freezes while a player looks at it and moves again when he looks away. */
    @Test
    public void weepingAngelFreezesWhenSeen() throws Exception {
        // Position and rotation are saved so that finally can put the shared player back.
        double px = Start.player.field_70165_t, py = Start.player.field_70163_u, pz = Start.player.field_70161_v;
        float yaw = Start.player.field_70177_z, pitch = Start.player.field_70125_A;
        try {
            // The player stands five blocks from the angel along z. With yaw 0 the player faces
            // the angel, and with 180 it looks away, as the key-stealing test also notes.
            Start.player.func_70012_b(560.5, 100, 495.5, 0, 0);
            EntityWeepingAngel angel = (EntityWeepingAngel) spawn("WeepingAngel", 560.5, 100, 500.5);
            angel.func_70071_h_();
            assertTrue(angel.func_175446_cd());
            // While the player sees it, the angel's hit on the player must fail.
            assertFalse(angel.func_70652_k(Start.player));
            Start.player.field_70177_z = 180;
            // One update after the player turns away is enough for the angel to move again.
            angel.func_70071_h_();
            assertFalse(angel.func_175446_cd());
        } finally {
            Start.player.func_70012_b(px, py, pz, yaw, pitch);
            cleanUp();
        }
    }

    /** An unseen Weeping Angel's hit may take the player's TARDIS key, which it then carries. */
    @Test
    public void weepingAngelTakesATardisKey() throws Exception {
        double px = Start.player.field_70165_t, py = Start.player.field_70163_u, pz = Start.player.field_70161_v;
        float yaw = Start.player.field_70177_z, pitch = Start.player.field_70125_A;
        try {
            Start.player.func_70012_b(570.5, 100, 495.5, 180, 0); // looking away from it
            EntityWeepingAngel angel = (EntityWeepingAngel) spawn("WeepingAngel", 570.5, 100, 500.5);
            // The key goes into the shared player's inventory for the angel to take.
            Start.player.field_71071_by.func_70441_a(new ItemStack(com.quasaren.common.init.DMItems.TARDIS_KEY));
            // A hit does not take the key every time, so up to 64 hits are tried. Health is reset
            // to 20 before each hit so the player survives them all.
            for (int i = 0; i < 64 && angel.getStolenKey() == null; i++) {
                Start.player.func_70606_j(20F);
                angel.func_70652_k(Start.player);
            }
            assertSame(com.quasaren.common.init.DMItems.TARDIS_KEY, angel.getStolenKey().func_77973_b());
        } finally {
            // Health, position and rotation are restored whether or not the key was taken.
            Start.player.func_70606_j(20F);
            Start.player.func_70012_b(px, py, pz, yaw, pitch);
            cleanUp();
        }
    }

    /** Flint and steel sets the wooden Cyberman alight, and burning leaves it burnt, which is saved. */
    @Test
    public void woodenCybermanBurns() throws Exception {
        // The held stack is kept so that finally can give it back to the shared player.
        ItemStack held = Start.player.func_184586_b(EnumHand.MAIN_HAND);
        try {
            EntityWoodenCyberman c = (EntityWoodenCyberman) spawn("wooden_cyberman", 580.5, 100, 500.5);
            Start.player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151033_d));
            // Using the held item on the Cyberman is what sets it alight.
            c.func_184199_a(Start.player, Vec3d.field_186680_a, EnumHand.MAIN_HAND);
            assertTrue(c.func_70027_ad());
            // Runs up to 2000 updates, repeating the call with 3 before each one, until the BURNT
            // data flag turns true.
            for (int i = 0; i < 2000 && !c.func_184212_Q().func_187225_a(EntityWoodenCyberman.BURNT); i++) {
                c.func_70015_d(3);
                c.func_70071_h_();
            }
            assertTrue(c.func_184212_Q().func_187225_a(EntityWoodenCyberman.BURNT));
            NBTTagCompound tag = new NBTTagCompound();
            // Writing to a fresh tag shows that the flag is saved under the key burnt.
            c.func_189511_e(tag);
            assertTrue(tag.func_74767_n("burnt"));
        } finally {
            Start.player.func_184611_a(EnumHand.MAIN_HAND, held);
            cleanUp();
        }
    }

    /** The PRV transmitter stays on a Dalekanium emblem and breaks into its item without one. */
    @Test
    public void prvTransmitterNeedsItsEmblem() throws Exception {
        WorldServer world = world();
        // The emblem goes at pos.func_177977_b() and the transmitter block goes at pos, with the
        // entity spawned at the centre of that block.
        BlockPos pos = new BlockPos(600, 100, 500);
        try {
            world.func_175656_a(pos.func_177977_b(), DMBlocks.dalekaniumemblem.func_176223_P());
            world.func_175656_a(pos, DMBlocks.prvtransmitter.func_176223_P());
            Entity prv = spawn("prvtransmitter", 600.5, 100, 500.5);
            // With the emblem in place, one update leaves the transmitter alive.
            prv.func_70071_h_();
            assertFalse(prv.field_70128_L);
            // Clearing the emblem's spot makes the next update remove both the entity and its
            // block.
            world.func_175656_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P());
            prv.func_70071_h_();
            assertTrue(prv.field_70128_L);
            assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
            boolean dropped = false;
            // Any item entity within 2 blocks of the transmitter counts as its drop and is
            // removed.
            for (Entity e : world.func_72910_y()) if (e instanceof EntityItem && e.func_174791_d().func_72438_d(prv.func_174791_d()) < 2) {
                dropped = true;
                e.func_70106_y();
            }
            assertTrue(dropped);
        } finally {
            // Both positions are cleared even if a check failed, so the blocks do not stay for
            // later tests.
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
            world.func_175656_a(pos.func_177977_b(), Blocks.field_150350_a.func_176223_P());
            cleanUp();
        }
    }

    /** A thrown hatchet hurts what it hits with HATCHET credited to its thrower; one left in the air drops its stack. */
    @Test
    public void thrownHatchetHitsAndDrops() throws Exception {
        WorldServer world = world();
        try {
            // The thrower is only built, never spawned, and the target stands three blocks along z
            // from it.
            EntityZombie thrower = new EntityZombie(world), target = new EntityZombie(world);
            thrower.func_70012_b(620.5, 100, 500.5, 0, 0);
            target.func_70012_b(620.5, 100, 503.5, 0, 0);
            world.func_72838_d(target);
            spawned.add(target);
            ItemStack axe = new ItemStack(Items.field_151036_c);
            EntityHatchet h = new EntityHatchet(world, thrower, axe);
            // The hatchet is given 1.0 along z, the direction of the target.
            h.func_70016_h(0, 0, 1.0);
            world.func_72838_d(h);
            spawned.add(h);
            float health = target.func_110143_aJ();
            // Runs at most five updates and stops once the target's health changes; the hit must
            // cost exactly 4.
            for (int i = 0; i < 5 && target.func_110143_aJ() == health; i++) h.func_70071_h_();
            assertEquals(health - 4.0F, target.func_110143_aJ(), 0.001F);
            // HATCHET is one shared source object, and after the hit it names the thrower as its
            // attacker.
            assertSame(thrower, DMDamageSources.HATCHET.func_76346_g());

            // Saved and loaded through the registry's own constructor, it keeps its stack.
            NBTTagCompound tag = new NBTTagCompound();
            h.func_189511_e(tag);
            EntityHatchet loaded = (EntityHatchet) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("thedalekmod:hatchet")).newInstance(world);
            loaded.func_70020_e(tag);
            // The loaded copy must have rebuilt its stack from the tag with the same item.
            assertSame(Items.field_151036_c, loaded.hatchet.func_77973_b());

            // This hatchet is given no motion, so a single update ends it.
            EntityHatchet still = new EntityHatchet(world, thrower, axe);
            world.func_72838_d(still);
            still.func_70071_h_();
            assertTrue(still.field_70128_L);
            boolean dropped = false;
            // The drop must hold the very stack object handed to the constructor, matched by
            // identity.
            for (Entity e : world.func_72910_y()) if (e instanceof EntityItem && ((EntityItem) e).func_92059_d() == axe) {
                dropped = true;
                e.func_70106_y();
            }
            assertTrue(dropped);
        } finally {
            cleanUp();
        }
    }

    /** A hatchet summoned by name carries no stack: the host can save it, and when it ends it drops no item. */
    @Test
    public void summonedHatchetWithoutAStack() throws Exception {
        // A hatchet built by the registry has no stack, and saving it to a fresh tag on the next
        // line must not throw.
        WorldServer world = world();
        ((EntityHatchet) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("thedalekmod:hatchet")).newInstance(world)).func_189511_e(new NBTTagCompound());
        // The output of both commands comes back as one string. The summon success key and the
        // version text must both appear, which shows the server still answered after the summon.
        String out = StartTest.run("/summon thedalekmod:hatchet 660.5 100 500.5", "/dalek-mod version");
        assertTrue(out, out.contains("commands.summon.success") && out.contains("Dalek Mod Testbuild"));
        // Every item entity in the world, including any left by the summoned hatchet, must hold a
        // stack object.
        for (Entity e : world.func_72910_y()) if (e instanceof EntityItem) assertNotNull(((EntityItem) e).func_92059_d());
    }

    /** A CyberMat is a melee mob that drops three redstone when it dies. */
    @Test
    public void cyberMatAttacksAndDropsRedstone() throws Exception {
        WorldServer world = world();
        try {
            EntityCyberMat mat = (EntityCyberMat) spawn("CyberMat", 640.5, 100, 500.5);
            boolean melee = false;
            // melee turns true if any of the mob's tasks is the vanilla melee attack task.
            for (EntityAITasks.EntityAITaskEntry t : mat.field_70714_bg.field_75782_a) melee |= t.field_75733_a instanceof net.minecraft.entity.ai.EntityAIAttackMelee;
            assertTrue(melee);
            // Twenty updates run first, so the mob has ticked before it dies.
            for (int i = 0; i < 20; i++) mat.func_70071_h_();
            // 1000 damage from the player kills it in one hit.
            mat.func_70097_a(DamageSource.func_76365_a(Start.player), 1000.0F);
            assertTrue(mat.field_70128_L);
            int redstone = 0;
            for (Entity e : world.func_72910_y()) if (e instanceof EntityItem && e.func_174791_d().func_72438_d(mat.func_174791_d()) < 2) {
                // Stack sizes are summed, so three redstone count whether they drop in one stack
                // or several. Other items near it are removed but not counted.
                if (((EntityItem) e).func_92059_d().func_77973_b() == Items.field_151137_ax) redstone += ((EntityItem) e).func_92059_d().func_190916_E();
                e.func_70106_y();
            }
            assertEquals(3, redstone);
        } finally {
            cleanUp();
        }
    }

    /** DMMobs registers every entity at the start; each registered type is built by the registry, spawns and ticks. */
    @Test
    public void everyEntityIsRegisteredAndSpawns() throws Exception {
        WorldServer world = world();
        Object[][] names = { { "Dalek", EntityDalek.class }, { "dalek_hoverbout", EntityHoverbout.class }, { "Cyberman", EntityCyberman.class },
                { "Warrior_Cyberman", EntityCybermanWarrior.class }, { "quark", EntityQuark.class }, { "white_robot", EntityWhiteRobot.class },
                { "Auton", EntityAuton.class }, { "axon", EntityAxon.class }, { "Mondan", EntityMondan.class }, { "monoid", EntityMonoid.class },
                { "yeti", EntityYeti.class }, { "wirrn", EntityWirrn.class }, { "handmine", EntityHandmine.class }, { "WhisperMan", EntityWhisperman.class },
                { "ClockworkDroid", EntityClockworkDroid.class }, { "slitheen", EntitySlitheen.class }, { "Sontaran", EntitySontaran.class },
                { "Ood", EntityOod.class }, { "CyberMat", EntityCyberMat.class }, { "WeepingAngel", EntityWeepingAngel.class },
                { "wooden_cyberman", EntityWoodenCyberman.class }, { "hatchet", EntityHatchet.class }, { "prvtransmitter", EntityPRVTransmitter.class },
                { "Bessie", com.quasaren.common.entity.vehicles.EntityBessie.class }, { "magpie_van", com.quasaren.common.entity.vehicles.EntityMagpieVan.class },
                { "Laser", EntityLaser.class } };
        for (Object[] n : names) {
            // Each name, spelled and cased as written here, must resolve to exactly the listed
            // class.
            assertSame((String) n[0], n[1], ForgeRegistries.ENTITIES.getValue(new ResourceLocation("thedalekmod", (String) n[0])).getEntityClass());
        }
        try {
            // Every entry in the whole Forge entity registry, not only those listed above, is
            // built and spawned at one spot. Each is then updated up to 20 times or until it dies,
            // so a failing constructor, spawn or early update in any type fails the test.
            for (net.minecraftforge.fml.common.registry.EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection()) {
                Entity e = entry.newInstance(world);
                e.func_70012_b(660.5, 100, 500.5, 0, 0);
                assertTrue(entry.getName(), world.func_72838_d(e));
                spawned.add(e);
                for (int i = 0; i < 20 && !e.field_70128_L; i++) e.func_70071_h_();
            }
        } finally {
            cleanUp();
        }
    }
}
