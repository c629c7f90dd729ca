// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

public enum EnumSkyBlock {
    SKY(15),
    BLOCK(0);

    public final int field_77198_c;

    private EnumSkyBlock(int value) { this.field_77198_c = value; }
}
