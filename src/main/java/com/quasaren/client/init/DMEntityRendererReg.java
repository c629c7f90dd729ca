/*
 * Registers an entity renderer for each mod entity and fills models, the table of looks for each
 * entity class. Entities registered through bind share one renderer per class. When that renderer
 * asks for an entity's texture, it picks the look from the entity's sub-entity ID, sets that
 * look's model on itself and returns the matching texture. Time Lords, rockets, marine Daleks,
 * Daleks and armor stands get dedicated renderer classes instead, and Daleks take their texture
 * from their own Dalek data. init clears models first, so calling it again rebuilds the table
 * instead of adding to it.
 */
package com.quasaren.client.init;

import com.quasaren.client.model.entities.ModelDalekHuman;
import com.quasaren.client.model.entities.ModelDavros1975;
import com.quasaren.client.model.entities.ModelDavros1988;
import com.quasaren.client.model.entities.ModelDavros2008;
import com.quasaren.client.model.entities.ModelPRVTransmitter;
import com.quasaren.client.model.entities.ModelQuark;
import com.quasaren.client.model.entities.ModelSandman;
import com.quasaren.client.model.entities.ModelSeaDevil;
import com.quasaren.client.model.entities.ModelSilence;
import com.quasaren.client.model.entities.ModelSlitheen;
import com.quasaren.client.model.entities.ModelThal;
import com.quasaren.client.model.entities.ModelWhiteRobot;
import com.quasaren.client.model.entities.ModelWirrn;
import com.quasaren.client.model.entities.cybermen.ModelCyberMaster;
import com.quasaren.client.model.entities.cybermen.ModelCyberVillager;
import com.quasaren.client.model.entities.cybermen.ModelCybercow;
import com.quasaren.client.model.entities.cybermen.ModelCyberdrone;
import com.quasaren.client.model.entities.cybermen.ModelCyberleader80s;
import com.quasaren.client.model.entities.cybermen.ModelCyberman80s;
import com.quasaren.client.model.entities.cybermen.ModelCybermanCyberaid;
import com.quasaren.client.model.entities.cybermen.ModelCybermanEarthShock;
import com.quasaren.client.model.entities.cybermen.ModelCybermanModern;
import com.quasaren.client.model.entities.cybermen.ModelCybermanStealth;
import com.quasaren.client.model.entities.cybermen.ModelCybermanTenthPlanet;
import com.quasaren.client.model.entities.cybermen.ModelCybermanWarrior;
import com.quasaren.client.model.entities.cybermen.ModelCybermat;
import com.quasaren.client.model.entities.cybermen.ModelCybermenInvasion;
import com.quasaren.client.model.entities.cybermen.ModelTombCyberleader;
import com.quasaren.client.model.entities.cybermen.ModelTombCyberman;
import com.quasaren.client.model.entities.cybermen.ModelWoodenCyberman;
import com.quasaren.client.model.entities.dalek.ModelDalek;
import com.quasaren.client.model.entities.dalek.ModelSnowDalek;
import com.quasaren.client.model.entities.timelords.ModelChancelleryGuard;
import com.quasaren.client.model.entities.timelords.ModelTimeLord;
import com.quasaren.client.model.entities.vehicles.ModelMagpieVan;
import com.quasaren.client.model.entities.vehicles.ModelVespa;
import com.quasaren.client.model.mdl.ModelMDL;
import com.quasaren.client.render.RenderArmorStand;
import com.quasaren.client.render.RenderExtenderWeepingAngel;
import com.quasaren.client.render.RenderMarineDalek;
import com.quasaren.client.render.RenderRocket;
import com.quasaren.client.render.RenderTimelord;
import com.quasaren.common.entity.EntityBaseModelID;
import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.entity.EntityCybercow;
import com.quasaren.common.entity.EntityCyberdrone;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.EntityCybermanCyberaid;
import com.quasaren.common.entity.EntityCybermanWarrior;
import com.quasaren.common.entity.EntityDalekHuman;
import com.quasaren.common.entity.EntityDavros;
import com.quasaren.common.entity.EntityPRVTransmitter;
import com.quasaren.common.entity.EntityQuark;
import com.quasaren.common.entity.EntityRocket;
import com.quasaren.common.entity.EntitySandman;
import com.quasaren.common.entity.EntitySeaDevil;
import com.quasaren.common.entity.EntitySilence;
import com.quasaren.common.entity.EntitySlitheen;
import com.quasaren.common.entity.EntityThal;
import com.quasaren.common.entity.EntityTimelord;
import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.common.entity.EntityWhiteRobot;
import com.quasaren.common.entity.EntityWirrn;
import com.quasaren.common.entity.EntityWoodenCyberman;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.dalek.EntityMarineDalek;
import com.quasaren.common.entity.dalek.EntitySnowDalek;
import com.quasaren.common.entity.vehicles.EntityMagpieVan;
import com.quasaren.common.entity.vehicles.EntityVespa;
import com.quasaren.utils.model.EntityModel;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Entity renderers, and for entities with several looks (EntityBaseModelID) the model and texture
 * of each sub-entity ID, in ID order.
 */
