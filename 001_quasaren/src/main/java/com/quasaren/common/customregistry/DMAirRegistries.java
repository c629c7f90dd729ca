package com.quasaren.common.customregistry;

import com.quasaren.common.init.DMDimensions;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;

/*
* This Class is used as a Registry for many different Air Related Multiplayer Configs.
* */
public class DMAirRegistries {

	//Dimensions without breathable air.
	public static ResourceLocation[] unbreathableDims = {DMDimensions.MOON.getRegistryName(), DMDimensions.OUTER_SPACE.getRegistryName()};

	//Blocks that can't be used in space.
	public static Block[] unusableBlocksInSpace = {Blocks.field_150478_aa, Blocks.field_196591_bQ, Blocks.field_150480_ab};
}
