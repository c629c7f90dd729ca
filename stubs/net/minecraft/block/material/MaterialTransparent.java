// Plain stand-in for the host (game): not the real code.
package net.minecraft.block.material;

public class MaterialTransparent extends Material {
    public MaterialTransparent(MapColor color) {
        super(color);
        this.func_76219_n();
    }

    @Override
    public boolean func_76220_a() { return false; }
    @Override
    public boolean func_76228_b() { return false; }
    @Override
    public boolean func_76230_c() { return false; }
}
