package com.quasaren.client.init;

import com.quasaren.client.events.TickHandler;
import com.quasaren.client.overlay.OverlayInvExtras;
import com.quasaren.client.overlay.OverlaySonicShades;
import com.quasaren.client.overlay.OverlayTooltip;

/**
 * The HUD overlays, registered with the tick handler that updates and draws them.
 */
public class DMGameOverlays {

	public static final OverlayTooltip OVERLAY_TOOLTIP = new OverlayTooltip();
	public static final OverlayInvExtras OVERLAY_INV_EXTRAS = new OverlayInvExtras();
	public static final OverlaySonicShades OVERLAY_SONIC_SHADES = new OverlaySonicShades();

	private static boolean registered = false;

	public static void init() {
		// Registered once, since the tick handler keeps its list for the whole game.
		if (registered) {
			return;
		}
		registered = true;
		TickHandler.registerGameOverlay(OVERLAY_INV_EXTRAS);
		TickHandler.registerGameOverlay(OVERLAY_SONIC_SHADES);
		TickHandler.registerGameOverlay(OVERLAY_TOOLTIP);
	}
}
