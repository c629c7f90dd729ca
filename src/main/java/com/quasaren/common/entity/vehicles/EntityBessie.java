/*
 * Ridden EntityAnimal vehicle: func_184645_a sends the player through mountTo, func_191986_a turns
 * the first passenger's rotation and input into the inherited movement call, and func_184232_k
 * places passengers at side or rear offsets. The first element of the func_184188_bt() list is the
 * controller through func_184179_bs, which the movement and collision code read. While a player
 * controls it, living non-player entities it touches take VEHICLE damage.
 */
package com.quasaren.common.entity.vehicles;

import com.quasaren.common.entity.dalek.IRideAble;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;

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

public class EntityBessie extends EntityAnimal implements IRideAble {

    public EntityBessie(World worldIn) {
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
    protected void func_110147_ax() {
    	super.func_110147_ax();
    	this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1000.0D);
    	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
    	// The 0.2 base is read back through func_111126_e and given to func_70659_e on each ridden
    	// tick where func_184186_bw() holds.
    	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
    }
    
    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // Returns true for every player and hand, even when field_72995_K is true and mountTo
        // skips func_184220_m.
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
    	
    	// Smoke while submerged or badly damaged
    	if(this.func_70090_H() || this.func_110143_aJ() < 12.0f) {
            // Runs each tick while func_70090_H() holds or func_110143_aJ() is below 12 (11.5 yes,
            // 12 no); each particle lands within half of field_70130_N either side and up to
            // field_70131_O above field_70163_u.
            field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * (double)this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, 0, 0, 0);
    	}
    	super.func_70071_h_();
    }
    
    public boolean func_82171_bF()
    {
        Entity entity = this.func_184179_bs();
        // False on an empty list, since func_184179_bs then returns null and instanceof rejects
        // null.
        return entity instanceof EntityLivingBase;
    }
    
    @Override
    public void func_191986_a(float strafe, float forward, float unused) {
        // Engine sound while ridden
        if (this.func_184207_aI()) {
        	// Division binds before addition, so vel is field_70159_w plus field_70179_y / 0.6;
        	// e.g. 0.1 and 0.06 give 0.2.
        	float vel = (float) this.field_70159_w + (float) this.field_70179_y / 0.6F;

            if (vel >= 0.0F)
            {
            	// nextInt(8) yields 0 to 7, so a non-negative vel plays the sound on about one
            	// tick in eight with 0.3F - vel; a negative vel plays it every tick with 0.6F +
            	// vel.
            	if (this.func_70681_au().nextInt(8) == 2)
                this.func_184185_a(DMSounds.bessie, 0.3F - vel, 0.6F);
            }
            else
            {
            	this.func_184185_a(DMSounds.bessie, 0.6F + vel, 1.0F);
            }
        }
    	
    	if (this.func_184207_aI() && this.func_82171_bF())
        {
            EntityLivingBase entitylivingbase = (EntityLivingBase)this.func_184179_bs();
            this.field_70177_z = entitylivingbase.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            // The rider's field_70177_z is copied here and into four related fields so they agree
            // this tick, while field_70125_A is halved.
            this.field_70125_A = entitylivingbase.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70761_aq = this.field_70177_z;
            this.field_70759_as = this.field_70177_z;
            // Sideways input is halved and non-positive forward input quartered, e.g. -1.0 becomes
            // -0.25; positive forward passes unchanged.
            strafe = entitylivingbase.field_70702_br * 0.5F;
            forward = entitylivingbase.field_191988_bg;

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
                // With func_184186_bw() false and a player controller, these three fields are
                // zeroed instead of calling the inherited movement.
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
            }

            // The target is four times the horizontal distance between field_70165_t/field_70161_v
            // and field_70169_q/field_70166_s, capped at 1; field_70721_aZ closes 40% of the gap
            // per tick, e.g. 0, 0.4, 0.64 toward 1, and field_184619_aG sums it.
            this.field_184618_aE = this.field_70721_aZ;
            double dx = this.field_70165_t - this.field_70169_q;
            double dz = this.field_70161_v - this.field_70166_s;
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
            // Without a living controller both fields are zeroed and the inherited call gets the
            // unchanged strafe and forward.
            this.field_70138_W = 0.0F;
            this.field_70747_aH = 0.0F;
            super.func_191986_a(strafe, 0.0F, forward);
        }
    }
    
    private void mountTo(EntityPlayer player) {
        player.field_70177_z = this.field_70177_z;
        player.field_70125_A = this.field_70125_A;
        if (!field_70170_p.field_72995_K) {
            player.func_184220_m(this);
        }
    }
    
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return null;
    }
    
    @Override
    public void func_184232_k(Entity passenger) {
        super.func_184232_k(passenger);

        // Each seat is offset from the vehicle's position along its look vector
        if (this.func_184188_bt().size() > 1 && this.func_184188_bt().get(1) == passenger) {
            Vec3d pos = this.func_70040_Z().func_178785_b(90.0F).func_186678_a(0.5D).func_178787_e(this.func_174791_d());
            passenger.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
        }

        if (this.func_184188_bt().size() > 0 && this.func_184188_bt().get(0) == passenger) {
            Vec3d pos = this.func_70040_Z().func_178785_b(-90.0F).func_186678_a(0.5D).func_178787_e(this.func_174791_d());
            passenger.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
        }

        if (this.func_184188_bt().size() > 2 && this.func_184188_bt().get(2) == passenger) {
            Vec3d pos = this.func_70040_Z().func_186678_a(-1.0D).func_178787_e(this.func_174791_d());
            passenger.func_70107_b(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
        }

        // Living passengers in any seat then take the vehicle's field_70177_z.
        if (passenger instanceof EntityLivingBase) {
            ((EntityLivingBase) passenger).field_70177_z = this.field_70177_z;
        }
    }
    
    protected int func_70693_a(EntityPlayer player) {
        return 0;
    }
    
    protected void func_82167_n(Entity entity)
    {
        // Players, non-living entities and armour stands are ignored; a living entity takes 5.0F
        // VEHICLE damage and field_187566_ao only under a player controller with field_72995_K
        // false, while under a non-player controller it is given this through func_184220_m if
        // func_184187_bx() is non-null.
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
        return 0.2D; 
    }
    
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        this.func_145779_a(DMItems.BESSIE_SPAWNER, 1);
        super.func_70628_a(wasRecentlyHit, lootingModifier);
    }
    
    public Entity func_184179_bs() {
        // Null on an empty list, which makes func_82171_bF false and keeps func_82167_n from
        // dealing damage.
        return this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
    }

}
