package com.quasaren.network.packets;

import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.main.StartTest;
import net.minecraft.launcher.Start;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import org.junit.Test;

public class Packet_WeepingAngelSeenTest {

    @Test
    public void anAngelTheClientSeesFreezesOnTheServer() throws Exception {
        StartTest.run();
        EntityWeepingAngel angel = new EntityWeepingAngel(Start.player.field_70170_p);
        angel.func_70012_b(Start.player.field_70165_t + 100, Start.player.field_70163_u, Start.player.field_70161_v, 0, 0);
        Start.player.field_70170_p.func_72838_d(angel);
        // The angel's own look-out clears the flag at the end of its update when no player near it
        // sees it, so the flag is read as its update starts, right after the handler ran.
        boolean[] frozen = new boolean[1];
        Object probe = new Object() {
            @SubscribeEvent
            public void update(LivingEvent.LivingUpdateEvent e) {
                if (e.getEntity() == angel) frozen[0] = angel.canBeSeen;
            }
        };
        MinecraftForge.EVENT_BUS.register(probe);
        try {
            Net.toServer(new Packet_WeepingAngelSeen(angel.func_145782_y()));
        } finally {
            MinecraftForge.EVENT_BUS.unregister(probe);
        }
        assertTrue(frozen[0]);
        angel.func_70106_y();
    }
}
