/*
 * Draws a tall grave's message after the model is rendered. Its text is cut to 18 characters and
 * centred at a fixed offset and scale; preRender does nothing.
 */
package com.quasaren.client.render.tileentity;

import com.quasaren.client.render.IRenderExtender;
import com.quasaren.common.tileentity.TileEntityGraveTall;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;

public class RenderGrave4
  implements IRenderExtender
{
  public void preRender(Object... args) {}
  
  public void postRender(Object... args)
  {
    if ((args == null) || (args[0] == null) || (!(args[0] instanceof TileEntityGraveTall))) {
      return;
    }
    GlStateManager.func_179094_E();
    
    TileEntityGraveTall tileEntityGraveTall = (TileEntityGraveTall)args[0];
    FontRenderer renderer = Minecraft.func_71410_x().field_71466_p;
    
    if (tileEntityGraveTall.grave_message.length() > 18)
    {
      // The truncation is written back into the tile entity, so the shortened message persists.
      tileEntityGraveTall.grave_message = tileEntityGraveTall.grave_message.substring(0, 18);
    }
    GlStateManager.func_179139_a(0.01D, 0.01D, 0.01D);
    // Integer halving centres the text; for example, a width of 35 gives -17, then 25 up and -14.7
    // deep in units scaled by 0.01.
    GlStateManager.func_179137_b(-renderer.func_78256_a(tileEntityGraveTall.grave_message) / 2, 25.0D, -14.7D);
    renderer.func_78276_b(tileEntityGraveTall.grave_message, 0, 0, 0);
    GlStateManager.func_179121_F();
  }
  
  public boolean useMetaRotation()
  {
    return true;
  }
}
