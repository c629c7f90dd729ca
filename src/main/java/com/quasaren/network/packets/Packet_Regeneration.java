/*
 * Server-to-client sync of one player's regeneration state. An entity id and an NBT compound are
 * sent; the client finds that entity in its world and, if it is a player, passes the tag to
 * readNBT on the object RegenerationHandler.get returns.
 */
package com.quasaren.network.packets;

import com.quasaren.common.regeneration.RegenerationHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * A player's regeneration state (as NBT), read into the client copy's regeneration capability.
 */
public class Packet_Regeneration implements IMessage {

    public int entityID;
    public NBTTagCompound tag;

    public Packet_Regeneration() {}

    public Packet_Regeneration(int entityID, NBTTagCompound tag) {
        this.entityID = entityID;
        this.tag = tag;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityID);
        // The tag follows the id, and fromBytes reads them in the same order.
        ByteBufUtils.writeTag(buf, tag);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityID = buf.readInt();
        tag = ByteBufUtils.readTag(buf);
    }

    public static class Handler extends AbstractClientMessageHandler<Packet_Regeneration> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_Regeneration message, MessageContext ctx) {
            // The id is looked up in the receiver's world; an entity absent there gives null, and
            // the update is dropped.
            Entity e = player.field_70170_p.func_73045_a(message.entityID);
            // A null tag is also ignored, so readNBT is only called with a compound.
            if (e instanceof EntityPlayer && message.tag != null) {
                // Runs in the handler call itself, with no scheduled lambda.
                RegenerationHandler.get((EntityPlayer) e).readNBT(message.tag);
            }
            return null;
        }
    }
}
