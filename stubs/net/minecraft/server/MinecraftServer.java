// Plain stand-in for the host (game): not the real code.
package net.minecraft.server;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.Entity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.server.management.PlayerProfileCache;
import net.minecraft.util.IThreadListener;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import net.minecraft.world.storage.DerivedWorldInfo;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/**
 * A server that runs in this process: keeps its worlds by dimension (creating a registered
 * dimension's world when it is first asked for), its player list and its command manager, and
 * runs handed-over tasks and world ticks in tick().
 */
public class MinecraftServer implements ICommandSender, IThreadListener {
    private final Map<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();
    private final List<Runnable> futureTaskQueue = new ArrayList<Runnable>();
    private final ICommandManager commandManager;
    private final PlayerProfileCache profileCache;
    private final File dataDir;
    private PlayerList playerList;
    private String folderName;
    private String worldName;
    private WorldInfo worldInfo;
    private boolean serverRunning = true;
    private boolean singlePlayer = true;
    private int tickCounter;
    private Thread serverThread;
    public WorldServer[] field_71305_c = new WorldServer[0];

    /** A plain server whose save folder is "folderName" under dataDir. */
    public MinecraftServer(File dataDir, String folderName) {
        this.dataDir = dataDir == null ? new File(".") : dataDir;
        this.folderName = folderName;
        this.worldName = folderName;
        this.commandManager = this.func_175582_h();
        this.profileCache = new PlayerProfileCache(this);
        this.playerList = new PlayerList(this);
        this.worldInfo = new WorldInfo(new WorldSettings(0L, GameType.SURVIVAL, true, false, WorldType.field_77137_b).func_77159_a(), folderName);
        this.serverThread = Thread.currentThread();
        new File(this.dataDir, folderName).mkdirs(); // the save folder, as the save handler makes it
    }

    protected ServerCommandManager func_175582_h() { return new ServerCommandManager(this); }

    // ---- worlds

    /** The world of the dimension; a registered dimension's world is made on first use. */
    public WorldServer func_71218_a(int dimension) {
        WorldServer w = worlds.get(dimension);
        if (w == null) w = DimensionManager.getWorld(dimension);
        if (w == null && DimensionManager.isDimensionRegistered(dimension)) w = this.loadDimension(dimension);
        if (w == null && dimension != 0) w = this.func_71218_a(0);
        return w;
    }

    /** Makes (and keeps) the world of a dimension. */
    public WorldServer loadDimension(int dimension) {
        WorldServer w = new WorldServer(this, dimension == 0 ? this.worldInfo : new DerivedWorldInfo(this.worldInfo), dimension);
        this.addWorld(dimension, w);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(w));
        return w;
    }

    /** Keeps a world as the one of its dimension. */
    public void addWorld(int dimension, WorldServer world) {
        worlds.put(dimension, world);
        DimensionManager.setWorld(dimension, world);
        this.field_71305_c = worlds.values().toArray(new WorldServer[worlds.size()]);
    }

    public WorldServer[] getWorlds() { return worlds.values().toArray(new WorldServer[worlds.size()]); }

    public WorldInfo getWorldInfo() { return worldInfo; }

    // ---- ticking

    @Override
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        // Queues the task even when called on the server thread and hands back a future that is
        // already done before the task runs. The game runs the task at once on its own thread and
        // returns a future that completes with the task.
        synchronized (futureTaskQueue) {
            futureTaskQueue.add(task);
        }
        return Futures.<Object>immediateFuture(null);
    }

    @Override
    public boolean func_152345_ab() { return Thread.currentThread() == serverThread; }

    /** One server tick: queued tasks run, then each world ticks and updates its entities. */
    public void func_71217_p() {
        ++this.tickCounter;
        List<Runnable> tasks;
        synchronized (futureTaskQueue) {
            tasks = new ArrayList<Runnable>(futureTaskQueue);
            futureTaskQueue.clear();
        }
        for (Runnable r : tasks) {
            try {
                r.run();
            } catch (RuntimeException e) {
                System.err.println("Error executing task");
                e.printStackTrace();
            }
        }
        this.func_71190_q();
    }

    /**
     * Ticks only the worlds, unlike the game's version, which also ticks the network system and
     * the player list.
     */
    public void func_71190_q() {
        for (WorldServer w : this.getWorlds()) {
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.WorldTickEvent(net.minecraftforge.fml.relauncher.Side.SERVER, net.minecraftforge.fml.common.gameevent.TickEvent.Phase.START, w));
            w.func_72835_b();
            w.func_72939_s();
            w.func_184164_w().func_72693_b();
            MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.WorldTickEvent(net.minecraftforge.fml.relauncher.Side.SERVER, net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END, w));
        }
    }

    public int func_71259_af() { return tickCounter; }

    // ---- players, commands, names

    public PlayerList func_184103_al() { return playerList; }
    public void func_184105_a(PlayerList list) { this.playerList = list; }
    public ICommandManager func_71187_D() { return commandManager; }
    public PlayerProfileCache func_152358_ax() { return profileCache; }
    public String[] func_71213_z() { return playerList.func_72369_d(); }
    public int func_71233_x() { return playerList.func_72394_k(); }
    public int func_71275_y() { return playerList.func_72352_l(); }
    public boolean func_71264_H() { return singlePlayer; }
    public void func_71229_d(boolean single) { this.singlePlayer = single; }
    public boolean func_71262_S() { return !singlePlayer; }
    public String func_71270_I() { return folderName; }
    public void func_71261_m(String name) { this.folderName = name; }
    public String func_71221_J() { return worldName; }
    public void func_71246_n(String name) { this.worldName = name; }
    public boolean func_71278_l() { return true; }
    public boolean func_71199_h() { return false; }
    public GameType func_71265_f() { return worldInfo.func_76077_q(); }
    public EnumDifficulty func_147135_j() { return worldInfo.func_176130_y(); }
    public boolean func_71276_C() { return serverRunning; }
    public void func_71263_m() { this.serverRunning = false; }
    public boolean func_71241_aa() { return !serverRunning; }
    public File func_71238_n() { return dataDir; }
    public File func_71209_f(String name) { return new File(dataDir, name); }
    public int func_82357_ak() { return 16; }
    public boolean func_71255_r() { return true; }

    public Entity func_175576_a(UUID uuid) {
        for (WorldServer w : this.getWorlds()) {
            Entity e = w.func_175733_a(uuid);
            if (e != null) return e;
        }
        return null;
    }

    // ---- as a command sender (the console)

    @Override
    public String func_70005_c_() { return "Server"; }

    @Override
    public void func_145747_a(ITextComponent component) { System.out.println(component.func_150260_c()); }

    @Override
    public boolean func_70003_b(int permLevel, String commandName) { return true; }

    @Override
    public World func_130014_f_() { return this.func_71218_a(0); }

    @Override
    public BlockPos func_180425_c() { return BlockPos.field_177992_a; }

    @Override
    public Vec3d func_174791_d() { return Vec3d.field_186680_a; }

    @Override
    public boolean func_174792_t_() { return true; }

    @Override
    public MinecraftServer func_184102_h() { return this; }
}
