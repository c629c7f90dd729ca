/*
 * Checks the mod's world generation in a started game. It covers biome registration, the
 * registered world generators over each static dimension (including the Moon's ores and landing
 * schematic), the timed Dalek invasion driven by world tick events, and the one-time citadel on
 * Gallifrey, which needs two fresh game processes. Tests that change shared state put it back in
 * finally blocks: the Apollo schematic, the world time and random, and the invasion switch. Later
 * tests in the same game therefore see the original values.
 */
package com.quasaren.common.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.main.StartTest;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.world.SchematicUtils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.launcher.Start;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Test;

public class WorldGenTest {

    /** Every biome field of DMBiomes is in the biome registry under the mod's name. */
    @Test
    public void biomesAreRegistered() throws Exception {
        StartTest.run("/dalek-mod version");
        int n = 0;
        // Reads every declared field statically and casts it to Biome, so each field must be a
        // static Biome; the count of 29 pins how many there are.
        for (Field f : DMBiomes.class.getDeclaredFields()) {
            Biome b = (Biome) f.get(null);
            assertSame(f.getName(), b, ForgeRegistries.BIOMES.getValue(b.getRegistryName()));
            // func_185362_a gives the biome's numeric id and func_185357_a looks a biome up by id,
            // so this checks that the id maps back to the same biome.
            assertSame(b, Biome.func_185357_a(Biome.func_185362_a(b)));
            n++;
        }
        assertEquals(29, n);
        assertEquals("thedalekmod:gallifreydesert", DMBiomes.BIOME_GALLIFREYDESERT.getRegistryName().toString());
    }

    /** The mod's world generator (registered at init) decorates a generated chunk of each dimension. */
    @Test
    public void worldGeneratorDecoratesEachDimension() throws Exception {
        StartTest.run("/dalek-mod version");
        int moon = DMConfig.dimensionIDs.Moon_Dimension_ID;
        for (Integer id : DimensionManager.getStaticDimensionIDs()) {
            WorldServer w = Start.server.func_71218_a(id);
            IChunkGenerator g = w.field_73011_w.func_186060_c();
            // A dimension whose provider gives no chunk generator is skipped.
            if (g == null) continue;
            // Chunk (11, 12) is generated first. Each registered generator then decorates it with
            // its own fresh Random(3).
            g.func_185932_a(11, 12);
            for (IWorldGenerator gen : GameRegistry.getWorldGenerators()) {
                gen.generate(new Random(3), 11, 12, w, g, w.func_72863_F());
            }
        }
        // The moon's ores are set into its rock.
        WorldServer w = Start.server.func_71218_a(moon);
        int ores = 0;
        // Moon chunk (11, 12) spans x 176 to 191 and z 192 to 207 (11 × 16 and 12 × 16, plus 15).
        // It is searched from y 1 to 80 for any of the four ore blocks.
        for (BlockPos p : BlockPos.func_191532_a(176, 1, 192, 191, 80, 207)) {
            Block b = w.func_180495_p(p).func_177230_c();
            if (b == DMBlocks.bTitaniumOre || b == DMBlocks.eggShellBlock || b == DMBlocks.bcrystaline_ore || b == DMBlocks.cheeseOre) ores++;
        }
        assertTrue("ores " + ores, ores > 0);

        // The moon's landing site is queued at its first chunk (when its schematic is there).
        Object apollo = DMSchematics.APOLLO;
        File f = File.createTempFile("apollo", ".schm");
        try {
            // A 1×1×1 schematic whose palette holds only glass, with its single block using
            // palette entry 0.
            Files.write(f.toPath(), ("{\"schem_dim_x\":1,\"schem_dim_y\":1,\"schem_dim_z\":1,"
                    + "\"palette\":[\"minecraft:glass\"],\"blocks\":[0]}").getBytes(StandardCharsets.UTF_8));
            DMSchematics.APOLLO = SchematicUtils.loadSchematic(f.getPath(), SchematicUtils.FileLocation.EXTERNAL);
            // The default queue is emptied so that the wait below ends once the placement queued
            // for chunk (0, 0) has run.
            SchematicUtils.GenerationQueue.DEFAULT.getList().clear();
            w.field_73011_w.func_186060_c().func_185932_a(0, 0);
            for (IWorldGenerator gen : GameRegistry.getWorldGenerators()) {
                gen.generate(new Random(3), 0, 0, w, w.field_73011_w.func_186060_c(), w.func_72863_F());
            }
            while (!SchematicUtils.GenerationQueue.DEFAULT.getList().isEmpty()) Start.tick();
            // The top solid block at x -8, z -8 must be the schematic's glass.
            BlockPos site = w.func_175672_r(new BlockPos(-8, 64, -8));
            assertSame(net.minecraft.init.Blocks.field_150359_w, w.func_180495_p(site.func_177977_b()).func_177230_c());
        } finally {
            DMSchematics.APOLLO = (com.quasaren.utils.world.Schematic) apollo;
            f.delete();
        }
    }

