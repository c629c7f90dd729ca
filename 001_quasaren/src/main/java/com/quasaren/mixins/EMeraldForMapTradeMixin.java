/*
 * Blocks the villager trade that sells explorer maps while the villager is in the TARDIS
 * dimension. Setting a null return at the start of getOffer cancels the vanilla body, so no map
 * offer is built there; elsewhere the trade runs as normal.
 */
package com.quasaren.mixins;

import com.quasaren.common.init.DMDimensions;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.MerchantOffer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(VillagerTrades.EmeraldForMapTrade.class)
public class EMeraldForMapTradeMixin {

	@Inject(at = @At("HEAD"), method = "getOffer", cancellable = true)
	private void getOffer(Entity entity, Random random, CallbackInfoReturnable<MerchantOffer> cir) {
		if (entity.field_70170_p.func_234923_W_().equals(DMDimensions.TARDIS)) {
			cir.setReturnValue(null);
		}
	}
}
