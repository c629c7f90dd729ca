/*
 * Client-to-server choice of an interior for the TARDIS tile at a position in a given dimension.
 * Dimension, position (as a long) and selected index are written and read in that order. Inside a
 * lambda passed via func_184102_h().func_152344_a, the handler resolves the world and the tile,
 * then looks up the TardisData by the tile's tardisID. It runs a chain of checks before calling
 * DMTardis.generateInterior with the chosen entry of DMTardisInteriors.getInteriors(). Most failed
 * checks send the player a red message.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisInteriors;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.utils.PlayerUtils;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * The interior chosen in the interior screen for the TARDIS at pos (in dimension dim).
 */
public class Packet_GenerateInterior implements IMessage {

    public int dim;
    public BlockPos pos;
    public int selected;

    public Packet_GenerateInterior() {}

    public Packet_GenerateInterior(int dim, BlockPos pos, int selected) {
        this.dim = dim;
        this.pos = pos;
        this.selected = selected;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(dim);
        buf.writeLong(pos.func_177986_g());
        buf.writeInt(selected);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        dim = buf.readInt();
        pos = BlockPos.func_177969_a(buf.readLong());
        selected = buf.readInt();
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_GenerateInterior> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_GenerateInterior message, MessageContext ctx) {
            player.func_184102_h().func_152344_a(() -> {
                World world = player.func_184102_h().func_71218_a(message.dim);
                // An unknown dimension gives a null world, which is turned into a null tile so the
                // next check reports it.
                TileEntity te = world == null ? null : world.func_175625_s(message.pos);
                // This also covers a missing tile, since null is not an instance of anything.
                if (!(te instanceof TileEntityTardis)) {
                    PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Invalid Tardis");
                    return;
                }
                TardisData data = DMTardis.getTardis(((TileEntityTardis) te).tardisID);
                // A tile may name a tardisID that has no record; that case gets the same message
                // as a wrong tile.
                if (data == null) {
                    PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Invalid Tardis");
                } else if (!DMTardis.hasPermission(data, player)) {
                    PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "This is not your TARDIS");
                } else if (data.getInteriorState() == TardisData.InteriorState.GENERATED) {
                    PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Interior already generated");
                } else if (message.selected >= 0 && message.selected < DMTardisInteriors.getInteriors().size()) {
                    DMTardis.generateInterior(data, DMTardisInteriors.getInteriors().get(message.selected));
                    PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "Interior generated");
                }
            });
            return null;
        }
    }
}
