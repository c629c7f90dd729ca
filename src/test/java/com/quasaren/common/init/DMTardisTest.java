/*
 * Drives TARDIS interior generation end to end. A TARDIS is created with DMTardis.addTardis, given
 * an owner, and summoned into world 0. A Packet_GenerateInterior or
 * Packet_GenerateInteriorSurvival is then sent through PacketHandler, and StartTest.run with a
 * chat line lets the server handle it and returns the text the player received. The test writes
 * its own small schematic file. It checks the pasted block in the TARDIS dimension, the interior
 * state, the door position, and the refusals for a repeat choice and for another owner's TARDIS.
 */
package com.quasaren.common.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.StartTest;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_GenerateInterior;
import com.quasaren.network.packets.Packet_GenerateInteriorSurvival;
import com.quasaren.utils.WorldUtils;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import net.minecraft.init.Blocks;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.Test;

/** The chosen interior is pasted from its schematic at the TARDIS's interior origin. */
public class DMTardisTest {

    /**
     * The TARDIS is summoned to pos in world 0 before the packet names that same dimension and
     * position. The run with a chat line then gives the server its turn and returns the reply text
     * that callers search.
     */
    private static String choose(TardisData data, BlockPos pos, int interior) throws Exception {
        WorldUtils.summonTardisToPos(Start.server.func_71218_a(0), data, pos, 0);
        PacketHandler.INSTANCE.sendToServer(new Packet_GenerateInterior(0, pos, interior));
        return StartTest.run("dalek-mod version");
    }

    @Test
    public void chosenInteriorIsPastedFromItsSchematic() throws Exception {
        StartTest.run();
        // The parent directories are created if absent, so the write below succeeds on a fresh
        // working directory.
        File schm = new File("mods/Dalek Mod/cdn/schematics/tardis/blocktor_int.schm");
        schm.getParentFile().mkdirs();
        // This is a 2×2×2 schematic with palette index 0 as air and 1 as stone. Entry 7 is (1,1,1)
        // whichever axis runs fastest, since 1+2+4=7, which is where the stone is expected.
        Files.write(schm.toPath(), ("{\"schem_dim_x\":2,\"schem_dim_y\":2,\"schem_dim_z\":2,"
                + "\"palette\":[\"minecraft:air\",\"minecraft:stone\"],\"blocks\":[0,0,0,0,0,0,1,1]}").getBytes(StandardCharsets.UTF_8));
        TardisData data = DMTardis.getTardis(DMTardis.addTardis(0));
        // The owner must be the player sending the packet, or the reply is the refusal checked
        // further down.
        data.setCurrentOwner(Start.player.func_110124_au());
        // The packet carries an index, so it is taken from INTERIOR_BLOCKTOR's position in
        // DMTardisInteriors.getInteriors().
        assertTrue(choose(data, new BlockPos(400, 64, 400), DMTardisInteriors.getInteriors().indexOf(DMTardisInteriors.INTERIOR_BLOCKTOR)).contains("Interior generated"));
        WorldServer tardisWorld = Start.server.func_71218_a(DMDimensions.DIM_TARDIS_ID);
        // The origin has y 0 and the interior's x and z, so the stone expected at offset (1,1,1)
        // sits at y 1.
        BlockPos origin = new BlockPos(data.getInteriorX(), 0, data.getInteriorZ());
        assertEquals(Blocks.field_150348_b, tardisWorld.func_180495_p(origin.func_177982_a(1, 1, 1)).func_177230_c());
        assertEquals(TardisData.InteriorState.GENERATED, data.getInteriorState());

        // A second choice is refused; so is someone else's TARDIS; an interior without a schematic
        // file still gives the TARDIS its door.
        assertTrue(choose(data, new BlockPos(400, 64, 400), 0).contains("Interior already generated"));
        // The second TARDIS is first owned by a random UUID to draw the refusal, then handed to
        // the player so the same request succeeds.
        TardisData other = DMTardis.getTardis(DMTardis.addTardis(0));
        other.setCurrentOwner(UUID.randomUUID());
        assertTrue(choose(other, new BlockPos(410, 64, 410), 0).contains("This is not your TARDIS"));
        other.setCurrentOwner(Start.player.func_110124_au());
        assertTrue(choose(other, new BlockPos(410, 64, 410), 0).contains("Interior generated"));
        // The door location, converted to a block position, must lead back to this TARDIS through
        // DMTardis.getTardis.
        assertEquals(other, DMTardis.getTardis(WorldUtils.vec3ToBlockPos(other.getTardisInteriorDoorLocation())));

        // A skin of the older kind names its schematic as its interior (absent here): the survival
        // choice still generates it and puts the door where the skin says.
        TardisData older = DMTardis.getTardis(DMTardis.addTardis(DMTardisSkinReg.TARDIS_DM_A.getID()));
        older.setCurrentOwner(Start.player.func_110124_au());
        WorldUtils.summonTardisToPos(Start.server.func_71218_a(0), older, new BlockPos(420, 64, 420), 0);
        PacketHandler.INSTANCE.sendToServer(new Packet_GenerateInteriorSurvival(0, new BlockPos(420, 64, 420), 0));
        // The run lets the server handle the survival packet; its reply text is not checked.
        StartTest.run("dalek-mod version");
        assertEquals(TardisData.InteriorState.GENERATED, older.getInteriorState());
        // Only x is compared, to within 0.001. For an interior x of 1000 and a skin offset x of
        // 2.5, the door must be at 1002.5.
        assertEquals(older.getInteriorX() + DMTardisSkinReg.TARDIS_DM_A.getSpawnOffsetPosition().x, older.getTardisInteriorDoorLocation().x, 0.001);
    }
}
