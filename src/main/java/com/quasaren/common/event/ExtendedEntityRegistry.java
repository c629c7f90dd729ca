/*
 * Subscribes to entity construction events with an empty handler, so it changes nothing.
 */
package com.quasaren.common.event;

import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ExtendedEntityRegistry {
	
	@SubscribeEvent
	public void onEntityConstructing(EntityEvent.EntityConstructing event){
		
	}
	
	
}
