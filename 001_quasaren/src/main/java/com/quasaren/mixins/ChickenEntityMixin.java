/*
 * Lets the sonic tool make a chicken lay: the interaction sets the shadowed countdown the chicken
 * uses for eggs to -1, so it has already run out on the chicken's next update.
 */
package com.quasaren.mixins;

import com.quasaren.common.sonic.interaction.ISonicEntityInteraction;

import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ChickenEntity.class)
public class ChickenEntityMixin implements ISonicEntityInteraction {

    @Shadow public int field_70887_j;

    @Override
    public void onSonicInteraction(World world, PlayerEntity playerEntity, ItemStack itemStack) {
        this.field_70887_j = -1;
    }
}
