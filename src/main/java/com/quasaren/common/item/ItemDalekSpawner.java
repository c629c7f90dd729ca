/*
 * Spawner item whose stack metadata (func_77952_i) is an index into DMDalekRegistry.getDaleks().
 * The display name, the creative tab list and getMetaSize all come from that list. Using the item
 * on a block on the server places an EntityDalek on top of the block and gives it the index as its
 * Dalek ID. getMetaSize and textureLocationAndName serve IMetaItemWithTextures, which supplies a
 * metadata count and a shared texture path prefix.
 */
package com.quasaren.common.item;

import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.dalek.IDalek;
import com.quasaren.common.init.DMCreativeTabs;
import com.quasaren.common.init.DMDalekRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemDalekSpawner extends Item implements IMetaItemWithTextures{
	
	public ItemDalekSpawner() {
		super();
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77637_a(DMCreativeTabs.TAB_MOBS);
	}

	/**
	 * An index below the registry size gives "Spawn " plus that entry's getName(), or "Spawn
	 * missingno" if the entry is null. Any larger index falls back to "Spawn missing". For
	 * example, with 3 registered Daleks, metadata 5 yields "Spawn missing".
	 */
	public String func_77653_i(ItemStack stack)
	{
		String name = "missing";
		
		if(stack.func_77952_i() < DMDalekRegistry.getDaleks().size())
		{
			if(DMDalekRegistry.getDaleks().get(stack.func_77952_i()) != null)
				name = DMDalekRegistry.getDaleks().get(stack.func_77952_i()).getName();
			else
				name = "missingno";
			
			
			return "Spawn " + name;
		}
		else
		{
			return "Spawn " + name;
		}
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
		ItemStack stack = player.func_184586_b(hand);
		
		// Spawning happens only when the world's field_72995_K flag is false and the position one
		// block above the click passes func_175623_d. The superclass result is returned either
		// way.
		if (!worldIn.field_72995_K)
        {
			if(worldIn.func_175623_d(pos.func_177982_a(0, 1, 0)))
			{
				if(stack.func_77952_i() < DMDalekRegistry.getDaleks().size())
				{
					EntityDalek entityDalek = new EntityDalek(worldIn);
					// The Dalek is centred on the block above the clicked one, at x+0.5, y+1 and
					// z+0.5, with zero yaw and pitch.
					entityDalek.func_70012_b((double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 1, (double)pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
					worldIn.func_72838_d(entityDalek);
					entityDalek.setDalekID(stack.func_77952_i());
					entityDalek.setupDalek();
					// One item is taken from the stack unless the player's field_75098_d
					// capability flag is set.
					if (!player.field_71075_bZ.field_75098_d)
	                {
						stack.func_190918_g(1);
	                }
				}
			}
        }
		return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }
	
	@SideOnly(Side.CLIENT)
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> subItems) {
		if (this.func_194125_a(tab)) {
			for(int i = 0; i < DMDalekRegistry.getDaleks().size(); i++)
			{
				// Index 57 is left out of the creative list, though getMetaSize still counts it.
				if(i != 57)
				{
					subItems.add(new ItemStack(this, 1, i));
				}
			}
		}
	}

	@Override
    public int getMetaSize() {
		// Counts every registry entry, so metadata values from 0 to size-1 are all covered.
		return DMDalekRegistry.getDaleks().size();
	}

	@Override
	public String textureLocationAndName() {
		return "dalek_spawn_items/dalek_";
	}
	
}
