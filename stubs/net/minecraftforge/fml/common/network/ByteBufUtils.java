// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;

public class ByteBufUtils {
    public static int varIntByteCount(int toCount) {
        int n = 1;
        while ((toCount & ~0x7F) != 0) {
            toCount >>>= 7;
            n++;
        }
        return n;
    }

    public static void writeVarInt(ByteBuf to, int toWrite, int maxSize) {
        // maxSize is ignored in this stub, unlike Forge, which throws IllegalArgumentException
        // when the value needs more than maxSize bytes.
        while ((toWrite & ~0x7F) != 0) {
            to.writeByte((toWrite & 0x7F) | 0x80);
            toWrite >>>= 7;
        }
        to.writeByte(toWrite);
    }

    public static int readVarInt(ByteBuf buf, int maxSize) {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = buf.readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
            if (shift > maxSize * 7) throw new IllegalArgumentException("Varint too big");
        } while ((b & 0x80) != 0);
        return value;
    }

    public static void writeUTF8String(ByteBuf to, String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        // There is no length check here. In Forge there is one. A string of 16384 or more bytes
        // gets a 3-byte prefix that readUTF8String then rejects, because the third byte takes the
        // shift to 21, past 2 * 7; Forge refuses to write such a string.
        writeVarInt(to, bytes.length, 2);
        to.writeBytes(bytes);
    }

    public static String readUTF8String(ByteBuf from) {
        int len = readVarInt(from, 2);
        String s = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
        from.readerIndex(from.readerIndex() + len);
        return s;
    }

    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        new PacketBuffer(to).func_150786_a(tag);
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        try {
            return new PacketBuffer(from).func_150793_b();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeItemStack(ByteBuf to, ItemStack stack) {
        new PacketBuffer(to).func_150788_a(stack);
    }

    public static ItemStack readItemStack(ByteBuf from) {
        try {
            return new PacketBuffer(from).func_150791_c();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
