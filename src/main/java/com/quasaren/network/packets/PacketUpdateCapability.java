/*
 * Server-to-client message that copies one boolean, whether the player has wings, into the local
 * player's wings capability. On decode a fresh WingsCapabilities.Implementation just carries the
 * value; the handler writes it into the client player's own capability.
 */
package com.quasaren.network.packets;

import com.quasaren.common.wings.WingsCapabilities;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketUpdateCapability implements IMessage
{

    WingsCapabilities cap;

    public PacketUpdateCapability()
    {
    }

    public PacketUpdateCapability(WingsCapabilities cap)
    {
        this.cap = cap;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        cap = new WingsCapabilities.Implementation();
        cap.setWings(buf.readBoolean());
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        // Only hasWings is serialized; other state of the capability given to the constructor is
        // not sent.
        buf.writeBoolean(cap.hasWings());
    }

    public static class Handler implements IMessageHandler<PacketUpdateCapability, IMessage>
    {
        @Override
        public IMessage onMessage(PacketUpdateCapability message, MessageContext ctx)
        {
            // A NullPointerException, e.g. when there is no client player yet or the capability
            // lookup returns null, is swallowed and that update is lost.
            try{
                WingsCapabilities cap = Minecraft.func_71410_x().field_71439_g.getCapability(WingsCapabilities.Provider.WINGS_CAP, null);
                cap.setWings(message.cap.hasWings());
            }catch (NullPointerException e)
            {

            }

            return null;
        }
    }
}
