/*
 * Collects the title-screen backgrounds into a static list and builds the separate vortex
 * background. init fills the list in a fixed order and puts the Christmas background first when
 * isDecember is true, and getBackgrounds hands the list to callers.
 */
package com.quasaren.client.init;

import com.quasaren.client.gui.title.backgrounds.GuiBackGroundChristmas;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundAnimated;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundCybermen;
import com.quasaren.client.gui.title.backgrounds.GuiBackground_Ed_Angels;
import com.quasaren.client.gui.title.backgrounds.GuiBackground_HRB_Baker_TARDIS;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundLux;
import com.quasaren.client.gui.title.backgrounds.GuiBackground_Sub_Regeneration;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundTardisK9;
import com.quasaren.client.gui.title.backgrounds.GuiBackground_Totters_Lane;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundWeepingAngels;
import com.quasaren.client.gui.title.backgrounds.GuiTimeVortex;
import com.quasaren.client.gui.title.backgrounds.GuiPanoramaCoralTardis;
import com.quasaren.client.gui.title.backgrounds.GuiPanoramaTardis;
import com.quasaren.client.gui.title.backgrounds.IGuiBackground;
import com.quasaren.client.model.DMVortex;
import com.quasaren.main.TheDalekMod;

import java.util.ArrayList;
import java.util.List;

public class DMTitleBackgrounds {
	
	/**
	 * Shared mutable list with no reset, so each extra call to init appends a second copy of every
	 * background.
	 */
	private static List<IGuiBackground> backgrounds = new ArrayList<IGuiBackground>();
	/**
	 * Assigned only when init runs in December, so it stays null otherwise.
	 */
	public static IGuiBackground XMAS_BG;
	/**
	 * Null until init has run.
	 */
	public static IGuiBackground VORTEX;
	
	public static void init(){
		if (TheDalekMod.isDecember()) {
			XMAS_BG = new GuiBackGroundChristmas();
			addBackground(XMAS_BG);
		}
		addBackground(new GuiBackgroundTardisK9());
		addBackground(new GuiBackgroundWeepingAngels());
		addBackground(new GuiPanoramaTardis());
		addBackground(new GuiPanoramaCoralTardis());
		addBackground(new GuiBackground_Ed_Angels());
		addBackground(new GuiBackground_HRB_Baker_TARDIS());
		addBackground(new GuiBackground_Totters_Lane());
		addBackground(new GuiBackground_Sub_Regeneration());
		addBackground(new GuiBackgroundLux());
		addBackground(new GuiBackgroundCybermen());
        addBackground(new GuiBackgroundAnimated());
		// The carousel title screen always uses the vortex; it is not one of the random backgrounds.
		VORTEX = new GuiTimeVortex(DMVortex.DMVortexType.random());
		
		
	}
	
	/**
	 * Returns the list object itself, so changes made by callers reach every later reader.
	 */
	public static List<IGuiBackground> getBackgrounds() {
		return backgrounds;
	}

    public static void addBackground(IGuiBackground e) {
       backgrounds.add(e);
    }
}
