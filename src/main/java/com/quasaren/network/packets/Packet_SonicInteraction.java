/*
 * Sends a block position from client to server so the server can use that block for the sending
 * player, as a right-click on its top face with the main hand would. The position travels packed
 * into a single long. The handler defers its work to the server thread, then ignores blocks more
 * than 25 blocks away or in unloaded chunks.
 */
package com.quasaren.network.packets;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The sonic shades were used on a block: the block is worked as if the player had used it.
 */
public class Packet_SonicInteraction implements IMessage {

    public BlockPos pos;

    public Packet_SonicInteraction() {}

    public Packet_SonicInteraction(BlockPos pos) {
        this.pos = pos;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        pos = BlockPos.func_177969_a(buf.readLong());
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_SonicInteraction> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_SonicInteraction message, MessageContext ctx) {
            // Block use changes world state, so it runs as a task on the server's main thread
            // rather than on the network thread that received the packet.
            player.func_184102_h().func_152344_a(() -> {
                // The check compares squared distance, so 25 * 25 = 625 gives a 25-block reach; a
                // block 30 blocks away gives 900, which is over 625, so it is ignored.
                if (player.func_174818_b(message.pos) > 25 * 25 || !player.field_70170_p.func_175667_e(message.pos)) return;
                IBlockState state = player.field_70170_p.func_180495_p(message.pos);
                state.func_177230_c().func_180639_a(player.field_70170_p, message.pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
            });
            return null;
        }
    }
}
