// Plain stand-in for the host (game): not the real code.
package net.minecraft.client;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.resources.SimpleReloadableResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.util.MouseHelper;
import net.minecraft.util.Session;
import net.minecraft.util.math.RayTraceResult;

/**
 * The client: one instance, no window. Its parts are plain objects; the player and world are
 * set by whoever starts the client side (null until then).
 */
public class Minecraft {
    private static Minecraft field_71432_P;

    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final File field_71412_D;
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public net.minecraft.client.multiplayer.PlayerControllerMP field_71442_b = new net.minecraft.client.multiplayer.PlayerControllerMP(this);
    public GameSettings field_71474_y;
    public TextureManager field_71446_o;
    public FontRenderer field_71466_p;
    public RenderGlobal field_71438_f;
    public EntityRenderer field_71460_t;
    public RayTraceResult field_71476_x;
    public MouseHelper field_71417_B;
    private Session session;
    private final SimpleReloadableResourceManager resourceManager;
    private final SoundHandler soundHandler;
    private final MusicTicker musicTicker;
    private final RenderItem renderItem;
    private final ItemRenderer itemRenderer;
    private final RenderManager renderManager;
    private final BlockRendererDispatcher blockRenderDispatcher;
    private final BlockColors blockColors;
    private final ItemColors itemColors;
    private final Framebuffer framebuffer;
    private final NetHandlerPlayClient connection;
    private float renderPartialTicks;

    public Minecraft() {
        field_71432_P = this;
        this.field_71412_D = new File(".");
        String name = "Player";
        this.session = new Session(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString(), "0", "legacy");
        this.field_71474_y = new GameSettings(this, this.field_71412_D);
        this.resourceManager = new SimpleReloadableResourceManager();
        this.field_71446_o = new TextureManager(this.resourceManager);
        this.field_71466_p = new FontRenderer(this.field_71474_y, null, this.field_71446_o, false);
        this.soundHandler = new SoundHandler(this.resourceManager, this.field_71474_y);
        this.musicTicker = new MusicTicker(this);
        this.blockColors = BlockColors.func_186723_a();
        this.itemColors = ItemColors.func_186729_a(this.blockColors);
        this.renderItem = new RenderItem(this.field_71446_o);
        this.renderManager = new RenderManager(this.field_71446_o, this.renderItem);
        this.itemRenderer = new ItemRenderer(this);
        this.blockRenderDispatcher = new BlockRendererDispatcher(this.blockColors);
        this.field_71460_t = new EntityRenderer(this, this.resourceManager);
        this.field_71438_f = new RenderGlobal(this);
        this.field_71417_B = new MouseHelper();
        this.framebuffer = new Framebuffer(this.field_71443_c, this.field_71440_d, true);
        this.connection = new NetHandlerPlayClient(this, null, null, this.session.func_148256_e());
    }

    /**
     * Creates a client on the first call if none exists; the game only returns the instance built
     * at start-up, which is null before then.
     */
    public static Minecraft func_71410_x() {
        if (field_71432_P == null) {
            new Minecraft();
        }
        return field_71432_P;
    }

    public static long func_71386_F() {
        return System.nanoTime() / 1000000L;
    }

    /**
     * A null screen simply stays null here, while the game replaces it with the main menu when
     * there is no world or the game-over screen when the player is dead.
     */
    public void func_147108_a(GuiScreen guiScreenIn) {
        if (this.field_71462_r != null) {
            this.field_71462_r.func_146281_b();
        }
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            ScaledResolution scaledresolution = new ScaledResolution(this);
            guiScreenIn.func_146280_a(this, scaledresolution.func_78326_a(), scaledresolution.func_78328_b());
        }
    }

    /**
     * Makes the given world the client's world; the first time, the local player is made in it
     * and spawned there.
     */
    public void func_71403_a(WorldClient worldClientIn) {
        this.field_71441_e = worldClientIn;
        TileEntityRendererDispatcher.field_147556_a.func_147543_a(worldClientIn);
        if (worldClientIn == null) {
            this.field_71439_g = null;
            return;
        }
        if (this.field_71439_g == null) {
            this.field_71439_g = new EntityPlayerSP(this, worldClientIn, this.connection);
        } else {
            this.field_71439_g.func_70029_a(worldClientIn);
        }
        worldClientIn.func_72838_d(this.field_71439_g);
    }

    /**
     * Runs the task at once on the calling thread and returns an already finished future; the game
     * queues it unless the call comes from its main thread.
     */
    public ListenableFuture<Object> func_152344_a(Runnable runnableToSchedule) {
        runnableToSchedule.run();
        return Futures.<Object>immediateFuture(null);
    }

    /**
     * Does nothing here, while the game stops its main loop.
     */
    public void func_71400_g() {
    }

    public SoundHandler func_147118_V() {
        return this.soundHandler;
    }

    public MusicTicker func_181535_r() {
        return this.musicTicker;
    }

    public TextureManager func_110434_K() {
        return this.field_71446_o;
    }

    public IResourceManager func_110442_L() {
        return this.resourceManager;
    }

    public RenderItem func_175599_af() {
        return this.renderItem;
    }

    public ItemRenderer func_175597_ag() {
        return this.itemRenderer;
    }

    public RenderManager func_175598_ae() {
        return this.renderManager;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return this.blockRenderDispatcher;
    }

    public ItemColors getItemColors() {
        return this.itemColors;
    }

    public void func_110436_a() {
        this.resourceManager.notifyReloadListeners();
    }

    public Framebuffer func_147110_a() {
        return this.framebuffer;
    }

    public Session func_110432_I() {
        return this.session;
    }

    public NetHandlerPlayClient func_147114_u() {
        return this.connection;
    }

    /**
     * This value is never assigned, so it is always 0 here; the game reads the partial tick from
     * its timer.
     */
    public float func_184121_ak() {
        return this.renderPartialTicks;
    }

    public static boolean func_71382_s() {
        return field_71432_P == null || !field_71432_P.field_71474_y.field_74319_N;
    }

    /**
     * Always true here; the game answers true only while its integrated server is running.
     */
    public boolean func_71356_B() {
        return true;
    }
}
