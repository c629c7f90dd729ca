// Plain stand-in for the host (game): not the real code.
package net.minecraft.dispenser;

public class PositionImpl implements IPosition {
    protected final double field_82630_a;
    protected final double field_82628_b;
    protected final double field_82629_c;

    public PositionImpl(double xCoord, double yCoord, double zCoord) {
        this.field_82630_a = xCoord;
        this.field_82628_b = yCoord;
        this.field_82629_c = zCoord;
    }

    public double func_82615_a() { return this.field_82630_a; }

    public double func_82617_b() { return this.field_82628_b; }

    public double func_82616_c() { return this.field_82629_c; }
}
