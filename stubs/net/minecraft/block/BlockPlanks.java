// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

/**
 * The game's block also reports each variant's map colour and lists every variant as a sub-block;
 * this stub overrides neither.
 */
public class BlockPlanks extends Block {
    public static final PropertyEnum<BlockPlanks.EnumType> field_176383_a = PropertyEnum.<BlockPlanks.EnumType>func_177709_a("variant", BlockPlanks.EnumType.class);

    /**
     * Unlike the game's constructor, this one sets no default state, where the game makes the OAK
     * variant the default, and no creative tab.
     */
    public BlockPlanks() {
        super(Material.field_151575_d);
    }

    @Override
    public IBlockState func_176203_a(int meta) { return this.func_176223_P().func_177226_a(field_176383_a, BlockPlanks.EnumType.func_176837_a(meta)); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176383_a).func_176839_a(); }

    @Override
    public int func_180651_a(IBlockState state) { return func_176201_c(state); }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176383_a}); }

    public static enum EnumType implements IStringSerializable {
        OAK(0, "oak", MapColor.field_151663_o),
        SPRUCE(1, "spruce", MapColor.field_151650_B),
        BIRCH(2, "birch", MapColor.field_151658_d),
        JUNGLE(3, "jungle", MapColor.field_151664_l),
        ACACIA(4, "acacia", MapColor.field_151676_q),
        DARK_OAK(5, "dark_oak", "big_oak", MapColor.field_151650_B);

        private final int meta;
        private final String name;
        private final String unlocalizedName;
        private final MapColor mapColor;

        private EnumType(int meta, String name, MapColor color) { this(meta, name, name, color); }

        private EnumType(int meta, String name, String unlocalizedName, MapColor color) {
            this.meta = meta;
            this.name = name;
            this.unlocalizedName = unlocalizedName;
            this.mapColor = color;
        }

        public int func_176839_a() { return meta; }
        public MapColor func_181070_c() { return mapColor; }
        public String func_176840_c() { return unlocalizedName; }

        public static BlockPlanks.EnumType func_176837_a(int meta) {
            BlockPlanks.EnumType[] v = values();
            return meta < 0 || meta >= v.length ? OAK : v[meta];
        }

        @Override
        public String toString() { return name; }

        @Override
        public String func_176610_l() { return name; }
    }
}
