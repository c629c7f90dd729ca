/*
 * A hostile mob that melee-attacks players and villagers and, when a world game rule allows,
 * breaks certain blocks it touches on each tick. A sonic interaction can set off an explosion
 * where it stands, also only under that rule. All its behaviour is tied together by that game rule
 * and by the goals registered at setup.
 */
package com.quasaren.common.entity;

import com.quasaren.common.sonic.interaction.ISonicEntityInteraction;
import com.quasaren.util.WorldUtils;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.Explosion;
import net.minecraft.world.ExplosionContext;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;

public class ChristmasTreeEntity extends MonsterEntity implements ISonicEntityInteraction {
    public ChristmasTreeEntity(EntityType<ChristmasTreeEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Starts from the MobEntity base map and overrides three attributes with 0.4, 20 and 10; the
     * map must be registered for this entity type.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233821_d_, (double) 0.4F).func_233815_a_(Attributes.field_233818_a_, 20).func_233815_a_(Attributes.field_233823_f_, 10);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // The melee goal at priority 1 is what makes the entity act on whatever target the
        // selectors below choose.
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
        // Retaliation against whoever hurt it comes first, ahead of the player goal at 2 and the
        // villager goal at 3.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[0]));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, VillagerEntity.class, true));
    }

    @Override
    public void onSonicInteraction(World world, PlayerEntity player, ItemStack stack) {
        // The rule is read from this entity's own world, but the explosion of size 2 in DESTROY
        // mode is made in the world passed in.
        if (field_70170_p.func_82736_K().func_223586_b(GameRules.field_223599_b))
            world.func_230546_a_((Entity) null, DamageSource.field_76377_j, (ExplosionContext) null, this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c, 2, true, Explosion.Mode.DESTROY);
        // Runs whether or not the game rule allowed the explosion.
        this.func_174812_G();
    }

    @Override
    public void func_70071_h_() {
        // Block breaking is gated by this world flag and then by the same game rule; the
        // superclass tick on the last line runs in every case.
        if (!this.field_70170_p.field_72995_K) {
            if (field_70170_p.func_82736_K().func_223586_b(GameRules.field_223599_b)) {
                // Break wood and glass blocks touching the slightly expanded bounding box
                List<WorldUtils.BlockWithPos> blocks = WorldUtils.getBlocksWithinBounds(field_70170_p, func_174813_aQ().func_72314_b(0.1F, 0, 0.1F));
                // The positions are collected before the loop starts, so breaking a block here
                // does not change the list being walked.
                for (int i = 0; i < blocks.size(); i++) {
                    WorldUtils.BlockWithPos block = blocks.get(i);
                    Material material = field_70170_p.func_180495_p(block.getBlockPos()).func_185904_a();
                    if (!block.getBlock().hasTileEntity(field_70170_p.func_180495_p(block.getBlockPos())) && material == Material.field_151575_d || material == Material.field_151592_s) {
                        field_70170_p.func_175655_b(block.getBlockPos(), true);
                    }
                }
            }

        }
        super.func_70071_h_();
    }

}
