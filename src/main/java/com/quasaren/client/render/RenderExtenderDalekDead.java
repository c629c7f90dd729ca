/*
 * Draws a wrecked Dalek for a tile entity. preRender looks up the Dalek variant stored on the tile
 * entity and draws that variant's "body" part turned upside down. It then draws a shared wreck
 * model, lowered by an offset taken from the variant's "mid_section" part or from fixed
 * per-variant values. postRender is empty, so all drawing happens in preRender.
 */
package com.quasaren.client.render;

import com.quasaren.common.entity.dalek.IDalek;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.common.tileentity.TileEntityDalekDead;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import org.lwjgl.opengl.GL11;

public class RenderExtenderDalekDead implements IRenderExtender
{

    public MDL dalekDeadModel;

    public RenderExtenderDalekDead()
    {
        this.dalekDeadModel = MDLLoader.loadMDL("thedalekmod", "models/mdl/destroyed_dalek.mdl");
    }

    @Override
    public boolean useMetaRotation()
    {
        return true;
    }

    @Override
    public void preRender(Object... o)
    {
        TileEntityDalekDead te = (TileEntityDalekDead) o[0];

        // The tile entity's dalekID must map to a registered variant, because dm is used without a
        // null check.
        IDalek dm = DMDalekRegistry.getDaleks().get(te.dalekID);

        MDL model = dm.getModel(null);

        float offsetY = 0;

        if (model != null)
        {
            Model part = model.getPart("mid_section");

            if (part != null)
            {
                // With a mid_section part, the wreck drops by its yTransform less 0.25, so a
                // yTransform of 1.2 gives 0.95; the two 1964 variants use a fixed 0.975 instead.
                offsetY = (float) part.yTransform - 0.25f;

                if (dm == DMDalekRegistry.DALEK_INVASION_BLACK_SUPREME_1964 || dm == DMDalekRegistry.DALEK_INVASION_WARRIOR_1964)
                {
                    offsetY = 0.975f;
                }
            }
            else
            {
                // Without that part, only the listed variants get a fixed offset, and any other
                // variant keeps 0.
                if (dm == DMDalekRegistry.DALEK_ENDER_SWD || dm == DMDalekRegistry.DALEK_TIMEWAR_SWD || dm == DMDalekRegistry.DALEK_SPECIAL_WEAPONS)
                {
                    offsetY = 0.925f;
                }
                if (dm == DMDalekRegistry.DALEK_STEAMPUNK || dm == DMDalekRegistry.DALEK_STEAMPUNK_BRASS || dm == DMDalekRegistry.DALEK_STEAMPUNK_COPPER)
                {
                    offsetY = 1.225f;
                }
                if (dm == DMDalekRegistry.DALEK_STORM)
                {
                    offsetY = 1.35f;
                }
            }

            Model body = model.getPart("body");
            if (body != null)
            {
                // The body is raised 1.5 and turned 180 degrees about X, then both steps are
                // undone in reverse order so the wreck below starts from the same transform.
                GL11.glTranslatef(0, 1.5f, 0);
                GL11.glRotated(180, 1, 0, 0);
                body.renderAll(model, true);
                GL11.glRotated(180, -1, 0, 0);
                GL11.glTranslatef(0, -1.5f, 0);
            }
        }

        if (dalekDeadModel != null)
        {
            GL11.glTranslatef(0.025f, -offsetY, 0.05f);
            // Face culling is off while the wreck is drawn and is switched back on afterwards,
            // whatever its state was before.
            GL11.glDisable(GL11.GL_CULL_FACE);
            dalekDeadModel.render();
            GL11.glEnable(GL11.GL_CULL_FACE);
            GL11.glTranslatef(-0.025f, offsetY, -0.05f);
        }


    }

    @Override
    public void postRender(Object... o)
    {

    }
}
