package com.quasaren.client.worldportal.packet;

import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.network.packets.AbstractServerMessageHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Sent by a client to ask the server to refresh the portal snapshot of the TileEntityTardis at
 * pos.
 */
public class PacketRequestBoti implements IMessage
{

    private BlockPos pos; // Tardis Position

    // Empty Packet
    public PacketRequestBoti() {

    }

    public PacketRequestBoti(BlockPos pos)
    {
        this.pos = pos;
    }

    //Packet IO
    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads exactly the one long that toBytes writes. The two must stay in the same format.
        pos = BlockPos.func_177969_a(buf.readLong()); // From long to block Pos

    }

    // Packet IO
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g()); // block pos to be long

    }

    // Handled on the server side
    public static class Handler extends AbstractServerMessageHandler<PacketRequestBoti> {

        @Override
        public IMessage handleServerMessage(EntityPlayer player, PacketRequestBoti message, MessageContext ctx)
        {
            // The work is queued, so this handler returns before the check and the update run.
            player.func_184102_h().func_152344_a(() -> { // run on the server thread
                if(message.pos == null || !player.field_70170_p.func_175667_e(message.pos)) // only positions in loaded chunks
                    return;
                TileEntity te = player.field_70170_p.func_175625_s(message.pos); // tile at the position sent by the client
                if(te instanceof TileEntityTardis) // Basic TiledEntity Check
                {
                    TileEntityTardis tardis = (TileEntityTardis) te; // Cast TE
                    // Only a TileEntityTardis is touched. Any other tile, or none, makes the
                    // request do nothing.
                    if(!tardis.botiUpdate)  tardis.setBotiUpdate(true);

                    tardis.func_70296_d(); // Mark T.E to Update
                }
            });
            // No reply message is sent.
            return null; // Return Nothing, Nothing To Do

        }
    }
}
