// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.util.EnumFacing;

/**
 * (none: this line intentionally left without a comment)
 */
public abstract class BlockHorizontal extends Block {
    public static final PropertyDirection field_185512_D = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);

    protected BlockHorizontal(Material material) { super(material); }

    protected BlockHorizontal(Material material, MapColor color) { super(material, color); }
}
