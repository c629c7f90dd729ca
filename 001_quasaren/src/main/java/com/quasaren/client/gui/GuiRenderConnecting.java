/*
 * Provides a static render hook for the server-connecting screen whose body draws nothing.
 */
package com.quasaren.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.ConnectingScreen;

public class GuiRenderConnecting {

	public static void render(ConnectingScreen screen, MatrixStack matrixStack, int mouseX, int mouseY, float ticks) {
	}
	
}
