package com.quasaren.client.boti;

import java.util.HashMap;
import java.util.Map;


import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.Biome;

/**
 * A copy of some blocks of another place, drawn through a portal by RenderWorld. offset is the
 * position of that place that appears at the portal. The finished vertex data is kept in
 * bufferstate until updateRequired asks for a rebuild.
 */
public class FakeWorldHolder implements IBlockAccess {

	public Map<BlockPos, IBlockState> blockMap = new HashMap<BlockPos, IBlockState>();
	public Map<BlockPos, TileEntity> tileMap = new HashMap<BlockPos, TileEntity>();
	public BufferBuilder.State bufferstate;
	public boolean updateRequired = true;
	private BlockPos offset = BlockPos.field_177992_a;
	private int lightLevel = 15 << 20 | 15 << 4;

	public FakeWorldHolder() {}

	public FakeWorldHolder(BlockPos offset) {
		this.offset = offset;
	}

	public BlockPos getOffset() {
		return offset;
	}

	public void setOffset(BlockPos offset) {
		this.offset = offset;
		this.updateRequired = true;
	}

	public void setBlockState(BlockPos pos, IBlockState state) {
		this.blockMap.put(pos, state);
		this.updateRequired = true;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return this.tileMap.get(pos);
	}

	/**
	 * Every block is drawn fully lit.
	 */
	public int func_175626_b(BlockPos pos, int lightValue) {
		return this.lightLevel;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = this.blockMap.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	public boolean func_175623_d(BlockPos pos) {
		return this.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	public Biome func_180494_b(BlockPos pos) {
		return Biome.func_150568_d(0);
	}

	public int func_175627_a(BlockPos pos, EnumFacing direction) {
		return 0;
	}

	public WorldType func_175624_G() {
		return WorldType.field_77137_b;
	}

	public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
		IBlockState state = this.blockMap.get(pos);
		return state != null ? state.func_185914_p() : _default;
	}
}
