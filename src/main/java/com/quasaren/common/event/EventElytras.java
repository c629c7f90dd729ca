/*
 * On each player tick, calls func_184847_M() only when the player is an EntityPlayerMP, so only
 * server-side player instances are affected.
 */
package com.quasaren.common.event;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class EventElytras {

	@SubscribeEvent
	public void setElytra(TickEvent.PlayerTickEvent te) {
		if(te.player instanceof EntityPlayerMP) {
			EntityPlayerMP e = (EntityPlayerMP)te.player;
			e.func_184847_M();
		}
	}
}
