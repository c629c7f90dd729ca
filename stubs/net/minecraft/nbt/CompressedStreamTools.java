// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class CompressedStreamTools {

    public static NBTTagCompound func_152456_a(DataInput in, NBTSizeTracker tracker) throws IOException {
        NBTBase b = read(in, 0, tracker);
        if (b instanceof NBTTagCompound) return (NBTTagCompound) b;
        throw new IOException("Root tag must be a named compound tag");
    }

    public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException {
        out.writeByte(tag.func_74732_a());
        out.writeUTF("");
        tag.func_74734_a(out);
    }

    private static NBTBase read(DataInput in, int depth, NBTSizeTracker tracker) throws IOException {
        byte id = in.readByte();
        if (id == 0) return new NBTTagEnd();
        in.readUTF();
        NBTBase b = NBTBase.func_150284_a(id);
        // A failure while reading the tag body leaves here as a plain IOException, whereas the
        // game wraps it in a crash report and throws ReportedException.
        b.func_152446_a(in, depth, tracker);
        return b;
    }
}
