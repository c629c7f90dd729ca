/*
 * Melee mob that swims, breaks doors, wanders and roams villages. It strikes back when hurt and
 * hunts players, villagers and Timelords. The same ClockWorkDroid sound serves as its ambient,
 * hurt and footstep sound. Each death drops one clockwork cog plus a chance-based brass ingot
 * handled by DMEntityUtils.
 */
package com.quasaren.common.entity;

import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;

import net.minecraft.block.Block;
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
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityClockworkDroid extends EntityBaseModelID
{
    /**
     * The constructor sets this to the brass ingot. func_70628_a names DMItems.iBrassIngot
     * directly rather than reading this field.
     */
    public Item rareDrop;

    public EntityClockworkDroid(World world)
    {
        super(world);

        // Within the constructor this local takes the place of the inherited moveSpeed, so every
        // task here moves at 0.23.
        float moveSpeed = 0.23F;

        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIBreakDoor(this));
        // Two melee tasks are registered: priority 2 without long memory and priority 3 with it.
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, moveSpeed, false));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackMelee(this, moveSpeed, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, moveSpeed, false));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, moveSpeed));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));

        // Hurt retaliation at priority 1 runs before the nearest-target searches. false means it
        // calls no allies, and the empty class array excludes no attacker types.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityTimelord.class,true));
        rareDrop = DMItems.iBrassIngot;
    }

    @Override
    public int getEntityTypes()
    {
        return 3;
    }

    @Override
    public String getEntityName()
    {
        return "Clockwork Droid";
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
    {
            // The cog drops on every death, before the rare roll.
            func_145779_a(DMItems.iClockworkCog, 1);
            DMEntityUtils.dropRareItem(this, DMItems.iBrassIngot, 20, 1);

        super.func_70628_a(wasRecentlyHit, lootingModifier);
    }


    /**
     * Hurt and ambient sounds are the same event, whatever the damage source.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSource)
    {
        return DMSounds.ClockWorkDroid;
    }

    protected SoundEvent func_184639_G()
    {
        return DMSounds.ClockWorkDroid;
    }

    public SoundCategory func_184176_by()
    {
        // Puts its sounds under the hostile volume category.
        return SoundCategory.HOSTILE;
    }

    protected void func_180429_a(BlockPos pos, Block blockIn)
    {
        SoundEvent soundevent = DMSounds.ClockWorkDroid;
        // Plays the droid sound quietly at volume 0.15. super still runs afterwards, so the
        // default step behaviour follows.
        this.func_184185_a(soundevent, 0.15F, 1.0F);
        super.func_180429_a(pos, blockIn);
    }

    public void func_70636_d()
    {
        super.func_70636_d();
    }
}
