/*
 * Holds one static final ResourceLocation per loot table in the thedalekmod namespace, eleven in
 * all. Each location is passed through LootTableList.func_186375_a when the class is initialized,
 * and the constant keeps the value that call returns.
 */
package com.quasaren.utils;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTableList;

public class LootTableHandler {
    /**
     * Static initializers run in source order, so the func_186375_a calls happen top to bottom the
     * first time the class is used. A new table follows the same namespace-plus-path pattern.
     */
    public static final ResourceLocation MONDASCHEST = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "mondas_house_chest"));
    public static final ResourceLocation MONDASCITY = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "mondas_underground_city"));
    public static final ResourceLocation TRENZALORELOOT = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "trenzalore_ship"));
    public static final ResourceLocation TRENZALOREZYGON = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "trenzalore_zygon"));
    public static final ResourceLocation TRENZALOREMUSIC = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "trenzalore_music"));
    public static final ResourceLocation DALEK_LOOT = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "dalek"));
    public static final ResourceLocation KALED_LOOT = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "kaled"));
    public static final ResourceLocation EVO_LOOT = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "evo_loot"));
    public static final ResourceLocation GALLIFREYHOUSE = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "gallifrey_house"));
    public static final ResourceLocation ZARBIDUNGEON = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "zarbi_dungeon"));
    public static final ResourceLocation MARSDUNGEON = LootTableList.func_186375_a(new ResourceLocation("thedalekmod", "mars_dungeon"));
}
