/*
 * Base block for models that rely on a tile entity. It reports a tile entity for every state,
 * built by a Supplier that is either passed in or made from a class by reflection, and its own
 * block model is invisible. On placement, FACING is set opposite the placer, and a rotation
 * derived from yaw is written into a DMTileEntityBase: 45° steps when sneaking, 90° steps
 * otherwise. Bounds set through setBlockBounds replace the inherited shape and collision boxes,
 * and setNoCollision takes precedence over them for collision. Metadata holds the FACING index.
 */
package com.quasaren.common.block;

import com.quasaren.common.tileentity.DMTileEntityBase;

import java.util.Random;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDMTileEntityBase extends Block {
	
	public Supplier<TileEntity> tileEntity;
	/**
	 * While null, the inherited boxes are used.
	 */
	private AxisAlignedBB bounds;
	private boolean noCollision = false;
	
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	
	public BlockDMTileEntityBase(Supplier<TileEntity> tileSupplier) {
		super(Material.field_151573_f);
		func_149711_c(5.0F);
		// Default FACING is NORTH.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty)FACING, EnumFacing.NORTH));
		tileEntity = tileSupplier;
	}
	
	/**
	 * Reflective variant: tClass needs an accessible no-argument constructor. If instantiation
	 * fails, the error is printed and the supplier returns null, which createTileEntity passes on.
	 */
	public BlockDMTileEntityBase(Class<? extends TileEntity> tClass)
	{
		super(Material.field_151573_f);
		func_149711_c(5.0F);
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a((IProperty)FACING, EnumFacing.NORTH));
		tileEntity = new Supplier<TileEntity>() {

			@Override
			public TileEntity get() {
				try {
					return tClass.newInstance();
				} catch (InstantiationException | IllegalAccessException e) {
					e.printStackTrace();
				}
				return null;
			}
			
		};
	}

	public int func_149745_a(Random random)
	{
		return 0;
	}
	
	@Nullable
    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return tileEntity.get();
    }
	
	public boolean hasTileEntity(IBlockState state)
    {
        return true;
    }
	
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Drops the item form of the state's own block, so each subclass drops its own item unless
		// it overrides this.
		return Item.func_150898_a(state.func_177230_c());
	}
	
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		// INVISIBLE means no block model is drawn for this block.
		return EnumBlockRenderType.INVISIBLE;
	}
	
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}
		
	@SuppressWarnings("deprecation")
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// Points the state opposite the placer's horizontal facing, so the front faces the placer;
		// flag 2 sends the change to clients.
		worldIn.func_180501_a(pos, state.func_177226_a((IProperty)FACING, placer.func_174811_aO().func_176734_d()), 2);
		
		if (placer.func_70093_af())
		{
			TileEntity te = worldIn.func_175625_s(pos);
			if (te instanceof DMTileEntityBase)
			{
				// Sneaking: adds 180 to the floored yaw and snaps to a multiple of 45. Because
				// rotation/45 is integer division, Math.round receives a whole number and the
				// result is truncated toward zero. Example: yaw 100 gives 280, 280/45 is 6, so
				// 270. Yaw -300 gives -120, then -90, then 270 after the negative shift.
				int rotation = MathHelper.func_76128_c(placer.field_70177_z + 180.0);
				rotation = 45 * Math.round(rotation/45);
				if (rotation < 0) rotation = 360 + rotation;
				((DMTileEntityBase)te).rotation = rotation;
			}
		}
		else 
		{
			TileEntity te = worldIn.func_175625_s(pos);
			if (te instanceof DMTileEntityBase)
			{
				
				// Non-sneaking: floors the yaw and adds 360 once if it is negative.
				int yaw = MathHelper.func_76128_c(placer.field_70177_z);
                if (yaw < 0)
                    yaw += 360;

                float snapRot = 0;
                
                // Each later check overrides the earlier ones, so the smallest threshold at or
                // above the yaw wins. 316–360 gives 360, 226–315 gives 270, 136–225 gives 180,
                // 46–135 gives 90, 1–45 gives 0, and exactly 0 gives 360. Example: yaw 200 gives
                // 180, stored as 360 after adding 180.
                if (yaw <= 360) snapRot = 360;
                if (yaw <= 315) snapRot = 270;
                if (yaw <= 225) snapRot = 180;
                if (yaw <= 135) snapRot = 90;
                if (yaw <= 45) snapRot = 0;
                if (yaw <= -45) snapRot = -90;
                if (yaw <= -135) snapRot = -180;
                if (yaw == 0) snapRot = 360;

				((DMTileEntityBase)te).rotation = snapRot + 180;

			}
		}
		
		// Inherited placement handling runs only after the state and the rotation are written.
		super.func_180633_a(worldIn, pos, state, placer, stack);
	}
	
	@SideOnly(Side.CLIENT)
    public IBlockState getStateForEntityRender(IBlockState state)
    {
        // Returns the SOUTH-facing default whatever state is passed in.
        return this.func_176223_P().func_177226_a((IProperty)FACING, EnumFacing.SOUTH);
    }
	
	public IBlockState func_176203_a(int meta)
	{
		EnumFacing enumfacing = EnumFacing.func_82600_a(meta);

		// Metadata 0 and 1 resolve to DOWN and UP, which the horizontal FACING cannot hold, so
		// both become NORTH.
		if (enumfacing.func_176740_k() == EnumFacing.Axis.Y)
		{
			enumfacing = EnumFacing.NORTH;
		}

		return this.func_176223_P().func_177226_a((IProperty)FACING, enumfacing);
	}
	
	public int func_176201_c(IBlockState state)
	{
		// Stores the facing's index: NORTH 2, SOUTH 3, WEST 4, EAST 5.
		return ((EnumFacing)state.func_177229_b((IProperty)FACING)).func_176745_a();
	}
	
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}
	
	/**
	 * Returns this for chaining; the collision-box method checks this flag before any custom
	 * bounds.
	 */
	public Block setNoCollision(boolean noCollision)
	{
		this.noCollision = noCollision;
		return this;
	}
	
	public boolean noCollision()
	{
		return this.noCollision;
	}
	
	public void setBlockBounds(AxisAlignedBB bounds)
	{
		this.bounds = bounds;
	}
	 
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
      // Custom bounds, once set, apply to every state and position.
      if(bounds != null)
        return bounds;
      
      return super.func_185496_a(state, source, pos);
    }
    
    @Override
    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) 
    { 
    	// noCollision takes precedence over custom bounds.
    	if(noCollision)
        return field_185506_k;
    	
    	if(bounds != null)
        return bounds;
      
    	return super.func_180646_a(blockState, worldIn, pos);
    }
}
