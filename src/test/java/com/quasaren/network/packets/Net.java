package com.quasaren.network.packets;

import com.quasaren.main.StartTest;
import java.util.List;
import net.minecraft.launcher.Start;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/** Sends messages through the program's channel (PacketHandler.INSTANCE) as the started player. */
final class Net {
    private Net() {}

    /** Client to server; runs the server's queued work (one tick) and returns the chat the player got. */
    static String toServer(IMessage message) throws Exception {
        StartTest.run();
        int before = Start.player.getReceivedMessages().size();
        PacketHandler.INSTANCE.sendToServer(message);
        Start.tick();
        return chatSince(before);
    }

    /** Server to the player's client. */
    static void toClient(IMessage message) throws Exception {
        StartTest.run();
        PacketHandler.INSTANCE.sendTo(message, Start.player);
    }

    private static String chatSince(int before) {
        List<ITextComponent> all = Start.player.getReceivedMessages();
        StringBuilder sb = new StringBuilder();
        for (ITextComponent c : all.subList(before, all.size())) sb.append(c.func_150260_c()).append('\n');
        return sb.toString();
    }
}
