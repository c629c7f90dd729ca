/*
 * Carries a skin-setting request as an action name, a UUID string and a list of string arguments,
 * and applies it on the server to the sender's regeneration capability. toBytes writes the action,
 * the uuid, the argument count and then each argument, and fromBytes must read them back in
 * exactly that order. The Handler matches the action ignoring case, changes the capability inside
 * a Runnable given to func_152344_a, and then calls syncToPlayer.
 */
package com.quasaren.common.regeneration.skinchanging.packet;

import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;
import com.quasaren.network.packets.PacketHandler;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Packet_RegenSkinSettings implements IMessage {
    public String action;
    public String[] data;
    public String uuid;
    /**
     * The networking framework creates messages through this empty constructor and then fills them
     * with fromBytes.
     */
    public Packet_RegenSkinSettings(){}
    /**
     * Stores the varargs array itself as data, and takes the UUID string from the given player.
     */
    public Packet_RegenSkinSettings(String action,EntityPlayer player,  String... datas) {
        this.action = action;
        this.data = datas;
        this.uuid = player.func_110124_au().toString();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        action = ByteBufUtils.readUTF8String(buf);
        uuid = ByteBufUtils.readUTF8String(buf);
        int length = buf.readInt();
        // ByteBufUtils puts at least one length byte before each string, so a count above the
        // readable bytes cannot be met; for example, 3 readable bytes with a count of 10 is
        // rejected before the array is allocated.
        if (length < 0 || length > buf.readableBytes()) {
            throw new IllegalArgumentException("Invalid data length: " + length);
        }
        data = new String[length];
        for(int i = 0; i < length; i++){
            data[i] = ByteBufUtils.readUTF8String(buf);
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf,action);
        ByteBufUtils.writeUTF8String(buf,uuid);
        buf.writeInt(data.length);
        for(String s : data){
            ByteBufUtils.writeUTF8String(buf,s);
        }
    }



    public static class Handler implements IMessageHandler<Packet_RegenSkinSettings, IMessage> {

        @Override
        public IMessage onMessage(Packet_RegenSkinSettings message, MessageContext ctx) {
            EntityPlayer player = ctx.getServerHandler().field_147369_b;
            player.func_184102_h().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    IRegenerationCapability capa = player.getCapability(CapabilityRegeneration.REGEN_CAP,null);
                    String action = message.action;
                    String[] data = message.data;
                    if(action.equalsIgnoreCase("can_change")){
                        // Boolean.parseBoolean gives true only for "true" in any letter case, so
                        // "yes" or "1" turns skin changing off.
                        capa.canSkinChange(Boolean.parseBoolean(data[0]));
                    }
                    if(action.equalsIgnoreCase("type_skin")){
                        capa.setPreferredType(SkinChangingHandler.SkinChoice.getSkinChoice(data[0]));
                    }
                    // reset_skin needs at least two arguments because data[1] is read; with fewer,
                    // the Runnable throws after the skin data has already been reset.
                    if(action.equalsIgnoreCase("reset_skin")){
                        capa.getSkinData().reset();
                        //Send removal packet to all players to remove them out of the list.
                        PacketHandler.INSTANCE.sendToAll(new Packet_RemovePlayerRegen(data[0],true,data[1]));
                        capa.setSkinChanged(false);

                    }
                    // Runs after whichever branch matched, and also for an unrecognised action.
                    capa.syncToPlayer();

                }
            });

            // Returning null sends no reply message.
            return null;
        }
    }
}
