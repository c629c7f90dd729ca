// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.world.World;

public abstract class EntityGolem extends EntityCreature implements IAnimals {
    public EntityGolem(World worldIn) {
        super(worldIn);
    }

    protected boolean func_70692_ba() { return false; }
}
