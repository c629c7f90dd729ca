/*
 * Renders a capsule exterior loaded from an MDL file whose name is given at construction. The
 * loaded model and its "portal" and "door" parts are kept in static fields, so every instance
 * draws whichever model was loaded last. renderDoors turns the door part and draws the whole
 * model. renderPortal draws the portal part, either with a live world view behind it or plainly.
 * Lamp, opacity, body and lamp rendering are no-ops; the visible model comes entirely from the
 * doors and portal calls.
 */
package com.quasaren.client.model.tardis;

import com.quasaren.client.init.DMKeybinds;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.main.config.DMConfig;
import com.quasaren.mdl.MDL;
import com.quasaren.mdl.MDLLoader;
import com.quasaren.mdl.obj.Model;

import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

public class ModelCyberCapsule extends ModelTardisBase
{
    /**
     * These are shared static fields: constructing another instance with a different loc replaces
     * the model for all instances.
     */
    public static MDL TARDIS;
    public static Model PORTAL;
    public static Model DOOR;
    /**
     * This is the file stem; for example, loc "abc" loads "models/mdl/tardis_exteriors/abc.mdl"
     * from the thedalekmod domain.
     */
    private final String loc;
    /**
     * Holds the key state from the previous frame, so a held key counts as one press.
     */
    private boolean reloadKeyDown;
    
    public ModelCyberCapsule(final String loc) {
        this.loc = loc;
        ModelCyberCapsule.TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
        ModelCyberCapsule.PORTAL = ModelCyberCapsule.TARDIS.getPart("portal");
        ModelCyberCapsule.DOOR = ModelCyberCapsule.TARDIS.getPart("door");
        // The portal part is hidden here and drawn explicitly through render(PORTAL) in
        // renderPortal.
        ModelCyberCapsule.TARDIS.getPart("portal").hidden = true;
    }
    
    @Override
    public Model getLamp() {
        return null;
    }
    
    @Override
    public void applyOpacity(final float opacity) {
    }
    
    @Override
    public void renderDoors(final float scale, final float rotation, final TileEntityTardis te) {
        // Each press reloads the model from loc. Failures are swallowed, so rendering goes on with
        // whichever fields were already reassigned.
        final boolean reloadKey = DMKeybinds.CLASSIC_INVENTORY.func_151470_d();
        // This is true only on the frame where the key goes from up to down.
        final boolean reloadPressed = reloadKey && !this.reloadKeyDown;
        this.reloadKeyDown = reloadKey;
        if (reloadPressed) {
            try {
                ModelCyberCapsule.TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + this.loc + ".mdl");
                ModelCyberCapsule.PORTAL = ModelCyberCapsule.TARDIS.getPart("portal");
                ModelCyberCapsule.DOOR = ModelCyberCapsule.TARDIS.getPart("door");
                ModelCyberCapsule.TARDIS.getPart("portal").hidden = true;
            }
            catch (Exception ex) {}
        }
        if (ModelCyberCapsule.DOOR != null) {
            // The door turns by -90 degrees per unit of rotation; for example, 0.5 gives -45.
            ModelCyberCapsule.DOOR.yRotation = -rotation * 90.0f;
        }
        if (ModelCyberCapsule.TARDIS != null) {
            GlStateManager.func_179094_E();
            // The model is drawn turned 180 degrees about Y, and the second rotation undoes that
            // before the matrix is popped.
            GlStateManager.func_179114_b(180.0f, 0.0f, 1.0f, 0.0f);
            ModelCyberCapsule.TARDIS.render();
            GlStateManager.func_179114_b(180.0f, 0.0f, 1.0f, 0.0f);
            GlStateManager.func_179121_F();
        }
    }
    
    @Override
    public void renderPortal(final float scale, final float rotation, final TileEntityTardis te) {
        // The texture state is saved here because the method forces it on; the end of the method
        // restores whatever it was.
        final boolean tex2D = GL11.glGetBoolean(3553);
        GL11.glEnable(3553);
        // With rotation at zero or below, no portal is drawn at all.
        if (rotation > 0.0f && ModelCyberCapsule.PORTAL != null && ModelCyberCapsule.TARDIS != null) {
            // The live world view needs the renderBoti setting, an open door in the tile's own
            // data and a nonzero render position.
            if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0.0f && te.getWorldRender().renderData.renderPos != 0L) {
                GlStateManager.func_179094_E();
                GlStateManager.func_179114_b(180.0f, 0.0f, 1.0f, 0.0f);
                // The portal part is drawn twice: once between definePortal and openPortal to mark
                // its shape, and again between preOverlay and closePortal after the world view.
                MDL.definePortal();
                ModelCyberCapsule.TARDIS.render(ModelCyberCapsule.PORTAL);
                MDL.openPortal();
                GlStateManager.func_179094_E();
                GlStateManager.func_179114_b(180.0f, 0.0f, 0.0f, 1.0f);
                // This moves to the portal part's origin plus transform, 0.8 further back in z,
                // and the matching negative translate after WorldPortal.render returns there.
                GlStateManager.func_179137_b(0.0, ModelCyberCapsule.PORTAL.yOrigin + ModelCyberCapsule.PORTAL.yTransform, ModelCyberCapsule.PORTAL.zOrigin + ModelCyberCapsule.PORTAL.zTransform - 0.800000011920929);
                WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
                GlStateManager.func_179137_b(0.0, -(ModelCyberCapsule.PORTAL.yOrigin + ModelCyberCapsule.PORTAL.yTransform), -(ModelCyberCapsule.PORTAL.zOrigin + ModelCyberCapsule.PORTAL.zTransform - 0.800000011920929));
                GlStateManager.func_179114_b(-180.0f, 0.0f, 0.0f, 1.0f);
                GlStateManager.func_179121_F();
                MDL.preOverlay();
                ModelCyberCapsule.TARDIS.render(ModelCyberCapsule.PORTAL);
                MDL.closePortal();
                GlStateManager.func_179114_b(180.0f, 0.0f, 1.0f, 0.0f);
                GlStateManager.func_179121_F();
            }
            else {
                if (rotation > 0.0f && te != null) {
                    // When there is no live view, the tile entity is asked to render, and
                    // meanwhile the plain portal part is drawn.
                    te.requestRender();
                }
                GlStateManager.func_179094_E();
                GlStateManager.func_179114_b(180.0f, 0.0f, 1.0f, 0.0f);
                ModelCyberCapsule.TARDIS.render(ModelCyberCapsule.PORTAL);
                GlStateManager.func_179114_b(180.0f, 0.0f, 1.0f, 0.0f);
                GlStateManager.func_179121_F();
            }
        }
        // This restores the texture state saved on entry.
        if (tex2D) {
            GL11.glEnable(3553);
        }
        else {
            GL11.glDisable(3553);
        }
    }
    
    @Override
    public void renderTardis(final float scale) {
    }
    
    @Override
    public void renderTardisLamp(final float scale) {
    }
}
