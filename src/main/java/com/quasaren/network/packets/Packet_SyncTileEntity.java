/*
 * Copies a tile entity's NBT from the server onto the client's copy at the same position. The
 * position goes first as a packed long, then the tag. fromBytes must read them in that order. The
 * handler loads the tag into whatever tile entity the client has at that position. It does nothing
 * if there is none or the tag is null.
 */
package com.quasaren.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A tile entity's NBT, for the client copy at pos.
 */
public class Packet_SyncTileEntity implements IMessage {

    public BlockPos pos;
    public NBTTagCompound tag;

    public Packet_SyncTileEntity() {}

    public Packet_SyncTileEntity(BlockPos pos, NBTTagCompound tag) {
        this.pos = pos;
        this.tag = tag;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());
        ByteBufUtils.writeTag(buf, tag);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        pos = BlockPos.func_177969_a(buf.readLong());
        tag = ByteBufUtils.readTag(buf);
    }

    public static class Handler extends AbstractClientMessageHandler<Packet_SyncTileEntity> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_SyncTileEntity message, MessageContext ctx) {
            TileEntity te = player.field_70170_p.func_175625_s(message.pos);
            // The tag is applied only if the client has already placed a tile entity there.
            if (te != null && message.tag != null) {
                te.func_145839_a(message.tag);
            }
            return null;
        }
    }
}
