/*
 * Network message that carries only a block position and asks the IWorldPortal tile entity there
 * to requestRender. toBytes packs the position into one long and fromBytes rebuilds it. Handler
 * does the lookup on whichever side receives the message, deferring the work through
 * func_152344_a. The server branch also calls func_70296_d on the tile entity.
 */
package com.quasaren.client.worldportal.packet;

import com.quasaren.client.worldportal.IWorldPortal;
import com.quasaren.network.packets.AbstractTwoWayMessageHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketRequestBoti implements IMessage {

    private BlockPos pos;

    /**
     * Lets the network layer create an empty message before fromBytes fills pos.
     */
    public PacketRequestBoti(){}

    public PacketRequestBoti(BlockPos pos) {
        this.pos = pos;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.pos = BlockPos.func_177969_a(buf.readLong());
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());
    }

    public static class Handler extends AbstractTwoWayMessageHandler<PacketRequestBoti> {

        @Override
        public IMessage handleClientMessage(EntityPlayer player, PacketRequestBoti message, MessageContext ctx) {
            // The lookup and call are deferred in the lambda handed to func_152344_a. A missing
            // tile entity, or one that is not an IWorldPortal, is ignored, since instanceof is
            // false for null.
            Minecraft.func_71410_x().func_152344_a(() -> {
                TileEntity te = player.field_70170_p.func_175625_s(message.pos);
                if(te instanceof IWorldPortal){
                    IWorldPortal boti = (IWorldPortal) te;
                    boti.requestRender();
                }
            });
            return null;
        }

        @Override
        public IMessage handleServerMessage(EntityPlayer player, PacketRequestBoti message, MessageContext ctx) {
            player.func_184102_h().func_152344_a(() -> {
                TileEntity te = player.field_70170_p.func_175625_s(message.pos);
                if(te instanceof IWorldPortal){
                    IWorldPortal boti = (IWorldPortal) te;
                    boti.requestRender();
                    // Only the server branch calls func_70296_d after requestRender.
                    te.func_70296_d();
                }
            });
            return null;
        }

    }

}
