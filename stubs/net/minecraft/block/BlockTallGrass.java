// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

/**
 * Extends Block directly, while the game's tall grass extends BlockBush and implements IGrowable,
 * so bush placement checks and bone-meal growth are absent from this stub.
 */
public class BlockTallGrass extends Block {
    public static final PropertyEnum<BlockTallGrass.EnumType> field_176497_a = PropertyEnum.<BlockTallGrass.EnumType>func_177709_a("type", BlockTallGrass.EnumType.class);

    public BlockTallGrass() {
        super(Material.field_151582_l);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176497_a, BlockTallGrass.EnumType.DEAD_BUSH));
    }

    @Override
    public boolean func_149662_c(IBlockState state) { return false; }

    @Override
    public boolean func_149686_d(IBlockState state) { return false; }

    @Override
    public IBlockState func_176203_a(int meta) { return this.func_176223_P().func_177226_a(field_176497_a, BlockTallGrass.EnumType.func_177045_a(meta)); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176497_a).func_177044_a(); }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176497_a}); }

    public static enum EnumType implements IStringSerializable {
        DEAD_BUSH(0, "dead_bush"),
        GRASS(1, "tall_grass"),
        FERN(2, "fern");

        private final int meta;
        private final String name;

        private EnumType(int meta, String name) {
            this.meta = meta;
            this.name = name;
        }

        public int func_177044_a() { return meta; }

        public static BlockTallGrass.EnumType func_177045_a(int meta) {
            BlockTallGrass.EnumType[] v = values();
            return meta < 0 || meta >= v.length ? DEAD_BUSH : v[meta];
        }

        @Override
        public String toString() { return name; }

        @Override
        public String func_176610_l() { return name; }
    }
}
