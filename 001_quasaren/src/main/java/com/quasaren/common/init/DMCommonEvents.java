/*
 * Subscribes to server ticks on the Forge bus and advances TickDelay in the END phase only, so
 * each server tick counts once.
 */
package com.quasaren.common.init;

import com.quasaren.common.util.TickDelay;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DMCommonEvents {

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent e) {
        if (e.phase == TickEvent.Phase.END) {
            TickDelay.tick();
        }
    }

}
