/*
 * Draws a TARDIS exterior from one .mdl file. The constructor loads the file and looks up the
 * parts that the draw calls later move or draw on their own. renderDoors swings the two door parts
 * by the door rotation and draws the full model turned 180 degrees about Y. renderPortal draws the
 * portal part in one of two ways: as an opening through which WorldPortal draws for the tile
 * entity, followed by an overlay pass, or as a plain surface while the tile entity is asked for a
 * render. applyOpacity, renderTardis and renderTardisLamp are empty, so this class draws only
 * through renderDoors and renderPortal.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

/**
 * Exterior drawn from models/mdl/tardis_exteriors/<loc>.mdl, with its parts named lamp,
 * right_door, left_door, portal, interiorframe and interiorportal. Each instance keeps its own
 * model. When the file cannot be loaded nothing is drawn.
 */
public class ModelMDLExterior extends ModelTardisBase
{
    /**
     * Null when loading failed; each use below checks it before drawing.
     */
    public MDL TARDIS;

    /**
     * Each part is null when the file lacks it. LAMP is returned by getLamp, the two doors are
     * turned by renderDoors, and the portal and interior parts are drawn by renderPortal.
     */
    public Model LAMP, DOOR, LEFT_DOOR, PORTAL, INTERIOR_FRAME, INTERIOR_PORTAL;

    public ModelMDLExterior(String loc)
    {
        TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
        if (TARDIS != null)
        {
            LAMP = TARDIS.getPart("lamp");
            DOOR = TARDIS.getPart("right_door");
            LEFT_DOOR = TARDIS.getPart("left_door");
            PORTAL = TARDIS.getPart("portal");
            INTERIOR_FRAME = TARDIS.getPart("interiorframe");
            INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
            // The portal is drawn on its own by renderPortal.
            if (PORTAL != null)
                PORTAL.hidden = true;
        }
    }

    /**
     * The opacity, body and lamp hooks below do nothing for this model.
     */
    @Override
    public void applyOpacity(float opacity)
    {

    }

    @Override
    public void renderTardis(float scale)
    {

    }

    @Override
    public void renderTardisLamp(float scale)
    {

    }

    @Override
    public Model getLamp()
    {
        return LAMP;
    }

    /**
     * Draws the whole exterior with the doors opened by rotation (0 shut, 1 fully open at 90
     * degrees).
     */
    @Override
    public void renderDoors(float scale, float rotation, TileEntityTardis te)
    {
        // The two doors get opposite signs, so they swing apart; rotation 0.5 gives the right door
        // -45 degrees and the left door +45. The angles stay stored on the parts until the next
        // call.
        if (DOOR != null)
            DOOR.yRotation = -rotation * 90F;
        if (LEFT_DOOR != null)
            LEFT_DOOR.yRotation = rotation * 90F;

        if (TARDIS != null)
        {
            // The 180 degree turn about Y sits inside a push/pop pair, so the caller's matrix is
            // restored after the draw.
            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            TARDIS.render();
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179121_F();
        }
    }

    @Override
    public void renderPortal(float scale, float rotation, TileEntityTardis te)
    {
        // The texture enable state is saved here because texturing is switched on for the portal
        // draw; the end of the method puts the saved state back.
        boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        // Nothing is drawn while the doors are shut (rotation 0 or below), or when the portal part
        // or the model is missing.
        if (rotation > 0 && PORTAL != null && TARDIS != null)
        {
            // The world is drawn through the portal only when te exists, the renderBoti client
            // option is on, te's stored door rotation is above 0, and its render data has a
            // nonzero renderPos. Otherwise the else branch draws the portal part plainly.
            if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0F && te.getWorldRender().renderData.renderPos != 0)
            {
                GlStateManager.func_179094_E();
                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

                // The portal part is drawn to define the opening, the world is drawn through it,
                // then the part is drawn again as the overlay.
                MDL.definePortal();
                TARDIS.render(PORTAL);
                MDL.openPortal();

                // The world is drawn in a frame turned 180 degrees about Z and moved to the portal
                // part's y and z origin plus transform, so it lines up with the opening. The
                // matching translate and turn afterwards undo both, so the interior frame is drawn
                // in the portal's own frame.
                GlStateManager.func_179094_E();
                GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
                GlStateManager.func_179137_b(0, PORTAL.yOrigin + PORTAL.yTransform, PORTAL.zOrigin + PORTAL.zTransform);
                // WorldPortal gets te, the three coordinates of te's position, and the TARDIS
                // spawn facing.
                WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
                GlStateManager.func_179137_b(0, -(PORTAL.yOrigin + PORTAL.yTransform), -(PORTAL.zOrigin + PORTAL.zTransform));
                GlStateManager.func_179114_b(-180.0F, 0.0F, 0.0F, 1.0F);

                if (INTERIOR_FRAME != null)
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
                // te.requestRender is called whenever te exists, and the portal part is then drawn
                // by itself, with no world behind it.
                if (te != null)
                    te.requestRender();

                GlStateManager.func_179094_E();
                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
                TARDIS.render(PORTAL);
                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
                GlStateManager.func_179121_F();
            }
        }

        // Puts back the texture state saved at the start, whichever branch ran.
        if (tex2D)
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        else
            GL11.glDisable(GL11.GL_TEXTURE_2D);
    }
}
