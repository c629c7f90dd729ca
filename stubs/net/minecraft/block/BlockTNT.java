// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockTNT extends Block {
    public static final PropertyBool field_176246_a = PropertyBool.func_177716_a("explode");

    public BlockTNT() {
        super(Material.field_151590_u);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176246_a, false));
    }

    @Override
    public void func_176206_d(World world, BlockPos pos, IBlockState state) { this.func_180692_a(world, pos, state, null); }

    public void func_180692_a(World world, BlockPos pos, IBlockState state, EntityLivingBase igniter) {
        if (!world.field_72995_K && state.func_177229_b(field_176246_a)) {
            EntityTNTPrimed tnt = new EntityTNTPrimed(world, pos.func_177958_n() + 0.5F, pos.func_177956_o(), pos.func_177952_p() + 0.5F, igniter);
            // After spawning the primed entity the game also plays the TNT priming sound at it;
            // this stub spawns it silently.
            world.func_72838_d(tnt);
        }
    }

    @Override
    public IBlockState func_176203_a(int meta) { return this.func_176223_P().func_177226_a(field_176246_a, (meta & 1) > 0); }

    @Override
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176246_a) ? 1 : 0; }

    @Override
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176246_a}); }
}
