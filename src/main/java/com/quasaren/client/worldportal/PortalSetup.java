package com.quasaren.client.worldportal;

import com.quasaren.mdl.IPortalSetup;
import com.quasaren.mdl.MDL;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

/**
 * Stencil steps for drawing the far side of a portal part: the part marks the stencil, the view
 * is drawn only inside the mark, and the part is drawn again over it.
 */
public class PortalSetup implements IPortalSetup
{
	/**
	 * Registers the stencil steps with MDL so portal parts of loaded models use them.
	 */
	public static void init()
	{
		MDL.portalSetup = new PortalSetup();
	}

	@Override
	public void definePortal()
	{
		GL11.glEnable(GL11.GL_STENCIL_TEST);
		GL11.glStencilMask(0xFF);
		GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
		// Every fragment of the portal part writes 1 into the stencil, without colour or depth.
		GL11.glStencilFunc(GL11.GL_ALWAYS, 1, 0xFF);
		GL11.glStencilOp(GL11.GL_KEEP, GL11.GL_KEEP, GL11.GL_REPLACE);
		GL11.glColorMask(false, false, false, false);
		GlStateManager.func_179132_a(false);
	}

	@Override
	public void openPortal()
	{
		// From here on only the marked area is drawn, and the stencil is left unchanged.
		GL11.glColorMask(true, true, true, true);
		GlStateManager.func_179132_a(true);
		GL11.glStencilMask(0x00);
		GL11.glStencilFunc(GL11.GL_EQUAL, 1, 0xFF);
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
	}

	@Override
	public void predrawOverlay()
	{
		// The portal part is drawn again into depth only, so nearer geometry hides the view.
		GL11.glColorMask(false, false, false, false);
	}

	@Override
	public void closePortal()
	{
		GL11.glColorMask(true, true, true, true);
		GL11.glStencilMask(0xFF);
		GL11.glDisable(GL11.GL_STENCIL_TEST);
	}
}
