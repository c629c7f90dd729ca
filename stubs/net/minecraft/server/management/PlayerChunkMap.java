// Plain stand-in for the host (game): not the real code.
package net.minecraft.server.management;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

/**
 * What a server world sends to the client that watches it: the chunks around the client's player
 * (blocks, and each tile's update tag), then each changed block and its tile's update packet.
 * The client's player follows its server player: world of its dimension, position, inventory.
 * Every other entity of the dimension has a client copy (same class and id), moved with it and
 * gone with it.
 */
public class PlayerChunkMap {
    private static final int VIEW_RADIUS = 2;
    private static final Map<WorldClient, Set<Long>> SENT = new WeakHashMap<WorldClient, Set<Long>>();
    private static final Map<WorldClient, Map<Integer, Entity>> COPIES = new WeakHashMap<WorldClient, Map<Integer, Entity>>();
    private final WorldServer world;

    public PlayerChunkMap(WorldServer world) {
        this.world = world;
    }

    /** The client's world, when it shows this world's dimension. */
    private WorldClient watcher() {
        Minecraft mc = Minecraft.func_71410_x();
        WorldClient c = mc == null ? null : mc.field_71441_e;
        return c != null && c.field_73011_w.getDimension() == this.world.field_73011_w.getDimension() ? c : null;
    }

    /** A block changed: the client gets the new state and the tile's update packet. */
    public void func_180244_a(BlockPos pos) {
        WorldClient c = this.watcher();
        if (c != null) this.sendBlock(c, pos, true);
    }

    private void sendBlock(WorldClient c, BlockPos pos, boolean packet) {
        IBlockState state = this.world.func_180495_p(pos);
        TileEntity te = this.world.func_175625_s(pos);
        boolean fresh = c.func_180495_p(pos) != state || (te != null && c.func_175625_s(pos) == null);
        if (c.func_180495_p(pos) != state) c.func_180501_a(pos, state, 0);
        if (te == null) return;
        TileEntity mine = c.func_175625_s(pos);
        if (mine == null) {
            mine = state.func_177230_c().createTileEntity(c, state);
            if (mine == null) return;
            c.func_175690_a(pos, mine);
        }
        if (fresh || !packet) mine.handleUpdateTag(te.func_189517_E_());
        SPacketUpdateTileEntity p = packet ? te.func_189518_D_() : null;
        if (p != null) mine.onDataPacket(null, p);
    }

    /** Each tick: the client's player follows its server player in this world, and sees the chunks around it. */
    public void func_72693_b() {
        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP sp = mc == null ? null : mc.field_71439_g;
        if (sp == null) return;
        EntityPlayerMP p = null;
        for (EntityPlayer e : this.world.field_73010_i) if (e instanceof EntityPlayerMP && e.func_110124_au().equals(sp.func_110124_au())) p = (EntityPlayerMP) e;
        if (p == null) return;
        WorldClient c = this.watcher();
        if (c == null) {
            c = new WorldClient(mc.func_147114_u(), new WorldSettings(this.world.func_72912_H()), this.world.field_73011_w.getDimension(), this.world.func_175659_aa(), null);
            mc.func_71403_a(c);
            sp = mc.field_71439_g;
        }
        sp.func_145769_d(p.func_145782_y());
        sp.field_71093_bK = p.field_71093_bK;
        c.func_72877_b(this.world.func_72820_D());
        sp.func_70080_a(p.field_70165_t, p.field_70163_u, p.field_70161_v, p.field_70177_z, p.field_70125_A);
        for (int i = 0; i < p.field_71071_by.func_70302_i_(); i++) sp.field_71071_by.func_70299_a(i, p.field_71071_by.func_70301_a(i).func_77946_l());
        sp.field_71071_by.field_70461_c = p.field_71071_by.field_70461_c;
        Set<Long> sent = SENT.get(c);
        if (sent == null) SENT.put(c, sent = new HashSet<Long>());
        int cx = (int) Math.floor(p.field_70165_t) >> 4, cz = (int) Math.floor(p.field_70161_v) >> 4;
        for (int x = cx - VIEW_RADIUS; x <= cx + VIEW_RADIUS; x++) {
            for (int z = cz - VIEW_RADIUS; z <= cz + VIEW_RADIUS; z++) {
                if (!sent.add(ChunkPos.func_77272_a(x, z))) continue;
                this.world.func_72964_e(x, z); // loads or generates it
                for (BlockPos pos : this.world.blocksInChunk(x, z).keySet()) this.sendBlock(c, pos, false);
            }
        }
        this.trackEntities(c);
    }

    /** The client's copies of this world's entities (players aside) follow them: made, moved, synced, removed. */
    private void trackEntities(WorldClient c) {
        Map<Integer, Entity> copies = COPIES.get(c);
        if (copies == null) COPIES.put(c, copies = new HashMap<Integer, Entity>());
        Set<Integer> seen = new HashSet<Integer>();
        for (Entity e : new ArrayList<Entity>(this.world.field_72996_f)) {
            if (e instanceof EntityPlayer || e.field_70128_L) continue;
            Entity copy = copies.get(e.func_145782_y());
            if (copy == null) {
                try {
                    copy = e.getClass().getConstructor(World.class).newInstance(c);
                } catch (ReflectiveOperationException ex) {
                    continue;
                }
                copy.func_145769_d(e.func_145782_y());
                copy.func_184221_a(e.func_110124_au());
                copy.func_70012_b(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
                if (e instanceof IEntityAdditionalSpawnData) {
                    ByteBuf buf = Unpooled.buffer();
                    ((IEntityAdditionalSpawnData) e).writeSpawnData(buf);
                    ((IEntityAdditionalSpawnData) copy).readSpawnData(buf);
                }
                copies.put(e.func_145782_y(), copy);
                c.func_72838_d(copy);
            }
            seen.add(e.func_145782_y());
            copy.func_70080_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, e.field_70177_z, e.field_70125_A);
            copy.func_70016_h(e.field_70159_w, e.field_70181_x, e.field_70179_y);
            for (EntityDataManager.DataEntry<?> entry : e.func_184212_Q().func_187231_c()) this.copyValue(copy.func_184212_Q(), entry);
        }
        for (Iterator<Map.Entry<Integer, Entity>> it = copies.entrySet().iterator(); it.hasNext();) {
            Map.Entry<Integer, Entity> entry = it.next();
            if (seen.contains(entry.getKey())) continue;
            c.func_72973_f(entry.getValue());
            it.remove();
        }
    }

    private <T> void copyValue(EntityDataManager to, EntityDataManager.DataEntry<T> entry) {
        try {
            to.func_187227_b(entry.func_187205_a(), entry.func_187206_b());
        } catch (IllegalArgumentException notYetRegistered) {
            // a value the copy has not registered yet (some entities register theirs on their first tick)
        }
    }
}
