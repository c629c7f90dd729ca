/*
 * Draws a custom model in place of the normal player render for six fixed player UUIDs, but only
 * while that player shows the cape model part and TardisHandler does not report flight mode.
 * renderPlayerPreEvent picks a texture per UUID (three also get a glow lightmap), draws the model
 * in its own matrix, cancels the vanilla render, then draws one layer from the renderer's own
 * layer list and, where a lightmap exists, a second full-bright pass. modelTexture, modelLightmap
 * and edDemat are handler fields kept between calls.
 */
package com.quasaren.client.events;

import com.quasaren.client.model.layers.ModelPlayerEd;
import com.quasaren.common.event.TardisHandler;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class RenderEdEventHandler
{
	
	String edu = "00000000-0000-4000-8000-000000000001";
	String edalt = "00000000-0000-4000-8000-000000000002";
	String ambient = "00000000-0000-4000-8000-000000000003";
	String gear = "00000000-0000-4000-8000-000000000004";
	String ernos = "00000000-0000-4000-8000-000000000005";
	String ethoiss = "00000000-0000-4000-8000-000000000006";
	
	/**
	 * One model instance serves every matching player; it is re-posed from the current player's
	 * values before each draw.
	 */
	ModelPlayerEd ed = new ModelPlayerEd();
	
	/**
	 * Both are set from the UUID match on each call; modelLightmap keeps its last value for UUIDs
	 * that don't assign it, but it is only read when lightmapVisible is true, which holds only for
	 * the three UUIDs that do assign it.
	 */
	private ResourceLocation modelTexture;
	private ResourceLocation modelLightmap;
	
	private ResourceLocation eduTexture = new ResourceLocation("thedalekmod", "textures/entity/players/ed/" + edu + ".png");
	private ResourceLocation eduLightmap = new ResourceLocation("thedalekmod", "textures/entity/players/ed/" + edu + "_layer.png");
	
	private ResourceLocation edaltTexture = new ResourceLocation("thedalekmod", "textures/entity/players/ed/" + edalt + ".png");
	
	private ResourceLocation ambientTexture = new ResourceLocation("thedalekmod", "textures/entity/players/ed/" + ambient + ".png");
	private ResourceLocation ambientLightmap = new ResourceLocation("thedalekmod", "textures/entity/players/ed/" + ambient + "_layer.png");
	
	private ResourceLocation gearTexture = new ResourceLocation("thedalekmod", "textures/entity/players/ed/" + gear + ".png");
	private ResourceLocation gearLightmap = new ResourceLocation("thedalekmod", "textures/entity/players/ed/" + gear + "_layer.png");
	
	private ResourceLocation ernosTexture = new ResourceLocation("thedalekmod", "textures/entity/players/ed/" + ernos + ".png");
	
	private ResourceLocation ethoissTexture = new ResourceLocation("thedalekmod", "textures/entity/players/ed/" + ethoiss + ".png");
	
	/**
	 * Fade counter: grows by one per rendered frame while invisible and is reset to 1 when
	 * visible; a single counter serves all players.
	 */
	private float edDemat = 0;	
	
	@SubscribeEvent
	public void renderPlayerPreEvent(RenderPlayerEvent.Pre event)
	{
		String uuid = event.getEntityPlayer().func_110124_au().toString();
		
		// Both checks need the cape part enabled, so a listed player who hides the cape is drawn
		// normally.
		boolean modelVisible = (uuid.equalsIgnoreCase(edu) || uuid.equalsIgnoreCase(edalt) || uuid.equalsIgnoreCase(ambient) || uuid.equalsIgnoreCase(gear) || uuid.equalsIgnoreCase(ernos) || uuid.equalsIgnoreCase(ethoiss)) && event.getEntityPlayer().func_175148_a(EnumPlayerModelParts.CAPE);
		boolean lightmapVisible = (uuid.equalsIgnoreCase(edu) || uuid.equalsIgnoreCase(ambient) || uuid.equalsIgnoreCase(gear)) && event.getEntityPlayer().func_175148_a(EnumPlayerModelParts.CAPE);
		
		if (!modelVisible)
		{
			return;
		}
		
		if (uuid.equalsIgnoreCase(edu))
		{
			modelTexture = eduTexture;
			modelLightmap = eduLightmap;
		}
		
		if (uuid.equalsIgnoreCase(edalt))
		{
			modelTexture = edaltTexture;
		}
		
		if (uuid.equalsIgnoreCase(ambient))
		{
			modelTexture = ambientTexture;
			modelLightmap = ambientLightmap;
		}
		
		if (uuid.equalsIgnoreCase(gear))
		{
			modelTexture = gearTexture;
			modelLightmap = gearLightmap;
		}
		
		if (uuid.equalsIgnoreCase(ernos))
		{
			modelTexture = ernosTexture;
		}
		
		if (uuid.equalsIgnoreCase(ethoiss))
		{
			modelTexture = ethoissTexture;
		}

		// Interpolates body yaw by the partial tick, e.g. previous 10, current 20, partial 0.5
		// gives 15; headYaw is the interpolated head yaw minus this, so it is relative to the
		// body.
		float bodyRotation = (event.getEntityPlayer().field_70761_aq - event.getEntityPlayer().field_70760_ar) * event.getPartialRenderTick() + event.getEntityPlayer().field_70760_ar;
		float headYaw = event.getEntityPlayer().field_70126_B + (event.getEntityPlayer().field_70177_z - event.getEntityPlayer().field_70126_B) * event.getPartialRenderTick() - bodyRotation;
		// Full-bright lightmap coordinates: 240 gives brightX 240 and brightY 0, used by the
		// lightmap pass.
		int bright = 240;
        int brightX = bright % 65536;
        int brightY = bright / 65536;
        EntityPlayer player = event.getEntityPlayer();
        
		// Returns before the matrix push, so no pop is owed on this path.
		if (TardisHandler.isInFlightMode(player)) 
		{
			return;
		}
        
		GlStateManager.func_179094_E();
		GlStateManager.func_179141_d();
		GlStateManager.func_179147_l();
		GlStateManager.func_179152_a(0.95F, 0.95F, 0.95F);
		// The origin is placed 1.5 above the player's position, turned opposite the body yaw and
		// flipped 180 degrees about X before drawing.
		GlStateManager.func_179137_b(event.getX(), event.getY() + 1.5D, event.getZ());
		GlStateManager.func_179114_b(-bodyRotation, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(-180.0F, 1.0F, 0.0F, 0.0F);
		GlStateManager.func_179131_c(1F, 1F, 1F, 1F);

		if (event.getEntityPlayer().func_82150_aj()) 
		{
			// Flickering alpha that fades out the longer the player stays invisible
			edDemat += 1;
			// While field_70145_X is set the counter is pinned at 1, so the alpha keeps flickering
			// without fading further.
			if (event.getEntityPlayer().field_70145_X) 
			{
				edDemat = 1.0F;
			}
			
			// With edDemat 1 the alpha swings between 1.05/1.05 = 1.0 and 0.15/1.05 ≈ 0.14; at
			// edDemat 21 the divisor is 2.05, roughly halving it.
			GlStateManager.func_179131_c(1F, 1F, 1F, (float)((Math.sin(event.getEntityPlayer().field_70173_aa * 0.18F)*(0.9f))*0.5D+0.6F)/(1F+edDemat*0.05F));
		} 
		else 
		{
			edDemat = 1.0F;
			GlStateManager.func_179084_k();
			GlStateManager.func_179131_c(1F, 1F, 1F, 1.0F);
		}
		
		if (event.getEntityPlayer().func_184599_cB() > 4)
		{
			float elytraTicks = event.getEntityPlayer().func_184599_cB();

			// Capping at 24 makes the extra pitch run from 0 to 90 degrees; e.g. 12 ticks adds 45
			// degrees.
			if (elytraTicks > 24.0F)
			{
				elytraTicks = 24.0F;
			}

			// Translating up, rotating and translating back makes the tilt pivot 1.5 units up
			// instead of at the origin.
			GlStateManager.func_179109_b(0.0F, 1.5F, 0.0F);
			
			GlStateManager.func_179114_b(event.getEntityPlayer().field_70125_A + 90.0F * elytraTicks / 24.0F, 1.0F, 0.0F, 0.0F);
			
			GlStateManager.func_179109_b(0.0F, -1.5F, 0.0F);
			
			GlStateManager.func_179114_b(-headYaw, 0.0F, 1.0F, 0.0F);
		}

		if (modelVisible)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(modelTexture);

			ed.func_78087_a(event.getEntityPlayer().field_184619_aG, event.getEntityLiving().field_70721_aZ, (float) event.getEntityPlayer().field_70173_aa + event.getPartialRenderTick(), headYaw, event.getEntityPlayer().field_70125_A, 0.0625F, event.getEntityPlayer());
			ed.func_78088_a(event.getEntityPlayer(), event.getEntityPlayer().field_184619_aG, event.getEntityLiving().field_70721_aZ, (float) event.getEntityPlayer().field_70173_aa + event.getPartialRenderTick(), headYaw, event.getEntityPlayer().field_70125_A, 0.0625F);
			
			// Cancelling stops the vanilla player model from also being drawn for this player.
			event.setCanceled(true);
			
			GlStateManager.func_179094_E();
			// ReflectionHelper tries each listed field name in turn, so the lookup works with
			// either naming; index 1 is the second layer the renderer registered.
			List<LayerRenderer> layers = ReflectionHelper.getPrivateValue(RenderLivingBase.class, event.getRenderer(), new String[] { "layerRenderers", "field_177097_h" });

			if (event.getEntity().func_70093_af())
			{
				GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
			}

			// Positions the matrix for the player's primary hand side, then nudges and shrinks to
			// 0.3 so the layer drawn next sits there.
			ed.func_187073_a(0.0625F, event.getEntityPlayer().func_184591_cq());
			
			GlStateManager.func_179109_b(0.0F, 0.3F, -0.1F);

			if (event.getEntityPlayer().func_184591_cq() == EnumHandSide.RIGHT)
			{
				GlStateManager.func_179109_b(-0.03125F, 0.0F, 0.0F);
			}
			else
			{
				GlStateManager.func_179109_b(0.03125F, 0.0F, 0.0F);
			}

			GlStateManager.func_179152_a(0.3F, 0.3F, 0.3F);

			layers.get(1).func_177141_a(player, player.field_184619_aG, player.field_70721_aZ, Minecraft.func_71410_x().func_184121_ak(), player.field_70173_aa,headYaw, player.field_70125_A, 1.0f);

			GlStateManager.func_179121_F();
		}
		
		if (lightmapVisible)
		{
			Minecraft.func_71410_x().field_71446_o.func_110577_a(modelLightmap);
			
			// With lighting off and full-bright coordinates, the lightmap texture is drawn at
			// constant brightness over the first pass.
			OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, brightX, brightY);

			GlStateManager.func_179140_f();
			
			ed.func_78087_a(event.getEntityPlayer().field_184619_aG, event.getEntityPlayer().field_70721_aZ, (float) event.getEntityPlayer().field_70173_aa + event.getPartialRenderTick(), headYaw, event.getEntityPlayer().field_70125_A, 0.0625F, event.getEntityPlayer());
			ed.func_78088_a(event.getEntityPlayer(), event.getEntityPlayer().field_184619_aG, event.getEntityPlayer().field_70721_aZ, (float) event.getEntityPlayer().field_70173_aa + event.getPartialRenderTick(), headYaw, event.getEntityPlayer().field_70125_A, 0.0625F);	
			
			GlStateManager.func_179145_e();
			GlStateManager.func_179084_k();
		}

		// Closes the push made before any drawing; the inner push was already popped after the
		// layer.
		GlStateManager.func_179121_F();
	}
}
