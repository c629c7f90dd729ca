package com.torvonix;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Renderer of mirror entities. It keeps the list of mirrors currently being drawn, so their
 * reflections can be rendered; a mirror leaves the list when it is removed.
 */
@SideOnly(Side.CLIENT)
public class RenderMirror extends Render<EntityMirror> {

	private static final List<EntityMirror> MIRRORS = new ArrayList<EntityMirror>();

	public RenderMirror(RenderManager renderManager) {
		super(renderManager);
	}

	public static void registerMirror(EntityMirror mirror) {
		if (!MIRRORS.contains(mirror)) {
			MIRRORS.add(mirror);
		}
	}

	public static void removeRegisteredMirror(EntityMirror mirror) {
		MIRRORS.remove(mirror);
		mirror.rendering = false;
	}

	public static List<EntityMirror> getRegisteredMirrors() {
		return MIRRORS;
	}

	@Override
	public void func_76986_a(EntityMirror entity, double x, double y, double z, float entityYaw, float partialTicks) {
		registerMirror(entity);
		entity.rendering = true;
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityMirror entity) {
		return null;
	}
}
