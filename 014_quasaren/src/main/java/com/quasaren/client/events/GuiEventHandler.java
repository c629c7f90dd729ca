/*
 * Hooks two client GUI events: while a game settings flag is set, a version label is added to the
 * left-hand overlay text, and before the main menu initialises, GuiTitle is opened instead when
 * the client config enables the custom title screen.
 */
package com.quasaren.client.events;

import com.quasaren.client.gui.GuiTitle;
import com.quasaren.main.config.DMConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GuiEventHandler
{
	@SubscribeEvent
	public void onDebugOverlay(RenderGameOverlayEvent.Text event)
	{
		Minecraft mc = Minecraft.func_71410_x();
		if (mc.field_71474_y.field_74330_P)
		{
			event.getLeft().add("Dalek Mod (Update 49.1)");
		}
	}
	
	@SubscribeEvent
	public void initGuiEvent(GuiScreenEvent.InitGuiEvent.Pre event)
	{
		// Only the main menu is affected; every other screen initialises unchanged.
		if (event.getGui() instanceof GuiMainMenu)
		{
			GuiScreen screen = new GuiTitle();
			
			if (DMConfig.clientSide.CUSTOM_TITLE_SCREEN)
			{
				Minecraft.func_71410_x().func_147108_a(screen);
			}
		}
	}
}
