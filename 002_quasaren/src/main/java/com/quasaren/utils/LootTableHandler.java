/*
 * Holds two loot table locations in the thedalekmod namespace, each passed once through
 * LootTableList.func_186375_a when the class is initialized.
 */
package com.quasaren.utils;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class LootTableHandler {

	
	public static final ResourceLocation MONDASCHEST = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "mondas_house_chest"));
	public static final ResourceLocation MONDASCITY = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "mondas_underground_city"));
	
}
