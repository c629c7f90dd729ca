/*
 * Defines a stationary living entity whose open state lives in a synced data parameter, mirrored
 * in a field. Right-clicking toggles that state on the server and plays a sound, and the state is
 * saved and restored through NBT. It refuses all damage except from creative-mode players, who
 * remove it at once. It cannot be pushed or despawn, and its horizontal motion is cleared every
 * tick.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMSounds;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * The Moment, the galaxy eater, as a free-standing box. It does not move and cannot be hurt
 * except by a player in creative mode; pressing it (right-click) opens or closes its lid.
 */
public class EntityMoment extends EntityLiving {

	/**
	 * Registered against this class so that clients receive changes to the open flag.
	 */
	private static final DataParameter<Boolean> OPEN = EntityDataManager.func_187226_a(EntityMoment.class, DataSerializers.field_187198_h);

	private boolean open = false;

	public EntityMoment(World world) {
		super(world);
		this.func_70105_a(0.8F, 0.8F);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Must be registered here, before any get or set, and it starts closed.
		this.field_70180_af.func_187214_a(OPEN, Boolean.valueOf(false));
	}

	public boolean isOpen() {
		return this.field_70180_af.func_187225_a(OPEN).booleanValue();
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("Open", isOpen());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Both the field and the synced value are updated so clients see the restored state.
		open = compound.func_74767_n("Open");
		this.field_70180_af.func_187227_b(OPEN, Boolean.valueOf(open));
	}

	@Override
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		if (!this.field_70170_p.field_72995_K) {
			// Reads the synced value rather than the field, then writes the flipped value to both.
			open = !isOpen();
			this.field_70180_af.func_187227_b(OPEN, Boolean.valueOf(open));
			this.func_184185_a(open ? DMSounds.MOMENT_OPEN : DMSounds.MOMENT, 1.0F, 1.0F);
		}
		// Returns true on both sides, so the click counts as handled even on the client.
		return true;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Only a creative-mode player as the true source removes it; every other source returns
		// false and does nothing.
		if (source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer) source.func_76346_g()).func_184812_l_()) {
			this.func_70106_y();
			return true;
		}
		return false;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public void func_70636_d() {
		// Horizontal motion is zeroed before the base update; vertical motion is left alone so it
		// can still fall.
		this.field_70159_w = 0.0D;
		this.field_70179_y = 0.0D;
		super.func_70636_d();
	}
}
