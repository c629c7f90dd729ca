/*
 * Sends waypoint NBT and a total count from server to client, where the handler passes them to the
 * waypoint selection screen if it is open. The tag is written before the count and must be read
 * back in that order.
 */
package com.quasaren.network.packets;

import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.client.gui.tardis.screens.TardisScreenWaypointSelection;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Packet_SendWaypoints implements IMessage {

    public NBTTagCompound tag;
    public int total;

    public Packet_SendWaypoints() {
    }

    public Packet_SendWaypoints(NBTTagCompound tag, int total) {
        this.tag = tag;
        this.total = total;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, this.tag);
        buf.writeInt(this.total);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.tag = ByteBufUtils.readTag(buf);
        this.total = buf.readInt();
    }

    /**
     * Runs on the client. If the open screen is not a GuiTardisMonitorNew currently showing
     * WAYPOINTS, the message is dropped with no effect.
     */
    public static class Handler extends AbstractClientMessageHandler<Packet_SendWaypoints> {
        @Override
        @SideOnly(Side.CLIENT)
        public IMessage handleClientMessage(EntityPlayer player, Packet_SendWaypoints message, MessageContext ctx) {
            if (Minecraft.func_71410_x().field_71462_r instanceof GuiTardisMonitorNew) {
                GuiTardisMonitorNew wpGui = (GuiTardisMonitorNew) Minecraft.func_71410_x().field_71462_r;
                if (wpGui.currentScreen == GuiTardisMonitorNew.TardisMonitorScreen.WAYPOINTS) {
                    // The cast relies on the WAYPOINTS entry's screen being a
                    // TardisScreenWaypointSelection.
                    TardisScreenWaypointSelection wpS = (TardisScreenWaypointSelection) wpGui.currentScreen.screen;

                    // totalWaypoints is set and loading is switched off before setWaypoints
                    // receives the tag, so the screen already holds the count when the list
                    // arrives.
                    wpS.totalWaypoints = message.total;
                    wpS.setLoading(false);
                    wpS.setWaypoints(message.tag);
                }

            }
            // No reply is sent back to the server.
            return null;
        }
    }

}
