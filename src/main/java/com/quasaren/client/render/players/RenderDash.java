/*
 * Draws the model loaded from "entity/dash". It is loaded on first use and kept in a static field,
 * so all callers share one instance. For each pre-render event it is placed at the event's
 * position, raised 1.5, flipped about Z, turned by the interpolated body yaw, and drawn at 0.0625
 * inside a push/pop pair.
 */
package com.quasaren.client.render.players;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.model.mdl.ModelMDL;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;

/**
 * Draws Dash's own model in place of the player model, turned with the player's body.
 */
public class RenderDash
{
	private static ModelMDL model;

	public static ModelMDL getModel()
	{
		if (model == null)
		{
			model = DMMDLLoader.loadModel("entity/dash", true);
		}
		return model;
	}

	public static void render(RenderPlayerEvent.Pre e)
	{
		EntityPlayer player = e.getEntityPlayer();
		float partialTicks = e.getPartialRenderTick();
		// Blends field_70760_ar toward field_70761_aq by partialTicks; values 10 and 30 at 0.5
		// give 20.
		float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(e.getX(), e.getY() + 1.5D, e.getZ());
		GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
		GlStateManager.func_179114_b(180.0F + bodyYaw, 0.0F, 1.0F, 0.0F);
		// While func_70093_af holds, the model is shifted 0.2 along Y in the flipped frame.
		if (player.func_70093_af())
		{
			GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
		}
		getModel().renderModel(0.0625F);
		GlStateManager.func_179121_F();
	}
}
