/*
 * Static title background: HRB_BAKER is cover-scaled from 856x482 and centred, with DM_LOGO_FLAT
 * on top. hideTitleLogo returns true, and update does nothing.
 */
package com.quasaren.client.gui.title.backgrounds;

import com.quasaren.client.init.DMTextures;
import com.quasaren.utils.Graphics;

public class GuiBackground_HRB_Baker_TARDIS implements IGuiBackground
{
	
	@Override public void setupGui() { }
	
	@Override public void initGui() { }
	
	@Override
	public void render(int width, int height, int mouseX, int mouseY, double renderTick)
	{
		int tWidth = 0;
		int tHeight = 0;
		float rateX = width / 856f;
		float rateY = height / 482f;
		// Using the larger ratio fills the screen. Example: 1712x482 gives rateX 2, so the image
		// is 1712x964, drawn at y = -241.
		if (rateX < rateY) {
			tWidth = (int)(856f * rateY);
			tHeight = (int)(482f * rateY);
			
		} else {
			tWidth = (int)(856f * rateX);
			tHeight = (int)(482f * rateX);
		}
		Graphics.draw(DMTextures.HRB_BAKER.getResourceLocation(), width / 2 - tWidth / 2, height / 2 - tHeight / 2, tWidth, tHeight, 0);
		// Fixed-size logo at a fixed offset from the centre, independent of the screen size.
		Graphics.draw(DMTextures.DM_LOGO_FLAT.getResourceLocation(), width / 2 - 178, height / 2 - 104, 146.28572f, 87.71429f, 1);
	}
	
	@Override public void update(int width, int height, int mouseX, int mouseY) { }
	
	@Override public void guiClosed() { }
	
	@Override
	public boolean hideTitleLogo() { return true; }
	
}
