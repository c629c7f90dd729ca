/*
 * Lists the hum sounds, each with a display name and a SoundEvent under the thedalekmod domain,
 * and converts between a constant and the integer id stored for it. The id is the constant's
 * ordinal, looked up through a lazily built map, and nextHum steps through ids in a cycle.
 */
package com.quasaren.common.tardis;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * The hums a TARDIS interior can play. A TARDIS stores its hum as an id (see InteriorSoundHelper).
 */
public enum InteriorSounds {
    DEFAULT("Default", "tardis.hum_default"),
    SEVENTEN("Seventeen", "tardis.hum_seventeen"),
    NINETEN("Nineteen", "tardis.hum_nineteen");

    private final String name;
    private final SoundEvent soundEvent;

    InteriorSounds(String name, String sound) {
        this.name = name;
        this.soundEvent = new SoundEvent(new ResourceLocation("thedalekmod", sound)).setRegistryName(sound);
    }

    public String getName() {
        return name;
    }

    public SoundEvent getSoundEvent() {
        return soundEvent;
    }

    public static class InteriorSoundHelper {

        private static final Map<Integer, InteriorSounds> BY_ID = new HashMap<>();

        /**
         * Builds the id table (again).
         */
        public static void init() {
            BY_ID.clear();
            for (InteriorSounds s : InteriorSounds.values()) {
                BY_ID.put(s.ordinal(), s);
            }
        }

        /**
         * Because the id is the ordinal, reordering or inserting constants changes what stored ids
         * mean.
         */
        public static int getHumId(InteriorSounds sound) {
            return sound.ordinal();
        }

        /**
         * Unknown ids (such as -1, "not chosen") give DEFAULT.
         */
        public static InteriorSounds getEnumById(int id) {
            if (BY_ID.isEmpty()) {
                init();
            }
            InteriorSounds s = BY_ID.get(id);
            return s == null ? DEFAULT : s;
        }

        public static int nextHum(int id) {
            // Wraps past the last constant: with three constants, 2 gives 0 and -1 gives 0; -5
            // gives -1, which getEnumById turns into DEFAULT.
            return (id + 1) % InteriorSounds.values().length;
        }
    }
}
