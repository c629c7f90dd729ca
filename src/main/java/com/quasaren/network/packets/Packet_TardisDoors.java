package com.quasaren.network.packets;

import com.quasaren.common.tileentity.tardis.TileEntityTardis;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The doors of the TARDIS exterior at pos opened or closed, for the clients' copy.
 */
public class Packet_TardisDoors implements IMessage {

    public BlockPos pos;
    public boolean open;

    public Packet_TardisDoors() {}

    public Packet_TardisDoors(BlockPos pos, boolean open) {
        this.pos = pos;
        this.open = open;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());
        buf.writeBoolean(open);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        pos = BlockPos.func_177969_a(buf.readLong());
        open = buf.readBoolean();
    }

    public static class Handler extends AbstractClientMessageHandler<Packet_TardisDoors> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_TardisDoors message, MessageContext ctx) {
            TileEntity te = player.field_70170_p.func_175625_s(message.pos);
            if (te instanceof TileEntityTardis && ((TileEntityTardis) te).getTardisData() != null) {
                ((TileEntityTardis) te).getTardisData().setDoorOpen(message.open);
            }
            return null;
        }
    }
}
