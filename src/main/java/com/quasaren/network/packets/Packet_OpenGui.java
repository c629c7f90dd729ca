/*
 * Server-to-client command to show a screen: an id, a position and an extra string go over the
 * wire. The client, inside a lambda given to the Minecraft instance, either passes null to
 * func_147108_a for a negative id or asks DMGuiHandler.openGui for a screen object and shows it.
 * After reading, data is never null, since toBytes sends "" in place of null.
 */
package com.quasaren.network.packets;

import com.quasaren.client.init.DMGuiHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Opens screen id (see DMGuiHandler) for the position on the client; data is extra text the
 * screen needs (such as a shop as JSON). -1 closes the open screen.
 */
public class Packet_OpenGui implements IMessage {

    public int id;
    public BlockPos pos;
    public String data;

    public Packet_OpenGui() {}

    public Packet_OpenGui(int id, BlockPos pos, String data) {
        this.id = id;
        this.pos = pos;
        this.data = data;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
        buf.writeLong(pos.func_177986_g());
        // Null becomes an empty string so the UTF-8 write has a value, which means the receiver
        // cannot tell null from empty.
        ByteBufUtils.writeUTF8String(buf, data == null ? "" : data);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = buf.readInt();
        pos = BlockPos.func_177969_a(buf.readLong());
        data = ByteBufUtils.readUTF8String(buf);
    }

    public static class Handler extends AbstractClientMessageHandler<Packet_OpenGui> {
        @Override
        public IMessage handleClientMessage(EntityPlayer player, Packet_OpenGui message, MessageContext ctx) {
            Minecraft.func_71410_x().func_152344_a(() -> {
                // Any negative id takes this path, not only -1.
                if (message.id < 0) {
                    Minecraft.func_71410_x().func_147108_a(null);
                    return;
                }
                Object gui = DMGuiHandler.openGui(message.id, player, player.field_70170_p, message.pos.func_177958_n(), message.pos.func_177956_o(), message.pos.func_177952_p(), message.data);
                // If openGui returns null or something that is not a GuiScreen, nothing is shown.
                if (gui instanceof GuiScreen) {
                    Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
                }
            });
            return null;
        }
    }
}
