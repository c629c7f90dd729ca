/*
 * Client-side proxy that adds rendering, model registration, input, commands and account login to
 * the shared startup sequence of CommonProxy. In preInit it registers fluids, custom meshes and
 * the font renderer, and may start a login. In init it sets up portals, music, item colours and
 * keybinds and hooks registerReloadable into resource reloads. It then calls CommonProxy.init,
 * which calls back into the overridden registerRenderInformation, and finally adds render layers.
 * The static renderer methods map each item's and block's metadata values to model locations, and
 * player and directory lookups are redirected to the client Minecraft instance.
 */
package com.quasaren.main;

import com.quasaren.advent.IAdvent;
import com.quasaren.api.main.API;
import com.quasaren.api.main.Credentials;
import com.quasaren.api.main.ILoginPost;
import com.quasaren.api.main.Main;
import com.quasaren.api.main.Utils;
import com.quasaren.client.command.CommandAddFez;
import com.quasaren.client.command.CommandClearCache;
import com.quasaren.client.command.CommandReloadResources;
import com.quasaren.client.data.FezData;
import com.quasaren.client.events.GuiEventHandler;
import com.quasaren.client.events.RenderWorldEvents;
import com.quasaren.client.events.TickHandler;
import com.quasaren.client.events.WorldLoad;
import com.quasaren.client.init.DMDalekRenderRegistry;
import com.quasaren.client.init.DMEntityRendererReg;
import com.quasaren.client.init.DMFontRenderer;
import com.quasaren.client.init.DMGameOverlays;
import com.quasaren.client.init.DMHatModels;
import com.quasaren.client.init.DMKeybinds;
import com.quasaren.client.init.DMRenderLayers;
import com.quasaren.client.init.DMSplashHandler;
import com.quasaren.client.init.DMTCNModelLoader;
import com.quasaren.client.init.DMTardisSkinRenderReg;
import com.quasaren.client.init.DMTextures;
import com.quasaren.client.init.DMTileEntityRegistry;
import com.quasaren.client.init.DMTitleBackgrounds;
import com.quasaren.client.init.skinpacks.DMSkinpack;
import com.quasaren.client.worldportal.PortalSetup;
import com.quasaren.client.worldportal.WorldPortal;
import com.quasaren.common.block.BlockDMDoor;
import com.quasaren.common.block.BlockDMMetadata;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.FluidInit;
import com.quasaren.common.item.IItemMeta;
import com.quasaren.common.item.IItemMetaSingleTex;
import com.quasaren.common.item.IMetaItemWithTextures;
import com.quasaren.common.regeneration.RegenerationEventHandler;
import com.quasaren.common.regeneration.skinchanging.DMRegenBuffered;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;
import com.quasaren.common.tardis.InteriorSounds;
import com.quasaren.common.tileentity.TileEntityTCNLoader;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.handlers.RenderHandler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.EnumHelperClient;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.util.glu.Sphere;

public class ClientProxy extends CommonProxy {
	public static Sphere s = new Sphere();
	
	/**
	 * Calls the common setup first, so the CDN is initialised for CDNSide.BOTH and then again for
	 * CDNSide.CLIENT.
	 */
	@Override
	public void cdnSetup() {
		super.cdnSetup();
		DMCDN.init(DMCDN.CDNSide.CLIENT);
	}
	
	/**
	 * Adds a Forge music type named "mondas" that plays DMSounds.CloisterBell, passing 0 and 30 as
	 * the minimum and maximum delay arguments of EnumHelperClient.addMusicType.
	 */
	public void ambientMusicSetup() {
		EnumHelperClient.addMusicType("mondas", DMSounds.CloisterBell, 0, 30);
	}

