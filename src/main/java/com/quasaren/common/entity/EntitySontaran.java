/*
 * A melee mob that breaks doors, moves through villages and fights players, villagers and several
 * other creatures. The constructor ranks its targets by priority number: retaliation first, Daleks
 * second, players third, EntitySilence and EntityWhiteRobot fourth, and villagers last. Base
 * attributes are set in func_110147_ax. The drop hook adds ammo and rare items before the normal
 * loot.
 */
package com.quasaren.common.entity;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.init.DMItems;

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
import net.minecraft.world.World;

public class EntitySontaran extends EntityBaseModelID
{
    public EntitySontaran(World worldIn)
    {
        super(worldIn);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
        // All movement behaviours share a speed of 0.4.
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 0.4D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, 0.4D, false));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 0.4D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        // Player and villager targeting pass an extra true flag that the Dalek, Silence and white
        // robot rules leave out. Line order does not matter here; only the priority numbers decide
        // precedence.
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, true));
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntityVillager.class, false, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityDalek.class, false));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntitySilence.class, false));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityWhiteRobot.class, false));
    }
    @Override
    public int getEntityTypes() {
		return 4;
	}

    protected boolean func_146066_aG()
    {
        return true;
    }   

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.85D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
        // Four base values are set, the last on field_188791_g, which the Ood and Slitheen here do
        // not set.
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6.0D);
    }

    /**
     * Drops 0-3 ammo and a chance of rare items.
     * @param wasRecentlyHit true if this entity was killed by a player or tamed wolf; used to determine if special loot should be dropped
     * @param lootingModifier level of the looting enchantment used to kill this entity
     */
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
    {
		func_145779_a(DMItems.iAMMO, this.func_70681_au().nextInt(4));
		// dropRareItem gets 30, 2 for the circuit, the same arguments the Ood passes, and 15, 1
		// for the vanilla item.
		DMEntityUtils.dropRareItem(this, DMItems.iCircuit, 30, 2);
		DMEntityUtils.dropRareItem(this, Items.field_151168_bH, 15, 1);
       // The superclass runs after the custom drops, so the default loot is added to them, not
       // replaced.
       super.func_70628_a(wasRecentlyHit, lootingModifier);
    }
}
