/*
 * Base class for the monitor's sub-screens. It supplies the client and font handles, empty input
 * handlers and a tick counter. show resets the counter to 0, and each btnTick raises it by one up
 * to 5, so getWait reports the ticks since show, capped at 5.
 */
package com.quasaren.client.gui.tardis.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public abstract class AbstractTardisScreen implements ITardisScreen
{
    public int wait = 0;

    /**
     * Superclass fields are set before subclass fields, so subclasses can pass fontRenderer
     * straight into their own field initializers.
     */
    public FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p;
    public Minecraft mc = Minecraft.func_71410_x();

    @Override
    public void show(GuiScreen s){
        this.wait = 0;
    }

    @Override
    public int getWait() {
        return this.wait;
    }

    @Override
    public void btnTick() {
        wait++;
        if(wait > 5){
            wait = 5;
        }
    }

    @Override
    public void actionPerformed(GuiScreen s, GuiButton btn) {

    }

    @Override
    public void keyTyped(char c, int i) {

    }

    @Override
    public void mouseClicked(GuiScreen s, int i, int j, int n) {

    }

    @Override
    public void mouseReleased(GuiScreen parentScreen, int i, int j, int n) {

    }
}
