/*
 * Drives one player through a full regeneration. A small hit starts no countdown, while a lethal
 * hit is held at 1.5 health and starts a 280-tick pre-regeneration countdown. Ticking until both
 * counters reach 0 then heals the player fully, spends one regeneration and sends a message with
 * the running total. The test then empties the count to show that a lethal hit is no longer
 * stopped, restores the player, and checks that regenerating inside a flying TARDIS costs that
 * TARDIS 150 health. The same capability object is read throughout, so each step sees the state
 * the one before it left.
 */
package com.quasaren.common.regeneration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.StartTest;
import com.quasaren.utils.TeleportUtils;
import net.minecraft.launcher.Start;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import org.junit.Test;

/** A lethal hit starts a regeneration instead of death; after it the player is healed and has one regeneration fewer. */
public class RegenerationHandlerTest {

    @Test
    public void lethalHitStartsRegenerationThatHealsAndUsesOne() throws Exception {
        StartTest.run();
        // The shared player may be left flying or elsewhere by other tests.
        Start.player.getCapability(com.quasaren.common.capability.CapabilityTardis.FLIGHTMODE_CAP, null).setInFlight(false);
        com.quasaren.utils.TeleportUtils.teleportToDimension(Start.player, 0, 0.5, 64, 0.5, 0, 0);
        IRegenerationCapability cap = RegenerationHandler.get(Start.player);
        // before is kept to check the spend and to rebuild the count afterwards.
        int before = cap.getRegenAmount();
        Start.player.func_70606_j(Start.player.func_110138_aP());
        // A hit of 2 on full health is not lethal, so the countdown must stay at 0.
        Start.player.func_70097_a(DamageSource.field_76377_j, 2);
        assertEquals(0, cap.getPreRegenTicks());

        Start.player.func_70097_a(DamageSource.field_76377_j, 1000);
        // The hit of 1000 does not kill: health is held at 1.5 and the countdown starts at 280.
        assertEquals(1.5F, Start.player.func_110143_aJ(), 0.001);
        assertTrue(cap.isPreRegen());
        assertEquals(280, cap.getPreRegenTicks());

        // Up to 600 ticks are allowed: the 280-tick countdown, then the regeneration itself, which
        // runs while ticksExisted is above 0.
        for (int i = 0; i < 600 && (cap.getPreRegenTicks() > 0 || cap.getTicksExisted() > 0); i++) Start.tick();
        assertEquals(0, cap.getTicksExisted());
        assertEquals(before - 1, cap.getRegenAmount());
        assertEquals(Start.player.func_110138_aP(), Start.player.func_110143_aJ(), 0.001);
        boolean told = false;
        for (ITextComponent m : Start.player.getReceivedMessages()) {
            // The expected total is 12 - before + 1; for example, with before = 12 the message
            // must say "regenerated 1 times".
            told |= m.func_150260_c().contains("You've now regenerated " + (12 - before + 1) + " times");
        }
        assertTrue(told);

        // With none left, a lethal hit is not stopped and the player can regenerate no more.
        cap.setRegenCount(0);
        Start.player.func_70097_a(DamageSource.field_76377_j, 1000);
        // With a count of 0 the lethal hit must leave the player unable to regenerate and start no
        // countdown.
        assertFalse(cap.canPlayerRegenerate());
        assertEquals(0, cap.getPreRegenTicks());
        // Everything the empty-count hit changed is put back before the TARDIS step, including the
        // flag reset on line below and full health.
        cap.setRegenCount(before - 1);
        cap.setCanRegen(true);
        Start.player.field_70128_L = false;
        Start.player.func_70606_j(Start.player.func_110138_aP());

        // Regenerating inside a TARDIS in flight makes it crash-land.
        TardisData data = DMTardis.getTardis(DMTardis.addTardis(0));
        // A fresh record from addTardis(0) supplies the interior; marking it in flight is what the
        // crash-landing check depends on.
        data.setInFlight(true);
        int tardisHealth = data.getTardisHealth();
        TeleportUtils.teleportToDimension(Start.player, DMDimensions.DIM_TARDIS_ID, data.getInteriorX() + 5, 70, data.getInteriorZ() + 5, 0, 0);
        // Setting ticksExisted to 1 starts a regeneration directly, with no hit; the text returned
        // by the next command run must carry the crash warning.
        cap.setTicksExisted(1);
        assertTrue(StartTest.run("dalek-mod version").contains("Your Tardis is crash landing!"));
        // The crash must cost the TARDIS exactly 150 health.
        assertEquals(tardisHealth - 150, data.getTardisHealth());
        // The regeneration is left to finish, within 300 ticks, before the count and the player's
        // place are reset.
        for (int i = 0; i < 300 && cap.getTicksExisted() > 0; i++) Start.tick();
        cap.setRegenCount(before - 1);
        TeleportUtils.teleportToDimension(Start.player, 0, 0.5, 64, 0.5, 0, 0);
    }
}
