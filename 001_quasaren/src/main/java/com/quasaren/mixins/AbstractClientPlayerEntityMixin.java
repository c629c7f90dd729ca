/*
 * At the start of getModelName, players with a registered custom skin get "slim" or "default" from
 * their profile's arm flag. For everyone else the original method runs unchanged.
 */
package com.quasaren.mixins;

import com.quasaren.common.init.DMSkinReg;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.entity.player.PlayerEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractClientPlayerEntity.class)
public class AbstractClientPlayerEntityMixin
{
    @Inject(at = @At("HEAD"), method = "getModelName", cancellable = true)
    public void getModelName(CallbackInfoReturnable<String> cir)
    {
        // The cast goes through Object because the mixin class is unrelated to the player type at
        // compile time, but at runtime this is the player.
        PlayerEntity player = (PlayerEntity) ((Object)this);

        if(DMSkinReg.hasSkin(player))
        {
            DMSkinReg.Profile profile = DMSkinReg.getProfile(player);

            if(profile.hasSlimArms())
            {
                cir.setReturnValue("slim");
            }
            else
            {
                cir.setReturnValue("default");
            }
        }
    }
}
