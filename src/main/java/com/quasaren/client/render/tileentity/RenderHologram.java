/*
 * Renders a player-shaped hologram on a block. It chooses a skin from the tile entity's username
 * and picks a classic, modern, slim-arm or special model by texture height and name suffix. Unless
 * the name ends in ":1" or ":3", the model is drawn with a blue translucent tint and random
 * flicker. A single static fake entity is passed to every model draw.
 */
package com.quasaren.client.render.tileentity;

import com.quasaren.client.entity.EntityFake;
import com.quasaren.client.model.entities.players.ModelAlex18;
import com.quasaren.client.model.layers.ModelPlayerEd;
import com.quasaren.common.tileentity.TileEntityHologram;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.FileUtils;
import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderHologram extends TileEntitySpecialRenderer<TileEntityHologram> {
	
	public ModelAlex18 modelPlayerAlex_64 = new ModelAlex18(0f, true);
	public ModelAlex18 modelPlayerAlex_32;
	public ModelBiped modelPlayer18;
	public ModelBiped modelPlayer;
	public ModelPlayerEd modelEd;
	/**
	 * Shared by every instance and created on the first render call.
	 */
	public static Entity ent;
	public ResourceLocation deftex;
	public ResourceLocation texture;
	public ResourceLocation edtex;
	public ResourceLocation edlit;
	
	public RenderHologram() {
		super();
		modelPlayerAlex_64.field_78091_s = false;
		modelPlayerAlex_32 = new ModelAlex18(0f, true);
		modelPlayerAlex_32.field_78091_s = false;
		
		modelPlayer = new ModelBiped();
		modelPlayer.field_78091_s = false;
		modelPlayer18 = new ModelPlayer(0f, false);
		modelPlayer18.field_78091_s = false;
		
		modelEd = new ModelPlayerEd();
		deftex = FileUtils.newResourceLocation("thedalekmod:4th.png");
		texture = FileUtils.newResourceLocation("thedalekmod:4th.png");
		edtex = FileUtils.newResourceLocation("thedalekmod:textures/entity/players/ed/a18f8b9f-fd9a-4229-a3bb-878d5709b118.png");
		edlit = FileUtils.newResourceLocation("thedalekmod:textures/entity/players/ed/a18f8b9f-fd9a-4229-a3bb-878d5709b118_layer.png");
	}
      @Override
      public void func_192841_a(TileEntityHologram tileentity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
    	  
		// The first call only creates the fake entity and draws nothing that frame.
		if(ent == null) {ent = new EntityFake(this.func_178459_a());return;}
		
		// The sitting shift is applied outside the matrix pushes and reversed by the matching +0.5
		// after the last pop.
		if(tileentity.isSitting()){
			modelPlayerAlex_64.field_78093_q = true;
			modelPlayer.field_78093_q = true;
			modelPlayer18.field_78093_q = true;
			modelPlayerAlex_32.field_78093_q = true;
			GlStateManager.func_179137_b(0D, -0.5D, 0D);
		}
		
		GlStateManager.func_179094_E();
		
		GlStateManager.func_179109_b((float) x + 0.5F, (float) y, (float) z + 0.5F);
		
		// The model turns by 180 minus the stored rotation, is scaled about the block base, raised
		// 1.5 and flipped about Z.
		GlStateManager.func_179114_b(180f-tileentity.rotation, 0.0F, 1.0F, 0.0F);

		GlStateManager.func_179152_a(tileentity.getScale(), tileentity.getScale(), tileentity.getScale());
		GlStateManager.func_179109_b(0f, 1.5f, 0f);
		GlStateManager.func_179114_b(180, 0f, 0f, 1f);
		GlStateManager.func_179094_E();
	
		// strip the ":1".."":3" display suffixes to get the player name
		String srippedname = tileentity.getUsername();
		for(int i=1;i<4;i++) {
			srippedname = srippedname.replaceAll(":"+i,"");
		}
		
		// A name such as "Steve:3" fetches the skin for "Steve"; an empty name uses the default
		// texture.
		if(tileentity.getUsername() != null && tileentity.getUsername().length()>0) {
			texture = Graphics.getTextureForPlayer(srippedname);
		}else {
			texture = deftex;
		}
		
		
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		
		// Reads the height of the skin just bound, at mip level 0, to tell the 32-high layout from
		// others.
		int height = GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT);
		
		
	    // Names without a ":1" or ":3" suffix get the blue translucent tint. This push is matched
	    // by the pop under the same test further down.
	    if(tileentity.getUsername() == null || (tileentity.getUsername() != null && tileentity.getUsername().length()<1 || !(tileentity.getUsername().endsWith(":1") || tileentity.getUsername().endsWith(":3")))){
	    	GlStateManager.func_179094_E();
		    GL11.glEnable(GL11.GL_BLEND);
		    GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_ALPHA);
		    Graphics.brightRender();
		    GlStateManager.func_179131_c(0.2f,0.2f,1f,0.5f);
		    
		    // A 1-in-5 chance raises the model by 0 to 0.02, and a 1-in-10 chance stretches it by
		    // up to 1.04 in y.
		    if(func_178459_a().field_73012_v.nextInt(5) == 1) {
		    	GlStateManager.func_179109_b(0f, ((float)func_178459_a().field_73012_v.nextInt(3))/100f, 0f);
		    }
		    
		    if(func_178459_a().field_73012_v.nextInt(10) == 1) {
		    	GlStateManager.func_179152_a(1f, 1f+((float)func_178459_a().field_73012_v.nextInt(5)/100f), 1f);
		    }
	    }
	    
		
		if (height == 32) {
			// Small arms or a ":2" or ":3" suffix selects the slim-arm model.
			if(!tileentity.useSmallArms() && !tileentity.getUsername().endsWith(":2") && !tileentity.getUsername().endsWith(":3")){
				modelPlayer.func_78088_a(ent, 0, 0.0F, DMUtils.handleRotationFloat(Minecraft.func_71410_x().field_71439_g, 0F), 0F, 0F, 0.0625F);
		    }else {
		    	modelPlayerAlex_64.func_78088_a(ent, 0, 0.0F, DMUtils.handleRotationFloat(Minecraft.func_71410_x().field_71439_g, 0F), 0F, 0F, 0.0625F);
		    }
			
		} else {
			// The two named users draw their own model twice: first with the base texture, then
			// with the overlay texture while lighting is off, after which lighting is restored.
			if(tileentity.getUsername().equals("SampleHoloUser:1") || tileentity.getUsername().equals("SampleHoloUser")) {
				Minecraft.func_71410_x().field_71446_o.func_110577_a(edtex);
				modelEd.func_78088_a(ent, 0, 0.0F, DMUtils.handleRotationFloat(Minecraft.func_71410_x().field_71439_g, 0F), 0F, 0F, 0.0625F);
				Minecraft.func_71410_x().field_71446_o.func_110577_a(edlit);
				GlStateManager.func_179140_f();
			    Graphics.brightRender();
				modelEd.func_78088_a(ent, 0, 0.0F, DMUtils.handleRotationFloat(Minecraft.func_71410_x().field_71439_g, 0F), 0F, 0F, 0.0625F);
				GlStateManager.func_179145_e();
			}else if(!tileentity.useSmallArms() && !tileentity.getUsername().endsWith(":2") && !tileentity.getUsername().endsWith(":3")){
				modelPlayer18.func_78088_a(ent, 0, 0.0F, DMUtils.handleRotationFloat(Minecraft.func_71410_x().field_71439_g, 0F), 0F, 0F, 0.0625F);
			}else {
				modelPlayerAlex_64.func_78088_a(ent, 0, 0.0F, DMUtils.handleRotationFloat(Minecraft.func_71410_x().field_71439_g, 0F), 0F, 0F, 0.0625F);
			}
		}
		
		GL11.glEnable(GL11.GL_CULL_FACE);
		
		if(tileentity.getUsername() == null || (tileentity.getUsername() != null && tileentity.getUsername().length()<1 || !(tileentity.getUsername().endsWith(":1") || tileentity.getUsername().endsWith(":3")))){
			GlStateManager.func_179131_c(1f,1f,1f,1f);
			GL11.glDisable(GL11.GL_BLEND);
			GlStateManager.func_179121_F();
		}
		// These two pops close the pushes made before the texture was chosen.
		GlStateManager.func_179121_F();
		
		GlStateManager.func_179121_F();
		
		if(tileentity.isSitting()){
			modelPlayerAlex_64.field_78093_q = false;
			modelPlayer.field_78093_q = false;
			modelPlayer18.field_78093_q = false;
			modelPlayerAlex_32.field_78093_q = false;
			GlStateManager.func_179137_b(0D, 0.5D, 0D);
		}
      }
}
