/*
 * Turns a redstone signal into a sonic interaction on the block this one faces, acting only when
 * power first arrives. The neighbor-change handler keeps the power state in TRIGGERED, so only a
 * change from unpowered to powered schedules a tick. The scheduled tick looks up the faced block
 * in DMSonicRegistry.SONIC_LOOKUP. If that block has a REDSTONE-category interaction, the tick
 * runs it and plays the success sound. Otherwise it plays the fail sound.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMSonicRegistry;
import com.quasaren.common.init.DMSoundEvents;
import com.quasaren.common.sonic.category.SonicCategories;

import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.state.BooleanProperty;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class SonicActivatorBlock extends Block {
	
	public static final BooleanProperty TRIGGERED = BlockStateProperties.field_208197_x;
	public static final DirectionProperty FACING = BlockStateProperties.field_208155_H;

	public SonicActivatorBlock(AbstractBlock.Properties properties) {
		super(properties);
		// The default state is untriggered and facing up, so a block created without placement
		// context targets the block above it.
		this.func_180632_j(this.func_176223_P().func_206870_a(TRIGGERED, false).func_206870_a(FACING, Direction.UP));
	}
	
	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(TRIGGERED).func_206894_a(FACING);
		super.func_206840_a(builder);
	}

	@Override
	public BlockState func_196258_a(BlockItemUseContext context) {
		// FACING is set to the opposite of the direction the placement context reports, so the
		// block points back along that direction.
		return this.func_176223_P().func_206870_a(FACING, context.func_196010_d().func_176734_d());
	}
	
	@Override
	public void func_220069_a(BlockState state, World world, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
		// Power is checked at this position and at the position above it, so a signal going into
		// the block on top also counts.
		boolean powered = world.func_175640_z(pos) || world.func_175640_z(pos.func_177984_a());
		boolean triggered = state.func_177229_b(TRIGGERED);

		// Only a rising edge schedules the 4-tick delayed action. While power stays on, TRIGGERED
		// stays true, so repeated neighbor updates schedule nothing more. Losing power only clears
		// the flag, which arms the next rising edge.
		if (powered && !triggered) {
			world.func_205220_G_().func_205360_a(pos, this, 4);
			world.func_180501_a(pos, state.func_206870_a(TRIGGERED, true), 4);
		} else if (!powered && triggered) {
			world.func_180501_a(pos, state.func_206870_a(TRIGGERED, false), 4);
		}
	}
	
	@Override
	public void func_225534_a_(BlockState state, ServerWorld world, BlockPos pos, Random random) {
		
		BlockPos sonicPos = pos.func_177972_a(state.func_177229_b(FACING));
		BlockState sonicState = world.func_180495_p(sonicPos);
		
		// A block missing from the lookup, or registered under a category other than REDSTONE,
		// falls through to the fail sound.
		if (DMSonicRegistry.SONIC_LOOKUP.containsKey(sonicState.func_177230_c())) {
			DMSonicRegistry.ISonicInteraction interaction = DMSonicRegistry.SONIC_LOOKUP.get(sonicState.func_177230_c());
			
			if (interaction.getCategory() == SonicCategories.REDSTONE) {
				
				// Null is passed for the second and third arguments because no player or item
				// drives this call.
				interaction.interact(world, null, null, sonicPos);
				
				world.func_184133_a((PlayerEntity) null, pos, DMSoundEvents.BLOCK_SONIC_ACTIVATOR_SUCCESS.get(), SoundCategory.BLOCKS, 1, 1);
				
				// Returning here stops the fail sound below from playing as well.
				return;
				
			}
			
		}
		
		world.func_184133_a((PlayerEntity) null, pos, DMSoundEvents.BLOCK_SONIC_ACTIVATOR_FAIL.get(), SoundCategory.BLOCKS, 1, 1);
		
	}
}
