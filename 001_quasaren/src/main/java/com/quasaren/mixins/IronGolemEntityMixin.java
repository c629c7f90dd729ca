/*
 * Sonic tool interaction for iron golems: it calls the shadowed setter with true, marking the
 * golem as player-created.
 */
package com.quasaren.mixins;

import com.quasaren.common.sonic.interaction.ISonicEntityInteraction;

import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(IronGolemEntity.class)
public abstract class IronGolemEntityMixin implements ISonicEntityInteraction {

    @Shadow public abstract void func_70851_e(boolean playerCreated);

    @Override
    public void onSonicInteraction(World world, PlayerEntity playerEntity, ItemStack itemStack) {
        this.func_70851_e(true);
    }
}
