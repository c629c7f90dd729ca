// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.border;

import net.minecraft.util.math.BlockPos;

public class WorldBorder {
    private double centerX;
    private double centerZ;
    private double diameter = 6.0E7D;
    private int worldSize = 29999984;

    public boolean func_177746_a(BlockPos pos) {
        return pos.func_177958_n() + 1 > func_177726_b() && pos.func_177958_n() < func_177728_d() && pos.func_177952_p() + 1 > func_177736_c() && pos.func_177952_p() < func_177733_e();
    }

    public double func_177726_b() { return Math.max(centerX - diameter / 2.0D, -worldSize); }
    public double func_177736_c() { return Math.max(centerZ - diameter / 2.0D, -worldSize); }
    public double func_177728_d() { return Math.min(centerX + diameter / 2.0D, worldSize); }
    public double func_177733_e() { return Math.min(centerZ + diameter / 2.0D, worldSize); }
    public double func_177731_f() { return centerX; }
    public double func_177721_g() { return centerZ; }
    /**
     * Unlike the game, this and the diameter setter tell no border listeners.
     */
    public void func_177739_c(double x, double z) { this.centerX = x; this.centerZ = z; }
    public double func_177741_h() { return diameter; }
    public void func_177750_a(double d) { this.diameter = d; }
    public int func_177722_l() { return worldSize; }
    public void func_177725_a(int size) { this.worldSize = size; }
}
