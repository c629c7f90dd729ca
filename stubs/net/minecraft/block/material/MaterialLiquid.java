// Plain stand-in for the host (game): not the real code.
package net.minecraft.block.material;

public class MaterialLiquid extends Material {
    public MaterialLiquid(MapColor color) {
        super(color);
        this.func_76219_n();
        this.func_76225_o();
    }

    @Override
    public boolean func_76224_d() { return true; }
    @Override
    public boolean func_76230_c() { return false; }
    @Override
    public boolean func_76220_a() { return false; }
}
