package com.quasaren.network.packets;

import com.quasaren.utils.TeleportUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A vortex manipulator jump to x, y, z in dimension dim.
 */
public class Packet_VortexManipulator implements IMessage {

    public int x;
    public int y;
    public int z;
    public int dim;

    public Packet_VortexManipulator() {}

    public Packet_VortexManipulator(int x, int y, int z, int dim) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dim = dim;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeInt(dim);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        dim = buf.readInt();
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_VortexManipulator> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_VortexManipulator message, MessageContext ctx) {
            player.func_184102_h().func_152344_a(() -> TeleportUtils.teleportVortexManipulator(player, message.dim, message.x, message.y, message.z, player.field_70177_z, player.field_70125_A));
            return null;
        }
    }
}
