/*
 * Forge client event handler with no state of its own. It adds a version line to the left column
 * of the debug text overlay. Before a screen initialises, it checks whether a disconnect screen's
 * reason text is a JSON object naming another server, and if so opens a connection to that server.
 * It also swaps the vanilla main menu for GuiTitle2015 when the client config asks for the custom
 * title screen.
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

	/**
	 * Adds the Dalek Mod version to the left side of the debug overlay
	 */
    @SubscribeEvent
    public void onDebugOverlay(RenderGameOverlayEvent.Text e) {
		// The line is only added while this game-settings flag is set.
		if (Minecraft.func_71410_x().field_71474_y.field_74330_P) {
			e.getLeft().add("Dalek Mod (Update 62.1.0)");
		}
    }

    /**
     * Reconnects to the server named in a JSON disconnect reason, and replaces the main menu
     * with the custom title screen when it is enabled.
     */
	@SubscribeEvent
	public void initGuiEvent(GuiScreenEvent.InitGuiEvent.Pre e) {
		if (e.getGui() instanceof GuiDisconnected) {
			// Reads the declared field at index 1 of GuiDisconnected by reflection; the instanceof
			// check below ignores the value if it is not a text component.
			Object reason = ReflectionHelper.getPrivateValue(GuiDisconnected.class, (GuiDisconnected) e.getGui(), 1);
			if (reason != null) {
				if (reason instanceof ITextComponent) {
					ITextComponent c = (ITextComponent) reason;
					// Only reason text starting with "{" is parsed, so ordinary disconnect
					// messages skip JSON handling; parse errors are caught below and printed,
					// leaving the disconnect screen in place.
					if (c.func_150260_c().startsWith("{")) {
						try {
							TickHandler.ServerSwitch server = TheDalekMod.GSON.fromJson(c.func_150260_c(), TickHandler.ServerSwitch.class);
							
							ServerData data = new ServerData(server.serverName, server.serverIP, false);
							
							// A connection is opened only for a non-empty IP; for example, a
							// reason with "serverIP":"" stays on the disconnect screen.
							if (server != null && server.serverIP != null && server.serverIP.length() > 0) {
								// GuiTitle2015 is handed to GuiConnecting as the screen to return
								// to.
								Minecraft.func_71410_x().func_147108_a(new GuiConnecting(new GuiTitle2015(), Minecraft.func_71410_x(), data));
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}
		}
		if (e.getGui() instanceof GuiMainMenu) {
			GuiScreen s = new GuiTitle2015();
			// The title screen is opened only when the config flag is true; otherwise the vanilla
			// menu carries on.
			if (DMConfig.clientSide.CUSTOM_TITLE_SCREEN) {
				Minecraft.func_71410_x().func_147108_a(s);
			}
		}
	}
	
}
