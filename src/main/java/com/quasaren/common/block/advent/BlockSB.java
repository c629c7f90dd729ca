/*
 * An advent block for day 9 that, on a main-hand right-click on the server, snows over a rough
 * disc around itself. It picks a random radius and walks every column within it. In each column it
 * turns water above the ground into ice, and adds or thickens snow layers on solid tops. It then
 * sets off an explosion that leaves the terrain intact and replaces itself with a snow layer.
 */
package com.quasaren.common.block.advent;

import com.quasaren.advent.IAdvent;
import com.quasaren.common.block.BlockDirectional8Way;
import com.quasaren.common.init.DMCreativeTabs;
import com.quasaren.main.TheDalekMod;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSB extends BlockDirectional8Way implements IAdvent
{

    public BlockSB(Material materialIn, AxisAlignedBB bb) {
        super(materialIn, bb);
        if(TheDalekMod.canAdventBeUnlocked(getDay()))
            func_149647_a(DMCreativeTabs.TAB_SEASONAL);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (hand == EnumHand.MAIN_HAND) {

            if (!worldIn.field_72995_K) {
                int x = 0;
                int y = 0;
                // The radius runs from 5 to 19, since nextInt(15) yields 0 to 14.
                int radius = worldIn.field_73012_v.nextInt(15) + 5;
                double angle = 0D;

                // Walks a square with side 2 times the radius; e.g. radius 5 gives i and j from 0
                // to 9, that is offsets from -5 to +4 around the block.
                for (int i = x; i < radius * 2; i++) {
                    for (int j = x; j < radius * 2; j++) {
                        // The distance is cut down to an integer, so a column only just past the
                        // radius can still count; e.g. offsets (3,4) give 5 and fail d < 5, while
                        // (3,3) gives 4 and pass.
                        int d = (int) Math.sqrt((i - radius) * (i - radius) + (j - radius) * (j - radius));
                        if (d < radius) {
                            // Skips about one column in twenty, which leaves the cover patchy.
                            if (worldIn.field_73012_v.nextInt(20) == 10)
                                continue;
                            BlockPos columnPos = pos.func_177982_a(i - radius, 0, j - radius);
                            // ground sits one below the height returned for the column. Every change
                            // acts on the space above it.
                            BlockPos ground = worldIn.func_175672_r(columnPos).func_177982_a(0, -1, 0);
                            // Whether the space above the ground already holds a snow layer picks
                            // the stacking branch below.
                            boolean snowLayer = worldIn.func_180495_p(ground.func_177982_a(0, 1, 0)).func_177230_c() == Blocks.field_150431_aC;
                            // Spaces holding lava are left alone, and water there becomes ice.
                            if (worldIn.func_180495_p(ground.func_177982_a(0, 1, 0)).func_185904_a() != Material.field_151587_i) {
                                if (worldIn.func_180495_p(ground.func_177982_a(0, 1, 0)).func_185904_a() == Material.field_151586_h)
                                    worldIn.func_175656_a(ground.func_177982_a(0, 1, 0), Blocks.field_150432_aD.func_176223_P());
                                else if (worldIn.func_180495_p(ground).func_193401_d(worldIn, ground, EnumFacing.UP) == BlockFaceShape.SOLID || snowLayer) {
                                    if (snowLayer) {
                                        IBlockState layerState = worldIn.func_180495_p(ground.func_177982_a(0, 1, 0));
                                        // Layer metadata is the layer count minus one, so adding
                                        // one gives the next height; e.g. meta 3 becomes meta 4.
                                        int meta = layerState.func_177230_c().func_176201_c(layerState) + 1;

                                        // A full stack of layers turns into a snow block with a fresh layer on top
                                        if (meta == 8) {
                                            worldIn.func_175656_a(ground.func_177982_a(0, 1, 0), Blocks.field_150433_aE.func_176223_P());
                                            worldIn.func_175656_a(ground.func_177982_a(0, 2, 0), Blocks.field_150431_aC.func_176223_P());
                                        } else {
                                            // Any new value below 8 simply rebuilds the layer from
                                            // that metadata.
                                            worldIn.func_175656_a(ground.func_177982_a(0, 1, 0), Blocks.field_150431_aC.func_176203_a(meta));
                                        }
                                    } else {
                                        worldIn.func_175656_a(ground.func_177982_a(0, 1, 0), Blocks.field_150431_aC.func_176223_P());
                                    }
                                }
                            }
                        }
                    }
                }
                // Explosion of strength 10 at the block's corner with the player as its source;
                // the false flag keeps it from breaking terrain.
                worldIn.func_72876_a(playerIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), 10.0f, false);
                // Replaces the clicked block with a single snow layer, so each block snows only
                // once.
                worldIn.func_175656_a(pos, Blocks.field_150431_aC.func_176223_P());
            }
        }
        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public int getDay() {
        return 9;
    }
}
