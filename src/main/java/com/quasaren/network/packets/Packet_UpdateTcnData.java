package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Settings edited in a block's screen (as NBT), applied to the tile entity at pos if the player may
 * change it.
 */
public class Packet_UpdateTcnData implements IMessage {

    public BlockPos pos;
    public NBTTagCompound tag;

    public Packet_UpdateTcnData() {}

    public Packet_UpdateTcnData(BlockPos pos, NBTTagCompound tag) {
        this.pos = pos;
        this.tag = tag;
    }

    /**
     * The TCN model block's settings: model name, model folder, scale, rotation and spin speed.
     */
    public Packet_UpdateTcnData(BlockPos pos, String modelName, String modelPath, float scale, float rotation, float rotationSpeed) {
        this(pos, new NBTTagCompound());
        this.tag.func_74778_a("blockModel", modelName);
        this.tag.func_74778_a("model_path", modelPath);
        this.tag.func_74776_a("scale", scale);
        this.tag.func_74776_a("rotation", rotation);
        this.tag.func_74776_a("rotation_speed", rotationSpeed);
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

    public static class Handler extends AbstractServerMessageHandler<Packet_UpdateTcnData> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_UpdateTcnData message, MessageContext ctx) {
            player.func_184102_h().func_152344_a(() -> {
                TileEntity te = player.field_70170_p.func_175625_s(message.pos);
                if (te == null || message.tag == null || !DMTardis.hasPermission(message.pos, player)) return;
                message.tag.func_74768_a("x", message.pos.func_177958_n());
                message.tag.func_74768_a("y", message.pos.func_177956_o());
                message.tag.func_74768_a("z", message.pos.func_177952_p());
                NBTTagCompound data = te.func_189515_b(new NBTTagCompound());
                for (String key : new String[] {"blockModel", "model_path", "scale", "rotation", "rotation_speed"}) {
                    if (message.tag.func_74764_b(key)) data.func_74782_a(key, message.tag.func_74781_a(key).func_74737_b());
                }
                te.func_145839_a(data);
                te.func_70296_d();
            });
            return null;
        }
    }
}
