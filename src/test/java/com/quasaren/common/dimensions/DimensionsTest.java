/*
 * Checks, against the ids in DMConfig.dimensionIDs, that the mod's dimensions are registered with
 * Forge and that DMDimensions' planet list orders and looks them up. It also checks that the
 * server builds each dimension's world and that the world fills a chunk with its own base block,
 * its block at height 0 and a biome of the mod. Both tests start the shared test server and read
 * the same config ids.
 */
package com.quasaren.common.dimensions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.gui.elements.PlanetRenders;
import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.dmapi.APIPlanets;
import com.quasaren.main.StartTest;
import com.quasaren.main.config.DMConfig;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.DimensionManager;
import org.junit.Test;

public class DimensionsTest {

    /** The dimensions are registered under the config ids and the planet list the screens read. */
    @Test
    public void dimensionsAndPlanetsAreRegisteredFromTheStart() throws Exception {
        StartTest.run("/dalek-mod version");
        DMConfig.DimensionIDs ids = DMConfig.dimensionIDs;
        // These are the ten ids the mod provides; the cave game id is left out because it has no
        // provider.
        int[] mod = {ids.Tardis_Dimension_ID, ids.Skaro_Dimension_ID, ids.Moon_Dimension_ID, ids.Minecraft_Classic_Dimension_ID,
                ids.Trenzalore_Dimension_ID, ids.Varos_Dimension_ID, ids.Gallifrey_Dimension_ID, ids.Mars_Dimension_ID,
                ids.Vortis_Dimension_ID, ids.Mondas_Dimension_ID};
        for (int id : mod) {
            assertTrue("dimension " + id, DimensionManager.isDimensionRegistered(id));
            // The provider made for each id must report that same id back, so a provider
            // registered under the wrong id fails here.
            assertEquals(id, DimensionManager.createProviderFor(id).func_186058_p().func_186068_a());
        }
        // Skaro's provider must hand back the DMDimensions.DIM_SKARO object itself, not an equal
        // copy.
        assertSame(DMDimensions.DIM_SKARO, DimensionManager.createProviderFor(ids.Skaro_Dimension_ID).func_186058_p());
        // No part holds a provider for the cave game dimension, so its id stays free.
        assertFalse(DimensionManager.isDimensionRegistered(ids.Minecraft_Cave_Game_Dimension_ID));

        // The planet list: Earth first, every planet dimension in order, never the TARDIS interior.
        assertEquals(0, DMDimensions.getIDOfDimensionAtIndex(0));
        assertEquals("Gallifrey", DMDimensions.getPlanetForDimension(ids.Gallifrey_Dimension_ID).getPlanetName());
        assertEquals(PlanetRenders.GALLIFREY, DMDimensions.getPlanetForDimension(ids.Gallifrey_Dimension_ID).getPlanetRenderer());
        // Index and id lookups must round-trip: the index found for Skaro maps back to Skaro's id.
        int skaro = DMDimensions.getIndexOfDimension(ids.Skaro_Dimension_ID);
        assertEquals(ids.Skaro_Dimension_ID, DMDimensions.getIDOfDimensionAtIndex(skaro));
        // The TARDIS interior is kept out of the planet map and is listed among the API's blocked
        // dimensions instead.
        assertFalse(DMDimensions.getPlanets().containsKey(ids.Tardis_Dimension_ID));
        assertTrue(APIPlanets.getBlockedDimensions().contains(ids.Tardis_Dimension_ID));
        // Out of range: index -1 for an unknown dimension, Earth for an index past the end.
        assertEquals(-1, DMDimensions.getIndexOfDimension(ids.Minecraft_Cave_Game_Dimension_ID));
        // An index equal to the list size is one past the last entry, so it falls back to Earth's
        // id, 0.
        assertEquals(0, DMDimensions.getIDOfDimensionAtIndex(DMDimensions.getPlanetOrderedList().size()));
        assertNull(DMDimensions.getPlanetForDimension(ids.Minecraft_Cave_Game_Dimension_ID));
    }

