/*
 * Turns the held item into a trigger for nearby Christmas tree tile entities: when the world flag
 * is false, it scans the world's tile entity list for the first tree within 10 blocks that is not
 * yet angry, marks it angry, pushes an update, plays the song and reports success. If no such tree
 * is found the player gets an error message; the other path defers to Item.
 */
package com.quasaren.common.item;

import com.quasaren.common.init.DMBlockEntities;
import com.quasaren.common.init.DMSoundEvents;
import com.quasaren.common.tileentity.ChristmasTreeTileEntity;
import com.quasaren.util.ChatUtil;

import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class ChristmasTreeRemoteItem extends Item {
    public ChristmasTreeRemoteItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity player, Hand hand) {
        if(!worldIn.field_72995_K)
        {
            List<TileEntity> tiles = player.field_70170_p.field_175730_i;
            for(int i = 0; i < tiles.size(); i++) {
                TileEntity tile = tiles.get(i);
                if (tile.func_200662_C() == DMBlockEntities.TILE_CHRISTMAS_TREE.get()) {
                    Vector3d playerPos = player.func_213303_ch();
                    // Built from the block position's integer coordinates, so distance is measured
                    // to the block's corner rather than its centre.
                    Vector3d tardisPos = new Vector3d(tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p());
                    double distance = playerPos.func_72438_d(tardisPos);

                    if (distance <= 10.0) {
                        // Trees already angry are skipped and the loop continues, so if every tree
                        // in range is already angry the player still gets the error below.
                        if (!((ChristmasTreeTileEntity) tile).isAngry) {
                            ((ChristmasTreeTileEntity) tile).isAngry = true;
                            ((ChristmasTreeTileEntity) tile).sendUpdates();
                            worldIn.func_184133_a(null, tile.func_174877_v(), DMSoundEvents.CHRISTMAS_TREE_SONG.get(), SoundCategory.BLOCKS, 1f, 1f);
                            ChatUtil.sendCompletedMsg(player, "Christmas tree activated", ChatUtil.MessageType.CHAT);
                            return ActionResult.func_226248_a_(player.func_184586_b(hand));
                        }
                    }
                }
            }
            ChatUtil.sendError(player, "No christmas trees in range", ChatUtil.MessageType.CHAT);
        }

        return super.func_77659_a(worldIn, player, hand);
    }
}
