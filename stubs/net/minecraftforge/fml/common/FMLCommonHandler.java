// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.util.CompoundDataFixer;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final CompoundDataFixer dataFixer = new CompoundDataFixer();
    private final ThreadLocal<Side> effectiveSide = new ThreadLocal<>();
    private volatile Side side = Side.CLIENT;
    private volatile MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    public void setSide(Side side) {
        this.side = side;
    }

    /** The side of the running thread: as set for it, else SERVER on the server thread, else the physical side. */
    public Side getEffectiveSide() {
        Side s = effectiveSide.get();
        if (s != null) return s;
        if (Thread.currentThread().getName().startsWith("Server thread")) return Side.SERVER;
        return side;
    }

    public void setEffectiveSide(Side side) {
        effectiveSide.set(side);
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }

    public void setMinecraftServerInstance(MinecraftServer server) {
        this.server = server;
    }

    public CompoundDataFixer getDataFixer() {
        return dataFixer;
    }
}
