/*
 * Base for messages handled only on the client, with the server hook fixed as a no-op that sends
 * no reply.
 */
package com.quasaren.network.packets;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public abstract class AbstractClientMessageHandler<T extends IMessage> extends AbstractMessageHandler<T> {

    /**
     * Final, so subclasses implement only the client hook.
     */
    @Override
    public final IMessage handleServerMessage(EntityPlayer player, T message, MessageContext ctx) {
        return null;
    }
}
