// Plain stand-in for the host (game): not the real code.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_190931_a = register("air");
    public static final Item field_151037_a = register("iron_shovel");
    public static final Item field_151035_b = register("iron_pickaxe");
    public static final Item field_151036_c = register("iron_axe");
    public static final Item field_151033_d = register("flint_and_steel");
    public static final Item field_151034_e = register("apple");
    public static final Item field_151031_f = register("bow");
    public static final Item field_151032_g = register("arrow");
    public static final Item field_185166_h = register("spectral_arrow");
    public static final Item field_151044_h = register("coal");
    public static final Item field_151045_i = register("diamond");
    public static final Item field_151042_j = register("iron_ingot");
    public static final Item field_151043_k = register("gold_ingot");
    public static final Item field_151040_l = register("iron_sword");
    public static final Item field_151048_u = register("diamond_sword");
    public static final Item field_151055_y = register("stick");
    public static final Item field_151010_B = register("golden_sword");
    public static final Item field_151011_C = register("golden_shovel");
    public static final Item field_151005_D = register("golden_pickaxe");
    public static final Item field_151006_E = register("golden_axe");
    public static final Item field_151007_F = register("string");
    public static final Item field_151008_G = register("feather");
    public static final Item field_151016_H = register("gunpowder");
    public static final Item field_151013_M = register("golden_hoe");
    public static final Item field_151014_N = register("wheat_seeds");
    public static final Item field_151015_O = register("wheat");
    public static final Item field_151025_P = register("bread");
    public static final Item field_151169_ag = register("golden_helmet");
    public static final Item field_151171_ah = register("golden_chestplate");
    public static final Item field_151149_ai = register("golden_leggings");
    public static final Item field_151151_aj = register("golden_boots");
    public static final Item field_151153_ao = register("golden_apple");
    public static final Item field_151133_ar = register("bucket");
    public static final Item field_151131_as = register("water_bucket");
    public static final Item field_151129_at = register("lava_bucket");
    public static final Item field_151137_ax = register("redstone");
    public static final Item field_151124_az = register("boat");
    public static final Item field_151123_aH = register("slime_ball");
    public static final Item field_151122_aG = register("book");
    public static final Item field_151121_aF = register("paper");
    public static final Item field_151111_aL = register("compass");
    public static final Item field_151112_aM = register("fishing_rod");
    public static final Item field_151103_aS = register("bone");
    public static final Item field_151106_aX = register("cookie");
    public static final Item field_151081_bc = register("melon_seeds");
    public static final Item field_151074_bl = register("gold_nugget");
    public static final Item field_151068_bn = register("potion");
    public static final Item field_151168_bH = register("baked_potato");
    public static final Item field_151148_bJ = register("map");
    public static final Item field_151150_bK = register("golden_carrot");
    public static final Item field_151136_bY = register("golden_horse_armor");
    public static final Item field_151166_bC = register("emerald");
    public static final Item field_185160_cR = register("elytra");
    public static final Item field_185163_cU = register("beetroot_seeds");
    public static final Item field_185159_cQ = register("shield");
    public static final Item field_151156_bN = register("nether_star");
    public static final Item field_151070_bp = register("spider_eye");
    public static final Item field_151078_bh = register("rotten_flesh");
    public static final Item field_151115_aP = register("fish");
    public static final Item field_151126_ay = register("snowball");
    public static final Item field_151128_bU = register("quartz");
    public static final Item field_151116_aA = register("leather");

    private static Item register(String name) {
        // Each item is a plain Item built here, with its registry name reused as its translation
        // key, unlike the game, which looks these up in the item registry, where they are typed
        // items such as tools, armor and food with their own translation keys.
        Item item = new Item().func_77655_b(name);
        item.setRegistryName("minecraft", name);
        return item;
    }
}
