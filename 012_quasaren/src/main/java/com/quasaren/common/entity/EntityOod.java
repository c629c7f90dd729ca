/*
 * Defines a hostile melee mob that swims, breaks doors, walks through villages and wanders, and
 * targets villagers, Timelords and anything that hurts it. The constructor fills the movement and
 * target task lists, and the attribute hook sets its stats. The melee hook plays a sound and adds
 * a strong weakness effect before handing over to the normal attack. Drops roll ammo plus a rare
 * circuit, and every living update removes the mob while the world is on peaceful.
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
	public Item rareDrop;
	
	@Override
	public int getEntityTypes() {
		return 1;
	}

	/**
	 * When tasks compete for the same controls, lower priority numbers win, so swimming (0)
	 * pre-empts door breaking, attacking, village walking and wandering; the 0.23 speed multiplier
	 * is shared by the attack, village and wander tasks.
	 */
	public EntityOod(World world) {
		super(world);		
		float moveSpeed = 0.23F;
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
		// Two melee tasks differ only in their last flag, at priorities 2 and 3, and both move at
		// the same speed.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, moveSpeed, false));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, moveSpeed, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, moveSpeed));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0f));
		// Watching nearby players within 8 blocks and idle looking share priority 7.
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		// Targeting order: whoever hurt it first, then villagers, then Timelords.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
		rareDrop = DMItems.iCircuit;
	}
	
	// Melee hits also weaken the target
    @Override
	public boolean func_70652_k(Entity entityIn) {
    	// Both branches do the same thing; the sound plays on either side, but the effect is only
    	// added when the target's world is the server's.
    	if (entityIn instanceof EntityPlayer) {
    		EntityPlayer ply = (EntityPlayer)entityIn;
			func_184185_a(DMSounds.angelBreakLight, 1.0F, 1.0F);
			if (!entityIn.field_70170_p.field_72995_K) {
				// 100 ticks at amplifier 5, which is level six of the effect for five seconds at
				// 20 ticks per second.
				ply.func_70690_d(new PotionEffect(MobEffects.field_76437_t,100, 5));
			}
		}else if (entityIn instanceof EntityLiving && !(entityIn instanceof EntityPlayer)) {
    		EntityLiving liv = (EntityLiving)entityIn;
			func_184185_a(DMSounds.angelBreakLight, 1.0F, 1.0F);
			if (!entityIn.field_70170_p.field_72995_K) {
				liv.func_70690_d(new PotionEffect(MobEffects.field_76437_t,100, 5));
			}
		}
		
		// The sound and effect are applied before this call, so they take hold even when the
		// normal attack then reports failure.
		return super.func_70652_k(entityIn);
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Max health 14, movement speed 0.8 and attack damage 0.8; 0.80000001192092896 is the
		// float 0.8F widened to double.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14.00D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.80000001192092896D);
	}
	
	@Override
	public String getEntityName() {
		return "Ood";
	}
	
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {		
		// nextInt(8) yields an ammo count from 0 to 7.
		this.func_145779_a(DMItems.iAMMO, func_70681_au().nextInt(8));
		
		DMEntityUtils.dropRareItem(this, DMItems.iCircuit, 30, 2);

		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}	
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
		// The same sound event serves as both hurt and ambient sound.
		return SoundEvents.field_187709_dP;
	}
	
    @Override
	protected SoundEvent func_184639_G() {
        return SoundEvents.field_187709_dP;
    }
    
	@Override
	public SoundCategory func_184176_by() {
	      // Its sounds fall under the hostile sound category, so that category's volume setting
	      // scales them.
	      return SoundCategory.HOSTILE;
	}
	
	@Override
	protected void func_180429_a(BlockPos pos, Block blockIn) {
		// Footsteps reuse that sound at 0.15 volume, then the normal step handling runs.
		this.func_184185_a(SoundEvents.field_187709_dP, 0.15F, 1.0F);
		super.func_180429_a(pos, blockIn);
	}
	
	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// Checked after the normal update on every call, so an Ood is removed as soon as the
		// difficulty is peaceful, even one loaded or spawned while peaceful.
		if (field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
		    this.func_70106_y();
		}
	}
}
