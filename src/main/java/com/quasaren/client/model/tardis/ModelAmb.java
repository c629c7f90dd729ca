/*
 * Renders a TARDIS exterior from an MDL file named by the constructor argument, with the model and
 * its parts in static fields shared by all instances, so the latest constructed instance decides
 * what every instance draws. renderDoors turns only the left door and draws the whole model.
 * renderPortal draws the doorway part alone, or, when the tile entity has a world view ready, in a
 * sequence of MDL portal calls with the world view, moved 0.64 along -z, and the interior frame
 * drawn between two passes of the doorway part.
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

public class ModelAmb extends ModelTardisBase{

	public static MDL TARDIS;
	public static Model LAMP;
	public static Model DOOR;
	public static Model PORTAL;
	public static Model INTERIOR_FRAME;
	public static Model INTERIOR_PORTAL;
    
    public ModelAmb(String loc) {
    	TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
        LAMP = TARDIS.getPart("lamp");
        DOOR = TARDIS.getPart("right_door");
        PORTAL = TARDIS.getPart("portal");
        INTERIOR_FRAME = TARDIS.getPart("interiorframe");
        INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
        // The same part is kept in PORTAL and drawn explicitly by renderPortal through
        // render(PORTAL).
        TARDIS.getPart("portal").hidden = true;
    }
    
    @Override
    public void applyOpacity(float opacity) {
    
    }

    @Override
    public void renderDoors(float scale, float rotation, TileEntityTardis te) {
        // Only the left door is turned, and only when the right_door part was found; rotation 0.5
        // gives it 45.
        if (DOOR != null) {
            TARDIS.getPart("left_door").yRotation = rotation * 90;
        }
        if (TARDIS == null) {
            return;
        }
        GlStateManager.func_179094_E();
        {
            // The paired half-turns about Y cancel, and the GlStateManager pair around them
            // restores the matrix.
            GlStateManager.func_179114_b(180F, 0, 1, 0);
            TARDIS.render();
            GlStateManager.func_179114_b(180F, 0, 1, 0);

        }
        GlStateManager.func_179121_F();
    }

    @Override
    public void renderPortal(float scale, float rotation, TileEntityTardis te) {
        // 3553 = GL_TEXTURE_2D; its state is restored at the end
        boolean tex2D = GL11.glGetBoolean(3553);
        // Texturing is switched on here even if rotation is not positive and nothing is drawn.
        GL11.glEnable(3553);
        if (rotation > 0) {
            if (PORTAL != null && TARDIS != null) {
                // Falls back to the plain doorway when te is null, renderBoti is off, the stored
                // door rotation is not positive, or renderPos is 0; since te == null is checked
                // first, the else branch always has a tile entity.
                if (te == null || !DMConfig.clientSide.renderBoti || !(te.getTardisData().getDoorRotation() > 0) || te.getWorldRender().renderData.renderPos == 0) {
                    if (rotation > 0 && te != null) {
                        // Runs on each frame the door is open but the world view is not drawn.
                        te.requestRender();
                    }
                    GlStateManager.func_179094_E();
                    {
                        GlStateManager.func_179114_b(180F, 0, 1, 0);
                        TARDIS.render(PORTAL);
                        GlStateManager.func_179114_b(180F, 0, 1, 0);
                    }
                    GlStateManager.func_179121_F();
                } else {
                    GlStateManager.func_179094_E();
                    {
                        GlStateManager.func_179114_b(180F, 0, 1, 0);

                        // The doorway mesh is drawn in two passes, definePortal to openPortal and
                        // preOverlay to closePortal, with the world view and interior frame in
                        // between.
                        MDL.definePortal();
                        TARDIS.render(PORTAL);
                        MDL.openPortal();

                        GlStateManager.func_179094_E();
                        {
                            GlStateManager.func_179114_b(180F, 0, 0, 1);
                            // Unlike the y offset, the z offset subtracts 0.64 from the portal's
                            // origin plus transform, so with zOrigin 1 and zTransform 0 the view
                            // sits at 0.36.
                            GlStateManager.func_179137_b(0, ModelAmb.PORTAL.yOrigin + PORTAL.yTransform, PORTAL.zOrigin + PORTAL.zTransform - 0.64);
                            WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());

                            // Undoes the origin and transform offsets and the Z turn before the
                            // interior frame is drawn.
                            GlStateManager.func_179137_b(0, -(ModelAmb.PORTAL.yOrigin + PORTAL.yTransform), -(ModelAmb.PORTAL.zOrigin + PORTAL.zTransform));
                            GlStateManager.func_179114_b(-180, 0, 0, 1);

                            if (INTERIOR_FRAME != null) {
                                ModelAmb.TARDIS.render(INTERIOR_FRAME);
                            }
                        }
                        GlStateManager.func_179121_F();

                        MDL.preOverlay();
                        ModelAmb.TARDIS.render(PORTAL);
                        MDL.closePortal();

                        GlStateManager.func_179114_b(180F, 0, 1, 0);
                    }
                    GlStateManager.func_179121_F();
                }
            }
        }
        if (tex2D) {
            GL11.glEnable(3553);
        } else {
            GL11.glDisable(3553);
        }
    }

    @Override
    public void renderTardis(float scale) {
    
    }
    
    @Override
    public void renderTardisLamp(float scale) {

    }

	@Override
	public Model getLamp() {
		return LAMP;
	}
    
}
