/*
 * Checks the chalkboard pixel path: closing the screen built on a client tile brings its grid to
 * the server tile at the same spot. Decoding a packet whose length runs past its data must fail.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.quasaren.client.gui.GuiChalkboard;
import com.quasaren.common.block.BlockGuiTest;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityChalkboard;
import com.quasaren.main.StartTest;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class Packet_UpdateChalkboardTest {

    @Test
    public void closingTheChalkboardScreenDrawsItsPixelsOnTheServersBoard() throws Exception {
        StartTest.run();
        BlockPos pos = new BlockPos(-20, 64, 20);
        BlockGuiTest.standInOverworld(pos); // the player draws standing at the board
        TileEntityChalkboard server = new TileEntityChalkboard();
        Start.server.func_71218_a(0).func_175690_a(pos, server);
        TileEntityChalkboard client = new TileEntityChalkboard();
        client.func_174878_a(pos);
        // A 32 by 18 grid, where [31][17] is the last index in each direction, so the far corner
        // is covered too.
        int[][] drawn = new int[32][18];
        drawn[5][2] = 1;
        drawn[31][17] = 1;
        client.setPixels(drawn);
        new GuiChalkboard(client).func_146281_b();
        assertEquals(1, server.getPixels()[5][2]);
        assertEquals(1, server.getPixels()[31][17]);
        // [2][5] is the swapped index of a drawn pixel and must stay 0, which shows that rows and
        // columns were not transposed.
        assertEquals(0, server.getPixels()[2][5]);
    }

    @Test
    public void aLengthLongerThanTheDataIsRejectedWhileDecoding() {
        ByteBuf buf = Unpooled.buffer();
        // Three ints, then 1000, with only the single int 7 after it, so decoding runs off the
        // buffer's end and throws.
        buf.writeInt(1).writeInt(2).writeInt(3).writeInt(1000).writeInt(7);
        try {
            new Packet_UpdateChalkboard().fromBytes(buf);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
    }
}
