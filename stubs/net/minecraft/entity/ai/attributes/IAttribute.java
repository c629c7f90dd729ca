// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();

    double func_111109_a(double value);

    double func_111110_b();

    boolean func_111111_c();

    IAttribute func_180372_d();
}
