/*
 * Draws a TARDIS exterior from an MDL model and can show a live view inside its portal. Parts are
 * looked up by name when the object is built and kept in static fields, so the newest instance's
 * model is the one all instances draw. renderDoors sets the door angle and draws the whole model.
 * renderPortal either draws the world behind the portal or draws the portal as a plain part.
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

public class ModelScreamShalka extends ModelTardisBase {
   public static MDL TARDIS;
   public static Model LAMP;
   public static Model DOOR;
   public static Model PORTAL;
   public static Model INTERIOR_FRAME;
   public static Model INTERIOR_PORTAL;

   @Override
   public void applyOpacity(float opacity) {
   }

   @Override
   public void renderDoors(float scale, float rotation, TileEntityTardis te) {
      if (DOOR != null) {
         // rotation 1 gives -90 degrees and 0 leaves the door at 0.
         DOOR.yRotation = -rotation * 90.0F;
      }

      if (TARDIS != null) {
         GlStateManager.func_179094_E();
         // A 180-degree turn about (0,1,0), reversed before the block closes.
         GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
         TARDIS.render();
         GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
         GlStateManager.func_179121_F();
      }

   }

   @Override
   public void renderPortal(float scale, float rotation, TileEntityTardis te) {
      // Saves the state of GL capability 3553 so it can be restored after being forced on for
      // drawing.
      boolean tex2D = GL11.glGetBoolean(3553);
      GL11.glEnable(3553);
      if (rotation > 0.0F && PORTAL != null && TARDIS != null) {
         // All four must hold for the live view: a tile entity, renderBoti enabled, a door
         // rotation above zero and a non-zero render position.
         if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0.0F && te.getWorldRender().renderData.renderPos != 0L) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            // The portal shape is drawn between definePortal and openPortal, and again between
            // preOverlay and closePortal, with the world view and frame in between.
            MDL.definePortal();
            TARDIS.render(PORTAL);
            MDL.openPortal();
            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
            // Like the portal origin plus transform, but 0.6 lower on z: a summed z of 1.0 places
            // the view at 0.4. The next translate adds the 0.6 back, so the frame below is drawn
            // unshifted.
            GlStateManager.func_179137_b(0.0D, PORTAL.yOrigin + PORTAL.yTransform, PORTAL.zOrigin + PORTAL.zTransform - (double)0.6F);
            WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
            GlStateManager.func_179137_b(0.0D, -(PORTAL.yOrigin + PORTAL.yTransform), -(PORTAL.zOrigin + PORTAL.zTransform) + (double)0.6F);
            GlStateManager.func_179114_b(-180.0F, 0.0F, 0.0F, 1.0F);
            if (INTERIOR_FRAME != null) {
               TARDIS.render(INTERIOR_FRAME);
            }

            GlStateManager.func_179121_F();
            MDL.preOverlay();
            TARDIS.render(PORTAL);
            MDL.closePortal();
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179121_F();
         } else {
            // Requests a render from the tile entity while only the plain portal is shown.
            if (rotation > 0.0F && te != null) {
               te.requestRender();
            }

            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            TARDIS.render(PORTAL);
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.func_179121_F();
         }
      }

      if (tex2D) {
         GL11.glEnable(3553);
      } else {
         GL11.glDisable(3553);
      }

   }

   /**
    * Empty because renderDoors already draws the full model.
    */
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

   public ModelScreamShalka(String loc) {
      TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
      LAMP = TARDIS.getPart("lamp");
      DOOR = TARDIS.getPart("right_door");
      PORTAL = TARDIS.getPart("portal");
      INTERIOR_FRAME = TARDIS.getPart("interiorframe");
      INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
      // Hides the portal part from normal drawing. renderPortal still draws it by naming it in
      // render.
      TARDIS.getPart("portal").hidden = true;
   }
}
