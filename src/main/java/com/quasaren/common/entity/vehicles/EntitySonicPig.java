package com.quasaren.common.entity.vehicles;

import com.quasaren.common.entity.dalek.IRideAble;
import com.quasaren.common.init.DMSounds;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

/**
 * A pig that has been zapped with a sonic screwdriver: a rideable pig that buzzes like one.
 */
public class EntitySonicPig extends EntityPig implements IRideAble {

	public EntitySonicPig(World worldIn) {
		super(worldIn);
	}

	@Override
	protected SoundEvent func_184639_G() {
		return this.field_70146_Z.nextInt(3) == 0 ? DMSounds.sonicScrewdriver : super.func_184639_G();
	}

	@Override
	public EntitySonicPig func_90011_a(EntityAgeable ageable) {
		return new EntitySonicPig(this.field_70170_p);
	}
}
