/*
 * Checks that the plinth packet writes a mob ID and its tag into the plinth tile at a position. A
 * locked plinth must refuse a second write with the lock message and keep the first mob.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.tileentity.TileEntityMobPlinth;
import com.quasaren.main.StartTest;
import net.minecraft.launcher.Start;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import org.junit.Test;

public class Packet_SendPlinthNBTTest {

    @Test
    public void setsThePlinthsMobUnlessTheBlockIsLocked() throws Exception {
        StartTest.run();
        BlockPos pos = new BlockPos(-40, 64, 40);
        TileEntityMobPlinth plinth = new TileEntityMobPlinth();
        Start.server.func_71218_a(0).func_175690_a(pos, plinth);
        // The tag carries one flag, NoAI, so the test can see that the tag reached the tile as
        // well as the ID.
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74757_a("NoAI", true);
        Net.toServer(new Packet_SendPlinthNBT(pos, "thedalekmod:dalek", tag));
        assertEquals("thedalekmod:dalek", plinth.entityID);
        assertTrue(plinth.JSON.func_74767_n("NoAI"));

        // The lock is set straight on the tile, so only the packet's lock check is under test
        // here.
        plinth.locked = true;
        assertTrue(Net.toServer(new Packet_SendPlinthNBT(pos, "thedalekmod:cyberman", tag))
                .contains("This block has been locked. Unlock with /blockdata"));
        assertEquals("thedalekmod:dalek", plinth.entityID);
    }
}
