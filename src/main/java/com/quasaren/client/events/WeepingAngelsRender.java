/*
 * After a living entity is drawn on the client, checks whether it is an EntityWeepingAngel whose
 * isBeingViewed returns true and, if so, sends the server a Packet_WeepingAngelSeen built from
 * func_145782_y.
 */
package com.quasaren.client.events;

import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_WeepingAngelSeen;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WeepingAngelsRender
{
    @SubscribeEvent
    public void AngelsRender(RenderLivingEvent.Post<EntityWeepingAngel> e)
    {
        EntityLivingBase entity = e.getEntity();
        // The event's generic parameter is erased at runtime, so this check is what makes the cast
        // below hold.
        if (entity instanceof EntityWeepingAngel)
        {
            EntityWeepingAngel angel = (EntityWeepingAngel) entity;
            if (angel.isBeingViewed())
            {
                // Sent from each render pass where the test holds, so one angel can produce many
                // packets.
                PacketHandler.INSTANCE.sendToServer(new Packet_WeepingAngelSeen(entity.func_145782_y()));
            }
        }
    }
}
