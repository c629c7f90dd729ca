// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    private BlockPos homePosition = BlockPos.field_177992_a;
    /**
     * Nothing here sets a home, so this stays -1 and every position passes func_180485_d, unlike
     * the game, which can set one.
     */
    private float maximumHomeDistance = -1.0F;

    public EntityCreature(World worldIn) {
        super(worldIn);
    }

    public float func_180484_a(BlockPos pos) { return 0.0F; }

    public boolean func_70601_bi() { return super.func_70601_bi() && this.func_180484_a(this.func_180425_c()) >= 0.0F; }

    public boolean func_70781_l() { return !this.field_70699_by.func_75500_f(); }

    public boolean func_180485_d(BlockPos pos) {
        return this.maximumHomeDistance == -1.0F || this.homePosition.func_177951_i(pos) < (double) (this.maximumHomeDistance * this.maximumHomeDistance);
    }

    public boolean func_110173_bK() { return this.func_180485_d(this.func_180425_c()); }

    public BlockPos func_180486_cf() { return this.homePosition; }

    public float func_110174_bM() { return this.maximumHomeDistance; }

    public void func_110177_bN() { this.maximumHomeDistance = -1.0F; }

    public boolean func_110175_bL() { return this.maximumHomeDistance != -1.0F; }
}
