/*
 * TNT-style block that, when set off through func_176206_d, removes itself, spawns an
 * EntityTNTPrimed at its centre and plays a sound. func_189540_a sets it off when
 * world.func_175640_z(pos) is true, and func_180652_a does so with the default state. The empty
 * func_180653_a override does nothing for that call.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMCreativeTabs;
import com.quasaren.utils.WorldUtils;
import com.quasaren.utils.math.Vector3;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class BlockClassicTNT extends Block {

    public BlockClassicTNT(){
        super(Material.field_151590_u);
        this.func_149647_a(DMCreativeTabs.TAB_BLOCKS);
        this.func_149672_a(SoundType.field_185849_b);
    }

    @Override
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state)
    {
        // Nothing happens when field_72995_K is true.
        if (!worldIn.field_72995_K)
        {
            worldIn.func_175698_g(pos);
            // The block is cleared first and the entity is placed at the block centre: position
            // (10, 64, -3) gives (10.5, 64.5, -2.5).
            Vector3 vec3 = Vector3.createVectorHelper(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5);
            // No igniting entity is passed.
            EntityTNTPrimed tnt = new EntityTNTPrimed(worldIn, vec3.xCoord, vec3.yCoord, vec3.zCoord, null);
            worldIn.func_72838_d(tnt);
            WorldUtils.playSoundByEntity(tnt, SoundEvents.field_187904_gd, SoundCategory.BLOCKS);
        }
    }

    @Override
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
    {
        if (worldIn.func_175640_z(pos))
        {
            this.func_176206_d(worldIn, pos, state);
        }
    }

    @Override
    public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn)
    {
        // func_176206_d never reads its state argument, so the default state serves.
        this.func_176206_d(worldIn, pos, this.func_176223_P());
    }

    @Override
    public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
    }

}
