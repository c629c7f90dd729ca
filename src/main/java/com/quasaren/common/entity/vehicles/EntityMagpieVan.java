/*
 * Ridden EntityAnimal vehicle: func_184645_a sends the player through mountTo, func_191986_a feeds
 * the first passenger's rotation and input into the inherited movement call, and func_184232_k
 * seats passengers at an offset that turns with the van's field_70177_z. The first element of
 * func_184188_bt() is the controller through func_184179_bs, read by the movement and collision
 * code. Living non-player entities it touches take VEHICLE damage while a player controls it.
 */
package com.quasaren.common.entity.vehicles;

import com.quasaren.common.entity.dalek.IRideAble;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityMagpieVan extends EntityAnimal implements IRideAble {

    /**
     * Added to each seated passenger's field_70177_z and to its func_70034_d value on every
     * func_184232_k call.
     */
    private float deltaRotation;

    public EntityMagpieVan(World worldIn) {
        super(worldIn);

        this.func_70105_a(2.0F, 1.5F);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }
    
    public boolean func_70104_M() {
        return true;
    }
    
    @Override
    public boolean func_70067_L() {
        return true;
    }
    
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        // One MAGPIE_VAN_SPAWNER is passed to func_145779_a before the inherited drops.
        this.func_145779_a(DMItems.MAGPIE_VAN_SPAWNER, 1);
        super.func_70628_a(wasRecentlyHit, lootingModifier);
    }
    
    protected int func_70693_a(EntityPlayer player) {
        return 0;
    }

    
    @Override
    protected void func_110147_ax() {
    	super.func_110147_ax();
    	this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1000.0D);
    	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
    	// The 0.2 base is read back through func_111126_e for func_70659_e while ridden and
    	// func_184186_bw() holds.
    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
    }
    
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        this.mountTo(player);
        return true;
    }
    
    @Override
    protected void func_184200_o(Entity passenger) {
    	super.func_184200_o(passenger);
    }
    
    @Override
    protected void func_184225_p(Entity passenger) {
    	super.func_184225_p(passenger);
    }
    
    protected boolean func_184219_q(Entity passenger) {
        // Another passenger is accepted only while fewer than two are present.
        return this.func_184188_bt().size() < 2;
    }
    
    @Override
    public void func_70071_h_() {
    	
    	// Since && binds before ||, this runs whenever func_70090_H() holds, and otherwise only
    	// when func_110143_aJ() is below 12 and field_72995_K is true.
    	if(this.func_70090_H() || this.func_110143_aJ() < 12.0f && field_70170_p.field_72995_K) {
            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * (double)this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, 0, 0, 0);
    	}
    	super.func_70071_h_();
    }
    
    public boolean func_82171_bF()
    {
        Entity entity = this.func_184179_bs();
        // False on an empty list, because func_184179_bs returns null there.
        return entity instanceof EntityLivingBase;
    }
    
    private void mountTo(EntityPlayer player) {
        player.field_70177_z = this.field_70177_z;
        player.field_70125_A = this.field_70125_A;
        // The player's two angle fields are set even when field_72995_K is true; only
        // func_184220_m is skipped then.
        if (!field_70170_p.field_72995_K) {
            player.func_184220_m(this);
        }
    }
    
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return null;
    }
    
    @Override
    public void func_191986_a(float strafe, float forward, float unused) {
    	if (this.func_184207_aI() && this.func_82171_bF())
        {
            EntityLivingBase entitylivingbase = (EntityLivingBase)this.func_184179_bs();
            this.field_70177_z = entitylivingbase.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            // Pitch is halved and the rider's field_70177_z is copied into four related fields so
            // they match this tick.
            this.field_70125_A = entitylivingbase.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70761_aq = this.field_70177_z;
            this.field_70759_as = this.field_70177_z;
            strafe = entitylivingbase.field_70702_br * 0.5F;
            forward = entitylivingbase.field_191988_bg;

            // Non-positive forward input is quartered, e.g. -1.0 to -0.25; positive input is kept.
            if (forward <= 0.0F)
            {
                forward *= 0.25F;
            }

            this.field_70138_W = 1.0F;
            this.field_70747_aH = 0.1F;

            if (this.func_184186_bw())
            {
                this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                super.func_191986_a(strafe, 0.0F, forward);
            }
            else if (entitylivingbase instanceof EntityPlayer)
            {
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
            }

            this.field_184618_aE = this.field_70721_aZ;
            double dx = this.field_70165_t - this.field_70169_q;
            double dz = this.field_70161_v - this.field_70166_s;
            // The target is four times the horizontal distance from field_70169_q/field_70166_s,
            // capped at 1; field_70721_aZ closes 40% of the gap each tick, e.g. 0, 0.4, 0.64
            // toward 1.
            float targetSwing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

            if (targetSwing > 1.0F)
            {
                targetSwing = 1.0F;
            }

            this.field_70721_aZ += (targetSwing - this.field_70721_aZ) * 0.4F;
            this.field_184619_aG += this.field_70721_aZ;
        }
        else
        {
            this.field_70138_W = 0.0F;
            this.field_70747_aH = 0.0F;
            super.func_191986_a(strafe, 0.0F, forward);
        }
    }
    
    @Override
    public void func_184232_k(Entity passenger) {
        if (this.func_184188_bt().size() <= 1) {
			for (int i = 1; i < this.func_184188_bt().size(); i++) {
				Entity rider = this.func_184188_bt().get(i);
				this.func_184225_p(rider);
			}
		}

        // Only passengers for which func_184196_w(passenger) is true are positioned, and each
        // receives the same offset whatever its index.
        if (this.func_184196_w(passenger)) {
            float f = 0.8F;
			// The base is 0.009999999776482582 when field_70128_L is true, otherwise
			// func_70042_X() = 0.4, plus passenger.func_70033_W(); with that at 0 the passenger
			// ends 0.7 above field_70163_u after the extra 0.3.
			float seatHeight = (float) ((this.field_70128_L ? 0.009999999776482582 : this.func_70042_X())
					+ passenger.func_70033_W());
			// The (0.8, 0, 0.4) offset turns by the van's field_70177_z in radians (0.017453292 is
			// pi/180), negated, minus pi/2; e.g. field_70177_z 0 gives -pi/2.
			Vec3d vec3d = (new Vec3d(f, 0.0D, 0.4)).func_178785_b(-this.field_70177_z * 0.017453292F - ((float) Math.PI / 2F));
			passenger.func_70107_b(this.field_70165_t + vec3d.field_72450_a, this.field_70163_u + seatHeight + (double) 0.3F, this.field_70161_v + vec3d.field_72449_c);
			passenger.field_70177_z += this.deltaRotation;
			passenger.func_70034_d(passenger.func_70079_am() + this.deltaRotation);
			passenger.func_181013_g(this.field_70177_z);
			// Keep the passenger's yaw within 105 degrees of the van's heading
			float yawDiff = MathHelper.func_76142_g(passenger.field_70177_z - this.field_70177_z);
			float clampedYawDiff = MathHelper.func_76131_a(yawDiff, -105.0F, 105.0F);
			// E.g. yawDiff 120 clamps to 105, so -15 is added to both field_70126_B and
			// field_70177_z.
			passenger.field_70126_B += clampedYawDiff - yawDiff;
			passenger.field_70177_z += clampedYawDiff - yawDiff;
			passenger.func_70034_d(passenger.field_70177_z);

			if (passenger instanceof EntityAnimal && this.func_184188_bt().size() > 1) {
				// With more than one passenger, EntityAnimal riders turn 90 from field_70761_aq
				// when func_145782_y() is even and 270 when odd; e.g. 7 gives 270.
				int j = passenger.func_145782_y() % 2 == 0 ? 90 : 270;
				passenger.func_181013_g(((EntityAnimal) passenger).field_70761_aq + (float) j);
				passenger.func_70034_d(passenger.func_70079_am() + j);
			}
        }
    }
    
    protected void func_82167_n(Entity entity)
    {
        // Players, non-living entities and armour stands are skipped; 5.0F VEHICLE damage and
        // field_187566_ao apply only under a player controller with field_72995_K false, while a
        // non-player controller leads to func_184220_m(this) when func_184187_bx() is non-null.
        if (!(entity instanceof EntityPlayer)) {
        	if (!(entity instanceof EntityLiving)|| entity instanceof EntityArmorStand)
        		return;

            if ((this.func_184179_bs() instanceof EntityPlayer) && (entity instanceof EntityLiving))
            {
                EntityLiving living = (EntityLiving)entity;
            	
                if (!field_70170_p.field_72995_K) {
                	living.func_70097_a(DMDamageSources.VEHICLE, 5.0F);
                	living.func_184185_a(SoundEvents.field_187566_ao, 0.8F, 0.8F);
                }
            }
        	else if(this.func_184187_bx() != null) {
        		entity.func_184220_m(this);
        	}
        }
    }
    
    protected boolean func_70041_e_() {
    	return false;
    }
    
    public double func_70042_X() {
        // Feeds seatHeight in func_184232_k, giving 0.4 of the 0.7 rise above field_70163_u when
        // func_70033_W() is 0.
        return 0.4D; 
    }

    public Entity func_184179_bs() {
        return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
    }

}
