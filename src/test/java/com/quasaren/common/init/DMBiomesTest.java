package com.quasaren.common.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quasaren.main.StartTest;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class DMBiomesTest {

    /** The biome registry event registers every Biome field of DMBiomes under thedalekmod:<name>. */
    @Test
    public void everyBiomeFieldIsRegistered() throws Exception {
        StartTest.run();
        for (Field f : DMBiomes.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers()) || !Biome.class.isAssignableFrom(f.getType())) continue;
            Biome b = (Biome) f.get(null);
            assertEquals(f.getName(), "thedalekmod", b.getRegistryName().func_110624_b());
            assertSame(f.getName(), b, ForgeRegistries.BIOMES.getValue(b.getRegistryName()));
        }
    }
}
