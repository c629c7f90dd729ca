/*
 * Renders a TARDIS exterior from an MDL model in the same way as ModelTT. The constructor loads
 * the model into static fields, and renderDoors swings the door part and draws the whole model.
 * renderPortal draws the doorway as a stencilled window onto a WorldPortal view, or falls back to
 * the plain portal part. Here the tile data comes from getTardisData(), the readiness check reads
 * renderData.renderPos directly, and WorldPortal.render takes the position as three separate
 * coordinates.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.Vec3d;

import org.lwjgl.opengl.GL11;

public class ModelWar extends ModelTardisBase
{
    /**
     * These fields are shared by all ModelWar instances, so the latest constructor call decides
     * which model they draw.
     */
    public static MDL TARDIS;
    public static Model DOOR;
    public static Model PORTAL;
    public static Model INTERIOR_FRAME;
    public static Model INTERIOR_PORTAL;

    public ModelWar(String loc)
    {
        TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
        DOOR = TARDIS.getPart("door");
        PORTAL = TARDIS.getPart("portal");
        INTERIOR_FRAME = TARDIS.getPart("interiorframe");
        INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
    }

    @Override
    public void renderTardis(float scale) {

    }

    @Override
    public void renderDoors(float scale, float door, TileEntityTardis tileentitytardis) {
        // door is in radians, and negating the degree value makes door = 1.5708 give a yRotation
        // of about -90.
        if(TARDIS != null) DOOR.yRotation = -Math.toDegrees(door);

        if(TARDIS != null) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180F, 0F, 1F, 0F);
            TARDIS.render();
            GlStateManager.func_179121_F();
        }
    }

    @Override
    public void applyOpacity(float opacity) {

    }

    @Override
    public void renderTardisLamp(float scale) {

    }

    @Override
    public void renderPortal(float scale, float door, TileEntityTardis tileentitytardis) {
        // Remembers the texturing state before forcing it on, and the final if/else restores it
        // whether or not the door branch runs.
        boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        if(door > 0) {
            // The stencil path needs a tile entity, renderBoti enabled, a positive door rotation
            // in the tile's data and a non-zero renderPos. If any one of these fails, the code
            // falls through to the plain portal.
            if(tileentitytardis != null && DMConfig.clientSide.renderBoti && tileentitytardis.getTardisData().getDoorRotation() > 0 && tileentitytardis.getWorldRender().renderData.renderPos != 0) {
                // Stencil the portal shape, then draw the interior view through it
                GlStateManager.func_179094_E();

                GlStateManager.func_179114_b(180F, 0F, 1F, 0F);

                MDL.definePortal();
                TARDIS.render(PORTAL);
                MDL.openPortal();

                TARDIS.render(INTERIOR_FRAME);

                GlStateManager.func_179114_b(180F, 1F, 0F, 0F);
                GlStateManager.func_179114_b(-180F, 0F, 1F, 0F);
                GlStateManager.func_179137_b(0D, INTERIOR_PORTAL.yOrigin + INTERIOR_PORTAL.yTransform, INTERIOR_PORTAL.zOrigin + INTERIOR_PORTAL.zTransform);

                // Keeps the changes made by WorldPortal.render from reaching the second PORTAL
                // pass.
                GlStateManager.func_179094_E();

                WorldPortal.render(tileentitytardis, tileentitytardis.func_174877_v().func_177958_n(), tileentitytardis.func_174877_v().func_177956_o(), tileentitytardis.func_174877_v().func_177952_p(), tileentitytardis.getTardisData().getSpawnFacing());

                GlStateManager.func_179121_F();

                MDL.preOverlay();
                TARDIS.render(PORTAL);
                MDL.closePortal();

                GlStateManager.func_179121_F();
            }
            else
            {
                if(door > 0 && tileentitytardis != null)
                {
                    tileentitytardis.requestRender();
                }

                GlStateManager.func_179094_E();

                GlStateManager.func_179114_b(180F, 0F, 1F, 0F);

                TARDIS.render(PORTAL);

                GlStateManager.func_179121_F();
            }
        }

        if(tex2D) {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }else{
            GL11.glDisable(GL11.GL_TEXTURE_2D);
        }
    }
}
