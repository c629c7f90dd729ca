/*
 * Drives the exterior TARDIS block on the server directly. clickOnly activates the block for any
 * given player and then runs a command, so each later check sees what the click did. The test
 * places a bare TARDIS block, claims it by a click and generates its interior by packet. It then
 * shows that a second player is refused, walks the owner in to the interior door, and checks the
 * ownership, the closed door and the player's TARDIS id. Last, it checks that skins are found by
 * id, with a fallback for unknown ids.
 */
package com.quasaren.common.tardis.data.chameleon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.StartTest;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_GenerateInterior;
import com.quasaren.utils.TeleportUtils;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launcher.Start;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.Test;

/** Right-clicking a TARDIS exterior claims it and opens its door; walking in takes the player to the interior door. */
public class ChameleonCircuitBaseTest {

    /**
     * Returns the command's output so callers can search it for messages; every click uses the
     * north face, the main hand and hit point 0, 0, 0.
     */
    private static String clickOnly(BlockPos pos, EntityPlayer player) throws Exception {
        WorldServer w = Start.server.func_71218_a(0);
        DMBlocks.TARDIS.func_180639_a(w, pos, w.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.NORTH, 0, 0, 0);
        // The dalek-mod version command is run after the click, so the text it returns follows the
        // click's effects.
        return StartTest.run("dalek-mod version");
    }

    @Test
    public void clickClaimsAndOpensDoorThenWalkingInTeleportsToInteriorDoor() throws Exception {
        StartTest.run();
        // The shared player may be left flying or elsewhere by other tests.
        Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).setInFlight(false);
        TeleportUtils.teleportToDimension(Start.player, 0, 0.5, 64, 0.5, 0, 0);
        WorldServer w = Start.server.func_71218_a(0);
        BlockPos pos = new BlockPos(300, 64, 300);
        // The block is placed in its default state with no record; the first click is what gives
        // the tile a tardisID above 0.
        w.func_175656_a(pos, DMBlocks.TARDIS.func_176223_P());
        TileEntityTardis te = (TileEntityTardis) w.func_175625_s(pos);
        clickOnly(pos, Start.player);
        int id = te.tardisID;
        assertTrue(id > 0);
        // The packet is sent with the exterior's pos, and the reply text must report that the
        // interior was generated.
        PacketHandler.INSTANCE.sendToServer(new Packet_GenerateInterior(0, pos, 0));
        assertTrue(StartTest.run("dalek-mod version").contains("Interior generated"));
        TardisData data = DMTardis.getTardis(id);
        assertEquals(Start.player.func_110124_au(), data.getCurrentOwner());
        assertTrue(data.isDoorOpen());

        // Another player is refused while permissions are NOBODY: the door stays as it is.
        EntityPlayerMP other = new EntityPlayerMP(Start.server, w, new GameProfile(UUID.randomUUID(), "Other"), new PlayerInteractionManager(w));
        // The second player's click must change nothing: the door stays open and ownership stays
        // with the first player.
        clickOnly(pos, other);
        assertTrue(data.isDoorOpen());
        // The other player's first received message must be the refusal.
        assertTrue(other.getReceivedMessages().get(0).func_150260_c().contains("You do not have permission to enter"));
        // hasPermission must agree: yes for the owner, no for the other player.
        assertTrue(DMTardis.hasPermission(data, Start.player));
        assertFalse(DMTardis.hasPermission(data, other));

        // Moving the owner to 300.5, 64, 300.5, inside the exterior's block, walks it in; the
        // command run lets that take effect.
        Start.player.func_70634_a(300.5, 64, 300.5);
        StartTest.run("dalek-mod version");
        assertEquals(DMDimensions.DIM_TARDIS_ID, Start.player.field_71093_bK);
        // The player must land within 1 block of the interior door on both x and z.
        assertEquals(data.getTardisInteriorDoorLocation().x, Start.player.field_70165_t, 1);
        assertEquals(data.getTardisInteriorDoorLocation().z, Start.player.field_70161_v, 1);
        // Walking in must close the door again.
        assertFalse(data.isDoorOpen());
        // The player's flight capability must now hold this id, and the owner's list must include
        // it.
        assertEquals(id, Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).getTARDISID());
        assertTrue(DMTardis.getUserTardises(Start.player.func_110124_au()).getTardises().contains(id));
        // The player is sent back to 0.5, 64, 0.5 in dimension 0 for later tests.
        TeleportUtils.teleportToDimension(Start.player, 0, 0.5, 64, 0.5, 0, 0);

        // Exteriors are found by their id; an unknown id gives the default exterior.
        assertEquals(DMTardisSkinReg.TARDIS_RANI, DMTardis.getTardisSkin(DMTardisSkinReg.TARDIS_RANI.getID()));
        // An id of 100000 matches no skin, so SKIN_DEFAULT must come back.
        assertEquals(DMTardisSkinReg.SKIN_DEFAULT, DMTardis.getTardisSkin(100000));
    }
}
