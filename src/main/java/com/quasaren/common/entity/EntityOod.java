/*
 * A hostile mob built on EntityBaseModelID. Its constructor puts movement and attack behaviours
 * into field_70714_bg and targeting rules into field_70715_bh. Those rules aim at villagers,
 * EntityTimelord instances and whatever hurt it. Melee hits go through func_70652_k, which plays a
 * sound and adds a potion effect on the server before the superclass attack runs. Deaths add ammo,
 * a crystal and rare items to the normal drops, and the mob removes itself while the world is on
 * PEACEFUL difficulty.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityOod extends EntityBaseModelID {

	private static final DataParameter IS_ANGRY = EntityDataManager.<Boolean>func_187226_a(EntityOod.class, DataSerializers.field_187198_h);

	public EntityOod(World worldIn) {
		super(worldIn);
		// One local speed is shared by the two melee tasks, the village task and the wander task,
		// so all of them move at one pace.
		float moveSpeed = 0.23F;
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
		// Two melee tasks are registered with the same speed at priorities 2 and 3; they differ
		// only in the boolean third argument.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, moveSpeed, false));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, moveSpeed, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, moveSpeed));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		// Retaliation against attackers ranks first, then nearest villagers, then nearest
		// EntityTimelord instances. No rule seeks out players, so they become targets only through
		// the hurt-by rule.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
		this.rareDrop = DMItems.iCircuit;
	}

	@Override
	public int getEntityTypes() {
		return 1;
	}

	public Item rareDrop;

	@Override
	public boolean func_70652_k(Entity entityIn) {

		// EntityPlayer does not extend EntityLiving, so players need their own branch. Without it
		// they would fall through to the plain superclass attack with no sound or effect.
		if (entityIn instanceof EntityPlayer) {
			EntityPlayer ply = (EntityPlayer) entityIn;
			this.func_184185_a(DMSounds.angelBreakLight, 1.0F, 1.0F);

			if(!entityIn.field_70170_p.field_72995_K) {
				// The potion effect lasts 100 ticks, which is five seconds at the usual 20 ticks
				// per second, at amplifier 5, shown in game as level VI.
				ply.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 5));
			}


			return super.func_70652_k(entityIn);
		}

		// Entities that are not living skip the sound and the effect and get only the superclass
		// attack.
		if (!(entityIn instanceof EntityLiving)) return super.func_70652_k(entityIn);

		EntityLiving liv = (EntityLiving) entityIn;
		this.func_184185_a(DMSounds.angelBreakLight, 1.0F, 1.0F);

		if(!entityIn.field_70170_p.field_72995_K) {
			liv.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 5));
		}

		return super.func_70652_k(entityIn);
	}



	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
		// 0.800000011920929 is the float 0.8F widened to double, so it equals the 0.8D above only
		// approximately.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.800000011920929D);
	}

	@Override
	public String getEntityName() {
		return "Ood";
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		// nextInt(2) yields 0 or 1, so ammo drops on about half of deaths. The crystal always
		// drops once, and looting changes neither count.
		func_145779_a(DMItems.iAMMO, this.func_70681_au().nextInt(2));
		func_145779_a(DMItems.sonic_crystal, 1);
		DMEntityUtils.dropRareItem(this, DMItems.iCircuit, 30, 2);
		DMEntityUtils.dropRareItem(this, Items.field_151148_bJ, 30, 1);
		// The superclass call comes after the custom drops, so the normal loot is added to them
		// rather than replaced.
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return SoundEvents.field_187709_dP;
	}

	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187709_dP;
	}

	@Override
	public SoundCategory func_184176_by() {
		return SoundCategory.HOSTILE;
	}

	@Override
	protected void func_180429_a(BlockPos pos, Block blockIn) {
		// Plays the same sound event that the hurt and ambient hooks return, at 0.15 volume,
		// before the superclass handles pos and blockIn.
		this.func_184185_a(SoundEvents.field_187709_dP, 0.15F, 1.0F);
		super.func_180429_a(pos, blockIn);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// The check runs after the superclass update on every call. Setting the world to PEACEFUL
		// therefore makes existing Oods call func_70106_y on their next update.
		if (this.field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) this.func_70106_y();
	}

}
