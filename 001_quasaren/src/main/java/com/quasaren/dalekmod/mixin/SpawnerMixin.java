/*
 * Adds a Dalek spawn entry to spawn-settings builders by injecting at the start of two static
 * methods of class_3864. Each builder passed to addMonsters or addEndMobs gets DMEntities.DALEK
 * under spawn group field_6303 before the target method adds its own entries.
 */
package com.quasaren.dalekmod.mixin;

import com.quasaren.dalekmod.DMEntities;

import net.minecraft.class_1311;
import net.minecraft.class_3864;
import net.minecraft.class_5483;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3864.class)
public class SpawnerMixin {
	
	@Inject(
			at = @At("HEAD"),
			method = "addMonsters(Lnet/minecraft/world/biome/SpawnSettings$Builder;III)V")
	private static void addMonsters(class_5483.class_5496 builder, int zombieWeight, int zombieVillagerWeight, int skeletonWeight, CallbackInfo info) {
		// Weight 5, with groups of one to three Daleks.
		builder.method_31011(class_1311.field_6303, new class_5483.class_1964(DMEntities.DALEK, 5, 1, 3));
	}
	
	@Inject(
			at = @At("HEAD"),
			method = "addEndMobs(Lnet/minecraft/world/biome/SpawnSettings$Builder;)V")
	private static void addEndMobs(class_5483.class_5496 builder, CallbackInfo info) {
		// Uses the same weight of 5, but the minimum and maximum group size are both 1, so Daleks
		// appear singly here.
		builder.method_31011(class_1311.field_6303, new class_5483.class_1964(DMEntities.DALEK, 5, 1, 1));
	}

}
