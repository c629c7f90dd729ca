/*
 * Defines a hostile mob whose constructor registers swimming, door-breaking, melee,
 * village-roaming, wandering and looking tasks, and targets whatever hurt it, then villagers, then
 * EntityTimelord. When it strikes a player or another EntityLiving, it plays a sound and adds a
 * potion effect before the normal attack runs. Its attribute, drop and step overrides keep the
 * superclass behaviour by calling it first or last. On each update it removes itself if the world
 * difficulty is PEACEFUL.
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

        private static final DataParameter IS_ANGRY = EntityDataManager.func_187226_a(EntityOod.class, DataSerializers.field_187198_h);
        public Item rareDrop;

        public EntityOod(World worldIn) {
                super(worldIn);
                // One speed value feeds the attack, village and wander tasks below, so changing it
                // changes all of them together.
                float moveSpeed = 0.23F;
                //entity ai tasks
                this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
                // Priorities are compared as numbers, lowest first, so swimming at 0 outranks door
                // breaking at 1 and attacking at 2 and 3.
                this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
                this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, moveSpeed, false));
                this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
                this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, moveSpeed, false));
                this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, moveSpeed));
                this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
                this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
                // target tasks
                this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true , new Class[0]));
                // Villagers at priority 2 are chosen over EntityTimelord at 3 when both are
                // available, and the true flag makes each target task check sight.
                this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class , true));
                this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class , true));
                this.rareDrop = DMItems.iCircuit;
        }

        @Override
        public int getEntityTypes() {
            return 1;
        }
        
        @Override
        public boolean func_70652_k(Entity entityIn) {
            // Players and other EntityLiving targets take the same path: a sound, then a potion
            // effect lasting 100 ticks at amplifier 5. Anything else gets only the superclass
            // attack, and the superclass result is returned in every branch.
            if (entityIn instanceof EntityPlayer) {
                EntityPlayer ply = (EntityPlayer) entityIn;
                this.func_184185_a(DMSounds.angelBreakLight, 1.0F, 1.0F);
                // The sound plays on both sides, but the effect is only added when the target
                // world's field_72995_K is false.
                if (!entityIn.field_70170_p.field_72995_K)
                    ply.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 5));
                    
                return super.func_70652_k(entityIn);
            }else if (entityIn instanceof EntityLiving)
            {
                EntityLiving liv = (EntityLiving) entityIn;
                this.func_184185_a(DMSounds.angelBreakLight, 1.0F, 1.0F);
                if (!entityIn.field_70170_p.field_72995_K)
                    liv.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 5));
                    
                return super.func_70652_k(entityIn);
            }else
            {
                return super.func_70652_k(entityIn);
            }
        }

        @Override
        protected void func_110147_ax() {
                super.func_110147_ax();
                // These values are set after the superclass registers its attributes, so they
                // replace its base values with 14.0, 0.8 and about 0.8.
                func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14.0D);
                func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.8D);
                // 0.800000011920929D is the float 0.8F widened to double.
                func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.800000011920929D);
        }
        
        @Override
        public String getEntityName() {
            return "Ood";
        }
        
        @Override
        protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
            // nextInt(8) gives a count from 0 to 7, so a kill can yield no iAMMO at all.
            this.func_145779_a(DMItems.iAMMO, this.func_70681_au().nextInt(8));
            // The circuit goes through DMEntityUtils with the values 30 and 2, and only then does
            // the superclass add its own loot.
            DMEntityUtils.dropRareItem(this, DMItems.iCircuit, 30, 2);
            super.func_70628_a(wasRecentlyHit, lootingModifier);
        }
        
        /**
         * The hurt sound and the idle sound return the same vanilla sound event.
         */
        protected SoundEvent func_184601_bQ(DamageSource source) {
                return SoundEvents.field_187709_dP;
        }
        
        protected SoundEvent func_184639_G() {
                return SoundEvents.field_187709_dP;
        }
        
        @Override
        public SoundCategory func_184176_by() {
            return SoundCategory.HOSTILE;
        }
        
        @Override
        protected void func_180429_a(BlockPos pos, Block blockIn) {
            // Steps reuse that sound at volume 0.15F, and the superclass step handling still runs
            // afterwards.
            this.func_184185_a(SoundEvents.field_187709_dP, 0.15F, 1.0F);
            super.func_180429_a(pos, blockIn);
    }
        
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // This is checked after the superclass update on every tick, so switching to PEACEFUL
        // removes the mob on its next update.
        if (field_70170_p.func_175659_aa() == EnumDifficulty.PEACEFUL) {
            this.func_70106_y();
        }
    }
}