    /** A world of each dimension is made by the server and its generator fills a chunk. */
    @Test
    public void eachDimensionGeneratesItsChunks() throws Exception {
        StartTest.run("/dalek-mod version");
        DMConfig.DimensionIDs ids = DMConfig.dimensionIDs;
        // Each planet dimension is mapped to the block expected at height 30. LinkedHashMap keeps
        // the insertion order, so the dimensions are checked, and fail, in this order.
        Map<Integer, Block> base = new LinkedHashMap<>();
        base.put(ids.Skaro_Dimension_ID, DMBlocks.skaroStone);
        base.put(ids.Gallifrey_Dimension_ID, DMBlocks.GallifreyStone);
        base.put(ids.Moon_Dimension_ID, DMBlocks.moon_rock);
        base.put(ids.Mars_Dimension_ID, DMBlocks.mars_red_rock);
        base.put(ids.Mondas_Dimension_ID, Blocks.field_150348_b);
        base.put(ids.Trenzalore_Dimension_ID, DMBlocks.Granite);
        base.put(ids.Vortis_Dimension_ID, DMBlocks.vortis_rock);
        base.put(ids.Varos_Dimension_ID, DMBlocks.vortis_rock);
        base.put(ids.Minecraft_Classic_Dimension_ID, Blocks.field_150348_b);
        for (Map.Entry<Integer, Block> e : base.entrySet()) {
            // The server's world for each id must have a provider that reports that id and a save
            // folder starting with dm_; the assertion prints the folder name when it fails.
            WorldServer w = Start.server.func_71218_a(e.getKey());
            assertEquals(e.getKey().intValue(), w.field_73011_w.getDimension());
            assertTrue(w.field_73011_w.getSaveFolder(), w.field_73011_w.getSaveFolder().startsWith("dm_"));
            // Chunk -7, 5 covers x -112 to -97 and z 80 to 95. The probes at x = -7*16+3 = -109
            // and z = 5*16+9 = 89 therefore fall inside it at offsets 3 and 9.
            w.field_73011_w.func_186060_c().func_185932_a(-7, 5);
            assertSame("dimension " + e.getKey(), e.getValue(), w.func_180495_p(new BlockPos(-7 * 16 + 3, 30, 5 * 16 + 9)).func_177230_c());
            // At height 0, every planet must hold field_150357_h, whatever its base block.
            assertSame(Blocks.field_150357_h, w.func_180495_p(new BlockPos(-7 * 16 + 3, 0, 5 * 16 + 9)).func_177230_c());
            Biome biome = w.func_180494_b(new BlockPos(-7 * 16 + 3, 64, 5 * 16 + 9));
            // Only the biome's namespace is checked, so any biome registered under thedalekmod
            // passes.
            assertEquals("dimension " + e.getKey(), "thedalekmod", biome.getRegistryName().func_110624_b());
        }
        // The TARDIS interior dimension is empty space of the TARDIS biome.
        WorldServer tardis = Start.server.func_71218_a(ids.Tardis_Dimension_ID);
        assertEquals("dm_tardis", tardis.field_73011_w.getSaveFolder());
        // Chunk 40, 40 starts at block 640 on both axes, so the probe at 645, 64, 645 lies inside
        // it.
        Chunk c = tardis.field_73011_w.func_186060_c().func_185932_a(40, 40);
        assertSame(Blocks.field_150350_a, tardis.func_180495_p(new BlockPos(645, 64, 645)).func_177230_c());
        // The chunk's biome array holds signed bytes; masking with 255 turns the first entry into
        // a 0 to 255 biome id before the lookup.
        assertSame(DMBiomes.BIOME_TARDIS, Biome.func_185357_a(c.func_76605_m()[0] & 255));
    }
}
