/*
 * Sonic tool interaction for sheep: if the shadowed sheared flag is false, it calls the sheep's
 * shear method with the neutral sound category; an already sheared sheep is left alone.
 */
package com.quasaren.mixins;

import com.quasaren.common.sonic.interaction.ISonicEntityInteraction;

import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(SheepEntity.class)
public abstract class SheepEntityMixin implements ISonicEntityInteraction {

    @Shadow public abstract void func_230263_a_(SoundCategory category);

    @Shadow public abstract boolean func_70892_o();

    @Override
    public void onSonicInteraction(World world, PlayerEntity playerEntity, ItemStack itemStack) {
        if (!this.func_70892_o()) {
            this.func_230263_a_(SoundCategory.NEUTRAL);
        }
    }
}
