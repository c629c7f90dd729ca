/*
 * Console panel that installs chameleon cartridges into a TARDIS record. When a player uses it and
 * field_72995_K is false, it checks the dimension, the held item and the TardisData for this
 * position. It then adds the cartridge id to the unlocked exteriors, takes one item from the
 * stack, plays a sound and saves the data. The player gets a chat message on success, for a
 * cartridge already installed, and for use outside the TARDIS dimension.
 */
package com.quasaren.common.block;

import com.quasaren.common.block.tardis.console_controls.IPanelControl;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.item.ItemChameleonCartridge;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.PlayerUtils;

import java.util.function.Supplier;

import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockChameleonPanel extends BlockDMTileEntityBase implements IPanelControl{
    public BlockChameleonPanel(Supplier<TileEntity> tileSupplier) {
        super(tileSupplier);
        func_149672_a(SoundType.field_185852_e);
    }

    @Override
    public boolean func_149730_j(IBlockState state)
    {
        return false;
    }

    public boolean isNormalCube(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return false;
    }

    @Override
    public String getDesc() {
        return "Chameleon panel";
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if(!worldIn.field_72995_K)
        {
            Item hand_item = playerIn.func_184586_b(hand).func_77973_b();
            // The dimension check comes first, so outside the TARDIS dimension the warning is sent
            // whatever the player holds, even with an empty hand.
            if(worldIn.field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID)
            {
                if(hand_item != null && hand_item instanceof ItemChameleonCartridge)
                {
                    // A position with no TARDIS record does nothing and sends no message.
                    TardisData data = DMTardis.getTardis(pos);
                    if(data != null)
                    {
                        ItemStack stack = playerIn.func_184586_b(hand);
                        // The stack's func_77952_i value serves as the cartridge id, both for the
                        // unlocked-exterior check and as the key passed to
                        // DMTardis.ccTardisesAL.get.
                        int cart_id = stack.func_77952_i();

                        if(!data.getUnlockedExteriors().contains(cart_id))
                        {
                            //Get exterior
                            String type = DMTardis.ccTardisesAL.get(stack.func_77952_i()).getExteriorName();
                            // The name is read before the id is added and the stack is changed, so
                            // the message names the cartridge just used.
                            PlayerUtils.Messaging.sendMessageToPlayer(playerIn, TextFormatting.GREEN + "Cartridge " + TextFormatting.YELLOW + type + TextFormatting.GREEN + " has been installed");
                            data.addExterior(cart_id);
                            stack.func_190918_g(1);

                            DMSounds.playSound(playerIn, DMSounds.circuit_added, SoundCategory.BLOCKS, pos, 1, 1);

                            // Saved only after the exterior is added, so the stored data includes
                            // it. A cartridge already installed is neither consumed nor saved.
                            TardisSaveHandler.saveTardis(data);
                        }else{
                            PlayerUtils.Messaging.sendMessageToPlayer(playerIn, TextFormatting.RED + "This cartridge is already installed");
                        }
                    }
                }

            }else{
                PlayerUtils.Messaging.sendMessageToPlayer(playerIn, TextFormatting.RED + "This can only be used in the Tardis");
            }
        }
        // The superclass result is returned in every case, including after a successful install.
        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }
}
