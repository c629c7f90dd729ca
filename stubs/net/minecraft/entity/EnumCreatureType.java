// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity;

import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.passive.IAnimals;

public enum EnumCreatureType {
    MONSTER(IMob.class, 70, false, false),
    CREATURE(EntityAnimal.class, 10, true, true),
    /**
     * AMBIENT is tied to IAnimals in this stub, unlike the game, which ties it to its
     * ambient-creature class.
     */
    AMBIENT(IAnimals.class, 15, true, false),
    WATER_CREATURE(EntityWaterMob.class, 5, true, false);

    private final Class<? extends IAnimals> creatureClass;
    private final int maxNumberOfCreature;
    private final boolean isPeacefulCreature;
    private final boolean isAnimal;

    private EnumCreatureType(Class<? extends IAnimals> creatureClassIn, int maxNumberOfCreatureIn, boolean isPeacefulCreatureIn, boolean isAnimalIn) {
        this.creatureClass = creatureClassIn;
        this.maxNumberOfCreature = maxNumberOfCreatureIn;
        this.isPeacefulCreature = isPeacefulCreatureIn;
        this.isAnimal = isAnimalIn;
    }

    public Class<? extends IAnimals> func_75598_a() { return this.creatureClass; }

    public int func_75601_b() { return this.maxNumberOfCreature; }

    public boolean func_75599_d() { return this.isPeacefulCreature; }

    public boolean func_82705_e() { return this.isAnimal; }
}
