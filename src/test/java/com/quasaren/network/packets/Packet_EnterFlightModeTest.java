/*
 * Sends Packet_EnterFlightMode to the client with an empty tag and the client player's own UUID.
 * It checks that the first entry of that player's func_184188_bt list becomes an EntityTardis,
 * then calls func_184210_p on that entity to undo it.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.EntityTardis;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.Test;

public class Packet_EnterFlightModeTest {

    @Test
    public void theClientJoinsATardisEntityToTheFlyingPlayer() throws Exception {
        com.quasaren.main.StartTest.run();
        EntityPlayer flyer = Minecraft.func_71410_x().field_71439_g;
        Net.toClient(new Packet_EnterFlightMode(new NBTTagCompound(), flyer.func_110124_au()));
        assertTrue(flyer.func_184188_bt().get(0) instanceof EntityTardis);
        flyer.func_184188_bt().get(0).func_184210_p();
    }
}
