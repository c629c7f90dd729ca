/*
 * Hostile mob that fights with lasers at range and falls back on melee. It hunts players,
 * villagers, Daleks, Timelords and Cybermen. The constructor registers the movement, attack and
 * targeting tasks and sets max health. The ranged task calls func_82196_d, which fires only on
 * every third call because of the shootTime counter. On death it drops plastic chunks, ammo and
 * rarely a steel armour piece.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.utils.DMUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityAuton extends EntityBaseModelID implements IRangedAttackMob
{
    /**
     * Counts the ranged-attack calls since the last shot. It is reset to 0 when a laser fires.
     */
    private float shootTime = 0;

    public EntityAuton(World world)
    {
        super(world);

        // moveSpeed is inherited from the base class, so every movement task shares its value.
        this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, moveSpeed));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
        // Passing false for the sight check lets Autons target Daleks they cannot see.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityDalek.class, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class,true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityCyberman.class,true));
        // The ranged task at priority 1 outranks melee at priority 3. It uses an interval of 20
        // and a range of 6.
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, moveSpeed, 20, 6.0F));
        // Sets the base value of this attribute to 10.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    }

    @Override
    public int getEntityTypes()
    {
        return 10;
    }

    @Override
    public String getEntityName()
    {
        return "Auton";
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
    {
        // nextInt(3) yields 0, 1 or 2 plastic chunks.
        this.func_145779_a(DMItems.iPlasticChunk, func_70681_au().nextInt(3));

        // Exactly one of the 100 possible values matches, so this drop has a 1% chance.
        if (DMUtils.RANDOM.nextInt(100) == 1)
        {
            this.func_145779_a(DMItems.steelArmor[1], 1);
        }

        this.func_145779_a(DMItems.iAMMO, func_70681_au().nextInt(3));
        super.func_70628_a(wasRecentlyHit, lootingModifier);


    }


    public void func_70636_d()
    {
        super.func_70636_d();
    }

    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
        // On the first two calls the counter only climbs (0→1→2). The third call fires and resets
        // it, so one call in three shoots.
        if(shootTime >= 2){
        EntityLaser laser = new EntityLaser(this.field_70170_p, this, EnumParticleTypes.REDSTONE);
        laser.setDamageSource(DMDamageSources.AUTON_LASER);
        double x = target.field_70165_t - this.field_70165_t;
        // Aims a third of the way up the target's height from the bottom of its box, measured from
        // the laser's own height.
        double y = target.func_174813_aQ().field_72338_b + (double)(target.field_70131_O / 3.0F) - laser.field_70163_u;
        double z = target.field_70161_v - this.field_70161_v;
        double horizontal = (double) MathHelper.func_76133_a(x * x + z * z);
        // The vertical aim is raised by 0.2 × horizontal distance, so a target 10 blocks away is
        // aimed 2 blocks higher. Inaccuracy is 14 − 4·difficulty id, giving 14, 10, 6 and 2 for
        // ids 0–3, so harder worlds shoot tighter.
        laser.func_70186_c(x, y + horizontal * 0.20000000298023224D, z, 1.6F, (float) (14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4));
        // Damage is 1.2 plus the difficulty id, for example 4.2 at id 3.
        laser.setDamage(1.2F +(this.field_70170_p.func_175659_aa().func_151525_a() ));
        // Pitch is 1 / (0.8 to 1.2), about 0.83 to 1.25, so repeated shots vary.
        func_184185_a(DMSounds.autonGun, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
        this.field_70170_p.func_72838_d(laser);
        shootTime = 0;}else{shootTime += 1;}

    }

    /**
     * This has to be here since this class implements IRangedAttackMob
     */
    public void func_184724_a(boolean p_184724_1_)
    {
    }

    public boolean func_191990_c(EntityPlayer player)
    {
        return true;
    }
}
