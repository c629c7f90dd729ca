// Plain stand-in for the host (game): not the real code.
package net.minecraft.block.state;

import java.util.List;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Declares only part of the game's block state queries; rotation, mirroring, light packing, side
 * culling and ray tracing, among others, have no method here.
 */
public interface IBlockProperties {
    Material func_185904_a();
    boolean func_185913_b();
    boolean func_189884_a(net.minecraft.entity.Entity entity);
    int func_185891_c();
    int func_185906_d();
    boolean func_185895_e();
    boolean func_185916_f();
    MapColor func_185909_g(IBlockAccess world, BlockPos pos);
    boolean func_185917_h();
    EnumBlockRenderType func_185901_i();
    boolean func_185914_p();
    boolean func_185898_k();
    boolean func_185915_l();
    boolean func_185897_m();
    int func_185911_a(IBlockAccess world, BlockPos pos, EnumFacing side);
    int func_185893_b(IBlockAccess world, BlockPos pos, EnumFacing side);
    float func_185887_b(World world, BlockPos pos);
    IBlockState func_185899_b(IBlockAccess world, BlockPos pos);
    AxisAlignedBB func_185918_c(World world, BlockPos pos);
    AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);
    void func_185908_a(World world, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> list, Entity entity, boolean isActualState);
    AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);
    boolean func_185896_q();
    BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing facing);
}
