/*
 * Loads an exterior MDL model from tardis_exteriors/<loc>.mdl and draws it as a whole with an
 * angled door, or as a portal face with an optional WorldPortal view and interior frame behind it.
 * All five model fields are static, so each new instance replaces the model every instance draws.
 * renderDoors applies the door angle, and renderPortal positions the view from INTERIOR_PORTAL's
 * origin and transform. Lamp, opacity and body rendering are empty.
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

public class Model2006 extends ModelTardisBase {
   public static MDL TARDIS;
   public static Model DOOR;
   public static Model PORTAL;
   public static Model INTERIOR_FRAME;
   public static Model INTERIOR_PORTAL;

   public Model2006(String loc) {
      TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
      // These lookups depend on the MDL file containing parts named door, portal, interiorframe
      // and interiorportal.
      DOOR = TARDIS.getPart("door");
      PORTAL = TARDIS.getPart("portal");
      INTERIOR_FRAME = TARDIS.getPart("interiorframe");
      INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
   }

   @Override
   public void renderTardis(float opacity) {
   }

   @Override
   public void renderDoors(float opacity, float rotation, TileEntityTardis te) {
      if (TARDIS != null) {
         // Math.toDegrees reads rotation as radians and the result is negated, so 0.5 gives about
         // -28.6 degrees on the door.
         DOOR.yRotation = -Math.toDegrees((double)rotation);
      }

      if (TARDIS != null) {
         // The door angle set above only shows because this no-argument render draws the full
         // model. The y flip stays inside its func_179094_E/func_179121_F pair.
         GlStateManager.func_179094_E();
         GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
         TARDIS.render();
         GlStateManager.func_179121_F();
      }
   }

   @Override
   public void renderTardisLamp(float opacity) {
   }

   @Override
   public void applyOpacity(float opacity) {
   }

   @Override
   public void renderPortal(float opacity, float rotation, TileEntityTardis te) {
      // Capability 3553's previous state is kept in tex2D and put back at the end on every path.
      // Nonpositive rotation skips all drawing.
      boolean tex2D = GL11.glGetBoolean(3553);
      GL11.glEnable(3553);
      if (rotation > 0.0F) {
         // All four checks are needed for the view: a tile entity, the renderBoti setting, the
         // tile entity's door rotation above 0, and a nonzero func_177986_g of renderPos.
         // Otherwise only the portal face is drawn.
         if (te != null && DMConfig.clientSide.renderBoti && te.tempTardisData.getDoorRotation() > 0.0F && te.getWorldRender().renderPos.func_177986_g() != 0L) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            // Drawing PORTAL between definePortal and openPortal comes before the view and frame.
            // A second PORTAL draw between preOverlay and closePortal comes after them.
            MDL.definePortal();
            TARDIS.render(PORTAL);
            MDL.openPortal();
            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179114_b(-180.0F, 0.0F, 1.0F, 0.0F);
            // The view's offset is INTERIOR_PORTAL's y and z origin plus transform, applied after
            // the 180 x flip and the -180 y flip.
            GlStateManager.func_179137_b(0.0, (double)(INTERIOR_PORTAL.yOrigin + INTERIOR_PORTAL.yTransform), (double)(INTERIOR_PORTAL.zOrigin + INTERIOR_PORTAL.zTransform));
            WorldPortal.render(
               te,
               new Vec3d((double)te.func_174877_v().func_177958_n(), (double)te.func_174877_v().func_177956_o(), (double)te.func_174877_v().func_177952_p()),
               te.tempTardisData.getSpawnFacing()
            );
            GlStateManager.func_179114_b(180.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179114_b(-180.0F, 0.0F, 1.0F, 0.0F);
            // The flips are repeated on the same stack and z is negated here before drawing the
            // frame. The inner func_179121_F undoes this before the overlay steps.
            GlStateManager.func_179137_b(0.0, (double)(INTERIOR_PORTAL.yOrigin + INTERIOR_PORTAL.yTransform), (double)(-(INTERIOR_PORTAL.zOrigin + INTERIOR_PORTAL.zTransform)));
            TARDIS.render(INTERIOR_FRAME);
            GlStateManager.func_179121_F();
            MDL.preOverlay();
            TARDIS.render(PORTAL);
            MDL.closePortal();
            GlStateManager.func_179121_F();
         } else {
            if (rotation > 0.0F && te != null) {
               // Requesting a render lets a later frame reach the full branch. This frame shows
               // only the portal face.
               te.requestRender();
            }

            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            TARDIS.render(PORTAL);
            GlStateManager.func_179121_F();
         }
      }

      if (tex2D) {
         GL11.glEnable(3553);
      } else {
         GL11.glDisable(3553);
      }
   }
}
