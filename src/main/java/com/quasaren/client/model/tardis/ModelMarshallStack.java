/*
 * Draws a TARDIS exterior from an MDL model. The right door turns with the door rotation, and the
 * portal part can show a live view through WorldPortal. The constructor loads the model and stores
 * its named parts in static fields, so all instances share them and the most recent constructor
 * call replaces them. renderDoors draws the whole model, and renderPortal then draws the portal
 * part on its own.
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

public class ModelMarshallStack extends ModelTardisBase {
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
         // Turns rotation into degrees about the door's y axis: 0.5 gives -45 and 1 gives -90.
         DOOR.yRotation = -rotation * 90.0F;
      }

      if (TARDIS != null) {
         GlStateManager.func_179094_E();
         // The model is drawn turned 180 degrees about (0,1,0), and the turn is reversed before
         // this block closes.
         GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
         TARDIS.render();
         GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
         GlStateManager.func_179121_F();
      }

   }

   @Override
   public void renderPortal(float scale, float rotation, TileEntityTardis te) {
      // Records whether GL capability 3553 is on before it is forced on, so the end of the method
      // can put it back as it was.
      boolean tex2D = GL11.glGetBoolean(3553);
      GL11.glEnable(3553);
      if (rotation > 0.0F && PORTAL != null && TARDIS != null) {
         // The live view needs all of these: a tile entity, the renderBoti setting, a stored door
         // rotation above zero and a non-zero render position. If any is missing, the else branch
         // draws the portal as a plain part.
         if (te != null && DMConfig.clientSide.renderBoti && te.getTardisData().getDoorRotation() > 0.0F && te.getWorldRender().renderData.renderPos != 0L) {
            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            // The MDL calls run in this order: the portal shape is drawn between definePortal and
            // openPortal, then the far side is drawn, then the shape is drawn again between
            // preOverlay and closePortal.
            MDL.definePortal();
            TARDIS.render(PORTAL);
            MDL.openPortal();
            GlStateManager.func_179094_E();
            GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
            // Moves to the portal part's origin plus its transform so WorldPortal draws at the
            // portal. The translate after the call applies the same amounts negated.
            GlStateManager.func_179137_b(0.0D, PORTAL.yOrigin + PORTAL.yTransform, PORTAL.zOrigin + PORTAL.zTransform);
            WorldPortal.render(te, te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), te.getTardisData().getSpawnFacing());
            GlStateManager.func_179137_b(0.0D, -(PORTAL.yOrigin + PORTAL.yTransform), -(PORTAL.zOrigin + PORTAL.zTransform));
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
            // Asks the tile entity for a render while the plain portal stands in for the live
            // view.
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
    * Left empty, like the lamp and opacity hooks, because renderDoors draws the whole model
    * through TARDIS.render().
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

   public ModelMarshallStack(String loc) {
      TARDIS = MDLLoader.loadMDL("thedalekmod", "models/mdl/tardis_exteriors/" + loc + ".mdl");
      LAMP = TARDIS.getPart("lamp");
      DOOR = TARDIS.getPart("right_door");
      PORTAL = TARDIS.getPart("portal");
      INTERIOR_FRAME = TARDIS.getPart("interiorframe");
      INTERIOR_PORTAL = TARDIS.getPart("interiorportal");
      // Marks the portal part hidden. renderPortal still draws it by passing it to render
      // explicitly.
      TARDIS.getPart("portal").hidden = true;
   }
}
