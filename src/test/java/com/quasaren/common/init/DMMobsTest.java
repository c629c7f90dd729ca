/*
 * Checks that the mod's entities are in the Forge entity registry under the "thedalekmod"
 * namespace, with each class and network id used once, and that the spawn file and the biome spawn
 * lists agree with it. A second test overwrites config/dalek-mod-spawns.json and reloads
 * DMMobs.SpawnerConfig. It checks that the file text is kept and that its entry overrides the
 * coded one. It then restores both the file bytes and CODED_SPAWNERS, so later tests see the
 * original state. spawnsIn scans one biome's list for an entity class.
 */
package com.quasaren.common.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quasaren.common.entity.EntityK9;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.main.StartTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class DMMobsTest {

    /** One registry (DMMobs) names every mod entity once, writes the spawn file and adds its spawns to the biomes. */
    @Test
    public void entitiesAndSpawnsAreRegisteredOnce() throws Exception {
        StartTest.run();
        // A missing entry leaves dalek null, so the next line throws NullPointerException rather
        // than failing an assertion.
        EntityEntry dalek = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("thedalekmod", "dalek"));
        assertEquals(EntityDalek.class, dalek.getEntityClass());
        assertEquals(EntityK9.class, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("thedalekmod", "k9")).getEntityClass());

        Set<Integer> ids = new HashSet<>();
        Set<Class<?>> classes = new HashSet<>();
        for (EntityEntry e : ForgeRegistries.ENTITIES.getValuesCollection()) {
            // Entries whose func_110624_b is not "thedalekmod" are skipped, so only the mod's own
            // ids and classes must be unique.
            if (!e.getRegistryName().func_110624_b().equals("thedalekmod")) continue;
            // Set.add returns false on a repeat, so the second entry reusing an id fails and is
            // named in the message.
            assertTrue("network id used twice: " + e.getRegistryName(), ids.add(e.getNetworkId()));
            assertTrue("entity registered twice: " + e.getEntityClass(), classes.add(e.getEntityClass()));
        }

        // The file is read relative to the working directory, so the start must have written it
        // there before this line.
        String spawns = new String(Files.readAllBytes(new File("config/dalek-mod-spawns.json").toPath()), StandardCharsets.UTF_8);
        // The match includes the space after the colon, so the written file must have exactly that
        // spacing.
        assertTrue(spawns, spawns.contains("\"entity\": \"Dalek\""));
        assertTrue(spawnsIn(Biomes.field_76772_c, EnumCreatureType.CREATURE, EntityDalek.class));
        // A mob without a spawn entry is registered but never spawns on its own.
        assertFalse(spawnsIn(Biomes.field_76772_c, EnumCreatureType.CREATURE, EntityK9.class));
    }

    /** The spawn file, when present, is kept as it is and its entries replace the coded ones (names ignore case). */
    @Test
    public void spawnFileEntriesReplaceCodedOnes() throws Exception {
        StartTest.run();
        File file = new File("config/dalek-mod-spawns.json");
        // The file bytes and a copy of CODED_SPAWNERS are saved before any change, so the finally
        // block can put both back even when an assertion fails.
        byte[] original = Files.readAllBytes(file.toPath());
        java.util.List<DMMobs.SpawnerConfig.Spawner> coded = new java.util.ArrayList<>(DMMobs.SpawnerConfig.CODED_SPAWNERS);
        try {
            // The upper-case "DALEK" here is looked up below as "Dalek", which tests
            // case-insensitive matching. Only the Dalek is listed, so the Cyberman entry must
            // still come from the coded list.
            String edited = "[{\"entity_type\":\"MONSTER\",\"frequency\":3,\"min_spawn\":1,\"max_spawn\":1,\"entity\":\"DALEK\",\"biomes\":[],\"should_spawn\":false}]";
            Files.write(file.toPath(), edited.getBytes(StandardCharsets.UTF_8));
            DMMobs.SpawnerConfig.load();
            // The text must be unchanged after load, so loading may read an existing file but not
            // rewrite or reformat it.
            assertEquals(edited, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            DMMobs.SpawnerConfig.Spawner s = DMMobs.SpawnerConfig.getSpawner("Dalek");
            assertFalse(s.shouldSpawn());
            assertEquals(3, s.getFrequency());
            assertTrue(DMMobs.SpawnerConfig.getSpawner("Cyberman").shouldSpawn());
        } finally {
            Files.write(file.toPath(), original);
            // The list is put back from the copy taken before load, so later tests see the coded
            // entries as they were.
            DMMobs.SpawnerConfig.CODED_SPAWNERS = coded;
        }
    }

    private static boolean spawnsIn(Biome biome, EnumCreatureType type, Class<?> cls) {
        // Classes are compared by identity with each entry's field_76300_b, and the scan returns
        // on the first match.
        for (Biome.SpawnListEntry e : biome.func_76747_a(type)) if (e.field_76300_b == cls) return true;
        return false;
    }
}
