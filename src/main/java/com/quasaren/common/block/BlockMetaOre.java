/*
 * Metadata ore block whose drop comes from a supplied ItemStack, read through the Supplier on each
 * call rather than fixed at construction. It needs a pickaxe at the given harvest level. It drops
 * four or five items plus a fortune bonus. It gives experience only when its drop is an item other
 * than the block itself.
 */
package com.quasaren.common.block;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMetaOre extends BlockDMMetadata
{
	public Supplier<ItemStack> stack;
	
	/**
	 * Harvest levels for the toolLevel argument; GOLD has the same value as WOOD.
	 */
	public static int WOOD = 0, STONE = 1, IRON = 2, DIAMOND = 3, GOLD = 0;
	public static String PICKAXE = "pickaxe";

	
	public BlockMetaOre(Material material, int subtypes, String name, Supplier<ItemStack> stack, int toolLevel)
	{
		super(material, subtypes, name, BlockRenderLayer.SOLID);
		this.stack = stack;
		setHarvestLevel(PICKAXE, toolLevel);
		func_149711_c(1.8F);
		func_149672_a(SoundType.field_185851_d);
	}
	
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return stack.get().func_77973_b();
	}
	
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// The picked stack keeps this state's metadata only when the supplied item is this block's
		// own item; otherwise it is a plain stack of the supplied item.
		if (Block.func_149634_a(stack.get().func_77973_b()) == state.func_177230_c())
			return new ItemStack(stack.get().func_77973_b(), 1, this.func_176201_c(state));
		else return new ItemStack(stack.get().func_77973_b());
	}
	
	public int func_149679_a(int fortune, Random random)
	{
		// Fortune adds 0 to fortune on top of the base; fortune 2 yields 4 to 7.
		return this.func_149745_a(random) + random.nextInt(fortune + 1);
	}
	
	@Override
	public int func_149745_a(Random random)
	{
		// nextInt(2) is 0 or 1, so the base count is 4 or 5.
		return 4 + random.nextInt(2);
	}
	
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
	{
		super.func_180653_a(worldIn, pos, state, chance, fortune);
	}
	
	public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune)
	{
		// Draws from the shared RANDOM. Gives 1 to 5 experience only when the drop is not this
		// block's own item: a supplied gem gives experience, a supplied stack of the ore block
		// itself gives 0.
		if (this.func_180660_a(world.func_180495_p(pos), RANDOM, fortune) != Item.func_150898_a(this))
		{
			return 1 + RANDOM.nextInt(5);
		}
		return 0;
	}
	
}
