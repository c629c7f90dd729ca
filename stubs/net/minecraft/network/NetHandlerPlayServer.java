// Plain stand-in for the host (game): not the real code.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;

/** The server side of a player's connection. Packets sent are kept (at most 256). */
public class NetHandlerPlayServer implements INetHandler {
    public final NetworkManager field_147371_a;
    private final MinecraftServer field_147367_d;
    public EntityPlayerMP field_147369_b;
    private final List<Packet<?>> sentPackets = new ArrayList<Packet<?>>();

    public NetHandlerPlayServer(MinecraftServer server, NetworkManager networkManager, EntityPlayerMP player) {
        this.field_147367_d = server;
        this.field_147371_a = networkManager;
        this.field_147369_b = player;
        if (networkManager != null) networkManager.func_150719_a(this);
        if (player != null) player.field_71135_a = this;
    }

    public void func_147359_a(Packet<?> packet) {
        if (field_147371_a != null) field_147371_a.func_179290_a(packet);
        sentPackets.add(packet);
        if (sentPackets.size() > 256) sentPackets.remove(0);
    }

    public List<Packet<?>> getSentPackets() { return sentPackets; }

    /** Puts the player at the place given (the client's confirmation is not waited for). */
    public void func_147364_a(double x, double y, double z, float yaw, float pitch) {
        this.field_147369_b.func_70080_a(x, y, z, yaw, pitch);
    }

    public void func_194028_b(ITextComponent reason) { this.func_147231_a(reason); }

    @Override
    public void func_147231_a(ITextComponent reason) {
        if (field_147367_d != null && field_147367_d.func_184103_al() != null) field_147367_d.func_184103_al().func_72367_e(field_147369_b);
    }

    public NetworkManager func_147298_b() { return field_147371_a; }
}
