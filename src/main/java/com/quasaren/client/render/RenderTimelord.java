/*
 * Renders the biped timelord entity and its regeneration effect. An entity's sub-ID selects both
 * its model and its texture from DMEntityRendererReg.models, a table keyed by entity class.
 * func_110775_a sets the renderer's field_77045_g to the chosen model, then returns the matching
 * texture, or a default one. The static renderRegen draws the REGEN_EFFECT mesh in two passes each
 * for the body and both arms, using additive blending and a fixed lightmap value. The arm poses
 * animate over the first 60 regen ticks. renderPlayer and renderSubEntityBase call the superclass
 * render directly and skip the func_110827_b step.
 */
package com.quasaren.client.render;

import com.quasaren.client.init.DMEntityRendererReg;
import com.quasaren.client.render.render_layers.RenderLayerSimDiamond;
import com.quasaren.common.entity.EntityBaseModelID;
import com.quasaren.common.entity.EntityTimelord;
import com.quasaren.common.regeneration.RenderLayerRegeneration;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.model.EntityModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderTimelord extends RenderBiped<EntityTimelord> {
   private final ResourceLocation DEFAULT_TEXTURE;

   /**
    * defaultTex is what func_110902_a returns when no registry entry covers an entity's sub-ID.
    */
   public RenderTimelord(ResourceLocation defaultTex, ModelBiped model, float shadow) {
      super(Minecraft.func_71410_x().func_175598_ae(), model, shadow);
      this.DEFAULT_TEXTURE = defaultTex;
      this.func_177094_a(new LayerHeldItem(this));
   }

   public void func_82422_c() {
      GlStateManager.func_179109_b(0.0F, 0.1875F, 0.0F);
   }

   public void func_76986_a(EntityTimelord entity, double x, double y, double z, float entityYaw, float partialTicks) {
      // func_110827_b runs only when field_188301_f is false, and always before the superclass
      // render.
      if (!this.field_188301_f) {
         this.func_110827_b(entity, x, y, z, entityYaw, partialTicks);
      }

      super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
   }
   
   /**
    * Calling the superclass render directly skips the func_110827_b step done in func_76986_a.
    */
   public void renderSubEntityBase(EntityTimelord entity, double x, double y, double z, float entityYaw, float partialTicks) {
      super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
   }

   protected ResourceLocation func_110902_a(EntityBaseModelID entity) {
      int entityID = entity.getSubEntityID();
      EntityModel[] models = DMEntityRendererReg.models.get(entity.getClass());
      // Falls back to DEFAULT_TEXTURE when the class has no entry or the sub-ID runs past the
      // array; with three models, ID 2 picks models[2] and ID 3 picks the default.
      if (models != null && entityID <= models.length - 1) {
         return models[entityID].getTexture();
      } else {
         return this.DEFAULT_TEXTURE;
      }
   }

   protected ResourceLocation textureLoc(EntityBaseModelID entity) {
      return this.func_110902_a(entity);
   }
   
   public void renderPlayer(EntityLivingBase living, double x, double y, double z, float entityYaw, float partialTicks) {
	      // living must be an EntityTimelord, since it is cast without a check.
	      this.renderSubEntityBase((EntityTimelord)living, x, y, z, entityYaw, partialTicks);
	   }
   
   public static void renderRegen(Entity entity) {
  		// Nothing is drawn unless the entity is a timelord that is regenerating.
  		if (entity == null) return;
  		
  		if (entity instanceof EntityTimelord) {
  			EntityTimelord timelord = (EntityTimelord)entity;
  			if (timelord.isRegenerating()) {
  				GL11.glPushMatrix();
  				GL11.glTranslatef(0.2f, 0, 0);
                    
  				int regen_color = -30444;
  				int regenTicks = timelord.getRegenTicks();
			
  				// Arm angles change by 1.5 degrees per regen tick and hold at 0 after tick 60. At
  				// tick 20 the right arm is at -60 and the left at 60; at tick 60 both reach 0,
  				// matching the held value.
  				double rightArmRot = -90 + (timelord.getRegenTicks() <= 60 ? timelord.getRegenTicks() * 1.5 : 90);
  				double leftArmRot = 90 + (timelord.getRegenTicks() <= 60 ? -(timelord.getRegenTicks() * 1.5) : -90);
                    
  				GL11.glRotated(90, 0, 1, 0);
  				GL11.glScalef(0.5f, 0.5f, 0.5f);
                    
  				Graphics.bindTexture(RenderLayerSimDiamond.TEXTURE.getResourceLocation());

  				int col = regen_color;
  				// Shifting and masking split the packed int into 8-bit red, green and blue
  				// channels, which are scaled to 0..1 for glColor4f.
  				int r = (col >> 16) & 255;
  				int g = (col >> 8) & 255;
  				int b = (col) & 255;
                   
  				// The steps are sized so that y and z change by exactly 0.8 and 0.75 at tick 60,
  				// the same values used once the ticks pass 60.
  				float yStep = 0.8f / 60.0f;
  				float zStep = 0.75f / 60.0f;
                    
  				int brightness = 240;
                    
  				// Packing 240 into both halves and splitting again gives a lightmap of 15728880,
  				// with lightX 240 and lightY 240; these are passed to func_77475_a below.
  				int lightmap = brightness * 65536 + brightness;
  				int lightX = lightmap % 65536;
  				int lightY = lightmap / 65536;
                      
  				GlStateManager.func_179147_l();
  				// The factors GL_SRC_ALPHA and GL_ONE add the alpha-scaled source color to what is
  				// already drawn instead of replacing it.
  				OpenGlHelper.func_148821_a( GL11.GL_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO, GL11.GL_ZERO);
                      
  				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightX, lightY);
                    
  				GL11.glColor4f((float) r / 255.0F, (float) g / 255.0F, (float) b / 255.0F, 1.0f);
                    
              	// body 
  				GL11.glPushMatrix();
  				GlStateManager.func_179137_b(0, 0, -0.5);
  				GlStateManager.func_179114_b(90, 1, 0, 0);
  				GlStateManager.func_179114_b(-25, 0, 1, 0);
   
                  
  				// Each spin by field_70173_aa*16 is reversed right after its draw, so the second
  				// pass starts unrotated, spins the other way at half the rate and is stretched
  				// 1.25 along Z.
  				GL11.glRotatef(entity.field_70173_aa * 16, 0.0F, 0.0F, 1.0F);
  				RenderLayerRegeneration.REGEN_EFFECT.renderAll();
  				GL11.glRotatef(-entity.field_70173_aa * 16, 0.0F, 0.0F, 1.0F);
                    
  				GL11.glColor4f((float) r / 255.0F, (float) g / 255.0F, (float) b / 255.0F, 1.0f);
  				
  				GL11.glRotatef(-entity.field_70173_aa*8, 0, 0, 1);
  				GL11.glScalef(1,1,1.25f);
  				RenderLayerRegeneration.REGEN_EFFECT.renderAll();
  				GL11.glRotatef(entity.field_70173_aa * 8, 0.0F, 0.0F, 1.0F);
  				GL11.glPopMatrix();

                //left arm
  				double y = 0.0;
  				double z = 0.0;
  				// At tick 30, y = 1 - 0.4 = 0.6 and z = 0.25 + 0.375 = 0.625; from tick 61 on they
  				// stay at 0.2 and 1.0.
  				y = 1 - (regenTicks <= 60 ? yStep * regenTicks : 0.8);
  				z = 0.25 + (regenTicks <= 60 ? zStep * regenTicks : 0.75);
  				GL11.glPushMatrix();
  				GlStateManager.func_179137_b(0, y, z);
  				GL11.glRotated(-leftArmRot, 1, 0, 0);
  				// Moves the left arm out 0.004235 per tick, reaching about 0.178 at tick 41, then
  				// holds it at 0.18.
  				if (((EntityTimelord)entity).getRegenTicks() < 42) {
                    	GL11.glTranslatef(0f, 0, ((EntityTimelord)entity).getRegenTicks() * 0.004235f);
  				}
  				else {
                    	GL11.glTranslatef(0f, 0, 0.18f);
  				}
                  
  				GL11.glRotatef(entity.field_70173_aa * 16, 0.0F, 0.0F, 1.0F);
  				RenderLayerRegeneration.REGEN_EFFECT.renderAll();
  				GL11.glRotatef(-entity.field_70173_aa * 16, 0.0F, 0.0F, 1.0F);
                    
  				GL11.glColor4f((float) r / 255.0F, (float) g / 255.0F, (float) b / 255.0F, 1.0f);
  				
  				GL11.glRotatef(-entity.field_70173_aa*8, 0, 0, 1);
  				GL11.glScalef(1,1,1.25f);
  				RenderLayerRegeneration.REGEN_EFFECT.renderAll();
  				GL11.glRotatef(entity.field_70173_aa * 8, 0.0F, 0.0F, 1.0F);
  				GL11.glPopMatrix();
  				// This shift and half-turn come after the left arm's pop and last until the final
  				// pop, so they place only the right arm.
  				GL11.glTranslatef(0F, 0F, -1f);
  				GL11.glRotatef(180f, 0.0f, 1.0f, 0.0f);
                    
                // right arm
  				GL11.glPushMatrix();
  				GlStateManager.func_179137_b(0, y, z);
  				GL11.glRotated(rightArmRot, 1, 0, 0);
  				GL11.glRotatef(entity.field_70173_aa * 16, 0.0F, 0.0F, 1.0F);
  				RenderLayerRegeneration.REGEN_EFFECT.renderAll();
  				GL11.glRotatef(-entity.field_70173_aa * 16, 0.0F, 0.0F, 1.0F);
                    
  				// Only the right arm's second pass uses an alpha of 0.75 instead of 1.
  				GL11.glColor4f((float) r / 255.0F, (float) g / 255.0F, (float) b / 255.0F, 0.75f);
  				GL11.glRotatef(-entity.field_70173_aa*8, 0, 0, 1);
  				GL11.glScalef(1,1,1.25f);
  				RenderLayerRegeneration.REGEN_EFFECT.renderAll();
  				GL11.glRotatef(entity.field_70173_aa * 8, 0.0F, 0.0F, 1.0F);
  				GL11.glPopMatrix();
                      
                    
                    
                      
  				// func_179084_k pairs with the earlier func_179147_l, and the glPopMatrix matches
  				// the glPushMatrix at the start of this branch.
  				GlStateManager.func_179084_k();
  				GL11.glPopMatrix();  		
  			}
  		}
  	}

	@Override
	protected ResourceLocation func_110775_a(EntityTimelord entity) {
		if (entity instanceof EntityBaseModelID) {
			EntityBaseModelID ent = (EntityBaseModelID)entity;
			int entityID = ent.getSubEntityID();
			EntityModel[] models = DMEntityRendererReg.models.get(ent.getClass());
			// The model and texture come from the same entry only when the ID is in range; for an
			// out-of-range ID this uses models[0]'s model, while the texture falls back to
			// DEFAULT_TEXTURE.
			if ((models != null) && (entityID <= models.length - 1)) {
				this.field_77045_g = models[entityID].getModel();
		     } else {
		    	 this.field_77045_g = models[0].getModel();
		     }
		   }
		   // Reaches func_110902_a through textureLoc.
		   return textureLoc(entity);
		}  
}
