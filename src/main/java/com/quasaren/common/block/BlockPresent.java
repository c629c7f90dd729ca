/*
 * A block that, when activated, picks one item at random from a fixed table, drops it above the
 * player, and then removes itself. The tile entity class is passed to the base constructor and
 * also kept in a field. The item spawn and the chat message happen only when the world's
 * field_72995_K is false. The block removal and the true result happen on every activation,
 * whatever that flag is.
 */
package com.quasaren.common.block;

import com.quasaren.common.init.DMItems;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class BlockPresent extends BlockDMTileEntityBase {

    /**
     * The same tile entity class that is handed to the base constructor.
     */
    private Class<? extends TileEntity> TestEntityClass;

    public BlockPresent(Class<? extends TileEntity> tClass) {
        super(tClass);

        this.TestEntityClass = tClass;
        float hardness = 0f;
        this.func_149722_s();
        this.func_149752_b(50f);
    }

    /**
     * Every entry is equally likely. There are 23 entries, and acesBaseballBat and
     * Items.field_151045_i each appear twice, so each of those two comes out with odds of 2 in 23,
     * not 1 in 23.
     */
    public Item[] items = {DMItems.acesBaseballBat, DMItems.dalek_cookie, DMItems.i2dis, DMItems.iBowTie, DMItems.UmbrellaSonic, Items.field_151045_i, Items.field_151124_az, Items.field_185160_cR, Items.field_151044_h, Items.field_151045_i, Items.field_151168_bH, Items.field_151106_aX, Items.field_151112_aM, DMItems.ElixirOfLife, DMItems.WTLRifle, DMItems.iSantaHat, DMItems.iHat4th, DMItems.iCowifier, DMItems.iCircuit, DMItems.WDalekWeapon, DMItems.acesBaseballBat, DMItems.Adric, DMItems.bessieSpawner};

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if(!world.field_72995_K) {
            // The index runs from 0 to items.length - 1, which is 0 to 22 here, so any entry can
            // be chosen and none is out of range.
            int id = world.field_73012_v.nextInt(items.length);
            ItemStack stack = new ItemStack(items[id]);
            // The item spawns 4 blocks above the player's feet, not at the block's position.
            EntityItem item = new EntityItem(world, player.field_70165_t, player.field_70163_u + 4, player.field_70161_v, stack);
            world.func_72838_d(item);
            // The message uses the stack's func_82833_r value, so it names the item that was
            // actually spawned.
            PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "You unwrapped \"" + TextFormatting.YELLOW + stack.func_82833_r() + TextFormatting.GREEN + "\" from your present!");
        }
        // This runs outside the field_72995_K check, so the block is removed on either side.
        world.func_175698_g(pos);

        return true;
    }




}
