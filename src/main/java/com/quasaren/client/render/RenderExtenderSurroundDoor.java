/*
 * Brackets a render with two GlStateManager.func_179137_b calls whose Y arguments, -0.01 before
 * and +0.01 after, are equal and opposite, and answers true to useMetaRotation.
 */
package com.quasaren.client.render;

import net.minecraft.client.renderer.GlStateManager;

public class RenderExtenderSurroundDoor implements IRenderExtender
{
    @Override
    public boolean useMetaRotation()
    {
        return true;
    }

    @Override
    public void preRender(Object... o)
    {
        GlStateManager.func_179137_b(0, -0.01, 0);
    }

    @Override
    public void postRender(Object... o)
    {
        GlStateManager.func_179137_b(0, 0.01, 0);
    }
}
