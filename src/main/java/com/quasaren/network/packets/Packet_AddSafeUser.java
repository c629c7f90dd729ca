/*
 * Client-to-server request that appends a name to the "users" list in the NBT of the tile entity
 * at a position, then confirms to the sender with Packet_SafeConfirmMessage. The position travels
 * as one long and the name as a UTF-8 string, in the same order in toBytes and fromBytes. The
 * handler works inside a lambda passed via func_184102_h().func_152344_a, checks the tile and
 * DMTardis.hasPermission, then round-trips the tile's NBT to edit the list.
 */
package com.quasaren.network.packets;

import com.quasaren.common.init.DMTardis;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Adds a player name to the users list ("users" in its NBT) of the safe at pos; the sender gets a
 * confirmation.
 */
public class Packet_AddSafeUser implements IMessage {

    public BlockPos pos;
    public String username;

    public Packet_AddSafeUser() {}

    public Packet_AddSafeUser(BlockPos pos, String username) {
        this.pos = pos;
        this.username = username;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // This order must match fromBytes: the long position first, then the name.
        buf.writeLong(pos.func_177986_g());
        ByteBufUtils.writeUTF8String(buf, username);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        pos = BlockPos.func_177969_a(buf.readLong());
        username = ByteBufUtils.readUTF8String(buf);
    }

    public static class Handler extends AbstractServerMessageHandler<Packet_AddSafeUser> {
        @Override
        public IMessage handleServerMessage(EntityPlayer player, Packet_AddSafeUser message, MessageContext ctx) {
            player.func_184102_h().func_152344_a(() -> {
                TileEntity te = player.field_70170_p.func_175625_s(message.pos);
                // A missing tile or a refused permission ends silently, and no confirmation is
                // sent.
                if (te == null || !DMTardis.hasPermission(message.pos, player)) return;
                NBTTagCompound tag = te.func_189515_b(new NBTTagCompound());
                // Type 8 is the NBT string tag id, so only string entries are read; an absent key
                // gives an empty list.
                NBTTagList users = tag.func_150295_c("users", 8);
                // No duplicate check is made, so sending the same name twice adds it twice.
                users.func_74742_a(new NBTTagString(message.username));
                tag.func_74782_a("users", users);
                // The whole edited tag is read back into the tile, which is how the new list
                // reaches its state.
                te.func_145839_a(tag);
                te.func_70296_d();
                // The cast needs the sender to be an EntityPlayerMP.
                PacketHandler.INSTANCE.sendTo(new Packet_SafeConfirmMessage(message.username), (EntityPlayerMP) player);
            });
            return null;
        }
    }
}
