/*
 * Sends PacketFlightStateChange from the client to the server, and PacketUpdateCapability from the
 * server to the client. The first test shows that a gliding request changes nothing until
 * Elytardis_2005 is worn in the chest slot. It then shows that gliding sets the player flag and
 * the TheDalekMod.pgl entry, and hovering clears both and sets the field_75100_b flag. The second
 * test shows the client's capability takes the wings flag the message carries. Both tests reset
 * what they changed because the player is shared with later tests.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.init.DMItems;
import com.quasaren.common.wings.FlightState;
import com.quasaren.common.wings.WingsCapabilities;
import com.quasaren.main.StartTest;
import com.quasaren.main.TheDalekMod;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.launcher.Start;
import org.junit.Test;

/** Wings: the client's flight state reaches the server; the server's wings flag reaches the client. */
public class PacketFlightStateChangeTest {

    @Test
    public void glidesAndHoversOnlyWithWingsOn() throws Exception {
        StartTest.run();
        EntityPlayerMP p = Start.player;
        // With nothing in the chest slot, the request leaves the flag read by func_184613_cA
        // unset.
        Net.toServer(new PacketFlightStateChange(FlightState.GLIDING));
        assertFalse(p.func_184613_cA());
        p.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(DMItems.Elytardis_2005));
        try {
            Net.toServer(new PacketFlightStateChange(FlightState.GLIDING));
            // Gliding sets both the player flag and the player's entry in TheDalekMod.pgl.
            assertTrue(p.func_184613_cA() && TheDalekMod.pgl.get(p));
            Net.toServer(new PacketFlightStateChange(FlightState.HOVERING));
            assertTrue(!p.func_184613_cA() && !TheDalekMod.pgl.get(p) && p.field_71075_bZ.field_75100_b);
        } finally {
            // The chest slot is emptied and field_75100_b cleared even when an assertion failed,
            // so later tests get the player back unchanged.
            p.func_184201_a(EntityEquipmentSlot.CHEST, ItemStack.field_190927_a);
            p.field_71075_bZ.field_75100_b = false;
        }
    }

    @Test
    public void theClientTakesTheServersWingsFlag() throws Exception {
        WingsCapabilities cap = new WingsCapabilities.Implementation();
        cap.setWings(true);
        Net.toClient(new PacketUpdateCapability(cap));
        WingsCapabilities client = Minecraft.func_71410_x().field_71439_g.getCapability(WingsCapabilities.Provider.WINGS_CAP, null);
        assertTrue(client.hasWings());
        // The client capability is set back to no wings so later tests do not start with it on.
        client.setWings(false);
    }
}
