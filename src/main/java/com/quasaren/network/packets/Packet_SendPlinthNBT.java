/*
 * Carries a mob plinth update from client to server: a block position, an entity name string and
 * an NBT compound. toBytes and fromBytes must keep the same field order (name, x, y, z, tag). The
 * handler applies the values to the plinth at that position in the sender's world unless the
 * plinth is locked, in which case the sender only gets a chat message.
 */
package com.quasaren.network.packets;

import com.quasaren.common.tileentity.TileEntityMobPlinth;
import com.quasaren.utils.PlayerUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_SendPlinthNBT implements IMessage {

    public NBTTagCompound tag;
    public String entityName;
    public BlockPos pos;

    /**
     * The no-argument constructor leaves every field null; fromBytes fills them when a message
     * arrives.
     */
    public Packet_SendPlinthNBT() {
    }

    public Packet_SendPlinthNBT(BlockPos pos, String name, NBTTagCompound NBT) {
        this.pos = pos;
        this.entityName = name;
        this.tag = NBT;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, entityName);
        // The position goes out as three separate ints, in the same order that the BlockPos
        // constructor in fromBytes reads them back.
        buf.writeInt(pos.func_177958_n());
        buf.writeInt(pos.func_177956_o());
        buf.writeInt(pos.func_177952_p());
        ByteBufUtils.writeTag(buf, this.tag);

    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityName = ByteBufUtils.readUTF8String(buf);
        pos = new BlockPos(buf.readInt(), buf.readInt(), buf.readInt());
        tag = ByteBufUtils.readTag(buf);
    }



    public static class Handler extends AbstractServerMessageHandler<Packet_SendPlinthNBT> {

        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_SendPlinthNBT message, MessageContext ctx) {
            // Casting to WorldServer ties this handler to the server side, which is the side it is
            // registered for.
            WorldServer world = (WorldServer) player.field_70170_p;
            // The tile lookup and edits run inside the lambda handed to world.func_152344_a, not
            // directly in the handler body.
            world.func_152344_a(() -> {
                TileEntity tile = world.func_175625_s(message.pos);
                if(tile != null && tile instanceof TileEntityMobPlinth) {
                    TileEntityMobPlinth plinth = (TileEntityMobPlinth)tile;
                    // A locked plinth keeps its data and the sender gets a red message. Otherwise
                    // refreshed is set to false after the new name and tag are stored, and before
                    // func_189518_D_ and sendUpdates run.
                    if(!plinth.locked) {
                        plinth.entityID = message.entityName;
                        plinth.JSON = message.tag;
                        plinth.refreshed = false;
                        plinth.func_189518_D_();
                        plinth.sendUpdates();
                    }else
                        PlayerUtils.Messaging.sendMessageToPlayer(player, new TextComponentString(TextFormatting.RED + "This block has been locked. Unlock with /blockdata"));
                }
            });
            // Returning null sends no reply packet.
            return null;
        }



    }
}
