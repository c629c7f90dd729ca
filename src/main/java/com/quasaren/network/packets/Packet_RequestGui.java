/*
 * Client-to-server request to open screen id at a position. Inside a lambda passed via
 * func_184102_h().func_152344_a, the server calls player.openGui with TheDalekMod.instance, the
 * id, the sender's world and the position split into three ints. The id is written before the
 * position long, matching fromBytes.
 */
package com.quasaren.network.packets;

import com.quasaren.main.TheDalekMod;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A client asks the server to open screen id for the position (container screens open through the
 * server).
 */
public class Packet_RequestGui implements IMessage {

    public int id;
    public BlockPos pos;

    public Packet_RequestGui() {}

    public Packet_RequestGui(int id, BlockPos pos) {
        this.id = id;
        this.pos = pos;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
        buf.writeLong(pos.func_177986_g());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = buf.readInt();
        pos = BlockPos.func_177969_a(buf.readLong());
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_RequestGui> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_RequestGui message, MessageContext ctx) {
            // The position is passed as its three separate coordinates, the form openGui takes;
            // the id is handed on unchanged.
            player.func_184102_h().func_152344_a(() -> player.openGui(TheDalekMod.instance, message.id, player.field_70170_p, message.pos.func_177958_n(), message.pos.func_177956_o(), message.pos.func_177952_p()));
            return null;
        }
    }
}
