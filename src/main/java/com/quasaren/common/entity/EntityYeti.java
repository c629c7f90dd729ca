/*
 * A slow melee mob with its own roaming and attack sounds that hunts players, villagers, Daleks,
 * several other mobs and sheep. func_70665_d passes every incoming damage amount to the inherited
 * method under DMDamageSources.YETI instead of the original source. func_70628_a adds 0 or 1
 * circuit, one silicon ingot and a 1-in-30 fur coat before the inherited handling.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.utils.DMUtils;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityYeti extends EntityBaseModelID
{
	public EntityYeti(World world)
	{
		super(world);
		// moveSpeed 0.22 drives restricted movement and melee, while wandering uses its own 0.2.
		this.moveSpeed = 0.22F;
		this.field_70728_aV = 3;
		field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, moveSpeed));
		field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
		field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.2D));
		field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// Players, villagers and Daleks share priority 2, and sheep sit at 5, below every other
		// target.
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityDalek.class, false));
		field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityMonoid.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityWhiteRobot.class, true));
		field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityQuark.class, true));
		field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntitySheep.class, true));
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
	}
	
	@Override
	public String getEntityName()
	{
		return "Yeti";
	}
	
	/**
	 * func_184639_G and func_184615_bR both return yeti_roam; func_184601_bQ returns yeti_attack
	 * for any damage source.
	 */
	protected SoundEvent func_184639_G()
    {
        return DMSounds.yeti_roam;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return DMSounds.yeti_attack;
    }

    protected SoundEvent func_184615_bR()
    {
        return DMSounds.yeti_roam;
    }

    /**
     * damageSrc is never passed on: every amount reaches the inherited method as
     * DMDamageSources.YETI, so anything that checks the source there only ever sees that one.
     */
    protected void func_70665_d(DamageSource damageSrc, float damageAmount)
    {
        super.func_70665_d(DMDamageSources.YETI, damageAmount);
    }
	
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
		// nextInt(2) gives 0 or 1 circuits, while exactly one silicon ingot always follows.
		this.func_145779_a(DMItems.iCircuit, this.func_70681_au().nextInt(2));
		this.func_145779_a(DMItems.iSiliconIngot, 1);
        // Matches one value in 30, about 3.3%.
        if (DMUtils.RANDOM.nextInt(30) == 1) {
            this.func_145779_a(DMItems.iFurCoat, 1);
        }
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

    public boolean func_191990_c(EntityPlayer player) {
        return true;
    }
}
