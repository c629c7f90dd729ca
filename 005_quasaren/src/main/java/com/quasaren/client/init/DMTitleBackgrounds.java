package com.quasaren.client.init;

import com.quasaren.client.gui.title.backgrounds.GuiBackGroundChristmas;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundAnimated;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundCybermen;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundEdAngels;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundHRBBakerTARDIS;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundLux;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundRegeneration;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundTardisK9;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundTottersLane;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundWeepingAngels;
import com.quasaren.client.gui.title.backgrounds.GuiPanoramaCoralTardis;
import com.quasaren.client.gui.title.backgrounds.GuiPanoramaTardis;
import com.quasaren.client.gui.title.backgrounds.IGuiBackground;
import com.quasaren.main.TheDalekMod;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of title screen backgrounds, filled by init.
 */
public class DMTitleBackgrounds {
	
	/**
	 * Keeps entries in insertion order. init only appends, so calling it twice lists every
	 * background twice.
	 */
	private static List<IGuiBackground> backgrounds = new ArrayList<IGuiBackground>();
	public static IGuiBackground XMAS_BG;
	
	public static void init(){
		// The Christmas background is added first, so in December it sits at index 0. Outside
		// December XMAS_BG stays null.
		if (TheDalekMod.isDecember()) {
			XMAS_BG = new GuiBackGroundChristmas();
			addBackground(XMAS_BG);
		}
		addBackground(new GuiBackgroundTardisK9());
		addBackground(new GuiBackgroundWeepingAngels());
		addBackground(new GuiPanoramaTardis());
		addBackground(new GuiPanoramaCoralTardis());
		addBackground(new GuiBackgroundEdAngels());
		addBackground(new GuiBackgroundHRBBakerTARDIS());
		addBackground(new GuiBackgroundTottersLane());
		addBackground(new GuiBackgroundRegeneration());
		addBackground(new GuiBackgroundLux());
		addBackground(new GuiBackgroundCybermen());
        addBackground(new GuiBackgroundAnimated());
		
		
	}
	
	/**
	 * Returns the live list, so later addBackground calls show through any reference already
	 * handed out.
	 */
	public static List<IGuiBackground> getBackgrounds() {
		return backgrounds;
	}

    public static void addBackground(IGuiBackground e) {
       backgrounds.add(e);
    }
}
