/*
 * Lets the sonic tool set off a creeper at once: the interaction calls the creeper's shadowed
 * private explosion routine directly, without the usual fuse countdown.
 */
package com.quasaren.mixins;

import com.quasaren.common.sonic.interaction.ISonicEntityInteraction;

import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(CreeperEntity.class)
public abstract class CreeperEntityMixin implements ISonicEntityInteraction {

    @Shadow protected abstract void func_146077_cc();

    @Override
    public void onSonicInteraction(World world, PlayerEntity playerEntity, ItemStack itemStack) {
        this.func_146077_cc();
    }
}
