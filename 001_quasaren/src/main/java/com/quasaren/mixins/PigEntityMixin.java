/*
 * Mixed into pigs so that they answer sonic interaction. The pig is replaced by a new creeper
 * placed at the coordinates of its func_213303_ch().
 */
package com.quasaren.mixins;

import com.quasaren.common.sonic.interaction.ISonicEntityInteraction;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(PigEntity.class)
public abstract class PigEntityMixin extends AnimalEntity implements ISonicEntityInteraction
{
	/**
	 * Mirrors the AnimalEntity constructor so that the mixin class can extend it.
	 */
	public PigEntityMixin(EntityType<? extends PigEntity> entityType, World world)
	{
		super(entityType, world);
	}

	@Override
	public void onSonicInteraction(World world, PlayerEntity player, ItemStack stack)
	{
		CreeperEntity creeperEntity = new CreeperEntity(EntityType.field_200797_k, world);
		creeperEntity.func_70107_b(this.func_213303_ch().field_72450_a, this.func_213303_ch().field_72448_b, this.func_213303_ch().field_72449_c);
		// The creeper is added to the world before this pig is removed with func_70106_y().
		world.func_217376_c(creeperEntity);
		this.func_70106_y();
	}
}
