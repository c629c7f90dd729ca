/*
 * Takes the shared player through a full TARDIS flight and landing in one test. It resets flight
 * mode and position, makes a TARDIS owned by the player at (500, 64, 500), then places and
 * activates a flight panel inside its interior, which puts the player in flight mode in dimension
 * 0. It checks that commands are refused and damage is ignored. It then lands by sneaking on
 * stone, and checks that a TARDIS tile with the same id sits at the landing spot and that the
 * player is back beside the panel.
 */
package com.quasaren.common.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.StartTest;
import com.quasaren.utils.TeleportUtils;
import com.quasaren.utils.WorldUtils;
import net.minecraft.init.Blocks;
import net.minecraft.launcher.Start;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.Test;

/** In flight mode the player is the TARDIS; commands and damage are refused; landing puts the TARDIS down and the player inside. */
public class TardisHandlerTest {

    @Test
    public void flightThenLandingPlacesTardisAndReturnsPlayerInside() throws Exception {
        StartTest.run();
        // The shared player may be left flying or elsewhere by other tests.
        Start.player.getCapability(com.quasaren.common.capability.CapabilityTardis.FLIGHTMODE_CAP, null).setInFlight(false);
        com.quasaren.utils.TeleportUtils.teleportToDimension(Start.player, 0, 0.5, 64, 0.5, 0, 0);
        WorldServer over = Start.server.func_71218_a(0);
        WorldServer inside = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);
        TardisData data = DMTardis.getTardis(DMTardis.addTardis(0));
        data.setCurrentOwner(Start.player.func_110124_au());
        WorldUtils.summonTardisToPos(over, data, new BlockPos(500, 64, 500), 0);
        // The panel sits 2 blocks in from the interior origin on x and z at y 70, and the player
        // stands one block further along x, so the return check expects x to be the panel's x plus
        // 1.
        BlockPos panel = new BlockPos(data.getInteriorX() + 2, 70, data.getInteriorZ() + 2);
        inside.func_175656_a(panel, DMBlocks.bTardisFlightPanel.func_176223_P());
        TeleportUtils.teleportToDimension(Start.player, DMDimensions.DIM_TARDIS_ID, panel.func_177958_n() + 1, 70, panel.func_177952_p(), 0, 0);
        // The panel's activation is called directly on the block, not by a simulated click.
        DMBlocks.bTardisFlightPanel.func_180639_a(inside, panel, inside.func_180495_p(panel), Start.player, EnumHand.MAIN_HAND, EnumFacing.UP, 0, 0, 0);

        ITardisCapability cap = Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
        assertTrue(cap.getInFlight());
        assertEquals(0, Start.player.field_71093_bK);
        // StartTest.run returns the command output, and it must contain the refusal text.
        assertTrue(StartTest.run("/dalek-mod version").contains("You cannot use commands whilst in flight mode."));
        float health = Start.player.func_110143_aJ();
        // 5 damage from DamageSource.field_76377_j must leave health unchanged while flying.
        Start.player.func_70097_a(DamageSource.field_76377_j, 5);
        assertEquals(health, Start.player.func_110143_aJ(), 0.001);

        // Landing: 20 updates on the ground while sneaking.
        over.func_175656_a(new BlockPos(520, 63, 520), Blocks.field_150348_b.func_176223_P());
        // The player stands on the stone placed at y 63, at (520.5, 64, 520.5).
        Start.player.func_70634_a(520.5, 64, 520.5);
        Start.player.func_70095_a(true);
        // 25 ticks leave a margin over the 20 that landing needs, and the loop stops as soon as
        // flight ends; sneaking is turned off right after.
        for (int i = 0; i < 25 && cap.getInFlight(); i++) Start.tick();
        Start.player.func_70095_a(false);
        assertFalse(cap.getInFlight());
        // The TARDIS tile sits in the block the player stood in, (520, 64, 520), and carries this
        // TARDIS's id.
        TileEntityTardis te = (TileEntityTardis) over.func_175625_s(new BlockPos(520, 64, 520));
        assertEquals(data.getTardisID(), te.tardisID);
        assertEquals(DMDimensions.DIM_TARDIS_ID, Start.player.field_71093_bK);
        assertEquals(panel.func_177958_n() + 1, Start.player.func_180425_c().func_177958_n());
        assertFalse(StartTest.run("/dalek-mod version").contains("flight mode"));
        // The player is sent back to dimension 0, since later tests share it.
        TeleportUtils.teleportToDimension(Start.player, 0, 0.5, 64, 0.5, 0, 0);
    }
}
