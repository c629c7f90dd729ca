/*
 * Loads one TARDIS exterior from an MDL file and draws its doors and its doorway portal. The
 * constructor looks up named parts and stores them in static fields, so every instance of this
 * class draws with whichever file was loaded last. renderDoors sets the door angle from doorOpen
 * and then renders the full model. renderPortal draws the portal part, either around a world view
 * drawn by WorldPortal or as the plain mesh. The lamp, opacity and body hooks draw nothing here.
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

public class ModelDenysFisher extends ModelTardisBase {

    public static MDL TARDIS;
    public static Model LAMP;
    public static Model DOOR;
    public static Model PORTAL;
    public static Model INTERIOR_FRAME;
    public static Model INTERIOR_PORTAL;


    public ModelDenysFisher(String loc) {
        // The path is built from loc, e.g. loc "denys" reads models/mdl/tardis_exteriors/denys.mdl
        // from the thedalekmod domain.
        TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
        LAMP = TARDIS.getPart("lamp");
        DOOR = TARDIS.getPart("right_door");
        PORTAL = TARDIS.getPart("portal");
        INTERIOR_FRAME = TARDIS.getPart("interiorframe");
        INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
        // The portal part is flagged hidden here; renderPortal passes PORTAL to TARDIS.render by
        // itself, apart from the full-model render in renderDoors.
        TARDIS.getPart("portal").hidden = true;
    }

    @Override
    public void renderTardisLamp(float scale) {
    }
    @Override
    public void applyOpacity(float opacity)
    {
    }

    @Override
    public void renderTardis(float scale) {
    }


    @Override
    public void renderPortal(float scale, float doorOpen, TileEntityTardis te) {
        // The current texture-2D flag is saved so the last line can put it back whichever branch
        // runs, including when nothing is drawn.
        boolean tex2D = GL11.glGetBoolean(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_TEXTURE_2D);

        if(doorOpen > 0F && PORTAL != null && TARDIS != null)
        {
            // The world view is used only when all four hold: a tile entity, the renderBoti client
            // setting, a door rotation above zero in the TARDIS data, and a nonzero renderPos.
            if(te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0F && te.getWorldRender().renderData.renderPos != 0) {

                GlStateManager.func_179094_E(); //push
                GlStateManager.func_179114_b(180, 0, 1, 0);
                // The MDL calls keep this order: definePortal, portal mesh, openPortal, the world
                // view, then preOverlay, portal mesh again, closePortal; the portal mesh is drawn
                // twice in this branch.
                MDL.definePortal();
                TARDIS.render(PORTAL);
                MDL.openPortal();
                GlStateManager.func_179094_E(); //push
                GlStateManager.func_179114_b(180, 0, 0, 1);
                // Moves to the portal's y and to its z pulled back by 0.74, e.g. a combined z of
                // 1.0 puts the view at 0.26. The next two lines undo the move and the Z flip, so
                // the interior frame is drawn in the outer, Y-rotated space.
                GlStateManager.func_179137_b(0, (PORTAL.yOrigin+PORTAL.yTransform), ((PORTAL.zOrigin+PORTAL.zTransform) - 0.74D));
                WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
                GlStateManager.func_179137_b(0, -(PORTAL.yOrigin+PORTAL.yTransform), -((PORTAL.zOrigin+PORTAL.zTransform) -0.74D));
                GlStateManager.func_179114_b(-180, 0, 0, 1);
                if(INTERIOR_FRAME != null) {
                    TARDIS.render(INTERIOR_FRAME);
                }
                // Each push in this branch has a matching pop, leaving the caller's matrix as it
                // was.
                GlStateManager.func_179121_F(); //pop

                MDL.preOverlay();
                TARDIS.render(PORTAL);
                MDL.closePortal();
                GlStateManager.func_179114_b(180, 0, 1, 0);
                GlStateManager.func_179121_F(); //pop

            } else {
                // doorOpen > 0 always holds here, so every fallback frame with a tile entity calls requestRender.
                if(doorOpen > 0F && te != null) {
                    te.requestRender();
                }
                GlStateManager.func_179094_E(); //push
                GlStateManager.func_179114_b(180, 0, 1, 0);
                TARDIS.render(PORTAL);
                GlStateManager.func_179114_b(180, 0, 1, 0);
                GlStateManager.func_179121_F(); //pop
            }
        }

        if(tex2D) GL11.glEnable(GL11.GL_TEXTURE_2D); else GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    @Override
    public void renderDoors(float scale, float doorOpen, TileEntityTardis te) {
        if(DOOR != null){
            // The door turns linearly with doorOpen up to 90 degrees, e.g. doorOpen 0.5 gives 45;
            // it is set before the render below so the new angle shows in the same frame.
            float rotation = 90f;
            float rot = (doorOpen * rotation);
            DOOR.yRotation = rot;
        }

        if(TARDIS != null) {
            GlStateManager.func_179094_E(); //push
            // The same 180-degree Y turn framing as renderPortal, undone before the pop.
            GlStateManager.func_179114_b(180, 0, 1, 0);
            TARDIS.render();
            GlStateManager.func_179114_b(180, 0, 1, 0);
            GlStateManager.func_179121_F(); //pop
        }
    }

    @Override
    public Model getLamp() {
        return LAMP;
    }
}
