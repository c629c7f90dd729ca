// Plain stand-in for the host (game): not the real code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/** Reads and writes the game's data forms on a netty buffer. */
public class PacketBuffer {
    /**
     * Wraps the netty buffer; the game's class extends ByteBuf itself.
     */
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf wrapped) {
        this.buf = wrapped;
    }

    public ByteBuf getBuffer() { return buf; }

    public PacketBuffer func_179250_a(byte[] array) {
        this.func_150787_b(array.length);
        buf.writeBytes(array);
        return this;
    }

    public byte[] func_179251_a() { return this.func_189425_b(buf.readableBytes()); }

    public byte[] func_189425_b(int maxLength) {
        int i = this.func_150792_a();
        if (i > maxLength) throw new RuntimeException("ByteArray with size " + i + " is bigger than allowed " + maxLength);
        byte[] b = new byte[i];
        buf.readBytes(b);
        return b;
    }

    public PacketBuffer func_179255_a(BlockPos pos) {
        buf.writeLong(pos.func_177986_g());
        return this;
    }

    public BlockPos func_179259_c() { return BlockPos.func_177969_a(buf.readLong()); }

    public <T extends Enum<T>> T func_179257_a(Class<T> enumClass) { return enumClass.getEnumConstants()[this.func_150792_a()]; }

    public PacketBuffer func_179249_a(Enum<?> value) { return this.func_150787_b(value.ordinal()); }

    public int func_150792_a() {
        int i = 0;
        int j = 0;
        while (true) {
            byte b = buf.readByte();
            i |= (b & 127) << j++ * 7;
            if (j > 5) throw new RuntimeException("VarInt too big");
            if ((b & 128) != 128) return i;
        }
    }

    public UUID func_179253_g() { return new UUID(buf.readLong(), buf.readLong()); }

    public PacketBuffer func_150787_b(int input) {
        while ((input & -128) != 0) {
            buf.writeByte(input & 127 | 128);
            input >>>= 7;
        }
        buf.writeByte(input);
        return this;
    }

    public PacketBuffer func_150786_a(NBTTagCompound nbt) {
        if (nbt == null) {
            buf.writeByte(0);
        } else {
            try {
                CompressedStreamTools.func_74800_a(nbt, new ByteBufOutputStream(buf));
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return this;
    }

    public NBTTagCompound func_150793_b() throws IOException {
        int i = buf.readerIndex();
        byte b = buf.readByte();
        if (b == 0) return null;
        buf.readerIndex(i);
        return CompressedStreamTools.func_152456_a(new ByteBufInputStream(buf), new NBTSizeTracker(2097152L));
    }

    public PacketBuffer func_150788_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            buf.writeShort(-1);
        } else {
            // Writes a marker short of 1 and the whole saved stack; the game's class writes item
            // id, count, metadata and only a shared tag, so the bytes differ.
            buf.writeShort(1);
            this.func_150786_a(stack.func_77955_b(new NBTTagCompound()));
        }
        return this;
    }

    public ItemStack func_150791_c() throws IOException {
        if (buf.readShort() < 0) return ItemStack.field_190927_a;
        // Reads back only this stub's own form, not the game's id, count and metadata layout.
        NBTTagCompound tag = this.func_150793_b();
        return tag == null ? ItemStack.field_190927_a : new ItemStack(tag);
    }

    public String func_150789_c(int maxLength) {
        int i = this.func_150792_a();
        // Only the byte length is checked here; the game's class also rejects a negative length
        // and a decoded string longer than maxLength.
        if (i > maxLength * 4) throw new RuntimeException("The received encoded string buffer length is longer than maximum allowed (" + i + " > " + maxLength * 4 + ")");
        String s = buf.toString(buf.readerIndex(), i, StandardCharsets.UTF_8);
        buf.readerIndex(buf.readerIndex() + i);
        return s;
    }

    public ResourceLocation func_192575_l() { return new ResourceLocation(this.func_150789_c(32767)); }

    public PacketBuffer writeInt(int i) { buf.writeInt(i); return this; }
    public int readInt() { return buf.readInt(); }
    public PacketBuffer writeFloat(float f) { buf.writeFloat(f); return this; }
    public float readFloat() { return buf.readFloat(); }
    public PacketBuffer writeBoolean(boolean b) { buf.writeBoolean(b); return this; }
    public boolean readBoolean() { return buf.readBoolean(); }
    public int readableBytes() { return buf.readableBytes(); }
}
