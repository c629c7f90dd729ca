/*
 * A block that stores an eight-step ROTATION directly in its metadata, with the step worked out
 * from the placer's yaw when it is placed. The box given at construction is its bounding box, and
 * the default box is used when that is null. It reports false for func_149662_c and func_149686_d
 * and UNDEFINED for the face shape of every side.
 */
package com.quasaren.common.block;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A decorative block that faces one of eight directions (45 degree steps), chosen from the
 * placer's look so that it faces them, with a fixed bounding box.
 */
public class BlockDirectional8Way extends Block {

	public static final PropertyInteger ROTATION = PropertyInteger.func_177719_a("rotation", 0, 7);

	private final AxisAlignedBB bounds;

	public BlockDirectional8Way(Material materialIn, AxisAlignedBB bb) {
		super(materialIn);
		this.bounds = bb;
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty) ROTATION, Integer.valueOf(0)));
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Yaw plus 180 is scaled to eighths of a turn, rounded to the nearest step and masked to
		// 0..7. Yaw 0 gives 4 + 0.5, which floors to 4. Yaw -100 gives about 1.78 + 0.5, which
		// floors to 2. Yaw 170 gives about 7.78 + 0.5, which floors to 8, and & 7 wraps that to 0.
		int rotation = MathHelper.func_76128_c((double) ((placer.field_70177_z + 180.0F) * 8.0F / 360.0F) + 0.5D) & 7;
		return this.func_176223_P().func_177226_a((IProperty) ROTATION, Integer.valueOf(rotation));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return bounds != null ? bounds : super.func_185496_a(state, source, pos);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Only the low three bits of meta count, so meta 9 reads as rotation 1.
		return this.func_176223_P().func_177226_a((IProperty) ROTATION, Integer.valueOf(meta & 7));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((Integer) state.func_177229_b((IProperty) ROTATION)).intValue();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { ROTATION });
	}
}
