/*
 * Renders a TARDIS exterior from an MDL file named by the constructor argument, keeping the loaded
 * model and its named parts in static fields that every instance shares, so the most recently
 * constructed instance decides what all of them draw. renderDoors sets the right door's angle from
 * the door rotation and draws the whole model. renderPortal then draws the doorway part, either on
 * its own or, when the tile entity has a world view ready, in a sequence of MDL portal calls with
 * the world view and interior frame drawn between two passes of the doorway part.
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

public class Model2013 extends ModelTardisBase{

	public static MDL TARDIS;
	public static Model LAMP;
	public static Model DOOR;
	public static Model PORTAL;
	public static Model INTERIOR_FRAME;
	public static Model INTERIOR_PORTAL;
    
    public Model2013(String loc) {
    	// Loading has no error handling here; the render methods test DOOR, PORTAL and
    	// INTERIOR_FRAME against null before using them.
    	TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
        LAMP = TARDIS.getPart("lamp");
        DOOR = TARDIS.getPart("right_door");
        PORTAL = TARDIS.getPart("portal");
        INTERIOR_FRAME = TARDIS.getPart("interiorframe");
        INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
        // The same part object is held in PORTAL, and renderPortal draws it explicitly with
        // render(PORTAL).
        TARDIS.getPart("portal").hidden = true;
    }
    
    @Override
    public void applyOpacity(float opacity) {
    
    }

    @Override
    public void renderDoors(float scale, float rotation, TileEntityTardis te) {
        if (Model2013.DOOR != null) {
            // A rotation of 0.5 sets the door angle to -45; this is set before TARDIS is checked,
            // since DOOR comes from a loaded model.
            Model2013.DOOR.yRotation = -rotation * 90;
        }
        if (Model2013.TARDIS == null) {
            return;
        }
        GlStateManager.func_179094_E();
        {
            // The half-turn about Y before rendering is undone by the one after it, and the
            // enclosing GlStateManager pair keeps the transform from leaking out.
            GlStateManager.func_179114_b(180F, 0, 1, 0);
            Model2013.TARDIS.render();
            GlStateManager.func_179114_b(180F, 0, 1, 0);

        }
        GlStateManager.func_179121_F();
    }

    @Override
    public void renderPortal(float scale, float rotation, TileEntityTardis te) {
        // 3553 = GL_TEXTURE_2D; its state is restored at the end
        boolean tex2D = GL11.glGetBoolean(3553);
        // Texturing is switched on even when nothing is drawn because rotation is not positive or
        // a part is missing.
        GL11.glEnable(3553);
        if (rotation > 0) {
            if (Model2013.PORTAL != null && Model2013.TARDIS != null) {
                // The plain path is taken when there is no tile entity, the renderBoti client
                // option is off, the stored door rotation is not positive, or renderPos is 0;
                // because te == null is tested first, the else branch always has a non-null te.
                if (te == null || !DMConfig.clientSide.renderBoti || !(te.getTardisData().getDoorRotation() > 0) || te.getWorldRender().renderData.renderPos == 0) {
                    if (rotation > 0 && te != null) {
                        // Reached on each frame the door is open but the world view is not drawn.
                        te.requestRender();
                    }
                    GlStateManager.func_179094_E();
                    {
                        GlStateManager.func_179114_b(180F, 0, 1, 0);
                        Model2013.TARDIS.render(PORTAL);
                        GlStateManager.func_179114_b(180F, 0, 1, 0);
                    }
                    GlStateManager.func_179121_F();
                } else {
                    GlStateManager.func_179094_E();
                    {
                        GlStateManager.func_179114_b(180F, 0, 1, 0);

                        // Order matters: the doorway mesh is drawn once between definePortal and
                        // openPortal, the world view and interior frame come next, and the same
                        // mesh is drawn again between preOverlay and closePortal.
                        MDL.definePortal();
                        Model2013.TARDIS.render(PORTAL);
                        MDL.openPortal();

                        GlStateManager.func_179094_E();
                        {
                            GlStateManager.func_179114_b(180F, 0, 0, 1);
                            // The world view is placed at the portal part's origin plus its
                            // transform in y and z after a half-turn about Z; yOrigin 1 with
                            // yTransform 0.5 moves it 1.5 units along y.
                            GlStateManager.func_179137_b(0, Model2013.PORTAL.yOrigin + Model2013.PORTAL.yTransform, Model2013.PORTAL.zOrigin + Model2013.PORTAL.zTransform);
                            WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());

                            // Undoes that translation and turn so the interior frame is drawn in
                            // the same space as the doorway mesh.
                            GlStateManager.func_179137_b(0, -(Model2013.PORTAL.yOrigin + Model2013.PORTAL.yTransform), -(Model2013.PORTAL.zOrigin + Model2013.PORTAL.zTransform));
                            GlStateManager.func_179114_b(-180, 0, 0, 1);

                            if (INTERIOR_FRAME != null) {
                                Model2013.TARDIS.render(INTERIOR_FRAME);
                            }
                        }
                        GlStateManager.func_179121_F();

                        MDL.preOverlay();
                        Model2013.TARDIS.render(PORTAL);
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
