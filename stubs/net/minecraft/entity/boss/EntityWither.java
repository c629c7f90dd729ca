// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

public class EntityWither extends EntityMob implements IRangedAttackMob {
    public EntityWither(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.9F, 3.5F);
        this.field_70178_ae = true;
    }

    /**
     * This is empty here; the game's wither launches a skull at the target.
     */
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
    }

    public void func_184724_a(boolean swingingArms) {
    }
}
