package com.quasaren.network.packets;

import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.main.StartTest;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class Packet_WeepingAngelSeenTest {

    @Test
    public void anAngelTheClientSeesFreezesOnTheServer() throws Exception {
        StartTest.run();
        EntityWeepingAngel angel = new EntityWeepingAngel(Start.player.field_70170_p);
        angel.func_70012_b(Start.player.field_70165_t + 100, Start.player.field_70163_u, Start.player.field_70161_v, 0, 0);
        Start.player.field_70170_p.func_72838_d(angel); // out of the angel's own 31-block look-out, so its tick leaves the flag alone
        Net.toServer(new Packet_WeepingAngelSeen(angel.func_145782_y()));
        assertTrue(angel.canBeSeen);
        angel.func_70106_y();
    }
}
