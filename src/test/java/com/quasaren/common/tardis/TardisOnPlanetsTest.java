/*
 * Serves interior schematics once for the whole class, then runs two flights in the shared game.
 * In the first, a TARDIS is summoned from inside to 400, 64, 400 on Trenzalore; the test checks
 * the reported landing height and the ground below, walks the player out beside it, compares the
 * ground block on client and server, and looks for Trenzalore's granite ores within 24 blocks. In
 * the second, flight mode is turned on inside a TARDIS and the player hovers over a summoned pig,
 * then drops onto it; server and client must both show the pig at size 0.2, and the client must
 * drop the pig once the server removes it. The files field stays set from servedInteriors to
 * stopServing.
 */
package com.quasaren.common.tardis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.ClientInput;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.commands.DMSlashCommandsTest;
import com.quasaren.common.event.ServerTickEvent;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.fileserver.FileServer;
import com.quasaren.main.StartTest;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.WorldUtils;
import java.io.File;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.launcher.Start;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A TARDIS got with the item and flown: the host makes and decorates the chunks it reaches and shows their mobs to the client. */
public class TardisOnPlanetsTest {

    /**
     * Folder served by FileServer; its schematic names are deleted from the mod's cdn folder in
     * stopServing.
     */
    private static final File SERVED = new File("../../stubs/fileserver-data");
    /**
     * Started in servedInteriors and stopped in stopServing; both tests run while it serves.
     */
    private static FileServer files;

    /**
     * Runs once before both tests: start the game, serve the files, download them, then load the
     * interiors from them.
     */
    @BeforeClass
    public static void servedInteriors() throws Exception {
        StartTest.run();
        files = new FileServer(SERVED, 8765).start();
        TheDalekMod.proxy.cdnSetup();
        DMSchematics.TARDISInts();
    }

    @AfterClass
    public static void stopServing() {
        Minecraft.func_71410_x().func_147108_a(null);
        files.stop();
        for (File f : new File(SERVED, "files/schematics/tardis").listFiles()) new File("mods/Dalek Mod/cdn/schematics/tardis", f.getName()).delete();
        DMSchematics.TARDISInts();
    }

    /** Job: summoned from inside to an untouched spot of Trenzalore, the TARDIS lands on generated ground; the player steps out onto it, among Trenzalore's ores. */
    @Test
    public void summonedToTrenzaloreLandsOnGeneratedGround() throws Exception {
        int id = ClientInput.insideNewTardis(new BlockPos(12000, 64, 11000));
        int trenzalore = DMConfig.dimensionIDs.Trenzalore_Dimension_ID;
        // Summon arguments: the id, x 400, y 64, z 400, 0, then Trenzalore's dimension id from the
        // config.
        String out = StartTest.run("/tardis-admin summon " + id + " 400 64 400 0 " + trenzalore);
        TardisData data = DMTardis.getTardis(id);
        BlockPos landed = WorldUtils.vec3ToBlockPos(data.getCurrentTardisPosition());
        // The output must name the real landing height, e.g. "to 400|70|400" for a landing at y
        // 70, and that height must be below 254.
        assertTrue(out, out.contains("to 400|" + landed.func_177956_o() + "|400") && landed.func_177956_o() < 254);
        WorldServer planet = Start.server.func_71218_a(trenzalore);
        // The block under the landing spot is tested, since the TARDIS should stand on generated
        // ground rather than in an empty chunk.
        assertTrue(planet.func_180495_p(landed.func_177977_b()).func_185913_b());

        // The door control toggles the door, so it is clicked only when the door is closed.
        if (!data.isDoorOpen()) ClientInput.rightClick(new BlockPos(data.getInteriorX() + 2, 65, data.getInteriorZ() + 3), EnumFacing.NORTH); // door control
        BlockPos door = WorldUtils.vec3ToBlockPos(data.getTardisInteriorDoorLocation());
        Start.player.func_70634_a(door.func_177958_n() + 0.5, door.func_177956_o(), door.func_177952_p() + 0.5);
        // Up to 20 ticks are allowed for the interior door to carry the player to Trenzalore.
        for (int i = 0; i < 20 && Start.player.field_71093_bK != trenzalore; i++) Start.tick();
        assertEquals(trenzalore, Start.player.field_71093_bK);
        Start.tick();
        BlockPos feet = Start.player.func_180425_c();
        BlockPos ground = planet.func_175672_r(feet).func_177977_b();
        // The feet may be at most 2 blocks above the ground, so the player has stepped out onto
        // the surface.
        assertTrue(feet + " over " + ground, feet.func_177956_o() - ground.func_177956_o() <= 2);
        // The client must show the same block as the server at that ground spot.
        assertEquals(planet.func_180495_p(ground), Minecraft.func_71410_x().field_71441_e.func_180495_p(ground));

        int ores = 0;
        // Scans a 49 by 49 area (24 blocks each way), from y 10 to 60, for any of the three
        // granite ores.
        for (BlockPos p : BlockPos.func_191532_a(feet.func_177958_n() - 24, 10, feet.func_177952_p() - 24, feet.func_177958_n() + 24, 60, feet.func_177952_p() + 24)) {
            Block b = planet.func_180495_p(p).func_177230_c();
            if (b == DMBlocks.granitesteel || b == DMBlocks.graniteiron || b == DMBlocks.granitegold) ores++;
        }
        assertTrue("ores " + ores, ores > 0);
    }

