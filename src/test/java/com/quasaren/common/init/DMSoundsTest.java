/*
 * Checks, after the shared start, that every public static SoundEvent field in DMSounds and
 * DMSoundEvents is non-null and is the same instance the Forge sound registry returns for its
 * name. It also checks that DMPotions.ExilirOfLife is the potion registered as
 * "thedalekmod:elixir_of_life".
 */
package com.quasaren.common.init;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.quasaren.main.StartTest;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import org.junit.Test;

public class DMSoundsTest {

    /** The sounds of DMSounds and DMSoundEvents and the mod's potion are in the game's registries after the start. */
    @Test
    public void soundsAndPotionsAreRegistered() throws Exception {
        StartTest.run();
        for (Class<?> c : new Class<?>[] { DMSounds.class, DMSoundEvents.class }) {
            for (Field f : c.getFields()) {
                // Fields of other types are skipped, so constants or arrays in these classes never
                // reach the cast below.
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != SoundEvent.class) continue;
                SoundEvent s = (SoundEvent) f.get(null);
                assertNotNull(c.getSimpleName() + "." + f.getName(), s);
                assertSame(c.getSimpleName() + "." + f.getName(), s, ForgeRegistries.SOUND_EVENTS.getValue(s.getRegistryName()));
            }
        }
        assertSame(DMPotions.ExilirOfLife, ForgeRegistries.POTIONS.getValue(new ResourceLocation("thedalekmod", "elixir_of_life")));
    }
}
