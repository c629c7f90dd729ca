/*
 * Summons a Quark and a Cyberman six blocks apart along x through commands and finds both among
 * the world's entities by their truncated x and z. It then ticks the server until a laser whose
 * shooter is the Quark appears, giving up after 400 ticks, and removes both mobs at the end.
 */
package com.quasaren.common.entity;

import static org.junit.Assert.assertTrue;

import com.quasaren.main.StartTest;
import net.minecraft.entity.Entity;
import net.minecraft.launcher.Start;
import net.minecraft.world.World;
import org.junit.Test;

public class EntityBaseModelIDTest {

    /** a Quark that /summon brings (no spawn item) sets up its laser attack and fires at a Cyberman beside it. */
    @Test
    public void quarkSummonedWithoutItsItemFiresAtATarget() throws Exception {
        StartTest.run("/summon thedalekmod:quark 5240 70 5000", "/summon thedalekmod:cyberman 5246 70 5000");
        World world = Start.server.func_71218_a(0);
        EntityQuark quark = null;
        EntityCyberman target = null;
        for (Entity e : world.field_72996_f) {
            if (e instanceof EntityQuark && (int) e.field_70165_t == 5240 && (int) e.field_70161_v == 5000) quark = (EntityQuark) e;
            if (e instanceof EntityCyberman && (int) e.field_70165_t == 5246 && (int) e.field_70161_v == 5000) target = (EntityCyberman) e;
        }
        // This check sits before the try, so the finally block that removes both mobs only runs
        // once neither is null.
        assertTrue("both were summoned", quark != null && target != null);
        try {
            boolean fired = false;
            for (int i = 0; i < 400 && !fired; i++) {
                Start.tick();
                for (Entity e : world.field_72996_f) {
                    // Every entity is scanned on each tick, and the outer loop stops as soon as
                    // one of the Quark's lasers is found.
                    if (e instanceof EntityLaser && ((EntityLaser) e).func_85052_h() == quark) fired = true;
                }
            }
            assertTrue("the Quark fired a laser", fired);
        } finally {
            quark.func_70106_y();
            target.func_70106_y();
        }
    }
}
