// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * In-process channel: a message sent to a side is written to a buffer, read back into a fresh
 * instance and handed to the handler registered for its class on that side. A non-null reply goes
 * back the other way. The game runs one client and one server in this process, so "the server"
 * is the running server and a client-sent message comes from the server's first player.
 */
public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String channelName) {
        this.name = channelName;
        handlers.put(Side.CLIENT, new HashMap<>());
        handlers.put(Side.SERVER, new HashMap<>());
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        registerMessage(instantiate(messageHandler), requestMessageType, discriminator, side);
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        // The discriminator is ignored, and handlers are keyed only by message class. In Forge it
        // is the byte that tags the message on the wire.
        handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) messageHandler);
    }

    private static <T> T instantiate(Class<? extends T> cls) {
        try {
            Constructor<? extends T> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Could not create " + cls.getName(), e);
        }
    }

    private static List<EntityPlayerMP> serverPlayers() {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server == null || server.func_184103_al() == null) return new ArrayList<>();
        return new ArrayList<>(server.func_184103_al().func_181057_v());
    }

    private static NetHandlerPlayServer connectionOf(EntityPlayerMP player) {
        if (player.field_71135_a == null) {
            new NetHandlerPlayServer(FMLCommonHandler.instance().getMinecraftServerInstance(), null, player);
        }
        return player.field_71135_a;
    }

    /** Writes the message to bytes and reads it back into a new instance of its class. */
    private static IMessage copy(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage fresh = instantiate(message.getClass());
        fresh.fromBytes(buf);
        return fresh;
    }

    private void deliver(IMessage message, Side side, EntityPlayerMP player) {
        IMessageHandler<IMessage, IMessage> handler = handlers.get(side).get(message.getClass());
        if (handler == null) return;
        IMessage reply;
        try {
            IMessage received = copy(message);
            Object net = side == Side.SERVER ? connectionOf(player) : null;
            // The handler runs at once on the sending thread, inside the send call. In Forge it
            // runs later on the network thread, not the game thread.
            reply = handler.onMessage(received, new MessageContext(net, side));
        } catch (RuntimeException e) {
            System.err.println("[" + name + "] error handling " + message.getClass().getName() + " on " + side);
            e.printStackTrace();
            return;
        }
        if (reply != null) {
            deliver(reply, side == Side.SERVER ? Side.CLIENT : Side.SERVER, player);
        }
    }

    public void sendToServer(IMessage message) {
        List<EntityPlayerMP> players = serverPlayers();
        if (!players.isEmpty()) deliver(message, Side.SERVER, players.get(0));
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT, player);
    }

    public void sendToAll(IMessage message) {
        for (EntityPlayerMP p : serverPlayers()) deliver(message, Side.CLIENT, p);
    }

    public void sendToDimension(IMessage message, int dimensionId) {
        for (EntityPlayerMP p : serverPlayers()) {
            if (p.field_71093_bK == dimensionId) deliver(message, Side.CLIENT, p);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        for (EntityPlayerMP p : serverPlayers()) {
            if (p.field_71093_bK != point.dimension) continue;
            double dx = point.x - p.field_70165_t;
            double dy = point.y - p.field_70163_u;
            double dz = point.z - p.field_70161_v;
            if (dx * dx + dy * dy + dz * dz < point.range * point.range) deliver(message, Side.CLIENT, p);
        }
    }
}
