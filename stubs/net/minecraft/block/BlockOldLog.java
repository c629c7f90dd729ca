// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import com.google.common.base.Predicate;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

/**
 * Reads and writes the same meta layout as the game's class, but unlike the game's class this stub
 * does not override the map colour, the creative sub-block list or the silk-touch drop, so logs
 * get no variant-based map colour, sub-blocks or silk-touch drop here.
 */
public class BlockOldLog extends BlockLog {
    public static final PropertyEnum<BlockPlanks.EnumType> field_176301_b = PropertyEnum.<BlockPlanks.EnumType>func_177708_a("variant", BlockPlanks.EnumType.class, new Predicate<BlockPlanks.EnumType>() {
        @Override
        public boolean apply(BlockPlanks.EnumType t) { return t.func_176839_a() < 4; }
    });

    public BlockOldLog() {
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176301_b, BlockPlanks.EnumType.OAK).func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        IBlockState s = this.func_176223_P().func_177226_a(field_176301_b, BlockPlanks.EnumType.func_176837_a((meta & 3) % 4));
        switch (meta & 12) {
            case 0: return s.func_177226_a(field_176299_a, BlockLog.EnumAxis.Y);
            case 4: return s.func_177226_a(field_176299_a, BlockLog.EnumAxis.X);
            case 8: return s.func_177226_a(field_176299_a, BlockLog.EnumAxis.Z);
            default: return s.func_177226_a(field_176299_a, BlockLog.EnumAxis.NONE);
        }
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int i = state.func_177229_b(field_176301_b).func_176839_a();
        switch (state.func_177229_b(field_176299_a)) {
            case X: return i | 4;
            case Z: return i | 8;
            case NONE: return i | 12;
            default: return i;
        }
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176301_b, field_176299_a}); }

    @Override
    public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176301_b).func_176839_a(); }
}
