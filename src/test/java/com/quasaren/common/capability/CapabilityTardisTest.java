/*
 * Builds throwaway server players that share one random UUID to check the TARDIS capability across
 * save, load and respawn. State set on the first player is written to NBT and read into a second
 * player. A Forge PlayerEvent.Clone posted on the event bus copies that state to a third player.
 * The record's owner is set to the same UUID, and the test checks that the per-user TARDIS list
 * then contains the record.
 */
package com.quasaren.common.capability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMTardis;
import com.quasaren.main.StartTest;
import java.util.UUID;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launcher.Start;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import org.junit.Test;

/** Every player carries the flight-mode state; it is saved with the player and carried over to the respawned player. */
public class CapabilityTardisTest {

    private static EntityPlayerMP newPlayer(UUID id) {
        WorldServer w = Start.server.func_71218_a(0);
        // Each call makes a new player object in world 0 with the given id and the name "Flyer".
        return new EntityPlayerMP(Start.server, w, new GameProfile(id, "Flyer"), new PlayerInteractionManager(w));
    }

    @Test
    public void flightStateIsSavedWithThePlayerAndCarriedOnClone() throws Exception {
        StartTest.run();
        UUID id = UUID.randomUUID();
        EntityPlayerMP old = newPlayer(id);
        ITardisCapability cap = CapabilityTardis.EventHandler.get(old);
        int tardis = DMTardis.addTardis(0);
        DMTardis.getTardis(tardis).setCurrentOwner(id);
        cap.setTARDISID(tardis);
        cap.setInFlight(true);
        cap.setTARDISPos(new BlockPos(1, 2, 3));
        cap.setYaw(90);
        assertTrue(DMTardis.getUserTardises(id).getTardises().contains(tardis));

        NBTTagCompound saved = old.func_189511_e(new NBTTagCompound());
        EntityPlayerMP loaded = newPlayer(id);
        // Reading the saved compound into a second player shows that the TARDIS id and position
        // survive the round trip.
        loaded.func_70020_e(saved);
        assertEquals(tardis, CapabilityTardis.EventHandler.get(loaded).getTARDISID());
        assertEquals(new BlockPos(1, 2, 3), CapabilityTardis.EventHandler.get(loaded).getTardisPos());

        EntityPlayerMP respawned = newPlayer(id);
        // The true argument marks the clone as a respawn after death; flight state and yaw must
        // still be copied.
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, old, true));
        ITardisCapability copy = CapabilityTardis.EventHandler.get(respawned);
        assertTrue(copy.getInFlight());
        assertEquals(90, copy.getYaw(), 0.001);

        // Ids of zero or below change nothing.
        copy.setTARDISID(0);
        assertEquals(tardis, copy.getTARDISID());
    }
}
