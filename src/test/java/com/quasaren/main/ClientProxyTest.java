package com.quasaren.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.init.DMKeybinds;
import com.quasaren.common.dimensions.world.WorldProviderGallifrey;
import com.quasaren.common.init.DMBiomes;
import com.quasaren.common.init.DMSounds;
import net.minecraft.client.audio.MusicTicker;
import com.quasaren.common.world.gen.structures.global.OreGeneration;
import com.quasaren.common.world.gen.structures.trenzalore.TrenzaloreWorldGenerator;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import java.io.File;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Biomes;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.Test;

public class ClientProxyTest {

    /** Client init sets the planets' music (read by their world providers) and the mod's key bindings. */
    @Test
    public void clientInitSetsMusicAndKeys() throws Exception {
        StartTest.run();
        MusicTicker.MusicType music = new WorldProviderGallifrey().getMusicType();
        assertNotNull(music);
        assertTrue(java.util.Arrays.asList(DMSounds.gallifrey_1, DMSounds.gallifrey_2, DMSounds.gallifrey_3).contains(music.func_188768_a()));
        assertNotNull(ClientProxy.getRandomMusicType(DMBiomes.BIOME_SKARO));
        // A biome without music of its own gets none.
        assertNull(ClientProxy.getRandomMusicType(Biomes.field_76772_c));
        assertNotNull(DMKeybinds.SONICSHADES);
        assertNotNull(DMKeybinds.LAUNCH_ELYTRA);
    }

    /** Common init (the client proxy runs it too) adds the world generators; the mod's data folder is made in the game folder. */
    @Test
    public void commonInitAddsWorldGenerators() throws Exception {
        StartTest.run();
        assertTrue(GameRegistry.getWorldGenerators().stream().anyMatch(g -> g instanceof TrenzaloreWorldGenerator));
        assertTrue(GameRegistry.getWorldGenerators().stream().anyMatch(g -> g instanceof OreGeneration));
        File dir = TheDalekMod.proxy.getModDataDirectory();
        assertTrue(dir.isDirectory() && dir.getCanonicalPath().equals(new File("mods/Dalek Mod").getCanonicalPath()));
    }

    /** A resource reload runs the client's rebuild again: the tile-entity renderers are made anew. */
    @Test
    public void resourceReloadRebuildsRenderers() throws Exception {
        StartTest.run();
        Object before = TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(TileEntityTardis.class);
        assertNotNull(before);
        Minecraft.func_71410_x().func_110436_a();
        Object after = TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(TileEntityTardis.class);
        assertTrue(after != null && after != before);
    }
}
