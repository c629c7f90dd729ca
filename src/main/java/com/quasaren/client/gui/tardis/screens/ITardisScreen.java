/*
 * Contract between the TARDIS monitor and each sub-screen it hosts. It covers the show, init,
 * update and render calls, the input the parent GuiScreen forwards, and the tick counter read
 * through getWait.
 */
package com.quasaren.client.gui.tardis.screens;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public interface ITardisScreen
{
    public void show(GuiScreen s);

    public void init(GuiScreen s);

    public void render(GuiScreen s, float a, float b, float c);

    public void update(GuiScreen s);

    public void actionPerformed(GuiScreen s, GuiButton btn);

    public void keyTyped(char c, int i);

    public void mouseClicked(GuiScreen s, int i, int j, int n);

    public void mouseReleased(GuiScreen parentScreen, int i, int j, int n);

    public void btnTick();

    public int getWait();


}
