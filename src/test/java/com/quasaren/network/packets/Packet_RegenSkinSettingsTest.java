/*
 * Sends three skin-setting packets for the player, then checks that each one changed the server's
 * regeneration capability: the change flag, the preferred type and the reset of the changed-skin
 * mark.
 */
package com.quasaren.network.packets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;
import com.quasaren.common.regeneration.skinchanging.packet.Packet_RegenSkinSettings;
import com.quasaren.main.StartTest;
import net.minecraft.launcher.Start;
import org.junit.Test;

public class Packet_RegenSkinSettingsTest {

    @Test
    public void changesTheRegenerationSkinSettingsOfTheSender() throws Exception {
        StartTest.run();
        IRegenerationCapability cap = Start.player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
        // The current value is read first so that the packet can send its opposite. The test then
        // holds from either starting state.
        boolean can = cap.canSkinChange();
        Net.toServer(new Packet_RegenSkinSettings("can_change", Start.player, Boolean.toString(!can)));
        Net.toServer(new Packet_RegenSkinSettings("type_skin", Start.player, SkinChangingHandler.SkinChoice.ALEX.getChoice()));
        assertEquals(!can, cap.canSkinChange());
        assertEquals(SkinChangingHandler.SkinChoice.ALEX, cap.getPreferredType());
        // The skin-changed mark is set by hand so that the reset packet has something to clear.
        // Without it, the final assert would pass even if the reset did nothing.
        cap.setSkinChanged(true);
        Net.toServer(new Packet_RegenSkinSettings("reset_skin", Start.player, Start.player.func_110124_au().toString(), SkinChangingHandler.BACKUP_TYPE));
        assertFalse(cap.hasChangedSkin());
    }
}
