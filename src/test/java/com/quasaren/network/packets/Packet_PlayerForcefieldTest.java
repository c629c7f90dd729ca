/*
 * Checks the forcefield packet on the server: two pigs are placed, one close to the player and one
 * far off, and only the close one is expected to be pushed and counted in the reply.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.main.StartTest;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.launcher.Start;
import net.minecraft.world.World;
import org.junit.Test;

public class Packet_PlayerForcefieldTest {

    /**
     * Each pig gets the passed value and the same fixed 64 and 1000, so the two pigs differ only
     * in their first number.
     */
    private static EntityPig pig(World world, double x) {
        EntityPig pig = new EntityPig(world);
        pig.func_70012_b(x, 64, 1000, 0, 0);
        world.func_72838_d(pig);
        return pig;
    }

    @Test
    public void pushesMobsWithinFourBlocksAway() throws Exception {
        StartTest.run();
        World world = Start.player.field_70170_p;
        Start.player.func_70634_a(1000.5, 64, 1000.5);
        EntityPig near = pig(world, 1002);
        EntityPig far = pig(world, 1020);
        assertTrue(Net.toServer(new Packet_PlayerForcefield()).contains("Pushed away 1 entity"));
        // The pig made at 1002 should now read 1003, one further out. The pig made at 1020 is out
        // of range and keeps its value.
        assertEquals(1003, near.field_70165_t, 0);
        assertEquals(1020, far.field_70165_t, 0);
        near.func_70106_y();
        far.func_70106_y();
    }
}
