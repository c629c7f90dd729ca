/*
 * On world load, handles only worlds that are neither a WorldServer nor a CustomWorldClient. It
 * clears the TARDIS list and stops the title-screen music if it is still playing. The save handler
 * does nothing.
 */
package com.quasaren.client.events;

import com.quasaren.client.gui.title.GuiTitle2015;
import com.quasaren.client.worldportal.CustomWorldClient;
import com.quasaren.common.init.DMTardis;
import com.quasaren.main.TheDalekMod;

import net.minecraft.client.Minecraft;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class WorldLoad {
	
	@SubscribeEvent
	public void loadWorld(WorldEvent.Load e) {
		// Server worlds and the portal client world keep the current TARDIS list.
		if (!(e.getWorld() instanceof WorldServer) && !(e.getWorld() instanceof CustomWorldClient)) {
			DMTardis.getTardises().clear();
			TheDalekMod.LOG.info("TARDISes cleared on client");

			// The music is stopped only if the sound handler reports it as playing.
			if (Minecraft.func_71410_x().func_147118_V().func_147692_c(GuiTitle2015.music)) {
				Minecraft.func_71410_x().func_147118_V().func_147683_b(GuiTitle2015.music);
			}
		}
	}
	
	@SubscribeEvent
	public void saveWorld(WorldEvent.Save e) {
		
	}
}
