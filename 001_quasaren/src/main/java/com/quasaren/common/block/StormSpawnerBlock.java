/*
 * A spawner block whose tile entity holds a queue of required items that players insert by hand.
 * When the last item goes in, the block spawns a StormEntity with a non-destructive explosion, or
 * on peaceful difficulty drops reward items instead. After each insertion the STATE property is
 * copied from the tile entity's progress, and it sets the light level. Aiming at the central area
 * of the block shows the next needed item and its count through getName. Once finished, the
 * spawner stays done until a tagged reload item regenerates it. Only the server side reacts to
 * clicks.
 */
package com.quasaren.common.block;

import com.quasaren.common.entity.dalek.StormEntity;
import com.quasaren.common.init.DMEntities;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMTags;
import com.quasaren.common.tileentity.StormSpawnerTileEntity;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class StormSpawnerBlock extends TileEntityBaseBlock implements IBlockTooltip {

    /**
     * Values 0 to 3 come from the tile entity's state, and the light level is this value times 5,
     * giving 0, 5, 10 or 15.
     */
    public static final IntegerProperty STATE = IntegerProperty.func_177719_a("state", 0, 3);

    protected static final VoxelShape SHAPE = func_208617_a(0, 0, 0, 1, 1, 1);

    public StormSpawnerBlock(AbstractBlock.Properties properties) {
        super(StormSpawnerTileEntity::new, properties);
        this.func_180632_j(this.func_176223_P().func_206870_a(STATE, 0));
    }

    public static VoxelShape getSHAPE() {
        return SHAPE;
    }

    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        return new StormSpawnerTileEntity();
    }

    public BlockRenderType func_149645_b(BlockState state) {
        return BlockRenderType.MODEL;
    }

    @Override
    public ActionResultType func_225533_a_(BlockState blockState, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult rayTraceResult) {
        // Only server-side main-hand clicks are handled. Any click that does not reach the
        // insertion branch returns PASS, including a reload.
        if (!world.field_72995_K && hand.equals(Hand.MAIN_HAND)) {
        	
            ItemStack stack = player.func_184586_b(hand);
            
            if (world.func_175625_s(pos) instanceof StormSpawnerTileEntity) {
            	
                StormSpawnerTileEntity te = (StormSpawnerTileEntity) world.func_175625_s(pos);
                
                if (!te.isDone()) {
                    // insertItem returns the leftover stack, which replaces the held one. STATE is
                    // then synced to the tile entity's new progress.
                    ItemStack newStack = te.insertItem(stack);
                    player.func_184611_a(hand, newStack);
                    world.func_180501_a(pos, world.func_180495_p(pos).func_206870_a(STATE, te.getState()), 0);
                    // The second isDone check catches the insertion that completed the queue.
                    // isActivated makes the reward happen once per fill, and setActivated is set
                    // on peaceful too.
                    if (te.isDone()) {
                        if (!te.isActivated()) {
                            if (world.func_175659_aa() != Difficulty.PEACEFUL) {
                                StormEntity storm = new StormEntity((EntityType<StormEntity>)DMEntities.STORM_ENTITY.get(), world);
                                // The storm is placed 8 blocks above the spawner's block
                                // coordinates. The size-3 explosion at the block uses Mode.NONE,
                                // so it breaks no blocks.
                                storm.func_70107_b(pos.func_177958_n(), pos.func_177956_o() + 8, pos.func_177952_p());
                                world.func_217385_a(player, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 3f, Explosion.Mode.NONE);
                                world.func_217376_c(storm);
                            } else {
	                			// On peaceful, 1 or 2 nuggets drop (nextInt(2) + 1), and a roll of
	                			// nextInt(5) == 0, a one-in-five chance, adds the music disc.
	                			ItemEntity item = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), new ItemStack(DMItems.METALERT_NUGGET.get(), new Random().nextInt(2) + 1));
	                			if (new Random().nextInt(5) == 0) {
	                				ItemEntity item2 = new ItemEntity(world, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), new ItemStack(DMItems.MUSIC_DISC_BOSS_DALEK.get()));
	                    			world.func_217376_c(item2);
	                			}
	                			world.func_217376_c(item);
                            }
                        }
                        te.setActivated(true);
                    }
                    te.sendUpdates();
                    return ActionResultType.CONSUME;
                } else {	//Spawner is Done
                	//If Player Is using Spawner Trigger Item
                	if (stack.func_77973_b().func_206844_a(DMTags.Items.STORM_SPAWNER_RELOAD) && te.isActivated()) {
                		stack.func_190918_g(1);
                		te.regenerate();
                		te.sendUpdates();
                		player.func_184611_a(hand, stack);
                		world.func_180501_a(pos, world.func_180495_p(pos).func_206870_a(STATE, te.getState()), 0);
                	}
                }
            }
        }

        return ActionResultType.PASS;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(STATE);
    }

    @Override
    public int getLightValue(BlockState state, IBlockReader world, BlockPos pos) {
        // Light follows STATE directly, so a full spawner at state 3 gives light 15.
        return state.func_177229_b(STATE) * 5;
    }

    @Override
    public ITextComponent getName(BlockState state, BlockPos pos, Vector3d hitVec, PlayerEntity player) {
        World world = player.field_70170_p;
        // hitX and hitZ are the hit point's offsets inside the block. Text appears only when both
        // lie between 0.3 and 0.7, the central 0.4 square. Example: a hit at pos.x + 0.5 gives
        // hitX 0.5, which is inside.
        double hitX = hitVec.field_72450_a - pos.func_177958_n(), hitZ = hitVec.field_72449_c - pos.func_177952_p();
        double x = 0.3, z = 0.3;
        if (hitX >= x && hitZ >= z && hitX <= x + 0.4 && hitZ <= z + 0.4 && world.func_175625_s(pos) instanceof StormSpawnerTileEntity) {
            StormSpawnerTileEntity te = (StormSpawnerTileEntity) world.func_175625_s(pos);
            // Spawner data with an empty id shows no text.
            if (te.getData() != null && te.getData().id.isEmpty()) return null;
            //Queue Titles
            if (te.getData() != null) {
                // Each item is resolved from its registry name the first time and cached in
                // mcItem. The first unfinished item that resolves is shown as its display name
                // with inserted/count, for example "Name (3/8)".
                for (StormSpawnerTileEntity.SpawnerDataItems item : te.getData().items) {
                    if (item.mcItem == null)
                        item.mcItem = (Item) ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.item));

                    if (!item.done && item.mcItem != null) {
                        return new StringTextComponent(
                            item.mcItem.func_200295_i(item.mcItem.func_190903_i()).getString() + " (" +
                            item.inserted + "/" + item.count + ")");
                    }
                }
                // When no unfinished entry remains and the spawner is done, a fixed 0/1 line for
                // the dark star ingot is shown instead.
                if (te.isDone()) {
                	return new StringTextComponent(
                			DMItems.DARK_STAR_INGOT.get().func_200295_i(DMItems.DARK_STAR_INGOT.get().func_190903_i()).getString() + " (" +
                	        0 + "/" + 1 + ")");
                }
            }
        }
        //Show Nothing if the Cursor isn't in the center or Te isn't a Storm Spawner
        return null;
    }
}
