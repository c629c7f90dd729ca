// Plain stand-in for the host (game): not the real code.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;

public class Enchantments {
    /**
     * Each lookup result is stored with no null check, unlike the game, whose class throws while
     * loading when a name is not in the enchantment registry.
     */
    public static final Enchantment field_180310_c = Enchantment.func_180305_b("protection");
    public static final Enchantment field_77329_d = Enchantment.func_180305_b("fire_protection");
    public static final Enchantment field_180309_e = Enchantment.func_180305_b("feather_falling");
    public static final Enchantment field_185297_d = Enchantment.func_180305_b("blast_protection");
    public static final Enchantment field_180308_g = Enchantment.func_180305_b("projectile_protection");
    public static final Enchantment field_185298_f = Enchantment.func_180305_b("respiration");
    public static final Enchantment field_185299_g = Enchantment.func_180305_b("aqua_affinity");
    public static final Enchantment field_92091_k = Enchantment.func_180305_b("thorns");
    public static final Enchantment field_185300_i = Enchantment.func_180305_b("depth_strider");
    public static final Enchantment field_185301_j = Enchantment.func_180305_b("frost_walker");
    public static final Enchantment field_190941_k = Enchantment.func_180305_b("binding_curse");
    public static final Enchantment field_185302_k = Enchantment.func_180305_b("sharpness");
    public static final Enchantment field_185303_l = Enchantment.func_180305_b("smite");
    public static final Enchantment field_180312_n = Enchantment.func_180305_b("bane_of_arthropods");
    public static final Enchantment field_180313_o = Enchantment.func_180305_b("knockback");
    public static final Enchantment field_77334_n = Enchantment.func_180305_b("fire_aspect");
    public static final Enchantment field_185304_p = Enchantment.func_180305_b("looting");
    public static final Enchantment field_191530_r = Enchantment.func_180305_b("sweeping");
    public static final Enchantment field_185305_q = Enchantment.func_180305_b("efficiency");
    public static final Enchantment field_185306_r = Enchantment.func_180305_b("silk_touch");
    public static final Enchantment field_185307_s = Enchantment.func_180305_b("unbreaking");
    public static final Enchantment field_185308_t = Enchantment.func_180305_b("fortune");
    public static final Enchantment field_185309_u = Enchantment.func_180305_b("power");
    public static final Enchantment field_185310_v = Enchantment.func_180305_b("punch");
    public static final Enchantment field_185311_w = Enchantment.func_180305_b("flame");
    public static final Enchantment field_185312_x = Enchantment.func_180305_b("infinity");
    public static final Enchantment field_151370_z = Enchantment.func_180305_b("luck_of_the_sea");
    public static final Enchantment field_151369_A = Enchantment.func_180305_b("lure");
    public static final Enchantment field_185296_A = Enchantment.func_180305_b("mending");
    public static final Enchantment field_190940_C = Enchantment.func_180305_b("vanishing_curse");
}
