/*
 * An animal entity that stands in for a prvtransmitter block, which must rest on a dalekanium
 * emblem block. Each server-side func_70030_z checks the block below the entity. If that block is
 * not the emblem, the entity clears its own transmitter block, calls func_70106_y and drops one
 * transmitter item. It never yields offspring, because func_90011_a returns null. It also reshapes
 * its movement input and shows smoke under the conditions in func_70071_h_.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMBlocks;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityPRVTransmitter extends EntityAnimal {

	public EntityPRVTransmitter(World world) {
		super(world);
		this.func_70105_a(0.5F, 0.3F);

	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();

	}

	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public float func_70047_e() {
		return 0.8F;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		BlockPos pos = this.func_180425_c();
		if (!field_70170_p.field_72995_K) {
			// Without the emblem block underneath, the transmitter breaks and drops as an item
			if (this.field_70170_p.func_180495_p(pos.func_177982_a(0, -1, 0)).func_177230_c() != DMBlocks.dalekaniumemblem) {
				// The block is cleared only if it is still a transmitter, so a different block
				// placed there meanwhile is left alone.
				if (this.field_70170_p.func_180495_p(pos).func_177230_c() == DMBlocks.prvtransmitter) {
					this.field_70170_p.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
				}

				this.func_70106_y();
				this.func_145779_a(Item.func_150898_a(DMBlocks.prvtransmitter), 1);
			}
		}
	}

	public boolean func_70104_M()
    {
        return false;
    }

	@Override
	public boolean func_70067_L() {
		return false;
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// This death drop is separate from the item func_70030_z drops when the emblem is missing.
		func_145779_a(Item.func_150898_a(DMBlocks.prvtransmitter), 1);
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	protected int func_70693_a(EntityPlayer player) {
		return 0;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Three base values are set: 3000, 300 and 0 on the attribute set to zero last.
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(3000.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
	}

	@Override
	public void func_70071_h_() {
		// && binds tighter than ||. A true func_70090_H therefore spawns smoke on either side,
		// while the check for health below 12 counts only on the client.
		if (this.func_70090_H() || (this.func_110143_aJ() < 12) && this.field_70170_p.field_72995_K) {
			// Each puff lands at a random point. On x and z it is offset by (r - 0.5) times
			// field_70130_N, so within half of that value either way; on y it rises from the base
			// up to field_70131_O.
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N,
					this.field_70163_u + this.field_70146_Z.nextDouble() * this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N, 0, 0, 0, new int[0]);
		}
		super.func_70071_h_();
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return null;
	}

	@Override
    public void func_191986_a(float strafe, float forward, float unused)
    {
        this.field_70138_W = 0.0F;
        this.field_70747_aH = 0.0F;
        // Passes strafe, then zero, then forward; the incoming third argument is ignored.
        super.func_191986_a(strafe, 0, forward);
    }

    protected boolean func_70041_e_()
    {
        return false;
    }

	private float deltaRotation;

}