	/**
	 * Binds an inventory model to every metadata value of each item in DMItems.DM_ITEMS, choosing
	 * the naming scheme by which item interface the item implements.
	 */
	public static void registerItemRenderers() {

		for (int i = 0; i < DMItems.DM_ITEMS.size(); i++) {
			Item item = DMItems.DM_ITEMS.get(i);

			// Advent items whose day cannot yet be unlocked are skipped, so they get no model
			// mapping in this pass.
			if (item instanceof IAdvent) {
				IAdvent advent = (IAdvent) item;

				if (!TheDalekMod.canAdventBeUnlocked(advent.getDay()))
					continue;
			}
			// The instanceof checks run in this order and only the first match applies, so an item
			// implementing more than one of these interfaces is handled by the earliest branch.
			if (item instanceof IItemMeta) {
				IItemMeta im = (IItemMeta) item;
				for (int id = 0; id < im.getMetaSize(); id++) {
					// Every metadata value from 0 to getMetaSize()-1 shares one inventory model,
					// named in the thedalekmod domain from the item's name with its first five
					// characters dropped.
					ModelResourceLocation mrl = new ModelResourceLocation(
							"thedalekmod:"
									+ item.func_77658_a().substring(5),
							"inventory");
					ModelLoader.setCustomModelResourceLocation(item, id, mrl);
				}
			} else if (item instanceof IMetaItemWithTextures) {
				IMetaItemWithTextures im = (IMetaItemWithTextures) item;
				for (int id = 0; id < im.getMetaSize(); id++) {
					// Each metadata value gets its own model, named from textureLocationAndName()
					// followed by the number, so metas 0, 1 and 2 end in 0, 1 and 2. Registering
					// each one as a variant lets the model bakery load it.
					ModelResourceLocation mrl = new ModelResourceLocation(
							"thedalekmod:" + im.textureLocationAndName() + id);
					ModelBakery.registerItemVariants(item, mrl);
					ModelLoader.setCustomModelResourceLocation(item, id, mrl);
				}

			} else if (item instanceof IItemMetaSingleTex) {
				IItemMetaSingleTex im = (IItemMetaSingleTex) item;
				for (int id = 0; id < im.getMetaSize(); id++) {
					ModelResourceLocation mrl = new ModelResourceLocation(
							"thedalekmod:"
									+ item.func_77658_a().substring(5),
							"inventory");
					ModelLoader.setCustomModelResourceLocation(item, id, mrl);
				}
			} else {
				// Items that implement none of the metadata interfaces map only metadata 0.
				ModelResourceLocation mrl = new ModelResourceLocation(
						"thedalekmod:" + item.func_77658_a().substring(5),
						"inventory");
				ModelLoader.setCustomModelResourceLocation(item, 0, mrl);
			}

		}

	}

	/**
	 * Finds blocks by reflection over every declared field of DMBlocks. Each field must be a
	 * static Block, because a non-static field fails on get(null) and any other type fails the
	 * cast.
	 */
	public static void registerBlockItemRenderers() throws IllegalAccessException {

		for (Field f : DMBlocks.class.getDeclaredFields()) {
			Block b = (Block) f.get(null);

			if (b instanceof IAdvent) {
				IAdvent advent = (IAdvent) b;

				if (!TheDalekMod.canAdventBeUnlocked(advent.getDay()))
					continue;
			}

			net.minecraft.item.Item item = Item.func_150898_a(b);
			
			// Ordinary blocks map their item's metadata 0 to one inventory model named after the
			// block with its first five characters dropped.
			if(b instanceof BlockDMMetadata == false){
				ModelLoader.setCustomModelResourceLocation(item, 0, 
						new ModelResourceLocation("thedalekmod:" + 
								b.func_149739_a().substring(5),
								"inventory"));
			}	else {
				
				// Metadata blocks number their models from 1 while metadata starts at 0: with
				// subBlockNum 3, metas 0, 1 and 2 map to metablock/ plus path plus name, ending in
				// _1, _2 and _3.
				for(int id = 0; id < ((BlockDMMetadata)b).subBlockNum; id++){
					ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:metablock/"
						+ ((BlockDMMetadata)b).path + b.func_149739_a().substring(5)+"_"+
								(id + 1),
								"inventory");
					ModelBakery.registerItemVariants(item, mrl);
			        ModelLoader.setCustomModelResourceLocation(item, id, mrl);
			    }
				
			}
			
		}
		
