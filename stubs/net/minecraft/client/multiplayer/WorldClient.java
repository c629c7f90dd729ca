// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.multiplayer;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

/** The client's copy of a world: a plain world on the client side. */
public class WorldClient extends World {
    private final NetHandlerPlayClient connection;

    public WorldClient(NetHandlerPlayClient netHandler, WorldSettings settings, int dimension, EnumDifficulty difficulty, Profiler profilerIn) {
        super(new SaveHandlerMP(), new WorldInfo(settings, "MpServer"), DimensionManager.createProviderFor(dimension), profilerIn, true);
        this.connection = netHandler;
        this.func_72912_H().func_176144_a(difficulty);
        this.field_73011_w.func_76558_a(this);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(this));
    }
}