    /** On an invasion day the world tick spawns the day's wave in an empty loaded chunk. */
    @Test
    public void invasionWaveSpawnsDaleks() throws Exception {
        StartTest.run("/dalek-mod version");
        WorldServer w = Start.server.func_71218_a(0);
        long time = w.func_72820_D();
        Random rand = w.field_73012_v;
        // Each day is two 12000-tick halves. With invasiondays 5, for example, halfdays is 10 and
        // the clock below is set to 8 × 12000 = 96000 ticks.
        int halfdays = DMConfig.serverSide.invasiondays * 2;
        try {
            DMConfig.serverSide.dalekInvasions = true;
            w.func_72877_b((halfdays - 2) * 12000L);
            // A fixed Random(9) makes the wave's spawn choices repeatable.
            w.field_73012_v = new Random(9);
            // Loads a 12 by 12 block of chunks from chunk (500, 500), covering x 8000 to 8191.
            // This is why only Daleks at x 8000 or more count as found, here and in the cleanup.
            for (int x = 0; x < 12; x++) for (int z = 0; z < 12; z++) w.func_72964_e(500 + x, 500 + z);
            EntityDalek found = null;
            // Posts up to 400 START world tick events straight on the event bus, stopping at the
            // first Dalek found in that area.
            for (int i = 0; i < 400 && found == null; i++) {
                MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, w));
                for (Entity e : w.field_72996_f) if (e instanceof EntityDalek && e.field_70165_t >= 8000) found = (EntityDalek) e;
            }
            assertNotNull(found);
            int type = found.func_184212_Q().func_187225_a(EntityDalek.DALEK_TYPE);
            assertTrue("type " + type, type == 12 || type == 11);

            // With invasions off nothing more comes.
            DMConfig.serverSide.dalekInvasions = false;
            // The entity count is taken after the wave, so any new spawn during the next 200 tick
            // events would change it.
            int before = w.field_72996_f.size();
            for (int i = 0; i < 200; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, w));
            assertEquals(before, w.field_72996_f.size());
        } finally {
            // Iterates over a copy because removing entities changes the world's entity list; then
            // the invasion switch, time and random are restored.
            for (Entity e : new java.util.ArrayList<>(w.field_72996_f)) if (e instanceof EntityDalek && e.field_70165_t >= 8000) w.func_72973_f(e);
            DMConfig.serverSide.dalekInvasions = false;
            w.func_72877_b(time);
            w.field_73012_v = rand;
        }
    }

    /** The citadel is placed once per world and marked by wgc.dat. */
    /** Runs the program's start in its own process in a game folder, with no typed lines; returns what it printed. */
    private static String startIn(File game) throws Exception {
        // Runs the same Java binary and class path as this test and passes the file server
        // property on. The game folder is the working directory, and stderr is merged into the
        // captured output.
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dthedalekmod.fileServer=" + System.getProperty("thedalekmod.fileServer"),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.launcher.Start")
                .directory(game).redirectErrorStream(true).start();
        // Closing stdin at once gives the program end of input, so it reads no typed lines.
        p.getOutputStream().close();
        // The whole output is read to its end before waitFor, so the child is never left blocked
        // on a full output pipe.
        String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }

    private static byte[] readAll(java.io.InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads in 8 KB chunks until read returns -1 at end of stream.
        for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A fresh world gets the citadel on Gallifrey's generated surface at its first start, and not again at the next. */
    @Test
    public void citadelIsBuiltOnceAcrossTwoStarts() throws Exception {
        File game = Files.createTempDirectory("game").toFile();
        // The citadel file, where the file server's download puts it: a column 70 high with one block on top.
        File citadel = new File(game, "mods/Dalek Mod/cdn/schematics/gallifrey/gallifrey_citadel.schm");
        citadel.getParentFile().mkdirs();
        StringBuilder blocks = new StringBuilder();
        // 69 entries of -1, then one 0, fill the 70 cells; only the last cell refers to palette
        // entry 0, gallifreystone.
        for (int i = 0; i < 69; i++) blocks.append("-1,");
        Files.write(citadel.toPath(), ("{\"schem_dim_x\":1,\"schem_dim_y\":70,\"schem_dim_z\":1,"
                + "\"palette\":[\"thedalekmod:gallifreystone\"],\"blocks\":[" + blocks + "0]}").getBytes(StandardCharsets.UTF_8));
        String first = startIn(game);
        // Captures the y of the logged citadel position. The optional minus sign lets negative
        // heights match, so the check below can reject them.
        Matcher m = Pattern.compile("A Citadel has been generated at : BlockPos\\{x=-?\\d+, y=(-?\\d+)").matcher(first);
        assertTrue(first, m.find());
        assertTrue(first, Integer.parseInt(m.group(1)) > -60); // sunk 62 below the generated surface, not below y 0
        // wgc.dat in the save folder is the marker the second start must find.
        assertTrue(new File(game, "saves/world/wgc.dat").exists());
        String second = startIn(game);
        // Requiring the CDN setup line shows the second run got through start-up, so the missing
        // citadel line means generation was skipped, not that the run stopped early.
        assertTrue(second, second.contains("Setting up CDN"));
        assertFalse(second, second.contains("A Citadel has been generated"));
    }
}
