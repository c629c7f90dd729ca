/*
 * Draws a player in TARDIS flight mode as their TARDIS exterior. renderPlayerPreEvent reads the
 * player's TARDIS capability, looks up that TARDIS in ClientTardisCache and picks the chameleon
 * skin for its exterior. It then moves to the player's interpolated position, tilts the box while
 * airborne, spins it, and bobs it over air before drawing the model and its sign text.
 * LAND_SOUND_TICK, kept per player, stops the landing sound playing twice in one tick.
 */
package com.quasaren.client.events;

import com.quasaren.client.data.ClientTardisCache;
import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.Graphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.client.event.RenderPlayerEvent;

import java.util.Map;
import java.util.WeakHashMap;

public class RenderPlayerTardis {

	/**
	 * Last tick on which each player's landing sound played; the weak keys let entries go once a
	 * player is no longer referenced elsewhere.
	 */
	private static final Map<EntityPlayer, Integer> LAND_SOUND_TICK = new WeakHashMap<>();

	static void renderPlayerPreEvent(RenderPlayerEvent.Pre event) {
		EntityPlayer p = event.getEntityPlayer();
		ITardisCapability capa = p.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
		
		
		TardisData data = ClientTardisCache.getTardisData(capa.getTARDISID());
		
		ModelBase mainModel = DMTardisSkinReg.SKIN_DEFAULT.getModel();
		ResourceLocation tex = DMTardisSkinReg.SKIN_DEFAULT.getTexture();
		ChameleonCircuitBase skin = DMTardisSkinReg.SKIN_DEFAULT;
		// If no TARDIS data or skin is found, the default skin's model and texture are used.
		if (data != null) {
			ChameleonCircuitBase skinOverride = DMTardis.getTardisSkin(data.getExteriorID());
			
			if (skinOverride != null) {
				mainModel =  skinOverride.getModel();
				tex = skinOverride.getTexture();
				skin = skinOverride;
			}
		}
		
		// Models that are not ModelTardisBase are not drawn at all, and no matrix is pushed.
		if (mainModel instanceof ModelTardisBase) {
			// Motion vector length divided by 12. For example, motion (0.3, 0, 0.4) has length
			// 0.5, giving a speed of about 0.042 and a tilt of about 10.7 degrees below.
			float speed = 0;
			if (p != null)
				speed = (float) Math.sqrt(p.field_70159_w * p.field_70159_w + p.field_70181_x * p.field_70181_x + p.field_70179_y * p.field_70179_y) / 12F;
			GlStateManager.func_179094_E();
			Graphics.bindTexture(tex);

			// The position is interpolated by partial tick and offset by the dispatcher's static
			// coordinates.
			double renderX = p.field_70169_q + (p.field_70165_t - p.field_70169_q) * event.getPartialRenderTick() - TileEntityRendererDispatcher.field_147554_b;
			double renderY = p.field_70167_r + (p.field_70163_u - p.field_70167_r) * event.getPartialRenderTick() - TileEntityRendererDispatcher.field_147555_c;
			double renderZ = p.field_70166_s + (p.field_70161_v - p.field_70166_s) * event.getPartialRenderTick() - TileEntityRendererDispatcher.field_147552_d;
			GlStateManager.func_179137_b(renderX, renderY, renderZ);
			GlStateManager.func_179137_b(0, 1.5F, 0);
			GlStateManager.func_179114_b(180, 1, 0, 0);

			// Tick count times 3π is passed as degrees, so tick 10 gives about 94.2. It is only
			// used when the capability is not a CapabilityTardis.
			float rotation = (float) (p.field_70173_aa * 3F * Math.PI);
			float bodyRotation = (event.getEntityPlayer().field_70761_aq - event.getEntityPlayer().field_70760_ar) * event.getPartialRenderTick() + event.getEntityPlayer().field_70760_ar;
			// A CapabilityTardis replaces the tick-based spin with its stored rotation times 6.
			if (capa instanceof CapabilityTardis)
				rotation = capa.getRotation() * 6;
			// Airborne players get the tilt. On the ground, the landing sound plays on the first
			// tick there. LAND_SOUND_TICK.put returns the tick stored before, so if the player is
			// drawn again in that same tick the sound is skipped.
			if (p != null && !p.field_70122_E) {
				// Tilt the box in the direction of travel, scaled by speed
				GlStateManager.func_179114_b(bodyRotation, 0, 1, 0);
				GlStateManager.func_179114_b(speed * 256, 1, 0, 0);
				GlStateManager.func_179114_b(-bodyRotation, 0, 1, 0);
			} else if (capa.getTicksOnground() == 1 && !Integer.valueOf(p.field_70173_aa).equals(LAND_SOUND_TICK.put(p, p.field_70173_aa)))
				Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(DMSounds.tardisLand, 1.0F));
			GlStateManager.func_179114_b(rotation, 0, 1, 0);
			float offset = 0;
			// Over air, cos(tick × 0.1) × -0.7 swings between -0.7 and 0.7 about every 63 ticks;
			// the translation negates it.
			if (p.field_70170_p.func_175623_d(p.func_180425_c().func_177977_b()))
				offset = MathHelper.func_76134_b(p.field_70173_aa * 0.1F) * -0.7F;
			GlStateManager.func_179109_b(0, -offset, 0);
			// 0.0625 is one sixteenth, the usual per-pixel scale for models.
			skin.getModel().renderAll(0.0625F);
			skin.drawSignText(0F, 1F);

			GlStateManager.func_179121_F();
		}
	}

}
