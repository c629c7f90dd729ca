/*
 * Server-to-client message for a TileEntityMoment.MomentWaveData. The origin coordinates,
 * dimension and send value go out; the client rebuilds the data, stamps an arrival time and
 * appends it to the static TileEntityMoment.waveDataList.
 */
package com.quasaren.network.packets;

import com.quasaren.common.tileentity.TileEntityMoment;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A Moment wave that started on the server, so clients grow it too.
 */
public class Packet_MomentSync implements IMessage {

    public TileEntityMoment.MomentWaveData data;

    public Packet_MomentSync() {}

    public Packet_MomentSync(TileEntityMoment.MomentWaveData data) {
        this.data = data;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // Three doubles, then the dimension as an int, then send as a long; fromBytes must read in
        // this same order.
        buf.writeDouble(data.origin.x);
        buf.writeDouble(data.origin.y);
        buf.writeDouble(data.origin.z);
        buf.writeInt(data.dimension);
        buf.writeLong(data.send);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Arguments are evaluated left to right, so x, y and z are read in order; the BlockPos
        // constructor floors each double to a whole block.
        BlockPos origin = new BlockPos(buf.readDouble(), buf.readDouble(), buf.readDouble());
        // The dimension is read here, as the constructor argument, before the send value below,
        // matching the write order.
        data = new TileEntityMoment.MomentWaveData(origin, buf.readInt());
        data.setSend(buf.readLong());
    }

    public static class Handler extends AbstractClientMessageHandler<Packet_MomentSync> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_MomentSync message, MessageContext ctx) {
            // Arrival uses this client's System.currentTimeMillis, independent of the send value
            // that came from the server.
            message.data.setArrived(System.currentTimeMillis());
            // Added directly in the handler call, with no scheduled lambda.
            TileEntityMoment.waveDataList.add(message.data);
            return null;
        }
    }
}
