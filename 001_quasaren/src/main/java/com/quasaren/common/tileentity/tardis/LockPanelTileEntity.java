/*
 * Keeps one TARDIS key item for a lock panel block entity and saves it to NBT under "Item". setKey
 * accepts only items in the TARDIS keys tag, and getLinkedID reads the key's "LinkedID" value,
 * giving -1 when there is no key or the key has no tag.
 */
package com.quasaren.common.tileentity.tardis;

import com.quasaren.common.init.DMBlockEntities;
import com.quasaren.common.init.DMTags;
import com.quasaren.common.tileentity.DMTileEntityBase;

import net.minecraft.block.BlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntityType;

public class LockPanelTileEntity extends DMTileEntityBase
{
    /**
     * Starts as the empty stack, so hasKey is false until a key is set or loaded.
     */
    private ItemStack key = ItemStack.field_190927_a;
    
    public LockPanelTileEntity()
    {
        super(DMBlockEntities.TILE_LOCK_PANEL.get());
    }
    
    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) //Load config
    {
        // With no "Item" entry the current key is kept rather than cleared.
        if(nbt.func_74764_b("Item"))
        {
            this.key = ItemStack.func_199557_a(nbt.func_74775_l("Item"));
        }
        
        super.func_230337_a_(state, nbt);
    }
    
    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) //Save Config
    {
        // An empty stack still takes this branch and is written as an item tag.
        if(this.key != null)
        {
            CompoundNBT tag = new CompoundNBT();
            this.key.func_77955_b(tag);
            nbt.func_218657_a("Item", tag);
        }
        else
        {
            nbt.func_82580_o("Item");
        }
        
        return super.func_189515_b(nbt);
    }

    public ItemStack getKey()
    {
        return key;
    }
    
    public void setKey(ItemStack stackIn)
    {
        // Items outside the key tag are ignored and the previous key stays in place.
        if(stackIn.func_77973_b().func_206844_a(DMTags.Items.TARDIS_KEYS))
        {
            this.key = stackIn;
        }
    }
    
    public void removeKey()
    {
        this.key = ItemStack.field_190927_a;
    }
    
    public boolean hasKey()
    {
        return !this.key.func_190926_b();
    }

    public int getLinkedID()
    {
        if(hasKey() && getKey().func_77978_p() != null)
        {
            // A tag without "LinkedID" yields 0 here, not -1.
            return getKey().func_77978_p().func_74762_e("LinkedID");
        }

        return -1; //No key no Id
    }
}
