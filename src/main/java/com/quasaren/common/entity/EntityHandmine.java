/*
 * Defines a small, slow ground mob that hunts players, villagers, Timelords and two Cyberman
 * types, and whose melee hit can drag its victim downward. The constructor fills both task lists
 * and sets three base attributes. func_70652_k starts from the attribute field_111264_e, adds
 * enchantment bonuses, and after a landed hit applies knockback, fire, the downward move and a
 * potion effect. For players it may also put a used shield on cooldown. Drops and the name string
 * are fixed overrides.
 */
package com.quasaren.common.entity;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityHandmine extends EntityBaseModelID
{

	public EntityHandmine(World world)
	{
		super(world);
		moveSpeed = 0.1F;
		this.func_70105_a(0.55F, 0.3F);
		this.field_70728_aV = 3;

		// Movement and look tasks go into field_70714_bg, and target-selection tasks go into
		// field_70715_bh; each is paired with a priority number, and the two look tasks share 6.
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, this.moveSpeed));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, this.moveSpeed, true));
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, this.moveSpeed));
		this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		// Players and both Cyberman kinds share priority 2; the final constructor argument is true
		// for players, villagers and Timelords and false for the two Cyberman kinds.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCyberman.class, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityCybermanCyberaid.class, false));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class, true));

		// field_111267_a is set to 5 again in func_110147_ax; field_111264_e is the base damage
		// that func_70652_k reads.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
	}

	/**
	 * Positions the entity and also copies x, y, z into field_70169_q, field_70167_r and
	 * field_70166_s, so those fields start equal to the spawn point.
	 */
	public EntityHandmine(World worldIn, double x, double y, double z)
	{
		this(worldIn);
		func_70107_b(x, y, z);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Damage starts at the attribute's current value, 5 from the constructor; for a living
		// target the main-hand enchantment bonus is added, e.g. 5 + 1.25 = 6.25.
		float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();

		int knockback = 0;
		if (entityIn instanceof EntityLivingBase)
		{
			damage += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase) entityIn).func_70668_bt());
			knockback += EnchantmentHelper.func_77501_a(this);
		}

		// Every later effect runs only if this call reports that the hit landed, and the same
		// boolean is returned.
		boolean hit = entityIn.func_70097_a(DamageSource.func_76358_a(this), damage);

		if (hit)
		{
			// Knockback strength is half the enchantment level, pushed along field_70177_z
			// converted to radians by 0.017453292 (PI/180); this entity's field_70159_w and
			// field_70179_y are then scaled to 60 percent and the target is moved 2 down.
			if (knockback > 0 && entityIn instanceof EntityLivingBase)
			{
				((EntityLivingBase) entityIn).func_70653_a(this, (float) knockback * 0.5F, (double) MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double) (-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
				this.field_70159_w *= 0.6;
				this.field_70179_y *= 0.6;
				entityIn.func_70634_a(entityIn.field_70165_t, entityIn.field_70163_u - 2, entityIn.field_70161_v);
			}

			// Each fire level adds 4 to the value passed to func_70015_d, so level 2 gives 8.
			int fireLevel = EnchantmentHelper.func_90036_a(this);

			if (fireLevel > 0)
			{
				entityIn.func_70015_d(fireLevel * 4);
			}

			if (entityIn instanceof EntityPlayer)
			{
				EntityPlayer entityplayer = (EntityPlayer) entityIn;
				ItemStack mainHand = this.func_184614_ca();
				// activeStack is the player's func_184607_cu stack only while func_184587_cr is
				// true, else the empty stack, so the shield check below fails for a player using
				// nothing.
				ItemStack activeStack = entityplayer.func_184587_cr() ? entityplayer.func_184607_cu() : ItemStack.field_190927_a;

				// Pull the player down into the ground and blind them
				entityplayer.func_70634_a(entityplayer.field_70165_t, entityplayer.field_70163_u - 2, entityplayer.field_70161_v);
				// Duration 100 ticks at amplifier 3.
				entityplayer.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100, 3));

				// All four conditions must hold: both stacks are non-empty, the main-hand item
				// says it can disable, and the used item reports itself as a shield.
				if (!mainHand.func_190926_b() && !activeStack.func_190926_b() && mainHand.func_77973_b().canDisableShield(mainHand, activeStack, entityplayer, this) && activeStack.func_77973_b().isShield(activeStack, entityplayer))
				{
					// The chance is 25 percent plus 5 percent per func_185293_e level, so level 2
					// gives 0.35; on success the used item gets a cooldown of 100 and the world
					// receives event byte 30 for the player.
					float chance = 0.25F + (float) EnchantmentHelper.func_185293_e(this) * 0.05F;

					if (this.field_70146_Z.nextFloat() < chance)
					{
						entityplayer.func_184811_cZ().func_185145_a(activeStack.func_77973_b(), 100);
						this.field_70170_p.func_72960_a(entityplayer, (byte) 30);
					}
				}
			}

			this.func_174815_a(this, entityIn);
		}

		return hit;
	}

	@Override
	public String getEntityName()
	{
		return "Handmine";
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
		// nextInt(2) yields 0 or 1, so at most one Items.field_151103_aS drops, ahead of the
		// parent's drops.
		this.func_145779_a(Items.field_151103_aS, this.func_70681_au().nextInt(2));
		super.func_70628_a(wasRecentlyHit, lootingModifier);
	}

	/**
	 * Returns true for any player.
	 */
	public boolean func_191990_c(EntityPlayer player)
	{
		return true;
	}

}
