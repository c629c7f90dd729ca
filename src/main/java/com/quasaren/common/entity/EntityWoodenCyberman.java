/*
 * A melee mob carrying a synced BURNT flag that is saved to and loaded from NBT under "burnt". Its
 * tasks break doors, move through villages and fight players, villagers and Daleks. func_70071_h_
 * calls func_70106_y on every update while difficulty is peaceful, and func_70088_a calls it
 * unless TheDalekMod.canAdventBeUnlocked(6) is true. Using Items.field_151033_d in the main hand
 * on it calls func_70015_d(3) and plays a sound.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.main.TheDalekMod;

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
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityWoodenCyberman extends EntityBaseModelID
{
	/**
	 * Starts false and may become true in func_70636_d. Once true, this class only sets it back to
	 * false when a saved false value is loaded.
	 */
	public static final DataParameter<Boolean> BURNT;
	
	public EntityWoodenCyberman(World worldIn)
    {
        super(worldIn);
        this.field_70178_ae = false;
        // Swimming at 0 outranks door breaking at 1 and melee at 2; wandering and looking sit
        // lowest.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.4D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, 0.4D, false));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.4D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false,true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, false,true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityDalek.class, false,true));
    }
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Checked after the inherited update each tick, so an existing one is removed as soon as
		// the difficulty is EnumDifficulty.PEACEFUL.
		if (field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
			this.func_70106_y();
		}
	}

    @Override
	public void func_70636_d(){ 
		super.func_70636_d();
		
		if (!this.field_70170_p.field_72995_K)
	      {
	        // Needs field_72995_K false, the flag still false and func_70027_ad true; nextInt(50)
	        // == 25 matches one value in 50, so it takes about 50 such calls on average before the
	        // flag sets.
	        if ((!func_184212_Q().func_187225_a(BURNT).booleanValue()) && (this.func_70027_ad()) && 
	          (this.field_70170_p.field_73012_v.nextInt(50) == 25)) {
	          this.func_184212_Q().func_187227_b(BURNT, Boolean.valueOf(true));
	        }
	      }
	}
	
	/**
	 * Attributes are set here instead of in the constructor; 0.800000011920929 is the double
	 * widening of the float 0.8.
	 */
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.7D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.800000011920929D);
    }
	/**
     * Returns the sound this mob makes when it is hurt.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187889_gU;
    }

    @Override
	public void func_70014_b(NBTTagCompound nbt)
	  {
	    super.func_70014_b(nbt);
	    
	    // Writes the current flag so func_70037_a can restore it.
	    nbt.func_74757_a("burnt",  func_184212_Q().func_187225_a(BURNT).booleanValue());
	  }
	  
	  @Override
	  public void func_70037_a(NBTTagCompound nbt)
	  {
	    super.func_70037_a(nbt);
	    // Tags without the "burnt" key leave the flag at false, the value given in func_70088_a.
	    if (nbt.func_74764_b("burnt")) {
	      this.func_184212_Q().func_187227_b(BURNT, Boolean.valueOf(nbt.func_74767_n("burnt")));
	    }
	  }
	  

	  @Override
	  protected void func_70088_a()
	  {
	    super.func_70088_a();

	    func_184212_Q().func_187214_a(BURNT, Boolean.valueOf(false));
	    field_70180_af.func_187227_b(BURNT, false);
	    // A false answer from canAdventBeUnlocked(6) makes func_70106_y run here, on top of the
	    // peaceful check in func_70071_h_.
	    if(!TheDalekMod.canAdventBeUnlocked(6)) {
	    	this.func_70106_y();
	    }
	  }
	  
	  @Override
	  public EnumActionResult func_184199_a(EntityPlayer player, Vec3d vec3d, EnumHand hand)
	  {
	    // Only the main hand counts. The null check guards the item read before it is compared
	    // with Items.field_151033_d. Sound pitch is nextFloat * 0.4 + 0.8, so between 0.8 and 1.2;
	    // the inherited handling runs in every case.
	    if ((hand == EnumHand.MAIN_HAND) && (player.func_184614_ca().func_77973_b() != null) && 
	      (player.func_184614_ca().func_77973_b() == Items.field_151033_d))
	    {
	      this.func_70015_d(3);
	      player.field_70170_p.func_184133_a(player, player.func_180425_c(), SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, player.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F);
	    }
	    return super.func_184199_a(player, vec3d, hand);
	  }
	  
	  
	  
	  
    static
    {
    	// Boolean key created against EntityWoodenCyberman.class, matching BURNT's declared type.
    	BURNT = EntityDataManager.func_187226_a(EntityWoodenCyberman.class, DataSerializers.field_187198_h);
    
    }
}
