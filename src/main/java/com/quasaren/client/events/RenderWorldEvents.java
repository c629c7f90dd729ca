/*
 * Client render hooks for the mod. While a block is targeted, they set the overlay tooltip for
 * console controls and the sb129 panel. They also cancel the block outline for no-collision mod
 * blocks unless a Spanner is held. After the world draws, each queued moment wave is rendered as a
 * translucent textured shape that grows every frame. A wave is dropped from the shared list once
 * its range passes 200.
 */
package com.quasaren.client.events;

import com.quasaren.client.init.DMGameOverlays;
import com.quasaren.client.render.tileentity.RenderExtenderTardis;
import com.quasaren.common.block.BlockDMTileEntityBase;
import com.quasaren.common.block.tardis.console_controls.IPanelControl;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.tileentity.TileEntityMoment;
import com.quasaren.main.ClientProxy;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.math.RayTraceResult;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class RenderWorldEvents {

	@SubscribeEvent
	public void spanner(DrawBlockHighlightEvent e) {
		if (e.getTarget() != null && e.getTarget().func_178782_a() != null) {
			Block block = e.getPlayer().func_130014_f_().func_180495_p(e.getTarget().func_178782_a()).func_177230_c();

			// Tooltips are only set while this client screen field is null; the outline check
			// below runs either way.
			if (Minecraft.func_71410_x().field_71462_r == null) {
				if (e.getTarget().field_72313_a == RayTraceResult.Type.BLOCK) {
					if (block instanceof IPanelControl) {
						DMGameOverlays.OVERLAY_TOOLTIP.tooltip = ((IPanelControl) block).getDesc();
					}

					if (e.getPlayer().func_130014_f_().func_180495_p(e.getTarget().func_178782_a()).func_177230_c() == DMBlocks.sb129_panel) {
						// Offset of the hit point above the block's base, times ten and truncated.
						// A hit 0.35 above the base gives 3 and "Pull to travel", while 0.9 gives
						// 9 and "Open Tardis GUI".
						int i = (int) ((e.getTarget().field_72307_f.field_72448_b - e.getTarget().func_178782_a().func_177956_o()) * 10);
						if (i < 8 && i >= 2) {
							DMGameOverlays.OVERLAY_TOOLTIP.tooltip = "Pull to travel";
						} else {
							DMGameOverlays.OVERLAY_TOOLTIP.tooltip = "Open Tardis GUI";
						}
					}

				}
			}

			if (block instanceof BlockDMTileEntityBase) {
				if (((BlockDMTileEntityBase) block).noCollision()) {
					if (!PlayerUtils.Hands.isInEitherHand(e.getPlayer(), DMItems.Spanner)) {
						// Cancelling the highlight event stops the outline from being drawn, so
						// no-collision blocks show no box unless a Spanner is in either hand.
						e.setCanceled(true);
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void drawWorldPre(RenderWorldLastEvent e) {
		if (TileEntityMoment.waveDataList.size() > 0) {
			// The negated dispatcher offsets, added to each wave's block origin, place the shape
			// in world space relative to the camera.
			double x = -TileEntityRendererDispatcher.field_147554_b;
			double y = -TileEntityRendererDispatcher.field_147555_c;
			double z = -TileEntityRendererDispatcher.field_147552_d;

			for (int xa = 0; xa < TileEntityMoment.waveDataList.size(); xa++) {
				TileEntityMoment.MomentWaveData data = TileEntityMoment.waveDataList.get(xa);

				// Growth is per rendered frame, not per tick, so at 0.0199 a frame a wave exceeds
				// 200 after 10051 frames.
				data.rangePassed += 0.0199F;

				GlStateManager.func_179094_E();
				GlStateManager.func_179137_b(x + data.getOrigin().func_177958_n() + 0.5, y + data.getOrigin().func_177956_o(), z + data.getOrigin().func_177952_p() + 0.5);

				GlStateManager.func_179139_a(data.rangePassed(), data.rangePassed(), data.rangePassed());

				// Each blend, culling, shading and colour change here is undone after the draw, so
				// later rendering is not affected.
				GL11.glShadeModel(GL11.GL_SMOOTH);
				GlStateManager.func_179147_l();
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

				GlStateManager.func_179131_c(1F, 1F, 1F, 0.5F);

				Graphics.bindTexture(RenderExtenderTardis.FIELD_TEX);
				ClientProxy.s.draw(1, 16, 16);

				GL11.glEnable(GL11.GL_CULL_FACE);
				GL11.glShadeModel(GL11.GL_FLAT);
				GlStateManager.func_179084_k();
				GlStateManager.func_179131_c(1F, 1F, 1F, 1F);

				GlStateManager.func_179121_F();

				if (data.rangePassed > 200) {
					// Removing the wave shifts the later ones down one index, and stepping xa back
					// keeps the next wave from being skipped.
					TileEntityMoment.waveDataList.remove(data);
					xa--;
				}
			}
		}
	}

}
