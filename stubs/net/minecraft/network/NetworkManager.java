// Plain stand-in for the host (game): not the real code.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

/** An in-process connection: packets sent through it are kept, newest last (at most 256). */
public class NetworkManager {
    private final List<Packet<?>> sent = new ArrayList<Packet<?>>();
    private INetHandler packetListener;

    public void func_150719_a(INetHandler handler) { this.packetListener = handler; }

    public INetHandler func_150729_e() { return packetListener; }

    public void func_179290_a(Packet<?> packet) {
        sent.add(packet);
        if (sent.size() > 256) sent.remove(0);
    }

    public List<Packet<?>> getSentPackets() { return sent; }

    public boolean func_150724_d() { return true; }

    public boolean func_150731_c() { return true; }

}