public class DMEntityRendererReg {

	/**
	 * Maps each entity class to its looks, indexed by sub-entity ID. registerModels fills it, and
	 * a later call for the same class replaces the earlier array.
	 */
	public static Map<Class<? extends Entity>, EntityModel[]> models = new HashMap<Class<? extends Entity>, EntityModel[]>();

	/**
	 * Used both for look 0 and for RenderTimelord, so both point at the same file.
	 */
	public static final ResourceLocation TIMELORD_TEXTURE = new ResourceLocation("thedalekmod", "textures/entity/timelords/timelord.png");
	public static final ResourceLocation CHANCELLERY_GUARD_TEXTURE = new ResourceLocation("thedalekmod", "textures/entity/timelords/chancellery_guard.png");

	/**
	 * Runs on every resource reload, so models are rebuilt from fresh resources each time.
	 */
	public static void init() {
		// Clearing first means a class no longer registered below loses its entry instead of
		// keeping models from an earlier run.
		models.clear();

		// Sub-entity 0 is a Time Lord, 1 a Chancellery Guard.
		ModelTimeLord timelord = new ModelTimeLord();
		// The same ModelTimeLord instance goes into look 0 and into the RenderTimelord registered
		// next.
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

		// Eleven looks with IDs 0 to 10: ID 1 gives ModelCybermanModern with cyberman_modern.png,
		// and an ID outside 0 to 10 falls back to the Earthshock look at 0.
		bind(EntityCyberman.class,
				new EntityModel(new ModelCybermanEarthShock(), texture("cybermen/cyberman_earthshock")),
				new EntityModel(new ModelCybermanModern(), texture("cybermen/cyberman_modern")),
				new EntityModel(new ModelCybermenInvasion(), texture("cybermen/cyberman_invasion")),
				new EntityModel(new ModelCybermanTenthPlanet(), texture("cybermen/cyberman_mondasian")),
				new EntityModel(new ModelCyberVillager(), texture("cybermen/cyber_villager")),
				new EntityModel(new ModelCyberman80s(), texture("cybermen/cyberman_80s")),
				new EntityModel(new ModelCyberleader80s(), texture("cybermen/cyberleader_80s")),
				new EntityModel(new ModelTombCyberman(), texture("cybermen/tomb_cyberman")),
				new EntityModel(new ModelTombCyberleader(), texture("cybermen/tomb_cyberleader")),
				new EntityModel(new ModelCyberMaster(), texture("cybermen/cyber_master")),
				new EntityModel(new ModelCybermanStealth(), texture("cybermen/cyberman_stealth")));
		// Single-look entities: every sub-entity ID resolves to index 0, so they always draw this
		// model.
		bind(EntityCybermanWarrior.class, new EntityModel(new ModelCybermanWarrior(), texture("cybermen/cyber_warrior")));
		bind(EntityCybermanCyberaid.class, new EntityModel(new ModelCybermanCyberaid(), texture("cybermen/cyberman_cyberiad")));
		bind(EntityCyberdrone.class, new EntityModel(new ModelCyberdrone(), texture("cyberdrone")));
		bind(EntityCybercow.class, new EntityModel(new ModelCybercow(), texture("cybermen/cybercow")));
		bind(EntityCyberMat.class, new EntityModel(new ModelCybermat(), texture("cybermen/cybermat")));
		bind(EntityWoodenCyberman.class, new EntityModel(new ModelWoodenCyberman(), texture("cybermen/wooden_cyberman")));
		// Davros IDs 0, 1 and 2 map to the 1975, 1988 and 2008 looks, in that order.
		bind(EntityDavros.class,
				new EntityModel(new ModelDavros1975(), texture("davros/davros_1975")),
				new EntityModel(new ModelDavros1988(), texture("davros/davros_1988")),
				new EntityModel(new ModelDavros2008(), texture("davros/davros_2008")));
		bind(EntityQuark.class, new EntityModel(new ModelQuark(), texture("quark")));
		bind(EntitySandman.class, new EntityModel(new ModelSandman(), texture("sandman")));
		bind(EntitySeaDevil.class, new EntityModel(new ModelSeaDevil(), texture("sea_devil")));
		bind(EntitySilence.class, new EntityModel(new ModelSilence(), texture("silence")));
		bind(EntityThal.class, new EntityModel(new ModelThal(0.0F, false), texture("thal")));
		bind(EntityWhiteRobot.class, new EntityModel(new ModelWhiteRobot(), texture("white_robot")));
		bind(EntityWirrn.class, new EntityModel(new ModelWirrn(), texture("wirrn")));
		bind(EntitySnowDalek.class, new EntityModel(new ModelSnowDalek(), texture("dalek/dalek_snow")));
		bind(EntityDalekHuman.class, new EntityModel(new ModelDalekHuman(), texture("dalek_human")));
		bind(EntityPRVTransmitter.class, new EntityModel(new ModelPRVTransmitter(), texture("prv_transmitter")));
		bind(EntitySlitheen.class, new EntityModel(new ModelSlitheen(), texture("slitheen")));
		// The van and the Vespa take their textures from constants on their model classes rather
		// than from texture().
		bind(EntityMagpieVan.class, new EntityModel(new ModelMagpieVan(), ModelMagpieVan.TEXTURE));
		bind(EntityVespa.class, new EntityModel(new ModelVespa(), ModelVespa.TEXTURE));
		// The angel's box model binds its own texture and draws a stolen TARDIS key in its hand.
		ModelMDL angel = DMMDLLoader.loadModel("entity/angels/weeping_angel", true);
		angel.setRenderExtender(new RenderExtenderWeepingAngel());
		bind(EntityWeepingAngel.class, new EntityModel(angel, texture("angels/weeping_angel")));
	}

