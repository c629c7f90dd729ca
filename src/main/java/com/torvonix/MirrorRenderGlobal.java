/*
 * A RenderGlobal for the current client whose two overridden render-pass methods are empty, so
 * calls to them draw nothing.
 */
package com.torvonix;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;

public class MirrorRenderGlobal extends RenderGlobal {
	
	public MirrorRenderGlobal() {
		super(Minecraft.func_71410_x());
	}
	
	@Override
	public void func_180447_b(float partialTicks, int pass, double x, double y, double z) {}
	
	@Override
	public void func_174976_a(float partialTicks, int pass) {}
}
