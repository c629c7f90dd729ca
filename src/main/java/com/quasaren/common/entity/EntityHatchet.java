/*
 * Implements a thrown hatchet that carries the item stack it came from, damages entities it hits,
 * lodges in solid blocks, and gives its stack back on pickup or drops it when it expires. The
 * three-argument constructor stores the thrower, the stack and the thrower's facing; the facing is
 * saved to NBT and sent as spawn data. On the server, func_70184_a handles impacts, func_70071_h_
 * ends hatchets that are too old or stalled, and func_70100_b_ handles pickup. Each ending path
 * calls func_70106_y, and a stack that is not handed to a player is dropped as an EntityItem.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMSounds;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

public class EntityHatchet extends EntityThrowable implements IEntityAdditionalSpawnData
{
	/**
	 * A shared fixed box from 0.1 to 0.4 on each axis, returned by func_70114_g whatever entity is
	 * passed.
	 */
	public static final AxisAlignedBB axis = new AxisAlignedBB(0.1D, 0.1D, 0.1D, 0.4D, 0.4D, 0.4D);

	public float rotation;
	public float rotation_p;

	public ItemStack hatchet;
	public EntityLivingBase pl;

	public EntityHatchet(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.08F, 0.08F);
	}

	/**
	 * Stores the thrower's field_70177_z and field_70125_A as rotation and rotation_p; pl is held
	 * only in memory and never written to NBT, so after a reload it is null.
	 */
	public EntityHatchet(World worldIn, EntityLivingBase player, ItemStack hatchet)
	{
		super(worldIn, player);
		this.rotation = player.field_70177_z;
		this.rotation_p = player.field_70125_A;
		this.hatchet = hatchet;
		this.pl = player;
	}

	public EntityHatchet(World worldIn, double x, double y, double z, int color)
	{
		super(worldIn, x, y, z);
	}

	public AxisAlignedBB func_70114_g(Entity entityIn)
	{
		return EntityHatchet.axis;
	}

	public void func_70014_b(NBTTagCompound tagCompound)
	{
		super.func_70014_b(tagCompound);

		NBTTagCompound compound = new NBTTagCompound();

		// A hatchet with no stored stack writes an empty compound.
		if (this.hatchet != null)
		{
			this.hatchet.func_77955_b(compound);
		}

		tagCompound.func_74782_a("hatchet", compound);
		tagCompound.func_74776_a("rot", this.rotation);
		tagCompound.func_74776_a("rota", this.rotation_p);
	}

	public void func_70037_a(NBTTagCompound tagCompund)
	{
		super.func_70037_a(tagCompund);

		// Reads back the three keys written above; an empty "hatchet" compound, as written for a
		// null stack, still produces a new ItemStack, so hatchet is non-null after loading.
		this.hatchet = new ItemStack(tagCompund.func_74775_l("hatchet"));
		this.rotation = tagCompund.func_74760_g("rot");
		this.rotation_p = tagCompund.func_74760_g("rota");
	}

	@Override
	public boolean func_70067_L()
	{
		return true;
	}

	/**
	 * Writes two floats, which readSpawnData must read back in the same order.
	 */
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeFloat(this.rotation);
		buffer.writeFloat(this.rotation_p);
	}

	public void readSpawnData(ByteBuf additionalData)
	{
		this.rotation = additionalData.readFloat();
		this.rotation_p = additionalData.readFloat();
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K)
		{
			// movingspeed is the straight-line distance between the current position and
			// field_70169_q, field_70167_r and field_70166_s.
			double movingspeed = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v).func_72438_d(new Vec3d(this.field_70169_q, this.field_70167_r, this.field_70166_s));
			// The hatchet ends after 600 ticks of age, or sooner while field_70122_E is false and
			// movement is under 0.05 or over 4.0. Because && binds before ||, a hatchet lodged by
			// func_70184_a expires only by age. Example: unlodged, age 30, moved 0.02, so its
			// stack is dropped and it ends.
			if (this.field_70173_aa > 600 || !this.field_70122_E && (movingspeed < 0.05D || movingspeed > 4.0D))
			{
				if (this.hatchet != null)
				{
					this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.hatchet));
				}
				this.func_70106_y();
			}
		}
	}

	@Override
	public void func_70100_b_(EntityPlayer entityIn)
	{
		super.func_70100_b_(entityIn);
		// Parsed as (server and age over 8 and pl set and UUIDs match) or (server and pl null and
		// age over 8). Only the thrower can collect it, except after a reload, when pl is null and
		// any player can; nobody collects it during its first 8 ticks.
		if (!this.field_70170_p.field_72995_K && this.field_70173_aa > 8 && this.pl != null && entityIn.func_110124_au().equals(this.pl.func_110124_au()) || !this.field_70170_p.field_72995_K && this.pl == null && this.field_70173_aa > 8)
		{
			if (this.hatchet != null)
			{
				// When func_70447_i returns -1 the stack is dropped at the hatchet instead of
				// being passed to func_191521_c; the entity ends either way.
				if (entityIn.field_71071_by.func_70447_i() != -1)
				{
					entityIn.func_191521_c(this.hatchet);
					this.func_70106_y();
				}
				else
				{
					this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.hatchet));
					this.func_70106_y();
				}
			}
			else
			{
				this.func_70106_y();
			}
		}
	}

	@Override
	protected float func_70185_h()
	{
		// Returns 0 when either horizontal motion component is exactly zero, as after func_70184_a
		// calls func_70016_h(0, 0, 0), and 0.02 otherwise.
		return this.field_70159_w == 0 || this.field_70179_y == 0 ? 0 : 0.02F;
	}

	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			// Any entity hit takes 4 from a source built with pl, which is null after a reload.
			DamageSource source = DMDamageSources.HATCHET.setSource(this.pl);
			if (result.field_72308_g != null)
			{
				result.field_72308_g.func_70097_a(source, 4);
			}
			else if (this.field_70170_p.func_180495_p(result.func_178782_a().func_177963_a(-this.field_70159_w, -this.field_70181_x, -this.field_70179_y)).func_177230_c() != Blocks.field_150350_a && !this.func_70094_T() && this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c() != Blocks.field_150355_j)
			{
				// Reached only when the block one motion step back from the hit position is not
				// Blocks.field_150350_a, func_70094_T is false, and the hit block is not
				// Blocks.field_150355_j; the hatchet is then flagged, stopped, and plays
				// DMSounds.hatchet at volume and pitch 1.
				this.field_70122_E = true;
				this.func_70016_h(0, 0, 0);
				this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, DMSounds.hatchet, SoundCategory.PLAYERS, 1.0F, 1.0F);
			}
		}
	}

	public void func_70016_h(double x, double y, double z)
	{
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;

		// Facing is derived from the motion only while field_70127_C and field_70126_B are both
		// 0.0; after that, calls such as the zeroing in func_70184_a change the motion but keep
		// the facing. Angles are converted to degrees by 180/PI, with pitch taken against the
		// horizontal speed sqrt(x*x + z*z), e.g. x=3, z=4 gives 5.
		if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F)
		{
			float horizontalSpeed = MathHelper.func_76133_a(x * x + z * z);
			this.field_70177_z = (float) (MathHelper.func_181159_b(x, z) * (180D / Math.PI));
			this.field_70125_A = (float) (MathHelper.func_181159_b(y, horizontalSpeed) * (180D / Math.PI));
			this.field_70126_B = this.field_70177_z;
			this.field_70127_C = this.field_70125_A;
		}
	}
}
