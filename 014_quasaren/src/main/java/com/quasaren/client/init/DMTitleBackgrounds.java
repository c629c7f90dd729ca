/*
 * Keeps the title-screen background choices in one static list. init fills it, adding a Christmas
 * background first when TheDalekMod.IS_CHRISTMAS is true and then nine others in a fixed order.
 * getBackgrounds hands out that same list.
 */
package com.quasaren.client.init;

import com.quasaren.client.gui.title.backgrounds.GuiBackGroundChristmas;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundAnimated;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundEdAngels;
import com.quasaren.client.gui.title.backgrounds.GuiBackgroundHRBBakerTARDIS;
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

public class DMTitleBackgrounds {

    /**
     * Starts empty and is never cleared. After one init call it holds 9 entries, or 10 with the
     * Christmas entry at index 0. A second init call appends every background again.
     */
    private static List<IGuiBackground> backgrounds = new ArrayList<IGuiBackground>();

    public static void init() {
        // The flag is read only when init runs, so the Christmas entry is added only if the flag
        // is already true at that moment.
        if (TheDalekMod.IS_CHRISTMAS) {
            addBackground(new GuiBackGroundChristmas());
        }
        addBackground(new GuiBackgroundTardisK9());
        addBackground(new GuiBackgroundWeepingAngels());
        addBackground(new GuiPanoramaTardis());
        addBackground(new GuiPanoramaCoralTardis());
        addBackground(new GuiBackgroundEdAngels());
        addBackground(new GuiBackgroundHRBBakerTARDIS());
        addBackground(new GuiBackgroundTottersLane());
        addBackground(new GuiBackgroundRegeneration());
        addBackground(new GuiBackgroundAnimated());
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers show up in every later
     * read.
     */
    public static List<IGuiBackground> getBackgrounds() {
        return backgrounds;
    }

    /**
     * Appends without checking for duplicates. A null argument is stored as-is, because ArrayList
     * accepts null.
     */
    public static void addBackground(IGuiBackground e) {
        backgrounds.add(e);
    }
}
