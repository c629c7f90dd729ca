// Plain stand-in for the host (game): not the real code.
package net.minecraft.block.material;

public class MaterialPortal extends Material {
    public MaterialPortal(MapColor color) {
        super(color);
    }

    @Override
    public boolean func_76220_a() { return false; }
    @Override
    public boolean func_76228_b() { return false; }
    @Override
    public boolean func_76230_c() { return false; }
}
