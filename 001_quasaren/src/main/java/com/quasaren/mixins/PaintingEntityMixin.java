/*
 * Replaces any 16 by 16 painting motif picked at the end of the position-and-facing constructor,
 * so angel motifs appear only through a dedicated chance. Paintings of other sizes keep their
 * motif.
 */
package com.quasaren.mixins;

import com.quasaren.common.init.DMPaintingTypes;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.item.PaintingEntity;
import net.minecraft.entity.item.PaintingType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PaintingEntity.class)
public class PaintingEntityMixin {
	@Shadow
	public PaintingType field_70522_e;

	@Inject(method = "<init>(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/util/Direction;)V", at = @At("TAIL"))
	public void removeAngels(World world, BlockPos pos, Direction direction, CallbackInfo info) {
		if (field_70522_e.func_200832_c() == 16 && field_70522_e.func_200834_b() == 16) {
			List<PaintingType> regularTypes = (List<PaintingType>) Registry.field_212620_i
					.func_201756_e().filter(m -> m.func_200834_b() == 16 && m.func_200832_c() == 16 && !DMPaintingTypes.angelTypes.containsKey(m))
					.collect(Collectors.toList());
			// One extra slot gives a chance to pick a weeping angel instead
			int index = (int)((regularTypes.size() + 1) * Math.random()) - 1;
			// The index ranges from -1 to n-1: with 9 regular types there are 10 slots, and a roll
			// below 0.1 gives -1, the angel case. With no regular types the index is always -1.
			if (index == -1) {
				// Picks among angel types whose path contains "weeping", skipping 0 to 4 of them;
				// if the skip runs past the end, the fixed vanilla type in orElse is used.
				field_70522_e = DMPaintingTypes.angelTypes.keySet().stream()
						.filter(k -> k.getRegistryName().func_110623_a().contains("weeping"))
						.skip((int)(5 * Math.random()))
						.findFirst()
						.orElse(PaintingType.field_200843_b);
			} else {
				field_70522_e = regularTypes.get(index);
			}
		}
	}
}