	/**
	 * Binds a RenderLiving that draws each entity with the model and texture of its look: the
	 * look of its sub-entity ID, else the first.
	 */
	private static <T extends EntityLiving> void bind(Class<T> entity, EntityModel... looks) {
		// The models table and the renderer below hold the same looks array.
		registerModels(entity, looks);
		// looks[0] is the starting model, so at least one look is needed; called with none, this
		// line throws ArrayIndexOutOfBoundsException. 0.5F is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(entity, new RenderLiving<T>(Minecraft.func_71410_x().func_175598_ae(), looks[0].getModel(), 0.5F) {
			@Override
			protected ResourceLocation func_110775_a(T e) {
				// Entities that are not EntityBaseModelID count as ID 0.
				int id = e instanceof EntityBaseModelID ? ((EntityBaseModelID) e).getSubEntityID() : 0;
				// IDs out of range, whether negative or too large, fall back to look 0: with three
				// looks, ID 3 or -1 both use index 0.
				EntityModel look = looks[id >= 0 && id < looks.length ? id : 0];
				// Puts this look's model on the renderer each time a texture is requested, so one
				// renderer can draw different looks for different entities of the same class.
				this.field_77045_g = look.getModel();
				return look.getTexture();
			}
		});
	}

	/**
	 * Builds thedalekmod:textures/entity/<name>.png; for example, "cybermen/cybermat" gives
	 * textures/entity/cybermen/cybermat.png.
	 */
	private static ResourceLocation texture(String name) {
		return new ResourceLocation("thedalekmod", "textures/entity/" + name + ".png");
	}

	/**
	 * Public so other code can add look tables; a second call for the same class replaces the
	 * first array.
	 */
	public static void registerModels(Class<? extends Entity> entity, EntityModel... entityModels) {
		models.put(entity, entityModels);
	}
}