    /** Job: a TARDIS in flight mode that drops onto a pig flattens it, seen by the client in its own world. */
    @Test
    public void flightModeLandingFlattensAPig() throws Exception {
        // toOverworld sets the player at this spot; the pig is then summoned 10.5 blocks further
        // along both x and z.
        DMSlashCommandsTest.toOverworld(new BlockPos(12100, 64, 10990));
        StartTest.run("/summon minecraft:pig 12110.5 64 11000.5");
        EntityPig pig = null;
        // The pig is picked out of world 0's entities by its x of exactly 12110.5; if none
        // matches, pig stays null and the test fails later.
        for (Entity e : Start.server.func_71218_a(0).field_72996_f) if (e instanceof EntityPig && e.field_70165_t == 12110.5) pig = (EntityPig) e;
        int id = ClientInput.insideNewTardis(new BlockPos(12100, 64, 11000));
        TardisData data = DMTardis.getTardis(id);
        // The flight panel sits at offset 3, 65, 3, one block along x from the door control.
        ClientInput.rightClick(new BlockPos(data.getInteriorX() + 3, 65, data.getInteriorZ() + 3), EnumFacing.NORTH); // flight panel
        assertTrue(Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).getInFlight());
        try {
            // The player is put one block above the pig, in the same column.
            Start.player.func_70634_a(pig.field_70165_t, pig.field_70163_u + 1, pig.field_70161_v); // flies over it
            Start.tick();
            Minecraft mc = Minecraft.func_71410_x();
            // The client must already hold a pig under the same entity id as the server's pig.
            Entity copy = mc.field_71441_e.func_73045_a(pig.func_145782_y());
            assertTrue(copy instanceof EntityPig);
            assertEquals(pig.func_110124_au(), copy.func_110124_au());

            // A downward motion of -0.6 on the client player drops it onto the pig over the next
            // two ticks.
            mc.field_71439_g.field_70181_x = -0.6; // and drops onto it
            Start.tick();
            Start.tick();
            // Both the server and client pigs must report 0.2, with no tolerance.
            assertEquals(0.2F, ServerTickEvent.getSizeEntity(pig), 0F);
            assertEquals(0.2F, ServerTickEvent.getSizeEntity((EntityPig) copy), 0F);
            // After the server pig is removed, one tick is enough for the client to drop it too.
            pig.func_70106_y();
            Start.tick();
            assertEquals(null, mc.field_71441_e.func_73045_a(pig.func_145782_y()));
        } finally {
            // The vertical motion and flight mode are reset even on failure, so later tests start
            // on the ground.
            Minecraft.func_71410_x().field_71439_g.field_70181_x = 0;
            Start.player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null).setInFlight(false);
        }
    }
}
