/*
 * Draws a TARDIS exterior from an MDL file named by the constructor argument. The right door
 * swings by the door-open fraction. A portal part either shows a live view through WorldPortal or
 * is drawn as a plain surface. The constructor loads the model and caches its named parts in
 * static fields, which renderDoors and renderPortal then read; the other overrides do nothing or
 * just return the lamp. Both render methods turn 180 degrees about Y inside a pushed matrix and
 * leave the matrix stack balanced.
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

public class Model1963 extends ModelTardisBase
{
    /**
     * Static, so every instance reads the model and parts loaded by the most recent constructor
     * call.
     */
    public static MDL TARDIS;

    public static Model LAMP;
    public static Model DOOR;
    public static Model PORTAL;
    public static Model INTERIOR_FRAME;
    public static Model INTERIOR_PORTAL;

    public Model1963(String loc)
    {
        TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");

        this.LAMP = TARDIS.getPart("lamp");
        this.DOOR = TARDIS.getPart("right_door");
        this.PORTAL = TARDIS.getPart("portal");
        this.INTERIOR_FRAME = TARDIS.getPart("interiorframe");
        this.INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
        // The portal is flagged hidden, and renderPortal draws it on its own through
        // render(PORTAL); if getPart returns null for a file without a portal part, this line
        // throws NullPointerException.
        TARDIS.getPart("portal").hidden = true;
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
        return this.LAMP;
    }

    @Override
    public void applyOpacity(float opacity)
    {

    }

    @Override
    public void renderDoors(float scale, float rotation, TileEntityTardis te)
    {
        if (this.DOOR != null)
        {
            // Rotation is a fraction of a full opening: 0 leaves the door shut and 1 turns it -90
            // degrees, e.g. 0.5 gives -45.
            this.DOOR.yRotation = (-(rotation * 90F));
        }

        if (this.TARDIS != null)
        {
            // Push, turn 180 degrees about Y, draw everything, then pop so the caller's matrix is
            // restored.
            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

            this.TARDIS.render();

            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179121_F();
        }
    }

    @Override
    public void renderPortal(float scale, float rotation, TileEntityTardis te)
    {
        // The texture-2D state is saved here and restored at the end, so forcing it on does not
        // carry over to later draws.
        boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        if (rotation > 0 && this.PORTAL != null && this.TARDIS != null)
        {
            // The live view needs a tile entity, the renderBoti client option, a door rotation
            // above zero in the TARDIS data and a nonzero renderPos; if any of these fails, the
            // else branch draws the portal flat.
            if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0F && te.getWorldRender().renderData.renderPos != 0)
            {
                GlStateManager.func_179094_E();
                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);

                // Order matters: definePortal and openPortal bracket the first draw of the portal
                // shape before the world view, and preOverlay and closePortal bracket the second
                // draw after it.
                MDL.definePortal();
                this.TARDIS.render(this.PORTAL);
                MDL.openPortal();

                GlStateManager.func_179094_E();

                // A second pushed matrix turns 180 degrees about Z and moves to the portal's
                // origin plus transform on y and z, so the world view is placed at the portal;
                // both steps are reversed before the pop.
                GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);

                GlStateManager.func_179137_b(0, this.PORTAL.yOrigin + this.PORTAL.yTransform, this.PORTAL.zOrigin + this.PORTAL.zTransform);

                // Passes the tile entity's block coordinates and the TARDIS spawn facing.
                WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());

                GlStateManager.func_179137_b(0, -(this.PORTAL.yOrigin + this.PORTAL.yTransform), -(this.PORTAL.zOrigin + this.PORTAL.zTransform));

                GlStateManager.func_179114_b(-180.0F, 0.0F, 0.0F, 1.0F);

                GlStateManager.func_179121_F();

                MDL.preOverlay();
                this.TARDIS.render(this.PORTAL);
                MDL.closePortal();

                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
                GlStateManager.func_179121_F();
            }
            else
            {
                // Within this branch rotation is always above zero, so requestRender runs whenever
                // a tile entity is present.
                if (rotation > 0 && te != null)
                {
                    te.requestRender();
                }

                GlStateManager.func_179094_E();
                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
                this.TARDIS.render(this.PORTAL);
                GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
                GlStateManager.func_179121_F();
            }

        }

        if (tex2D)
        {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
        else
        {
            GL11.glDisable(GL11.GL_TEXTURE_2D);
        }
    }
}
