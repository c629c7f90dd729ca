/*
 * Sends one player's flight-mode capability data, as NBT, from the server to the clients. toBytes
 * writes the player's UUID as text and then the tag. On the client, the handler finds that player
 * in its own world by UUID and loads the tag into their capability. The message is dropped without
 * effect if that player is not in the client's world or has no such capability.
 */
package com.quasaren.network.packets;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A player's flight-mode capability (as NBT), for the clients.
 */
public class Packet_SyncFlightModeCap implements IMessage {

    public UUID player;
    public NBTTagCompound nbt;

    public Packet_SyncFlightModeCap() {}

    public Packet_SyncFlightModeCap(EntityPlayer player, NBTTagCompound nbt) {
        this.player = player.func_110124_au();
        this.nbt = nbt;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, player.toString());
        ByteBufUtils.writeTag(buf, nbt);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The reads must keep the order of toBytes: the UUID string first, then the tag.
        player = UUID.fromString(ByteBufUtils.readUTF8String(buf));
        nbt = ByteBufUtils.readTag(buf);
    }

    public static class Handler extends AbstractClientMessageHandler<Packet_SyncFlightModeCap> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_SyncFlightModeCap message, MessageContext ctx) {
            // player is the receiving client's own player and is used only for its world; the
            // target may be anyone whose UUID was sent.
            EntityPlayer target = player.field_70170_p.func_152378_a(message.player);
            if (target != null && target.hasCapability(CapabilityTardis.FLIGHTMODE_CAP, null)) {
                ITardisCapability cap = target.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
                cap.readNBT(message.nbt);
            }
            return null;
        }
    }
}
