/*
 * A lava tank whose fill is a four-step STAGE (empty, low, half, full), kept in metadata as the
 * stage's ordinal. A click with a lava bucket raises the stage by one and a click with an empty
 * bucket lowers it. The held bucket is swapped unless func_184812_l_ is true. Both cases return
 * true on either side, but the state change, the bucket swap and the sound happen only where
 * field_72995_K is false.
 */
package com.quasaren.common.block;

import com.quasaren.common.block.property.PropertyTankStage;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A fuel tank that holds up to three buckets of lava. Right-click with a lava bucket to fill it one
 * stage, with an empty bucket to draw one back out. The stage shows on the tank.
 */
public class BlockFuelTank extends Block {

	/**
	 * Declaration order is the fill order. Moving a stage is ordinal plus or minus one, and the
	 * ordinal is also the metadata, so reordering the constants would change what saved tanks read
	 * as.
	 */
	public enum TankStage implements IStringSerializable {
		EMPTY("empty"), LOW("low"), HALF("half"), FULL("full");

		private final String name;

		TankStage(String name) {
			this.name = name;
		}

		@Override
		public String func_176610_l() {
			return name;
		}

		@Override
		public String toString() {
			return name;
		}
	}

	public static final PropertyTankStage STAGE = PropertyTankStage.create("stage");

	public BlockFuelTank() {
		super(Material.field_151573_f);
		this.func_149711_c(3.0F);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty) STAGE, TankStage.EMPTY));
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		ItemStack held = playerIn.func_184586_b(hand);
		TankStage stage = (TankStage) state.func_177229_b((IProperty) STAGE);
		// The FULL check keeps ordinal() + 1 inside values(). For example, HALF (2) moves to FULL
		// (3) and can go no further.
		if (held.func_77973_b() == Items.field_151129_at && stage != TankStage.FULL) {
			if (!worldIn.field_72995_K) {
				worldIn.func_175656_a(pos, state.func_177226_a((IProperty) STAGE, TankStage.values()[stage.ordinal() + 1]));
				if (!playerIn.func_184812_l_()) playerIn.func_184611_a(hand, new ItemStack(Items.field_151133_ar));
				worldIn.func_184133_a(null, pos, SoundEvents.field_187633_N, SoundCategory.BLOCKS, 1.0F, 1.0F);
			}
			return true;
		}
		// The EMPTY check keeps ordinal() - 1 at 0 or above, so EMPTY is never lowered.
		if (held.func_77973_b() == Items.field_151133_ar && stage != TankStage.EMPTY) {
			if (!worldIn.field_72995_K) {
				worldIn.func_175656_a(pos, state.func_177226_a((IProperty) STAGE, TankStage.values()[stage.ordinal() - 1]));
				if (!playerIn.func_184812_l_()) {
					// One bucket comes off the held stack. If that empties the stack, the lava
					// bucket takes its hand slot. Otherwise it is offered to the inventory, and
					// dropped if that fails.
					held.func_190918_g(1);
					if (held.func_190926_b()) {
						playerIn.func_184611_a(hand, new ItemStack(Items.field_151129_at));
					} else if (!playerIn.field_71071_by.func_70441_a(new ItemStack(Items.field_151129_at))) {
						playerIn.func_71019_a(new ItemStack(Items.field_151129_at), false);
					}
				}
				worldIn.func_184133_a(null, pos, SoundEvents.field_187633_N, SoundCategory.BLOCKS, 1.0F, 1.0F);
			}
			return true;
		}
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Out-of-range meta is clamped: 4 or more reads as FULL and any negative meta reads as
		// EMPTY.
		return this.func_176223_P().func_177226_a((IProperty) STAGE, TankStage.values()[Math.max(0, Math.min(meta, TankStage.values().length - 1))]);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((TankStage) state.func_177229_b((IProperty) STAGE)).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { STAGE });
	}
}
