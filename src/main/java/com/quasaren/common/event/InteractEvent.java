/*
 * Subscribes to player interact events with an empty handler, so no interaction is altered.
 */
package com.quasaren.common.event;

import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class InteractEvent {
	
	@SubscribeEvent
	public void onInteract(PlayerInteractEvent event) {
	}

}
