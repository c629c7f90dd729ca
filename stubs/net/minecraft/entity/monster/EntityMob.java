// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob {
    public EntityMob(World worldIn) {
        super(worldIn);
        this.field_70728_aV = 5;
    }

    public SoundCategory func_184176_by() { return SoundCategory.HOSTILE; }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return this.func_180431_b(source) ? false : super.func_70097_a(source, amount);
    }

    /**
     * Damage comes only from the attack-damage attribute. The game also adds enchantment damage,
     * knockback and fire aspect.
     */
    public boolean func_70652_k(Entity entityIn) {
        float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) this.func_130011_c(entityIn);
        return hit;
    }

    public boolean func_191990_c(net.minecraft.entity.player.EntityPlayer playerIn) { return true; }

    protected boolean func_70814_o() { return true; }

    /**
     * This skips the game's peaceful-difficulty and light-level checks.
     */
    public boolean func_70601_bi() { return super.func_70601_bi(); }

    protected boolean func_146066_aG() { return true; }
}
