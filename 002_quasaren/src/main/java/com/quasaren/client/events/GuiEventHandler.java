/*
 * Adds a mod label to the debug overlay and steps in before screens initialise. A disconnect
 * screen whose reason text is JSON naming a server is turned into a connect to that server. The
 * main menu is swapped for the mod's title screen when the client config enables it.
 */
package com.quasaren.client.events;

import com.quasaren.client.gui.title.GuiTitle2015;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class GuiEventHandler {

	@SubscribeEvent
	public void onDebugOverlay(RenderGameOverlayEvent.Text e) {
		// The label is added only while this game-settings flag is set, and it goes at the end of
		// the overlay's left-hand text list.
		if (Minecraft.func_71410_x().field_71474_y.field_74330_P) {
			e.getLeft().add("Dalek Mod (Update 58.1.0)");
		}
	}

	@SubscribeEvent
	public void initGuiEvent(GuiScreenEvent.InitGuiEvent.Pre e) {
		if (e.getGui() instanceof GuiDisconnected) {
			// Reads the second declared field of GuiDisconnected by position, so the check below
			// must confirm it is a text component before it is used.
			Object reason = ReflectionHelper.getPrivateValue(GuiDisconnected.class, (GuiDisconnected) e.getGui(), 1);
			if (reason != null && reason instanceof ITextComponent) {
				ITextComponent c = (ITextComponent) reason;
				// Only reasons that start with a brace are treated as JSON; any other disconnect
				// message leaves the screen untouched.
				if (c.func_150260_c().startsWith("{")) {
					try {
						// A malformed or mismatched JSON reason throws here and is caught below,
						// so the normal disconnect screen still shows.
						TickHandler.ServerSwitch server = TheDalekMod.GSON.fromJson(c.func_150260_c(), TickHandler.ServerSwitch.class);
						ServerData data = new ServerData(server.serverName, server.serverIP, false);
						if (server != null && server.serverIP != null && server.serverIP.length() > 0) {
							// GuiTitle2015 is passed as the connecting screen's parent, so leaving
							// the connection goes to the mod's title screen.
							Minecraft.func_71410_x().func_147108_a(new GuiConnecting(new GuiTitle2015(), Minecraft.func_71410_x(), data));
						}
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
			}
		}

		if (e.getGui() instanceof GuiMainMenu) {
			GuiScreen s = new GuiTitle2015();
			if (DMConfig.clientSide.CUSTOM_TITLE_SCREEN) {
				Minecraft.func_71410_x().func_147108_a(s);
			}
		}
	}

}
