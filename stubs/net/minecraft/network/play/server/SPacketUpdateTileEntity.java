// Plain stand-in for the host (game): not the real code.
package net.minecraft.network.play.server;

import java.io.IOException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity implements Packet<INetHandlerPlayClient> {
    private BlockPos blockPos;
    private int tileEntityType;
    private NBTTagCompound nbt;

    public SPacketUpdateTileEntity() { }

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound) {
        this.blockPos = pos;
        this.tileEntityType = type;
        this.nbt = compound;
    }

    @Override
    public void func_148837_a(PacketBuffer buf) throws IOException {
        this.blockPos = buf.func_179259_c();
        this.tileEntityType = buf.getBuffer().readUnsignedByte();
        this.nbt = buf.func_150793_b();
    }

    @Override
    public void func_148840_b(PacketBuffer buf) throws IOException {
        buf.func_179255_a(this.blockPos);
        buf.getBuffer().writeByte((byte) this.tileEntityType);
        buf.func_150786_a(this.nbt);
    }

    /**
     * Does nothing, where the game's packet passes itself to the handler.
     */
    @Override
    public void func_148833_a(INetHandlerPlayClient handler) { }

    public BlockPos func_179823_a() { return blockPos; }
    public int func_148853_f() { return tileEntityType; }
    public NBTTagCompound func_148857_g() { return nbt; }
}
