package com.quasaren.utils.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.tileentity.DMTileEntityBase;
import com.quasaren.main.StartTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import org.junit.Test;

public class SchematicUtilsTest {

    /** A 4x1x1 row: stone, steel block, sponge, a door control whose tile is stored turned by 90. */
    private static File write(File f) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), ("{\"schem_dim_x\":4,\"schem_dim_y\":1,\"schem_dim_z\":1,"
                + "\"palette\":[\"minecraft:stone\",\"thedalekmod:steelblock\",\"minecraft:sponge\",\"thedalekmod:tardis_door_control\"],"
                + "\"blocks\":[0,1,2,3],\"tileEntities\":[{\"x\":3,\"y\":0,\"z\":0,\"nbt\":\"{rotation:90.0f}\"}]}")
                .getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** A loaded schematic is queued and the server's ticks place it a chunk at a time, replacers applied. */
    @Test
    public void queuedSchematicIsPlacedChunkByChunk() throws Exception {
        StartTest.run("/dalek-mod version");
        File f = write(File.createTempFile("row", ".schm"));
        try {
            Schematic s = SchematicUtils.loadSchematic(f.getPath(), SchematicUtils.FileLocation.EXTERNAL);
            assertEquals(4, s.schem_dim_x);
            WorldServer w = Start.server.func_71218_a(0);
            BlockPos origin = new BlockPos(14 + 16 * 40, 70, 16 * 40);
            java.util.List<SchematicUtils.SchematicChunk> queue = SchematicUtils.GenerationQueue.DEFAULT.getList();
            queue.clear();
            SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, w, origin, s, SchematicUtils.BlockMap.DM_1_12_2,
                    new IBlockState[] {Blocks.field_150348_b.func_176223_P()}, null,
                    new SchematicUtils.IReplaceBlockSpawn[] {DMSchematics.STEEL, DMSchematics.DALEK_SPAWN});
            // Two columns: x 654-655 in one chunk, x 656-657 in the next.
            assertEquals(2, queue.size());
            // Chunks that other worlds make meanwhile may queue their own structures behind these two.
            java.util.List<SchematicUtils.SchematicChunk> ours = new java.util.ArrayList<>(queue);
            while (!java.util.Collections.disjoint(queue, ours)) Start.tick();
            // Stone is ignored, the steel block becomes the decorative one, the sponge becomes air and a Dalek.
            assertSame(Blocks.field_150350_a, w.func_180495_p(origin).func_177230_c());
            assertSame(DMBlocks.SteelBlockDecorative, w.func_180495_p(origin.func_177982_a(1, 0, 0)).func_177230_c());
            assertSame(Blocks.field_150350_a, w.func_180495_p(origin.func_177982_a(2, 0, 0)).func_177230_c());
            boolean dalek = false;
            // Where it was put: the Dalek may have had an update, and moved, in the tick that placed it.
            for (Entity e : w.field_72996_f) dalek |= e instanceof EntityDalek && e.field_70169_q == origin.func_177958_n() + 2;
            assertTrue(dalek);
            assertEquals(90.0f, ((DMTileEntityBase) w.func_175625_s(origin.func_177982_a(3, 0, 0))).rotation, 0);

            // Missing or broken files load as null, and a null schematic queues nothing.
            assertNull(SchematicUtils.loadSchematic("no/such/schematic", SchematicUtils.FileLocation.INTERNAL));
            assertNull(SchematicUtils.loadSchematic(f.getPath() + ".missing", SchematicUtils.FileLocation.EXTERNAL));
            Files.write(f.toPath(), "{\"schem_dim_x\":".getBytes(StandardCharsets.UTF_8));
            assertNull(SchematicUtils.loadSchematic(f.getPath(), SchematicUtils.FileLocation.EXTERNAL));
            int queued = queue.size();
            SchematicUtils.generateSchematic(SchematicUtils.GenerationQueue.DEFAULT, w, origin, null, SchematicUtils.BlockMap.DM_1_12_2);
            assertEquals(queued, queue.size());
        } finally {
            f.delete();
        }
    }

    /** The structure list loads at start; files that are absent leave their fields null. */
    @Test
    public void structureSchematicsLoadFromTheModFolder() throws Exception {
        StartTest.run("/dalek-mod version");
        assertNull(DMSchematics.GALLIFREY_CITADEL);
        assertNull(DMSchematics.CITY[0]);
        assertNotNull(DMSchematics.STEEL);
        File f = write(new File("mods/Dalek Mod/cdn/schematics/moon/cyber_ship.schm"));
        try {
            DMSchematics.structuresInit();
            assertEquals(4, DMSchematics.MOON_CYBER_SHIP.schem_dim_x);
            assertNull(DMSchematics.MARS_ICE_WARRIOR_SHIP);
        } finally {
            f.delete();
            DMSchematics.structuresInit();
        }
        assertNull(DMSchematics.MOON_CYBER_SHIP);
    }

    /** The TARDIS interiors and asylums load from the mod folder. */
    @Test
    public void tardisInteriorSchematicsLoad() throws Exception {
        StartTest.run("/dalek-mod version");
        File f = write(new File("mods/Dalek Mod/cdn/schematics/skaro/asylum_2.schm"));
        File g = write(new File("mods/Dalek Mod/cdn/schematics/tardis/dm_default.schm"));
        try {
            DMSchematics.TARDISInts();
            assertNotNull(DMSchematics.ASYLUMS[1]);
            assertNull(DMSchematics.ASYLUMS[0]);
            assertNotNull(DMSchematics.TARDIS_DEFAULT);
            assertEquals(DMSchematics.TARDIS_DEFAULT, DMSchematics.TARDIS_DEFAULT.getSchematic());
        } finally {
            f.delete();
            g.delete();
            DMSchematics.TARDISInts();
        }
        assertNull(DMSchematics.TARDIS_DEFAULT);
    }
}
