package com.quasaren.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sets the client's camera view: 0 first person, 1 behind, 2 in front.
 */
public class Packet_ThirdPersonView implements IMessage {

    public int view;

    public Packet_ThirdPersonView() {}

    public Packet_ThirdPersonView(int view) {
        this.view = view;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(view);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        view = buf.readInt();
    }

    public static class Handler extends AbstractClientMessageHandler<Packet_ThirdPersonView> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_ThirdPersonView message, MessageContext ctx) {
            Minecraft.func_71410_x().field_71474_y.field_74320_O = message.view;
            return null;
        }
    }
}
