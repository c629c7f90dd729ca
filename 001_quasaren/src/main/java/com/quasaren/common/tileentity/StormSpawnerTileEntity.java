/*
 * Tracks a storm spawner's recipe: a randomly chosen StormSpawnerList is copied into SpawnerData,
 * whose entries record how many of each named item are required and how many have been inserted.
 * insertItem feeds stacks into matching entries, isDone and getState report progress, and
 * regenerate picks a new list. getData creates the data lazily, so callers go through it rather
 * than the field. Saving stores only the list id plus per-entry progress by index, and loading
 * rebuilds the entries from that id and reapplies the progress in the same order.
 */
package com.quasaren.common.tileentity;

import com.quasaren.common.init.DMBlockEntities;
import com.quasaren.common.storm.StormSpawnerList;
import com.quasaren.common.storm.StormSpawners;

import java.util.ArrayList;

import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class StormSpawnerTileEntity extends DMTileEntityBase
{
	private boolean activated = false;
    /**
     * Null until getData, setData or a load fills it.
     */
    SpawnerData data = null;
    
	public StormSpawnerTileEntity()
	{
		super(DMBlockEntities.TILE_STORM_SPAWNER.get());
	}
	
	public static class SpawnerData
	{
		public String id;
		public ArrayList<SpawnerDataItems> items = new ArrayList<SpawnerDataItems>();
	}
	
	/**
	 * One recipe entry: item is a registry name compared case-insensitively, count is the required
	 * amount, inserted the amount so far, and done is set once inserted reaches count.
	 */
	public static class SpawnerDataItems
	{
		public String item = "";
		public Item mcItem = null;
		public int count = 0;
		public int inserted = 0;
		public boolean done = false;
		public boolean isBlock = false;
	}
	
	public SpawnerData getData()
	{
		// Replaces the data when it is missing or its item list is empty, so an empty recipe is
		// swapped for a new random one on the next call.
		if(data == null)
		{
			setData(StormSpawners.getRandom());
		}else {
			if(data.items.isEmpty())
			{
				setData(StormSpawners.getRandom());
			}
		}
		return data;
	}
	
	public void setData(StormSpawnerList list)
	{
		if(list == null)
		{
			list = StormSpawners.getRandom();
		}
		data = new SpawnerData();
		data.id = list.id;
		// Resets done and insertedCount on the source list's own entries while building fresh
		// SpawnerDataItems, so this spawner's progress lives only in the copies.
		for(StormSpawnerList.Data item : list.items)
		{
			item.done = false;
			item.insertedCount = 0;
			SpawnerDataItems dataItems = new SpawnerDataItems();
			dataItems.item = item.item;
			dataItems.count = item.count;
			dataItems.isBlock = item.isBlock;
			data.items.add(dataItems);
		}
	}
	
	public boolean isActivated()
	{
		return activated;
	}
	
	public void setActivated(boolean activated)
	{
		this.activated = activated;
	}
	
	public boolean isDone()
	{
		// True only when every entry is done; the loop also yields true for an empty item list.
		boolean done = true;
		if(getData() != null)
		{
			for(SpawnerDataItems item : getData().items)
			{
				if(!item.done)
				{
					done = false;
					break;
				}
			}
			return done;
		}
		return false;
	}
	
	public int getState()
	{
		int finished = 0;
		if(getData() == null) return 0;
		
		for(SpawnerDataItems item : getData().items)
		{
			if(item.done) finished++;
		}
		
		// Maps the share of finished entries onto 0 to 3 with truncation: 2 of 4 done gives 1.5
		// and returns 1, and only all done returns 3.
		float percent = (float)finished / (float)getData().items.size();
		
		return (int)(percent * 3F);
	}
	
	public ItemStack insertItem(ItemStack itemStack) 
	{
		if(getData() == null)
		{
			regenerate();
		}
		
		if(getData() != null)
		{
			for(SpawnerDataItems item : getData().items)
			{
				// A stack whose item is minecraft:air stops the search at once and is returned
				// unchanged.
				if(itemStack.func_77973_b().getRegistryName().toString().equalsIgnoreCase("minecraft:air")) break;
				
				// Only the first unfinished entry with a matching name takes items, so one call
				// never feeds two entries.
				if(!item.done && itemStack.func_77973_b().getRegistryName().toString().equalsIgnoreCase(item.item))
				{
					// With count 16 and nothing inserted yet, a stack of 20 completes the entry and 4 are
					// returned. A stack of 10 adds 10 to inserted and empties the stack.
					if(itemStack.func_190916_E() >= item.count - item.inserted)
					{
						item.done = true;
						itemStack.func_190920_e(itemStack.func_190916_E() - (item.count - item.inserted));
						item.inserted = item.count;
					}else{
						item.inserted += itemStack.func_190916_E();
						itemStack.func_190920_e(0);
					}
					break;
				}
			}
			// Sent after every pass, including when nothing matched.
			sendUpdates();
		}
		return itemStack;
	}
	
	public void regenerate()
	{
		// Does nothing when SPAWN_LIST is empty, keeping the current data and activation;
		// otherwise it also clears activated.
		if(!StormSpawners.SPAWN_LIST.isEmpty())
		{
			setData(StormSpawners.getRandom());
			this.activated = false;
		}
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) 
	{
		// Entry progress goes into a separate items compound keyed inserted_N and done_N by list
		// position; without data nothing is written, and activated is saved only alongside it.
		CompoundNBT nbt = new CompoundNBT();
		if(getData() != null)
		{
			compound.func_74778_a("spawnerId", getData().id);
			int index = 0;
			for(SpawnerDataItems item : getData().items)
			{
				nbt.func_74768_a("inserted_" + index, item.inserted);
				nbt.func_74757_a("done_" + index, item.done);
				index++;
			}
			compound.func_218657_a("items", nbt);
			compound.func_74757_a("activated", activated);
		}
		return super.func_189515_b(compound);
	}

	@Override
	public void func_230337_a_(BlockState blockState, CompoundNBT nbt) 
	{
		super.func_230337_a_(blockState, nbt);
		// setData rebuilds the entries from the saved id with progress reset, so the saved
		// per-index values must be applied after it; a null lookup falls back to a random list
		// inside setData.
		if(nbt.func_74764_b("spawnerId"))
		{
			setData(StormSpawners.getSpawnerList(nbt.func_74779_i("spawnerId")));
		}
		
		if(this.data == null)
		{
			regenerate();
		}
		
		if(this.data != null)
		{
			int index = 0;
    		if(nbt.func_74764_b("items"))
    		{
    			CompoundNBT items = nbt.func_74775_l("items");
    			// Saved values line up only if the list with this id keeps the order it had when
    			// saved; saved indices beyond the current entry count are never read.
    			for(SpawnerDataItems item : getData().items)
    			{
    				if(items.func_74764_b("inserted_" + index))
    				{
    					item.inserted = items.func_74762_e("inserted_" + index);
    				}
    				if(items.func_74764_b("done_" + index))
    				{
    					item.done = items.func_74767_n("done_" + index);
    				}
    				index++;
    			}
    		}
		}
		if(nbt.func_74764_b("activated"))
		{
			this.activated = nbt.func_74767_n("activated");
		}
	}
}
