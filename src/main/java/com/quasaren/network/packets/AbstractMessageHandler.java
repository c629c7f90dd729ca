/*
 * Routes each incoming message by the side it arrived on. onMessage reads ctx.side and calls the
 * client or the server hook, passing the player that TheDalekMod.proxy resolves from the context.
 * The subclasses below either fix one hook or leave both to be implemented.
 */
package com.quasaren.network.packets;

import com.quasaren.main.TheDalekMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public abstract class AbstractMessageHandler<T extends IMessage> implements IMessageHandler<T, IMessage> {

    public abstract IMessage handleClientMessage(EntityPlayer player, T message, MessageContext ctx);

    public abstract IMessage handleServerMessage(EntityPlayer player, T message, MessageContext ctx);

    /**
     * Whatever the chosen hook returns is sent back as the reply; the handlers here return null,
     * so no reply is sent.
     */
    @Override
    public IMessage onMessage(T message, MessageContext ctx) {
        if (ctx.side.isClient()) {
            return handleClientMessage(TheDalekMod.proxy.getPlayerEntity(ctx), message, ctx);
        }
        return handleServerMessage(TheDalekMod.proxy.getPlayerEntity(ctx), message, ctx);
    }
}
