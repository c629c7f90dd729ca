/*
 * Client-to-server report of the flight state the player wants, such as gliding or hovering, sent
 * as the enum's ordinal. The handler acts only when the player has usable wings and wears an
 * ItemDMElytra in the chest slot. It switches between gliding and hovering by toggling
 * field_75100_b on the player's capabilities. It records the gliding flag in TheDalekMod.pgl.
 */
package com.quasaren.network.packets;

import com.quasaren.common.event.WingsHandler;
import com.quasaren.common.item.ItemDMElytra;
import com.quasaren.common.wings.FlightState;
import com.quasaren.common.wings.WingsCapabilities;
import com.quasaren.main.TheDalekMod;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PacketFlightStateChange implements IMessage
{

    /**
     * Default for a message built with the no-argument constructor; fromBytes overwrites it.
     */
    FlightState flightState = FlightState.NOT_FLYING;

    public PacketFlightStateChange()
    {
    }

    public PacketFlightStateChange(FlightState flightState)
    {
        this.flightState = flightState;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // The ordinal indexes FlightState.values(), so both sides must declare the constants in
        // the same order; an out-of-range value throws ArrayIndexOutOfBoundsException while
        // decoding.
        flightState = FlightState.values()[buf.readInt()];
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(flightState.ordinal());
    }

    public static class Handler implements IMessageHandler<PacketFlightStateChange, IMessage>
    {
        @Override
        public IMessage onMessage(PacketFlightStateChange message, MessageContext ctx)
        {
            // The handler runs on the network thread, so each change below is queued with
            // func_152344_a on the player's world and runs later in the order queued.
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;

            WingsCapabilities cap = player.getCapability(WingsCapabilities.Provider.WINGS_CAP, null);

            if (WingsHandler.hasUseableWings(player) && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemDMElytra)
            {

                FlightState state = message.flightState;
                if (state.equals(FlightState.GLIDING))
                {
                    // Leaving hover for a glide first clears field_75100_b; that task is queued
                    // before the glide task, so it runs first.
                    if(TheDalekMod.getStateForPlayer(player) == FlightState.HOVERING)
                        player.func_71121_q().func_152344_a(() -> player.field_71075_bZ.field_75100_b = false);
                    player.func_71121_q().func_152344_a(() -> {
                        player.func_184847_M();
                        TheDalekMod.pgl.put(player, true);

                    });
                }
                else
                {
                    // Any state other than GLIDING ends the glide and clears the pgl flag, then
                    // sets field_75100_b true only for HOVERING; e.g. NOT_FLYING leaves both off.
                    player.func_71121_q().func_152344_a(() -> {
                        player.func_189103_N();
                        TheDalekMod.pgl.put(player, false);
                    });

                    if(state.equals(FlightState.HOVERING))
                    {
                        player.func_71121_q().func_152344_a(() -> player.field_71075_bZ.field_75100_b = true);
                    }
                    else
                    {
                        player.func_71121_q().func_152344_a(() -> player.field_71075_bZ.field_75100_b = false);

                    }
                }
            }

            return null;
        }
    }

}
