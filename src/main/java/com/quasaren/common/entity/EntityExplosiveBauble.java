/*
 * A throwable projectile that carries one synced integer, COLOR. Constructors set it after the
 * base projectile is built, and it is saved to and loaded from NBT under "color". On impact the
 * server deals 4 BAUBLE damage to any entity hit, plays bbExplode, makes a strength-1.5 explosion
 * at its position and removes itself. The client does none of this.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMDamageSource;
import com.quasaren.common.init.DMSounds;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A thrown Christmas bauble that blows up where it lands. The colour (synced for rendering) comes
 * from the item that threw it.
 */
public class EntityExplosiveBauble extends EntityThrowable {

	private static final DataParameter<Integer> COLOR = EntityDataManager.<Integer>func_187226_a(EntityExplosiveBauble.class, DataSerializers.field_187192_b);

	public EntityExplosiveBauble(World world) {
		super(world);
	}

	public EntityExplosiveBauble(World world, EntityLivingBase thrower, int color) {
		super(world, thrower);
		this.setColor(color);
	}

	public EntityExplosiveBauble(World world, double x, double y, double z, int color) {
		super(world, x, y, z);
		this.setColor(color);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// The default 0 stays in place for the one-argument constructor, which never calls
		// setColor.
		this.func_184212_Q().func_187214_a(COLOR, Integer.valueOf(0));
	}

	public int getColor() {
		return this.func_184212_Q().func_187225_a(COLOR).intValue();
	}

	public void setColor(int color) {
		this.func_184212_Q().func_187227_b(COLOR, Integer.valueOf(color));
	}

	@Override
	protected void func_70184_a(RayTraceResult result) {
		// Client-side impacts return at once, so damage, sound, explosion and removal happen only
		// on the server.
		if (this.field_70170_p.field_72995_K) return;
		if (result.field_72308_g != null) {
			// A hit on a block leaves this null, so the bauble explodes without the direct 4
			// damage.
			result.field_72308_g.func_70097_a(DMDamageSource.BAUBLE, 4.0F);
		}
		this.func_184185_a(DMSounds.bbExplode, 1.0F, 1.0F);
		this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.5F, false);
		this.func_70106_y();
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("color", this.getColor());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// A tag without "color" reads back as 0, the same as the default.
		this.setColor(nbt.func_74762_e("color"));
	}
}
