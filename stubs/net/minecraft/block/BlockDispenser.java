// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.dispenser.IPosition;
import net.minecraft.dispenser.PositionImpl;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.registry.RegistryDefaulted;

/**
 * Unlike the game's dispenser, this one has no tile entity, does not react to redstone and
 * dispenses nothing, and its constructor leaves the creative tab unset.
 */
public class BlockDispenser extends Block {
    public static final PropertyDirection field_176441_a = PropertyDirection.func_177714_a("facing");
    public static final PropertyBool field_176440_b = PropertyBool.func_177716_a("triggered");
    public static final RegistryDefaulted<Item, IBehaviorDispenseItem> field_149943_a = new RegistryDefaulted<Item, IBehaviorDispenseItem>(new BehaviorDefaultDispenseItem());

    public BlockDispenser() {
        super(Material.field_151576_e);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176441_a, EnumFacing.NORTH).func_177226_a(field_176440_b, false));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176441_a, EnumFacing.func_82600_a(meta & 7)).func_177226_a(field_176440_b, (meta & 8) > 0);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176441_a).func_176745_a() | (state.func_177229_b(field_176440_b) ? 8 : 0);
    }

    public static IPosition func_149939_a(IBlockSource coords) {
        EnumFacing f = coords.func_189992_e().func_177229_b(field_176441_a);
        return new PositionImpl(coords.func_82615_a() + 0.7D * f.func_82601_c(), coords.func_82617_b() + 0.7D * f.func_96559_d(), coords.func_82616_c() + 0.7D * f.func_82599_e());
    }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176441_a, field_176440_b}); }
}
