/*
 * Whisperman mob that sets up its movement and targeting goals in the constructor, then adds a
 * lasting effect on top of each normal melee hit against a player. Its drop logic replaces the
 * inherited drops entirely, and each living update runs the inherited behaviour before checking
 * the world difficulty.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMItems;
import com.quasaren.utils.DMUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

/**
 * Mob that targets players and EntityTimelord and removes itself on peaceful difficulty.
 */
public class EntityWhisperman extends EntityBaseModelID
{
   public EntityWhisperman(World worldIn)
   {
      super(worldIn);
      float moveSpeed = 0.4F;
      // Lower numbers run first, so swimming at 0 outranks every other movement goal and keeps the
      // mob afloat before it fights or wanders.
      this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
      this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
      // The two melee goals differ only in their boolean argument and sit at priorities 2 and 3,
      // so the second can run only when the first is not running.
      this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, moveSpeed, false));
      this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
      this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, moveSpeed, false));
      this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, moveSpeed));
      this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
      this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
      // Targeting order: retaliation against whatever hurt it comes first, then the nearest
      // player, then the nearest EntityTimelord.
      this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
      this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
      this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));
   }
	
	@Override
	public int getEntityTypes() {
		return 1;
	}
	
	@Override
	public String getEntityName() {
		return "Whisper Man";
	}
	
	@Override
	public boolean func_70652_k(Entity entity)
	{
		if ((entity instanceof EntityPlayer))
		{
			EntityPlayer ep = (EntityPlayer)entity;
			// Adds a 300 tick effect at level 0 on each hit, only if absent, so an active effect
			// is never extended.
			if (ep.func_70660_b(MobEffects.field_82731_v) == null) ep.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 300, 0, true, true));
		}
		// The inherited attack still runs after the effect is added, so the hit deals normal melee
		// damage and its result is what this method returns.
		return super.func_70652_k(entity);
	}
	@Override
	protected void func_70628_a(boolean flag, int amount)
	{
		// This is a 1 in 10 chance of a top hat. super is not called, so nothing else drops.
		if(DMUtils.RANDOM.nextInt(10) == 1){
			this.func_145779_a(DMItems.iTopHat, 1);
		}
	}
	// Removes itself on peaceful difficulty
	@Override
	public void func_70636_d() {
		// The inherited living update always runs, even on the tick the mob is marked dead.
		super.func_70636_d();

		if(field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
			this.func_70106_y();
		}
	}
}
