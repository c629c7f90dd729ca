// Plain stand-in for the host (game): not the real code.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;

public class Biomes {
    public static final Biome field_76771_b = register("ocean", "Ocean");
    public static final Biome field_76772_c = register("plains", "Plains");
    public static final Biome field_76769_d = register("desert", "Desert");
    public static final Biome field_76770_e = register("extreme_hills", "Extreme Hills");
    public static final Biome field_76767_f = register("forest", "Forest");
    public static final Biome field_76768_g = register("taiga", "Taiga");
    public static final Biome field_76780_h = register("swampland", "Swampland");
    public static final Biome field_76781_i = register("river", "River");
    public static final Biome field_76778_j = register("hell", "Hell");
    public static final Biome field_76779_k = register("sky", "The End");
    public static final Biome field_76776_l = register("frozen_ocean", "FrozenOcean");
    public static final Biome field_76777_m = register("frozen_river", "FrozenRiver");
    public static final Biome field_76774_n = register("ice_flats", "Ice Plains");
    public static final Biome field_76775_o = register("ice_mountains", "Ice Mountains");
    public static final Biome field_76789_p = register("mushroom_island", "MushroomIsland");
    public static final Biome field_76788_q = register("mushroom_island_shore", "MushroomIslandShore");
    public static final Biome field_76787_r = register("beaches", "Beach");
    public static final Biome field_76786_s = register("desert_hills", "DesertHills");
    public static final Biome field_76785_t = register("forest_hills", "ForestHills");
    public static final Biome field_76784_u = register("taiga_hills", "TaigaHills");
    public static final Biome field_76783_v = register("smaller_extreme_hills", "Extreme Hills Edge");
    public static final Biome field_76782_w = register("jungle", "Jungle");
    public static final Biome field_76792_x = register("jungle_hills", "JungleHills");
    public static final Biome field_150574_L = register("jungle_edge", "JungleEdge");
    public static final Biome field_150575_M = register("deep_ocean", "Deep Ocean");
    public static final Biome field_150576_N = register("stone_beach", "Stone Beach");
    public static final Biome field_150577_O = register("cold_beach", "Cold Beach");
    public static final Biome field_150583_P = register("birch_forest", "Birch Forest");
    public static final Biome field_150582_Q = register("birch_forest_hills", "Birch Forest Hills");
    public static final Biome field_150585_R = register("roofed_forest", "Roofed Forest");
    public static final Biome field_150584_S = register("taiga_cold", "Cold Taiga");
    public static final Biome field_150579_T = register("taiga_cold_hills", "Cold Taiga Hills");
    public static final Biome field_150578_U = register("redwood_taiga", "Mega Taiga");
    public static final Biome field_150581_V = register("redwood_taiga_hills", "Mega Taiga Hills");
    public static final Biome field_150580_W = register("extreme_hills_with_trees", "Extreme Hills+");
    public static final Biome field_150588_X = register("savanna", "Savanna");
    public static final Biome field_150587_Y = register("savanna_rock", "Savanna Plateau");
    public static final Biome field_150589_Z = register("mesa", "Mesa");
    public static final Biome field_150607_aa = register("mesa_rock", "Mesa Plateau F");
    public static final Biome field_150608_ab = register("mesa_clear_rock", "Mesa Plateau");
    public static final Biome field_185440_P = register("void", "The Void");
    public static final Biome field_185436_ah = register("mutated_extreme_hills_with_trees", "Extreme Hills+ M");
    public static final Biome field_180279_ad = field_76771_b;

    private static Biome register(String key, String name) {
        // Each biome is a bare anonymous Biome built only from its display name, unlike the game,
        // where each biome is its own subclass with its own climate and terrain settings.
        Biome biome = new Biome(new Biome.BiomeProperties(name)) {
        };
        biome.setRegistryName("minecraft", key);
        // The game's own biomes are in the biome registry from the start.
        net.minecraftforge.fml.common.registry.ForgeRegistries.BIOMES.register(biome);
        return biome;
    }
}
