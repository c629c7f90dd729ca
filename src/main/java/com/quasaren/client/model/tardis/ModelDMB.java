/*
 * Draws one TARDIS exterior from an MDL model file. The constructor loads the file and caches its
 * named parts in static fields, so all instances share whichever model was constructed last.
 * renderDoors swings the door part and draws the whole model. renderPortal draws the doorway. When
 * the doors are open and world-portal rendering is on and ready, it frames a view of the linked
 * world with MDL.definePortal, openPortal, preOverlay and closePortal; otherwise it requests a
 * render from the tile entity and draws the plain portal part.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;

import static org.lwjgl.opengl.GL11.*;

public class ModelDMB extends ModelTardisBase
{
    public static MDL TARDIS;
    public static Model LAMP;
    public static Model DOOR;
    public static Model PORTAL;

    public static Model INTERIOR_FRAME;
    public static Model INTERIOR_PORTAL;

    public ModelDMB(String loc)
    {
        // The model must contain a part named portal, because the last statement uses that lookup
        // without a null check. The other parts are null-checked where they are used, except LAMP,
        // which getLamp returns as it is.
        TARDIS = MDLLoader.loadMDL( "thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
        LAMP = TARDIS.getPart("lamp");
        DOOR = TARDIS.getPart("right_door");
        PORTAL = TARDIS.getPart("portal");
        INTERIOR_FRAME = TARDIS.getPart("interiorframe");
        INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
        // The portal part is flagged hidden here; renderPortal draws it on its own by passing it
        // to TARDIS.render.
        TARDIS.getPart("portal").hidden = true;
    }

    @Override
    public void applyOpacity(float alpha)
    {

    }

    @Override
    public void renderDoors(float scale, float rotation, TileEntityTardis te)
    {
        if(DOOR != null)
            DOOR.yRotation = (-rotation * 90.0F);

        if (TARDIS != null)
        {
            GlStateManager.func_179094_E();

            // The model is turned 180 degrees about Y for the draw and turned back before the
            // matrix pop.
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            TARDIS.render();
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

            GlStateManager.func_179121_F();
        }
    }

    @Override
    public void renderTardis(float scale) {}

    @Override
    public void renderTardisLamp(float scale) {}

    @Override
    public void renderPortal(float scale, float rotation, TileEntityTardis te)
    {
        // The texture-2D enable state is read first so the end of the method can put it back as it
        // was, whichever branch runs.
        boolean tex2D = glGetBoolean(GL_TEXTURE_2D);
        glEnable(GL_TEXTURE_2D);

        if (rotation > 0 && PORTAL != null && TARDIS != null)
        {
            // The world view needs all of these: a tile entity, the client config switch on, a
            // stored door rotation above zero and a non-zero render position from the tile's world
            // render. If any one fails, the plain portal branch runs instead.
            if(te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0 && te.getWorldRender().renderData.renderPos != 0)
            {
                GlStateManager.func_179094_E();

                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

                // The call order must stay the same: definePortal, draw the portal, openPortal,
                // draw the world view and interior frame, preOverlay, draw the portal again,
                // closePortal.
                MDL.definePortal();
                TARDIS.render(PORTAL);
                MDL.openPortal();
                GlStateManager.func_179094_E();
                GlStateManager.func_179114_b(180.0F, 0, 0.0F, 1.0F);
                // This moves to the portal part's origin plus its transform on Y and Z so the
                // world view sits at the doorway. The negative translate and the -180 rotation
                // below undo it before the interior frame is drawn.
                GlStateManager.func_179137_b(0, PORTAL.yOrigin + PORTAL.yTransform, PORTAL.zOrigin + PORTAL.zTransform);
                WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
                GlStateManager.func_179137_b(0, -(PORTAL.yOrigin + PORTAL.yTransform), -(PORTAL.zOrigin + PORTAL.zTransform));
                GlStateManager.func_179114_b(-180.0F, 0, 0.0F, 1.0F);

                if(INTERIOR_FRAME != null)
                    TARDIS.render(INTERIOR_FRAME);

                GlStateManager.func_179121_F();

                MDL.preOverlay();
                TARDIS.render(PORTAL);
                MDL.closePortal();

                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

                GlStateManager.func_179121_F();
            }
            else
            {
                // The outer check already guarantees rotation above zero, so a render is requested
                // whenever a tile entity is present.
                if (rotation > 0.0F && te != null)
                    te.requestRender();

                GlStateManager.func_179094_E();

                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
                TARDIS.render(PORTAL);
                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

                GlStateManager.func_179121_F();
            }
        }

        if (tex2D)
        {
            glEnable(GL_TEXTURE_2D);
        }
        else
        {
            glDisable(GL_TEXTURE_2D);
        }
    }

    @Override
    public Model getLamp()
    {
        // This is null when the model has no part named lamp.
        return LAMP;
    }
}
