/*
 * Checks two rideable vehicles, Bessie and the magpie van, through the same steps. Each is built
 * from its registry name and spawned at the player. The player mounts it with a right click, two
 * zombies are then offered as riders, and a third zombie is run into. The player's position and
 * facing are saved first and restored after each vehicle, and the riders are dismounted and the
 * vehicle removed in finally, so each pass starts from the same state.
 */
package com.quasaren.common.entity.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.main.StartTest;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class EntityBessieTest {

    /** A right-click mounts the player as driver; a second rider fits, a third does not; the driven car runs mobs over. */
    @Test
    public void vehiclesMountTwoAndRunMobsOver() throws Exception {
        StartTest.run("/dalek-mod version");
        WorldServer world = Start.server.func_71218_a(0);
        // Position and facing are saved so the finally block can put the player back after each
        // vehicle.
        double px = Start.player.field_70165_t, py = Start.player.field_70163_u, pz = Start.player.field_70161_v;
        float yaw = Start.player.field_70177_z, pitch = Start.player.field_70125_A;
        for (String name : new String[] { "thedalekmod:Bessie", "thedalekmod:magpie_van" }) {
            // Both names are cast to EntityAnimal, so each must map to an EntityAnimal subclass or
            // the cast throws.
            EntityAnimal car = (EntityAnimal) ForgeRegistries.ENTITIES.getValue(new ResourceLocation(name)).newInstance(world);
            car.func_70012_b(Start.player.field_70165_t, Start.player.field_70163_u, Start.player.field_70161_v, 0, 0);
            world.func_72838_d(car);
            EntityZombie second = new EntityZombie(world), third = new EntityZombie(world), victim = new EntityZombie(world);
            try {
                assertTrue(car.func_184230_a(Start.player, EnumHand.MAIN_HAND));
                assertSame(car, Start.player.func_184187_bx());
                // With the player as driver there is room for one more: the second zombie mounts,
                // the third is refused, and exactly two passengers remain.
                assertTrue(second.func_184220_m(car));
                assertFalse(third.func_184220_m(car));
                assertEquals(2, car.func_184188_bt().size());
                car.func_70071_h_();

                float health = victim.func_110143_aJ();
                // The collision method is called on the concrete class, and a single collision
                // must take exactly 5 health from the victim.
                if (car instanceof EntityBessie) ((EntityBessie) car).func_82167_n(victim);
                else ((EntityMagpieVan) car).func_82167_n(victim);
                assertEquals(health - 5.0F, victim.func_110143_aJ(), 0.001F);
            } finally {
                Start.player.func_184210_p();
                Start.player.func_70012_b(px, py, pz, yaw, pitch);
                second.func_184210_p();
                car.func_70106_y();
            }
        }
    }
}
