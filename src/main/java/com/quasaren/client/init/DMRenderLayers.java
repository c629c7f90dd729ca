/*
 * Attaches extra layer renderers to the two player renderers held in the render manager's skin map
 * under the keys "default" and "slim". Each layer class is built by reflection through its
 * constructor taking one RenderPlayer, so every renderer gets its own instance bound to itself.
 * Failures are printed and skipped, and the remaining layers are still added.
 */
package com.quasaren.client.init;

import com.quasaren.client.render.render_layers.RenderDMElytra;
import com.quasaren.client.render.render_layers.RenderEdShark;
import com.quasaren.client.render.render_layers.RenderLayerBlade;
import com.quasaren.client.render.render_layers.RenderLayerDetector;
import com.quasaren.client.render.render_layers.RenderLayerGun;
import com.quasaren.client.render.render_layers.RenderLayerHoloStaff;
import com.quasaren.client.render.render_layers.RenderLayerJohnHeadbandNose;
import com.quasaren.client.render.render_layers.RenderLayerSimDiamond;
import com.quasaren.client.render.render_layers.RenderLayerSword;
import com.quasaren.common.regeneration.RenderLayerRegeneration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

public class DMRenderLayers {
	public DMRenderLayers() {
	
	}
	
	/**
	 * Chooses which renderer gets a layer in the two-argument addRenderLayer: DEFAULT only the
	 * "default" one, SLIM only the "slim" one, GLOBAL both.
	 */
	public enum RenderLayerType {
		SLIM, DEFAULT, GLOBAL;
	}
	
	/**
	 * Both renderers must already be in the skin map; each class listed here goes to both through
	 * the one-argument overload.
	 */
	@SuppressWarnings("rawtypes")
	public static void init() {
		addRenderLayer(RenderLayerJohnHeadbandNose.class);
		addRenderLayer(RenderLayerGun.class);
		addRenderLayer(RenderDMElytra.class);
		addRenderLayer(RenderLayerSword.class);
		addRenderLayer(RenderLayerHoloStaff.class);
		addRenderLayer(RenderEdShark.class);
		addRenderLayer(RenderLayerDetector.class);
		addRenderLayer(RenderLayerRegeneration.class);
		addRenderLayer(RenderLayerSimDiamond.class);
		addRenderLayer(RenderLayerBlade.class);
	}
	
	@SuppressWarnings({"rawtypes"})
	private static void addRenderLayer(Class<? extends LayerRenderer> rl, RenderLayerType type) {
		RenderPlayer rpDefault = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default");
		RenderPlayer rpSlim = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("slim");
		// An exception from building a layer is caught here; with GLOBAL, a failure on the slim
		// renderer leaves the default one already holding its layer.
		try {
			if(type == RenderLayerType.DEFAULT || type == RenderLayerType.GLOBAL) {
				rpDefault.func_177094_a((LayerRenderer) rl.getDeclaredConstructor(RenderPlayer.class).newInstance(rpDefault));
			}
			
			if(type == RenderLayerType.SLIM || type == RenderLayerType.GLOBAL) {
				rpSlim.func_177094_a((LayerRenderer) rl.getDeclaredConstructor(RenderPlayer.class).newInstance(rpSlim));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings({"rawtypes"})
	private static void addRenderLayer(Class<? extends LayerRenderer> rl) {
		RenderPlayer rpDefault = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("default");
		RenderPlayer rpSlim = Minecraft.func_71410_x().func_175598_ae().getSkinMap().get("slim");
		// Behaves like GLOBAL; a null renderer from a missing map key throws inside this try and
		// is only printed.
		try {
			rpDefault.func_177094_a((LayerRenderer) rl.getDeclaredConstructor(RenderPlayer.class).newInstance(rpDefault));
			rpSlim.func_177094_a((LayerRenderer) rl.getDeclaredConstructor(RenderPlayer.class).newInstance(rpSlim));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
