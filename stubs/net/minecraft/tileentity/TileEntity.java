// Plain stand-in for the host (game): not the real code.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.fml.common.registry.GameRegistry;

public abstract class TileEntity implements ICapabilitySerializable<NBTTagCompound> {
    private static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<String, Class<? extends TileEntity>>();
    public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    private int field_145847_g = -1;
    protected Block field_145854_h;
    private NBTTagCompound customTileData;

    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) {
        for (Map.Entry<String, Class<? extends TileEntity>> e : REGISTRY.entrySet()) if (e.getValue() == clazz) return new ResourceLocation(e.getKey());
        String key = GameRegistry.getTileEntityKey(clazz);
        return key == null ? null : new ResourceLocation(key);
    }

    private static Class<? extends TileEntity> classOf(String id) {
        Class<? extends TileEntity> c = REGISTRY.get(id);
        if (c == null) c = GameRegistry.getTileEntityClass(id);
        if (c == null && id.indexOf(':') < 0) c = REGISTRY.get(new ResourceLocation(id).toString());
        if (c == null && id.indexOf(':') < 0) c = GameRegistry.getTileEntityClass(new ResourceLocation(id).toString());
        return c;
    }

    public World func_145831_w() { return field_145850_b; }
    public void func_145834_a(World world) { this.field_145850_b = world; }
    public boolean func_145830_o() { return field_145850_b != null; }

    public void func_145839_a(NBTTagCompound compound) {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
        if (compound.func_74764_b("ForgeData")) this.customTileData = compound.func_74775_l("ForgeData");
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) { return this.writeInternal(compound); }

    private NBTTagCompound writeInternal(NBTTagCompound compound) {
        ResourceLocation id = func_190559_a(this.getClass());
        if (id == null) throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", this.field_174879_c.func_177958_n());
        compound.func_74768_a("y", this.field_174879_c.func_177956_o());
        compound.func_74768_a("z", this.field_174879_c.func_177952_p());
        if (this.customTileData != null) compound.func_74782_a("ForgeData", this.customTileData);
        return compound;
    }

    public static TileEntity func_190200_a(World world, NBTTagCompound compound) {
        String id = compound.func_74779_i("id");
        TileEntity te = null;
        try {
            Class<? extends TileEntity> c = classOf(id);
            if (c != null) te = c.newInstance();
        } catch (Throwable t) {
            System.err.println("Failed to create block entity " + id + ": " + t);
        }
        if (te != null) {
            try {
                te.func_190201_b(world);
                te.func_145839_a(compound);
            } catch (Throwable t) {
                System.err.println("Failed to load data for block entity " + id + ": " + t);
                te = null;
            }
        } else {
            System.err.println("Skipping BlockEntity with id " + id);
        }
        return te;
    }

    protected void func_190201_b(World world) { }

    public int func_145832_p() {
        if (this.field_145847_g == -1) {
            IBlockState s = this.field_145850_b.func_180495_p(this.field_174879_c);
            this.field_145847_g = s.func_177230_c().func_176201_c(s);
        }
        return this.field_145847_g;
    }

    /**
     * Only the cached metadata is refreshed here; the game's version also marks the chunk dirty
     * and, for a block other than air, updates comparator output.
     */
    public void func_70296_d() {
        if (this.field_145850_b != null) {
            IBlockState s = this.field_145850_b.func_180495_p(this.field_174879_c);
            this.field_145847_g = s.func_177230_c().func_176201_c(s);
        }
    }

    public double func_145833_n() { return 4096.0D; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void func_174878_a(BlockPos pos) { this.field_174879_c = pos.func_185334_h(); }

    public Block func_145838_q() {
        if (this.field_145854_h == null && this.field_145850_b != null) this.field_145854_h = this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c();
        return this.field_145854_h;
    }

    public SPacketUpdateTileEntity func_189518_D_() { return null; }
    public NBTTagCompound func_189517_E_() { return this.writeInternal(new NBTTagCompound()); }
    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { this.field_145846_f = true; }
    public void func_145829_t() { this.field_145846_f = false; }
    public boolean func_145842_c(int id, int type) { return false; }
    public void func_145836_u() {
        this.field_145854_h = null;
        this.field_145847_g = -1;
    }
    public boolean func_183000_F() { return false; }
    public ITextComponent func_145748_c_() { return null; }

    // ---- loader additions

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) { }
    public void handleUpdateTag(NBTTagCompound tag) { this.func_145839_a(tag); }
    public void onChunkUnload() { }
    public void onLoad() { }
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) { return oldState.func_177230_c() != newState.func_177230_c(); }
    /**
     * A fixed box one block around the position here; the game derives it from the block, mostly
     * its collision box, and falls back on the infinite box.
     */
    public AxisAlignedBB getRenderBoundingBox() { return new AxisAlignedBB(field_174879_c.func_177982_a(-1, 0, -1), field_174879_c.func_177982_a(1, 1, 1)); }
    public boolean shouldRenderInPass(int pass) { return pass == 0; }
    /**
     * Always false here; the game returns true for chests, ender chests, signs and skulls.
     */
    public boolean canRenderBreaking() { return false; }
    public boolean hasFastRenderer() { return false; }
    public boolean restrictNBTCopy() { return this.func_183000_F(); }

    public final NBTTagCompound getTileData() {
        if (this.customTileData == null) this.customTileData = new NBTTagCompound();
        return this.customTileData;
    }

    /**
     * No capabilities are gathered here, so none attached through the capability event are ever
     * found; the game asks its attached capabilities.
     */
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        this.func_189515_b(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) { this.func_145839_a(nbt); }
}
