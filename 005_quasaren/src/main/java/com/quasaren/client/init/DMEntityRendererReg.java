package com.quasaren.client.init;

import com.quasaren.client.model.entities.dalek.ModelDalek;
import com.quasaren.client.model.entities.timelords.ModelChancelleryGuard;
import com.quasaren.client.model.entities.timelords.ModelTimeLord;
import com.quasaren.client.render.RenderArmorStand;
import com.quasaren.client.render.RenderMarineDalek;
import com.quasaren.client.render.RenderRocket;
import com.quasaren.client.render.RenderTimelord;
import com.quasaren.common.entity.EntityRocket;
import com.quasaren.common.entity.EntityTimelord;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.dalek.EntityMarineDalek;
import com.quasaren.utils.model.EntityModel;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Entity renderers, and for entities with several looks (EntityBaseModelID) the model and texture
 * of each sub-entity ID, in ID order.
 */
public class DMEntityRendererReg {

	public static Map<Class<? extends Entity>, EntityModel[]> models = new HashMap<Class<? extends Entity>, EntityModel[]>();

	public static final ResourceLocation TIMELORD_TEXTURE = new ResourceLocation("thedalekmod", "textures/entity/timelords/timelord.png");
	public static final ResourceLocation CHANCELLERY_GUARD_TEXTURE = new ResourceLocation("thedalekmod", "textures/entity/timelords/chancellery_guard.png");

	/**
	 * Runs on every resource reload, so models are rebuilt from fresh resources each time.
	 */
	public static void init() {
		models.clear();

		// Sub-entity 0 is a Time Lord, 1 a Chancellery Guard.
		ModelTimeLord timelord = new ModelTimeLord();
		registerModels(EntityTimelord.class,
				new EntityModel(timelord, TIMELORD_TEXTURE),
				new EntityModel(new ModelChancelleryGuard(), CHANCELLERY_GUARD_TEXTURE));
		RenderingRegistry.registerEntityRenderingHandler(EntityTimelord.class, new RenderTimelord(TIMELORD_TEXTURE, timelord, 0.5F));

		RenderingRegistry.registerEntityRenderingHandler(EntityRocket.class, new RenderRocket());
		RenderingRegistry.registerEntityRenderingHandler(EntityMarineDalek.class, new RenderMarineDalek(Minecraft.func_71410_x().func_175598_ae()));
		// Every Dalek variant is drawn by ModelDalek from the variant's MDL (DMDalekRenderRegistry) and texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityDalek.class, new RenderLiving<EntityDalek>(Minecraft.func_71410_x().func_175598_ae(), new ModelDalek(), 0.5F) {
			@Override
			protected ResourceLocation func_110775_a(EntityDalek dalek) {
				return dalek.getDalekData().getTexture();
			}
		});
		// Armor stands get the mod's renderer so they show mod elytra.
		RenderingRegistry.registerEntityRenderingHandler(EntityArmorStand.class, new RenderArmorStand(Minecraft.func_71410_x().func_175598_ae()));
	}

	public static void registerModels(Class<? extends Entity> entity, EntityModel... entityModels) {
		models.put(entity, entityModels);
	}
}
