/*
 * Base for messages handled on both sides; a concrete subclass must implement both hooks.
 */
package com.quasaren.network.packets;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public abstract class AbstractTwoWayMessageHandler<T extends IMessage> extends AbstractMessageHandler<T> {
}
