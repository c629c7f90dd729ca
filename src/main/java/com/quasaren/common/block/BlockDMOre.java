/*
 * Ore block that drops the item of a supplied stack instead of itself, with a base count, random
 * variation and a fortune bonus. It gives experience only when that drop is a different item from
 * the block's own. Both constructors set the same properties, and the shorter one uses harvest
 * level 0 for the pickaxe.
 */
package com.quasaren.common.block;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockDMOre extends Block {
    /**
     * The supplier is queried on each drop call, so the dropped item and its func_77960_j value
     * follow whatever it currently returns.
     */
    private final Supplier<ItemStack> item;
    private final int itemQuantity;
    private final int itemVariation;

    public BlockDMOre(Supplier<ItemStack> itemSupplier, int quantity, int variation) {
        super(Material.field_151576_e);
        this.func_149711_c(5.0F);
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.item = itemSupplier;
        this.func_149672_a(SoundType.field_185851_d);
        this.itemQuantity = quantity;
        this.itemVariation = variation;
        this.setHarvestLevel("pickaxe", 0);
    }

    public BlockDMOre(Supplier<ItemStack> itemSupplier, int quantity, int variation, int harvestLevel) {
        super(Material.field_151576_e);
        this.func_149711_c(5.0F);
        this.func_149647_a(CreativeTabs.field_78030_b);
        this.item = itemSupplier;
        this.func_149672_a(SoundType.field_185851_d);
        this.itemQuantity = quantity;
        this.itemVariation = variation;
        this.setHarvestLevel("pickaxe", harvestLevel);
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return MapColor.field_151668_h;
    }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return item.get().func_77973_b();
    }

    public int func_180651_a(IBlockState state) {
        return item.get().func_77960_j();
    }

    /**
     * Adds 0 up to fortune extra: with base 2, variation 3 and fortune 2, the result ranges from 2
     * to 6.
     */
    public int func_149679_a(int fortune, Random random) {
        return this.func_149745_a(random) + random.nextInt(fortune + 1);
    }

    public int func_149745_a(Random random) {
        // Random.nextInt needs a positive bound, so variation must be at least 1. Quantity 2 with
        // variation 3 gives 2, 3 or 4.
        return itemQuantity + random.nextInt(itemVariation);
    }

    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune)
    {
        // When the supplied item differs from the Item that Item.func_150898_a gives for this
        // block, 1 + nextInt(5) yields 1 to 5 points. An ore that drops itself gives 0.
        if (this.func_180660_a(world.func_180495_p(pos), RANDOM, fortune) != Item.func_150898_a(this))
        {
            return 1 + RANDOM.nextInt(5);
        }
        else
        {
            return 0;
        }
    }

}
