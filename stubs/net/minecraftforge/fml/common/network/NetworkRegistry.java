// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.network;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/** Keeps the channels and the GUI handler of each mod (keyed by the mod's instance). */
public enum NetworkRegistry {
    INSTANCE;

    public static class TargetPoint {
        public final double x;
        public final double y;
        public final double z;
        public final double range;
        public final int dimension;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
            this.dimension = dimension;
        }
    }

    private final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();
    private final Map<Object, IGuiHandler> guiHandlers = new IdentityHashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    /** The handler of a mod given by its instance or its mod id. */
    public IGuiHandler getGuiHandler(Object mod) {
        if (mod instanceof String) {
            ModContainer mc = Loader.instance().getIndexedModList().get(mod);
            mod = mc == null ? null : mc.getMod();
        }
        return guiHandlers.get(mod);
    }

    /** The server-side element (a container) of the mod's GUI, or null. */
    public Object getRemoteGuiContainer(Object mod, EntityPlayer player, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler h = getGuiHandler(mod);
        return h == null ? null : h.getServerGuiElement(modGuiId, player, world, x, y, z);
    }

    /** The client-side element (a screen) of the mod's GUI, or null. */
    public Object getLocalGuiContainer(Object mod, EntityPlayer player, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler h = getGuiHandler(mod);
        return h == null ? null : h.getClientGuiElement(modGuiId, player, world, x, y, z);
    }
}
