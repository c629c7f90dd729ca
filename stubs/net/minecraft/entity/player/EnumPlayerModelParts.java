// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.player;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public enum EnumPlayerModelParts {
    CAPE(0, "cape"),
    JACKET(1, "jacket"),
    LEFT_SLEEVE(2, "left_sleeve"),
    RIGHT_SLEEVE(3, "right_sleeve"),
    LEFT_PANTS_LEG(4, "left_pants_leg"),
    RIGHT_PANTS_LEG(5, "right_pants_leg"),
    HAT(6, "hat");

    private final int partId;
    private final int partMask;
    private final String partName;

    private EnumPlayerModelParts(int partIdIn, String partNameIn) {
        this.partId = partIdIn;
        this.partMask = 1 << partIdIn;
        this.partName = partNameIn;
    }

    public int func_179327_a() { return this.partMask; }

    public int func_179328_b() { return this.partId; }

    public String func_179329_c() { return this.partName; }

    public ITextComponent func_179326_d() { return new TextComponentTranslation("options.modelPart." + this.partName, new Object[0]); }
}
