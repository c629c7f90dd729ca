package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;

import net.minecraft.launcher.Start;
import org.junit.Test;

public class Packet_VortexManipulatorTest {

    @Test
    public void takesThePlayerToTheChosenPlace() throws Exception {
        com.quasaren.main.StartTest.run();
        Start.server.func_71218_a(0).func_175656_a(new net.minecraft.util.math.BlockPos(120, 69, -40), net.minecraft.init.Blocks.field_150348_b.func_176223_P());
        Net.toServer(new Packet_VortexManipulator(120, 70, -40, 0));
        assertEquals(0, Start.player.field_71093_bK);
        assertEquals(120, Math.floor(Start.player.field_70165_t), 1);
        assertEquals(70, Start.player.field_70163_u, 0);
        assertEquals(-40, Math.floor(Start.player.field_70161_v), 1);
    }
}
