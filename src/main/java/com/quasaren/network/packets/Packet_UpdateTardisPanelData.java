package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisPanel;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Settings edited in a block's screen (as NBT), applied to the TARDIS panel at pos if the player may
 * change it; any other tile entity there is left as it is.
 */
public class Packet_UpdateTardisPanelData implements IMessage {

    public BlockPos pos;
    public NBTTagCompound tag;

    public Packet_UpdateTardisPanelData() {}

    public Packet_UpdateTardisPanelData(BlockPos pos, NBTTagCompound tag) {
        this.pos = pos;
        this.tag = tag;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(pos.func_177986_g());
        ByteBufUtils.writeTag(buf, tag);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        pos = BlockPos.func_177969_a(buf.readLong());
        tag = ByteBufUtils.readTag(buf);
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_UpdateTardisPanelData> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_UpdateTardisPanelData message, MessageContext ctx) {
            player.func_184102_h().func_152344_a(() -> {
                TileEntity te = player.field_70170_p.func_175625_s(message.pos);
                if (!(te instanceof TileEntityTardisPanel) || message.tag == null || !DMTardis.hasPermission(message.pos, player)) return;
                message.tag.func_74768_a("x", message.pos.func_177958_n());
                message.tag.func_74768_a("y", message.pos.func_177956_o());
                message.tag.func_74768_a("z", message.pos.func_177952_p());
                te.func_145839_a(message.tag);
                te.func_70296_d();
            });
            return null;
        }
    }
}
