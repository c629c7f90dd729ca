/*
 * A hostile melee mob that applies a potion effect to whatever it hits. The constructor sets speed
 * 0.3 and adds movement and melee tasks. It also adds a target roster like the white robot's,
 * which lists EntityWhiteRobot in place of this class. On each hit, func_70652_k plays a sound for
 * players and EntityLiving victims and, when field_72995_K is false, applies
 * MobEffects.field_76431_k: 100 ticks for players, 50 for other EntityLiving targets. func_70628_a
 * adds up to three of one item and two independent chance-based items.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMSounds;
import com.quasaren.utils.DMUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityWirrn extends EntityBaseModelID
{

	public EntityWirrn(World worldIn)
	{
		super(worldIn);
		this.moveSpeed = 0.3F;
		this.field_70728_aV = 3;
		// moveSpeed 0.3 is shared by restricted movement, melee and wandering.
		field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, moveSpeed));
		field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
		field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(5, new EntityAIWander(this, moveSpeed));
		field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// Retaliation comes first. Players, Daleks, Cybermen, Cyberaids and Silence sit at 2, and
		// EntityWhiteRobot at 4 beside the other alien mobs.
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityDalek.class, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCyberman.class, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCybermanCyberaid.class, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityYeti.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityWhiteRobot.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityMonoid.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityQuark.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityAxon.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntitySontaran.class, true));
		field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityWhisperman.class, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntitySilence.class, true));
		field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityClockworkDroid.class, true));
		field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityGasmaskZombie.class, true));
		field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityZygon.class, true));
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
	}

	@Override
	public String getEntityName()
	{
		return "Wirrn";
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
	    // Players are matched first and get the longer 100-tick effect at amplifier 1.
	    if(entityIn instanceof EntityPlayer){
            EntityPlayer player = (EntityPlayer) entityIn;

            this.func_184185_a(DMSounds.angelBreakLight, 1.0F, 1.0F);

            // The sound plays either way; only the effect depends on field_72995_K being false for
            // the victim's world.
            if(!entityIn.field_70170_p.field_72995_K)
            {
                player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 1));
            }
            return super.func_70652_k(entityIn);
        }
		// Victims that are neither players nor EntityLiving get the inherited attack with no sound
		// or effect.
		if(!(entityIn instanceof EntityLiving))
        {
            return super.func_70652_k(entityIn);
        }
        EntityLiving player = (EntityLiving) entityIn;

        this.func_184185_a(DMSounds.angelBreakLight, 1.0F, 1.0F);

        if(!entityIn.field_70170_p.field_72995_K)
        {
            // Other EntityLiving victims get half the player duration, 50 ticks, at the same
            // amplifier.
            player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 50, 1));
        }
        // Every branch returns the inherited attack result, so the effect never changes whether
        // the hit counts.
        return super.func_70652_k(entityIn);
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
        // nextInt(4) yields 0 to 3.
        this.func_145779_a(Items.field_151014_N, this.func_70681_au().nextInt(4));
        // Each roll matches one value in five, about 20%; the two rolls are independent, so both
        // extra items appear together about 4% of the time.
        if (DMUtils.RANDOM.nextInt(5) == 1) {
            this.func_145779_a(Items.field_185163_cU, 1);
        }
        if (DMUtils.RANDOM.nextInt(5) == 1) {
            this.func_145779_a(Items.field_151081_bc, 1);
        }
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	public boolean func_191990_c(EntityPlayer player) {
	    return true;
    }

}
