/*
 * Draws a fake world seen through a portal by stencil masking: drawOutline first marks a fixed
 * quad in the stencil buffer, then RenderWorld.doRender draws only where that mark is, and finally
 * the quad is drawn again with colour writes off. The try block has its own paired calls, restored
 * in finally, inside the outer GlStateManager pair.
 */
package com.quasaren.client.boti;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.Vec3d;

import static org.lwjgl.opengl.GL11.*;

public class BotiHelper {
	
	Minecraft mc = Minecraft.func_71410_x();
	
	public static void renderBotiPortal(RenderWorld renderWorld, IBoti te, float partialticks, float rotation, @Nullable Vec3d offset, @Nullable Vec3d size){
		
    	// A null offset becomes (-1, 0, -7).
    	if (offset == null){
    		offset=new Vec3d(-1, 0, -7);
    	}
		
		GlStateManager.func_179094_E();
		Minecraft mc = Minecraft.func_71410_x();
        glEnable(GL_STENCIL_TEST);
        // With GL_NEVER every fragment fails, and GL_REPLACE on failure writes 1, so the outline
        // marks the stencil without drawing colour.
        glStencilFunc(GL_NEVER, 1, 0xFF);
        glStencilOp(GL_REPLACE, GL_KEEP, GL_KEEP);
        glStencilMask(0xFF);
        glClear(GL_STENCIL_BUFFER_BIT);
        // draw stencil pattern
        
        drawOutline();
        
        
        // Stencil writes are frozen, and only pixels holding 1, the outline area, pass.
        glStencilMask(0x00);
        glStencilFunc(GL_EQUAL, 1, 0xFF);
        try{

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(1.0D, 1.5D, -8.5D);

        GlStateManager.func_179114_b(180, 1, 0, 0);
        mc.field_71460_t.func_175072_h();
        
        renderWorld.doRender(te, -1, 0, -7, 0F, Minecraft.func_71410_x().func_184121_ak());
        
        }catch (Exception e){
        	e.printStackTrace();
        }finally{
        // Runs even if doRender throws, undoing the calls made at the top of the try.
        mc.field_71460_t.func_180436_i();
        GlStateManager.func_179121_F();
        }
        glDisable(GL_STENCIL_TEST);
        // With colour writes off, the second outline can change only non-colour buffers such as
        // depth.
        glColorMask(false, false, false, false);
        drawOutline();
        glColorMask(true, true, true, true);

    	GlStateManager.func_179121_F();
    	
	}

	/**
	 * Builds one quad in the z = 0 plane from (0,0) to (1,2), with texture coordinates from 0 to
	 * 1, and draws it at once through the shared Tessellator.
	 */
	public static void drawOutline()
    {
		Vec3d size = new Vec3d(1, 2, 0);
		
        Tessellator tes = Tessellator.func_178181_a();
        BufferBuilder buf = tes.func_178180_c();
        buf.func_181668_a(GL_QUADS, DefaultVertexFormats.field_181707_g);

        buf.func_181662_b(0.0D, 0D, 0).func_187315_a(0.0D, 0.0D ).func_181675_d();
        buf.func_181662_b(0.0D, size.field_72448_b, 0).func_187315_a(0.0D, 1.0D).func_181675_d();
        buf.func_181662_b(size.field_72450_a, size.field_72448_b , 0).func_187315_a(1.0D, 1.0D).func_181675_d();
        buf.func_181662_b(size.field_72450_a, 0.0D, 0).func_187315_a(1.0D, 0.0D ).func_181675_d();

        tes.func_78381_a();
    }
	
}
