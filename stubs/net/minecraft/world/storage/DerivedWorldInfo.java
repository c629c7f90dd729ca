// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameRules;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldType;

/** The info of a world other than the overworld: reads the overworld's, and its setters do nothing. */
public class DerivedWorldInfo extends WorldInfo {
    /**
     * Forwards its overridden getters to the wrapped info and ignores its overridden setters; the
     * clean-weather time is not overridden, so it reads and sets this object's own field, starting
     * at zero, whereas the game's version reads it from the wrapped info and ignores the set.
     */
    private final WorldInfo delegate;

    public DerivedWorldInfo(WorldInfo info) {
        this.delegate = info;
    }

    @Override public NBTTagCompound func_76066_a() { return delegate.func_76066_a(); }
    @Override public long func_76063_b() { return delegate.func_76063_b(); }
    @Override public int func_76079_c() { return delegate.func_76079_c(); }
    @Override public int func_76075_d() { return delegate.func_76075_d(); }
    @Override public int func_76074_e() { return delegate.func_76074_e(); }
    @Override public long func_82573_f() { return delegate.func_82573_f(); }
    @Override public long func_76073_f() { return delegate.func_76073_f(); }
    @Override public String func_76065_j() { return delegate.func_76065_j(); }
    @Override public boolean func_76061_m() { return delegate.func_76061_m(); }
    @Override public int func_76071_n() { return delegate.func_76071_n(); }
    @Override public boolean func_76059_o() { return delegate.func_76059_o(); }
    @Override public int func_76083_p() { return delegate.func_76083_p(); }
    @Override public GameType func_76077_q() { return delegate.func_76077_q(); }
    @Override public boolean func_76089_r() { return delegate.func_76089_r(); }
    @Override public boolean func_76093_s() { return delegate.func_76093_s(); }
    @Override public WorldType func_76067_t() { return delegate.func_76067_t(); }
    @Override public String func_82571_y() { return delegate.func_82571_y(); }
    @Override public boolean func_76086_u() { return delegate.func_76086_u(); }
    @Override public boolean func_76070_v() { return delegate.func_76070_v(); }
    @Override public GameRules func_82574_x() { return delegate.func_82574_x(); }
    @Override public EnumDifficulty func_176130_y() { return delegate.func_176130_y(); }
    @Override public boolean func_176123_z() { return delegate.func_176123_z(); }
    @Override public void func_76058_a(int x) { }
    @Override public void func_76056_b(int y) { }
    @Override public void func_76087_c(int z) { }
    @Override public void func_82572_b(long t) { }
    @Override public void func_76068_b(long t) { }
    @Override public void func_176143_a(BlockPos pos) { }
    @Override public void func_76062_a(String name) { }
    @Override public void func_76069_a(boolean b) { }
    @Override public void func_76090_f(int t) { }
    @Override public void func_76084_b(boolean b) { }
    @Override public void func_76080_g(int t) { }
    @Override public void func_76091_d(boolean b) { }
    @Override public void func_176144_a(EnumDifficulty d) { }
    @Override public void func_180783_e(boolean b) { }
}
