/*
 * Implements a two-part slab block whose TYPE property (TOP or BOTTOM) chooses its half-height
 * box, its solid face and the side it culls. TYPE is stored as metadata 0 or 1 through EnumType's
 * IDs. On placement, the clicked face and hit height choose the half. Using a matching slab item
 * on an existing slab turns it into fullBlockState, or fills the space below it. Opacity for each
 * half comes from opaque_map, which setOpaqueMap fills; the constructor copies the full block's
 * sound type and starts new slabs as BOTTOM.
 */
package com.quasaren.common.block;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDMSlab extends Block
{
    /**
     * The only state property, so its two values are also the only metadata values this block
     * produces.
     */
    public static final PropertyEnum<EnumType> TYPE = PropertyEnum.<EnumType>func_177709_a("type", EnumType.class);

    protected static final AxisAlignedBB AABB_BOTTOM_HALF = new AxisAlignedBB(
            0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
    protected static final AxisAlignedBB AABB_TOP_HALF = new AxisAlignedBB(
            0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);
    
    /**
     * Indexed by metadata (0 TOP, 1 BOTTOM). An entry of 1 makes that half non-opaque; any other
     * value, including the default 0, leaves it opaque. It has 16 slots, but only indices 0 and 1
     * are read.
     */
    private final int opaque_map[] = new int[16];
    
    /**
     * State written when two halves join; the constructor also takes its block's sound type.
     */
    public IBlockState fullBlockState;
    
    public BlockDMSlab(IBlockState fullBlock, Material material)
    {
        super(material);
        this.fullBlockState = fullBlock;
        this.func_149711_c(1.0F);
        this.func_149672_a(fullBlock.func_177230_c().func_185467_w());
        // New slabs start as BOTTOM until placement switches them to TOP.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.BOTTOM));
    }
    
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
    	// Acts only when the held item equals this block's pick item, so other slab types or other
    	// items change nothing.
    	if (playerIn.func_184586_b(hand).func_77973_b() == this.func_185473_a(worldIn, pos, state).func_77973_b())
    	{
    		// Clicking the underside of a top half or the top of a bottom half fills the same
    		// block space, so that position becomes the full block.
    		if (state.func_177229_b(TYPE) == EnumType.TOP && facing == EnumFacing.DOWN)
    		{
    			worldIn.func_175656_a(pos, this.fullBlockState);
    		}
    		else if (state.func_177229_b(TYPE) == EnumType.BOTTOM && facing == EnumFacing.UP)
    		{
    			worldIn.func_175656_a(pos, this.fullBlockState);
    		}
    		else if (state.func_177229_b(TYPE) == EnumType.BOTTOM && facing == EnumFacing.DOWN)
    		{
    			// Clicking the underside of a bottom half works on the space below. A slab there
    			// with the same pick item becomes the full block, whichever half it is. A
    			// different slab is left as it is. Any other block is replaced by this slab's TOP
    			// half.
    			if (worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockDMSlab)
    			{
    				BlockDMSlab slab = (BlockDMSlab) worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();
    				if (slab.func_185473_a(worldIn, pos.func_177977_b(), worldIn.func_180495_p(pos.func_177977_b())).func_77973_b() == this.func_185473_a(worldIn, pos, state).func_77973_b())
    				{
    					worldIn.func_175656_a(pos.func_177977_b(), this.fullBlockState);
    				}
    			}
    			else worldIn.func_175656_a(pos.func_177977_b(), this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumType.TOP));
    		}
    		// Plays for every matching-item click, including ones that changed nothing;
    		// requireNonNull throws if the sound registry lacks block.stone.place.
    		worldIn.func_184133_a(null, pos, Objects.requireNonNull(SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.stone.place"))), SoundCategory.BLOCKS, 1, 1);
    	}
    	// Reports the click as handled whether or not the held item matched.
    	return true;
    }
    			
    /**
     * Left empty, so nothing runs after placement beyond the state already chosen.
     */
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
    	
    }
    
    public boolean func_149686_d(IBlockState state) 
    { 
    	return false;
    }
    
    public int[] getOpaqueMap()
    {
    	return this.opaque_map;
    }
    
	/**
	 * Copies the values into opaque_map starting at index 0. Slots not given keep their old value,
	 * and more than 16 values throws ArrayIndexOutOfBoundsException. Returns this for chaining.
	 * Example: setOpaqueMap(1, 0) makes TOP non-opaque and BOTTOM opaque.
	 */
	public Block setOpaqueMap(int... index)
	{
		for (int i = 0; i < index.length; i ++)
		{
			this.opaque_map[i] = index[i];
		}
		return this;
	}
	
	public boolean func_149730_j(IBlockState state)
	{
		return false;
	}
	
	public boolean func_149662_c(IBlockState state)
	{
		if (this.opaque_map == null || state == null)
			return false;
		// Uses the state's metadata as the index, so TOP reads slot 0 and BOTTOM reads slot 1.
		return this.opaque_map[this.func_176201_c(state)] != 1;
	}
    
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.SOLID;
    }
    
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState)
    {
        super.func_185477_a(state, worldIn, pos, entityBox, collidingBoxes, entityIn, isActualState);
    }
    
    public int func_149745_a(Random random)
    {
        return 1;
    }
    
    protected boolean func_149700_E()
    {
        return false;
    }
    
    public boolean func_185481_k(IBlockState state)
    {
        return state.func_177229_b(TYPE) == EnumType.TOP;
    }
    
    @SuppressWarnings("deprecation")
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return state.func_177229_b(TYPE) == EnumType.TOP ? AABB_TOP_HALF : AABB_BOTTOM_HALF;
    }
    
    @SuppressWarnings("deprecation")
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // Only the outer face of each half is solid: the top of a TOP slab or the bottom of a
        // BOTTOM slab. Every other face reports UNDEFINED, including the open side and the
        // half-height sides.
        if (face == EnumFacing.UP && state.func_177229_b(TYPE) == EnumType.TOP) return BlockFaceShape.SOLID;
        return face == EnumFacing.DOWN && state.func_177229_b(TYPE) == EnumType.BOTTOM ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
    }
    
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        // If Forge's config disables stair and slab culling, the inherited test is used. Otherwise
        // only the flat outer face of the half hides its neighbour's face.
        if (ForgeModContainer.disableStairSlabCulling)
            return super.doesSideBlockRendering(state, world, pos, face);

        EnumType side = state.func_177229_b(TYPE);
        return (side == EnumType.TOP && face == EnumFacing.UP) || (side == EnumType.BOTTOM && face == EnumFacing.DOWN);
    }
    
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        IBlockState iblockstate = super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(TYPE, EnumType.BOTTOM);
        // Starts as BOTTOM and switches to TOP when the underside of a block was clicked, or a
        // side was clicked above mid-height. Example: a side at hitY 0.7 gives TOP, a side at hitY
        // 0.3 gives BOTTOM, and the top face gives BOTTOM.
        return facing != EnumFacing.DOWN && (facing == EnumFacing.UP || (double)hitY <= 0.5D) ? iblockstate : iblockstate.func_177226_a(TYPE, EnumType.TOP);
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }
    
    public IBlockState func_176203_a(int meta)
    {
        // Metadata 0 maps to TOP and every other value to BOTTOM, so the IDs 0 and 1 written below
        // read back unchanged.
        return this.func_176223_P().func_177226_a(TYPE, meta == 0 ? EnumType.TOP : EnumType.BOTTOM);
    }
    
    public int func_176201_c(IBlockState state)
    {
    	EnumType type = state.func_177229_b(TYPE);
        return type.getID();
    }
    
    /**
     * The IDs serve as both metadata and opaque_map indices; the names are the serialized property
     * values.
     */
    public enum EnumType implements IStringSerializable
    {
    	TOP(0, "top"),
    	BOTTOM(1, "bottom");

    	private final int ID;
    	private final String name;

    	private EnumType(int ID, String name)
    	{
    		this.ID = ID;
    		this.name = name;
    	}

    	public String func_176610_l()
    	{
    		return this.name;
    	}
    	
    	public int getID()
    	{
    		return this.ID;
    	}

    	public String toString()
    	{
    		return this.func_176610_l();
    	}
    }
}
