// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.passive;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityParrot extends EntityShoulderRiding {
    /**
     * The table starts empty here; the game fills it with the sounds of many mobs.
     */
    private static final Map<Class<? extends Entity>, SoundEvent> MIMIC_SOUNDS = new HashMap<Class<? extends Entity>, SoundEvent>();

    public EntityParrot(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.9F);
    }

    public static void registerMimicSound(Class<? extends Entity> cls, SoundEvent sound) {
        MIMIC_SOUNDS.put(cls, sound);
    }

    public static SoundEvent getMimicSound(Class<? extends Entity> cls) { return MIMIC_SOUNDS.get(cls); }

    public EntityAgeable func_90011_a(EntityAgeable ageable) { return null; }
}
