// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityFlying extends EntityLiving {
    public EntityFlying(World worldIn) {
        super(worldIn);
    }

    public void func_180430_e(float distance, float damageMultiplier) {
    }

    public boolean func_70617_f_() { return false; }
}
