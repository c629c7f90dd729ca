/*
 * An eight-way facing food block tied to advent day 12, which joins the food creative tab only
 * when that day can be unlocked. A main-hand right-click by a non-creative player restores 12
 * hunger with no saturation and removes the block on the server, plays a sound on both sides, and
 * then hands the click to the parent class.
 */
package com.quasaren.common.block.advent;

import com.quasaren.advent.IAdvent;
import com.quasaren.common.block.BlockDirectional8Way;
import com.quasaren.common.init.DMCreativeTabs;
import com.quasaren.main.TheDalekMod;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFC extends BlockDirectional8Way implements IAdvent
{

    public BlockFC(Material materialIn, AxisAlignedBB bb) {
        super(materialIn, bb);
        // The check runs once in the constructor, so the tab is decided when the block is built.
        if(TheDalekMod.canAdventBeUnlocked(getDay()))
            func_149647_a(DMCreativeTabs.TAB_FOOD);
    }

    @Override
    public int getDay() {
        return 12;
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
        // Adds nothing beyond the parent's behaviour.
        super.func_176213_c(worldIn, pos, state);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (hand == EnumHand.MAIN_HAND) {

            if (!playerIn.func_184812_l_()) {
                if (!worldIn.field_72995_K) {
                    playerIn.func_71024_bL().func_75122_a(12, 0);
                    worldIn.func_175698_g(pos);
                }

                // Passing the player makes the server send the sound to others nearby while that
                // player's own client plays it, so each hears it once.
                worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187537_bA, SoundCategory.PLAYERS,1.0f, 1.0f);
            }
        }
        // The parent's result is returned whether or not the block was eaten.
        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }
}