		// Tile entity registry setup also runs here, not only on each resource reload in
		// registerReloadable.
		DMTileEntityRegistry.init();
		
		
		// The three door blocks each get a state mapper built the same way from one BlockDMDoor
		// property.
		ModelLoader.setCustomStateMapper(DMBlocks.black_shop_door, new StateMap.Builder().func_178442_a(
                new IProperty[] { (IProperty)BlockDMDoor.field_176522_N }).func_178441_a());
		ModelLoader.setCustomStateMapper(DMBlocks.glass_door, new StateMap.Builder().func_178442_a(
                new IProperty[] { (IProperty)BlockDMDoor.field_176522_N }).func_178441_a());
		ModelLoader.setCustomStateMapper(DMBlocks.shop_door, new StateMap.Builder().func_178442_a(
                new IProperty[] { (IProperty)BlockDMDoor.field_176522_N }).func_178441_a());
	}


	/**
	 * Runs on every resource reload once init has registered it. It rebuilds textures, renderers,
	 * title screens, hats, skin packs and tile entity renderers, loads TCN models from both the
	 * bundled and the CDN path, and resets interior sounds and portals.
	 */
	private void registerReloadable() {

		DMTextures.init();
		DMDalekRenderRegistry.init();
		DMTitleBackgrounds.init();
		DMSplashHandler.init();
		DMHatModels.init();
		DMEntityRendererReg.init();
		DMSkinpack.init();
		
		DMTileEntityRegistry.init();
		DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.MODELS);
		DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.CDN);
		
		DMTardisSkinRenderReg.setUp();
		// Buffered skins are fetched by the RANDOM type before the SkinChangingHandler skin map is
		// cleared.
		DMRegenBuffered.getAllSkinsbyType(SkinChangingHandler.SkinChoice.RANDOM);
		SkinChangingHandler.skins.clear();
		
		InteriorSounds.InteriorSoundHelper.init();
		PortalSetup.init();
		
	}

	/**
	 * The listener is added before super.init() runs, and DMRenderLayers.init() runs only after
	 * the common init, including the registerRenderInformation callback, has finished.
	 */
	@Override
	public void init() {
		
		WorldPortal.init();
		
		ambientMusicSetup();
		DMItems.registerItemColors();
		DMKeybinds.init();
		
		IResourceManager manager = Minecraft.func_71410_x().func_110442_L();
		// The reload hook is attached only when the resource manager supports reload listeners;
		// otherwise registerReloadable is never called from here.
		if (manager instanceof IReloadableResourceManager) {
			((IReloadableResourceManager) manager).func_110542_a(resourceManager -> registerReloadable());
		}
		
		// TCN models are loaded directly here from the MODELS path and then the CDN path.
		DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.MODELS);
		DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.CDN);
				
		super.init();
		DMRenderLayers.init();

	}

	/**
	 * Called from CommonProxy.init through the override, not by Forge directly. It registers five
	 * Forge event handlers and three client commands, then initialises the fez data.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void registerRenderInformation() {

		DMGameOverlays.init();

		MinecraftForge.EVENT_BUS.register(new GuiEventHandler());
		MinecraftForge.EVENT_BUS.register(new TickHandler());
		MinecraftForge.EVENT_BUS.register(new WorldLoad());
		MinecraftForge.EVENT_BUS.register(new RenderWorldEvents());
		MinecraftForge.EVENT_BUS.register(new RegenerationEventHandler());

		ClientCommandHandler.instance.func_71560_a(new CommandClearCache());
		ClientCommandHandler.instance.func_71560_a(new CommandReloadResources());
		ClientCommandHandler.instance.func_71560_a(new CommandAddFez());

		FezData.init();

	}

	@Override
	public void postInit() {
	}

	/**
	 * Reads the entry "texture.png" from the zip archive at the given path and uploads it through
	 * Graphics.loadTexture, returning the id that call gives.
	 */
	private int bindTexture(String path) {

		try {

			ZipFile zipFile = new ZipFile(path);
			ZipEntry entry = zipFile.getEntry("texture.png");

			InputStream in = zipFile.getInputStream(entry);
			BufferedImage image = ImageIO.read(in);

			zipFile.close();
			in.close();

			return Graphics.loadTexture(image);

		} catch (Exception e) {
			// Any failure, such as a missing file or entry or an unreadable image, returns 0
			// instead of a texture id.
			return 0;
		}
	}

	@Override
	public void preInit() {
		// The common preInit registers fluids, and FluidInit.registerFluids is called again on the
		// next line.
		super.preInit();
		FluidInit.registerFluids();
		RenderHandler.registerCustomMeshesAndStates();
		
		DMFontRenderer.init();
		
		// A login starts only if no API instance exists yet and stored credentials are found; all
		// of its callbacks do nothing.
		if(API.getInstance() == null) {
			Credentials c = Utils.getCredentials();
			if(c != null) {
				Main.login(new API(API.APIType.LOGIN_WITH_UPDATE, new ILoginPost() {
					@Override
					public void onUpdateThreadStart() {
					}

					@Override
					public void onThreadTick() {
					}

					@Override
					public void onFail() {
						
					}

					@Override
					public boolean onLoginComplete(Map<String, String> arg0) {
						return true;
					}
				}, "Dalek Mod (Update 62.1.0)"), c);
			}
		}
	}

	@Override
	public EntityPlayer getPlayerEntity(MessageContext ctx) {
		// On the client side this returns the local player of the Minecraft instance; otherwise it
		// uses the server handler's player from CommonProxy.
		return (ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx));
	}

	/**
	 * Builds the path string only and does not create the folder, unlike getModDataDirectory.
	 */
	public String getDatasDirectory() {

		return Minecraft.func_71410_x().field_71412_D + "/mods/Dalek Mod/";

	}

	@Override
	public File getModDataDirectory() {
		/**
		 * Gets the minecraft directory
		 */
		String fileDir = Minecraft.func_71410_x().field_71412_D.getAbsolutePath();

		File f = new File(fileDir + "/mods/Dalek Mod/");

		// mkdirs also creates missing parent folders; its boolean result is ignored, so the
		// returned File may not exist if creation failed.
		if (!f.exists())
			f.mkdirs();

		return f;
	}

}
