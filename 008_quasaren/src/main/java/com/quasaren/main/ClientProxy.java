/*
 * Client-side proxy that adds rendering and resource setup to the common proxy's lifecycle hooks.
 * preInit sets up fonts and may start a background login. init adds music types, item colours and
 * keybinds, and registers a reload listener that rebuilds the render registries on each resource
 * reload. It then runs the common init before adding render layers. The static register methods
 * bind every item and block-item to inventory models. It also maps network contexts to the local
 * player and resolves a per-game data folder.
 */
package com.quasaren.main;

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
import com.quasaren.client.events.RenderEdEventHandler;
import com.quasaren.client.events.RenderWorldEvents;
import com.quasaren.client.events.RengenerationEventHandler;
import com.quasaren.client.events.TickHandler;
import com.quasaren.client.events.WorldLoad;
import com.quasaren.client.init.DMDalekRenderRegistry;
import com.quasaren.client.init.DMEntityRendererReg;
import com.quasaren.client.init.DMFontRenderer;
import com.quasaren.client.init.DMGameOverlays;
import com.quasaren.client.init.DMHatModels;
import com.quasaren.client.init.DMKeybinds;
import com.quasaren.client.init.DMObjViewer;
import com.quasaren.client.init.DMRenderLayers;
import com.quasaren.client.init.DMSkinpacks;
import com.quasaren.client.init.DMSplashHandler;
import com.quasaren.client.init.DMTCNModelLoader;
import com.quasaren.client.init.DMTextures;
import com.quasaren.client.init.DMTileEntityRegistry;
import com.quasaren.client.init.DMTitleBackgrounds;
import com.quasaren.client.render.render_layers.RenderLayerFlightMode;
import com.quasaren.common.block.BlockDMMetadata;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.item.IItemMeta;
import com.quasaren.common.item.IItemMetaSingleTex;
import com.quasaren.common.item.IMetaItemWithTextures;
import com.quasaren.dmapi.tardis.creation.EventTardisModelSetup;
import com.quasaren.utils.Graphics;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.EnumHelperClient;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.util.glu.Sphere;

public class ClientProxy extends CommonProxy
{
	public static Sphere s = new Sphere();

	public void setUpMusicTypes() {
		// Registers a music type named "tardis" backed by the TARDIS sound, with delay bounds of 0
		// and 30.
		EnumHelperClient.addMusicType("tardis", DMSounds.tardisMUH, 0, 30);
	}

	public static void registerItemRenderers() {
		// Walks DMItems.DM_ITEMS by index and picks one of four model schemes by which interface
		// the item implements; the checks are ordered, so an item implementing more than one
		// interface takes the first match.
		for (int i = 0; i < DMItems.DM_ITEMS.size(); i++) {
			Item item = (Item)DMItems.DM_ITEMS.get(i);
			if ((item instanceof IItemMeta)) {
				IItemMeta im = (IItemMeta)item;
				// Every metadata id from 0 to getMetaSize()-1 points at the same model, so all
				// variants of these items share one look.
				for (int id = 0; id < im.getMetaSize(); id++) {
					// func_77658_a gives the unlocalized name, which starts with "item.";
					// substring(5) drops that prefix, so "item.foo" becomes the model
					// "thedalekmod:foo#inventory".
					ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:" + item.func_77658_a().substring(5), "inventory");
					ModelLoader.setCustomModelResourceLocation(item, id, mrl);
				}
			} else if ((item instanceof IMetaItemWithTextures)) {
				IMetaItemWithTextures im = (IMetaItemWithTextures)item;
				for (int id = 0; id < im.getMetaSize(); id++) {
					// The model name is the texture path plus the metadata number, so a path "x/"
					// with id 2 gives "thedalekmod:x/2". registerItemVariants makes the baker load
					// these models, whose names differ from the item's own.
					ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:" + im.textureLocationAndName() + id);
					ModelBakery.registerItemVariants(item, new ResourceLocation[] { mrl });
					ModelLoader.setCustomModelResourceLocation(item, id, mrl);
				}
			} else if ((item instanceof IItemMetaSingleTex)) {
				IItemMetaSingleTex im = (IItemMetaSingleTex)item;
				for (int id = 0; id < im.getMetaSize(); id++) {
					ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:" + item.func_77658_a().substring(5), "inventory");
					ModelLoader.setCustomModelResourceLocation(item, id, mrl);
				}
			} else {
				// Items with no metadata interface get a single model, bound to metadata 0 only.
				ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:" + item.func_77658_a().substring(5), "inventory");
				ModelLoader.setCustomModelResourceLocation(item, 0, mrl);
			}
		}
	}
	
	public static void registerBlockItemRenderers() throws IllegalAccessException {
		Field[] fields;
		int fieldCount = (fields = DMBlocks.class.getDeclaredFields()).length;
		for (int i = 0; i < fieldCount; i++) {
			Field f = fields[i];
			// Reads each declared field of DMBlocks statically and casts it to Block, so every
			// such field must be a static Block.
			Block b = (Block)f.get(null);
			Item item = Item.func_150898_a(b);
			if (!(b instanceof BlockDMMetadata)) {
				ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("thedalekmod:" + b.func_149739_a().substring(5), "inventory"));
			} else {
				for (int id = 0; id < ((BlockDMMetadata)b).subBlockNum; id++) {
					// Model names number sub-blocks from 1 while metadata starts at 0. With path
					// "a/" and unlocalized name "tile.b", id 0 maps to
					// "thedalekmod:metablock/a/b_1#inventory".
					ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:metablock/" + ((BlockDMMetadata)b).path + b.func_149739_a().substring(5) + "_" + (id + 1), "inventory");
					ModelBakery.registerItemVariants(item, new ResourceLocation[] { mrl });
					ModelLoader.setCustomModelResourceLocation(item, id, mrl);
				}
			}
		}
		// The tile entity registry is initialised here after the block models, and
		// registerReloadable calls it again, so it also reruns on each resource reload.
		DMTileEntityRegistry.init();
	}
	
	private void registerReloadable() {
		// Rebuilds the client render registries in a fixed order. Only the DMObjViewer step is
		// guarded: its exception is printed and skipped, so the event post after it still runs.
		DMTextures.init();
		DMDalekRenderRegistry.init();
		DMTitleBackgrounds.init();
		DMSplashHandler.init();
		DMHatModels.init();
		DMEntityRendererReg.init();
		DMSkinpacks.init();
		DMTileEntityRegistry.init();
		DMTCNModelLoader.initModels();
		try {
			DMObjViewer.init();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Posted last, so listeners setting up TARDIS models find the other registries already
		// built.
		MinecraftForge.EVENT_BUS.post(new EventTardisModelSetup());
	}
	
	public void init() {
		setUpMusicTypes();
		DMItems.registerItemColors();
		DMKeybinds.init();
		IResourceManager manager = Minecraft.func_71410_x().func_110442_L();
		// The listener is added only when the resource manager is reloadable. Otherwise
		// registerReloadable is not hooked to reloads here.
		if ((manager instanceof IReloadableResourceManager)) {
			((IReloadableResourceManager)manager).func_110542_a(resourceManager-> {
				registerReloadable();
			});
		}
		// Common init runs after the reload listener is in place and before render layers are
		// added.
		super.init();
		DMRenderLayers.init();
	}

	@SideOnly(Side.CLIENT)
	public void registerRenderInformation() {
		// Sets up overlays, registers the client event handlers, then adds the client commands and
		// loads fez data. The println calls only trace progress to standard output.
		DMGameOverlays.init();
		System.out.println("GUI");
		MinecraftForge.EVENT_BUS.register(new GuiEventHandler());
		System.out.println("TICK");
		MinecraftForge.EVENT_BUS.register(new TickHandler());
		System.out.println("W LORD");
		MinecraftForge.EVENT_BUS.register(new WorldLoad());
		System.out.println("RENDER WORLD");
		MinecraftForge.EVENT_BUS.register(new RenderWorldEvents());
		System.out.println("REGEN");
		MinecraftForge.EVENT_BUS.register(new RengenerationEventHandler());
		System.out.println("FLIGT MODE");
		MinecraftForge.EVENT_BUS.register(new RenderLayerFlightMode.TardisFlightEvents());
		MinecraftForge.EVENT_BUS.register(new RenderEdEventHandler());
		// Commands added to ClientCommandHandler are handled locally on the client rather than
		// sent to a server.
		ClientCommandHandler.instance.func_71560_a(new CommandClearCache());
		ClientCommandHandler.instance.func_71560_a(new CommandReloadResources());
		ClientCommandHandler.instance.func_71560_a(new CommandAddFez());
		FezData.init();
	}

	public void postInit() {
		// Shuts the game down when the xray mod is present
		if (Loader.isModLoaded("xray")) {
			TheDalekMod.LOG.warn("Could not load. Critical error. If this problem persists, please report on the forums.");
			Minecraft.func_71410_x().func_71400_g();
		}
	}

	private int bindTexture(String path) {
		try {
			ZipFile fis = new ZipFile(path);
			ZipEntry entry = fis.getEntry("texture.png");
			InputStream in = fis.getInputStream(entry);
			BufferedImage image = ImageIO.read(in);
			fis.close();
			in.close();
			return Graphics.loadTexture(image);
		} catch (Exception e) {
		}
		return 0;
	}

	public void preInit() {
		// The common preInit runs first. A login starts only when no API instance exists yet and
		// stored credentials are found; with no credentials nothing is started.
		super.preInit();
		DMFontRenderer.init();
		if (API.getInstance() == null) {
			Credentials c = Utils.getCredentials();
			if (c != null) {
				// The callback ignores every login event, and onLoginComplete simply returns true.
				Main.login(new API(API.APIType.LOGIN_WITH_UPDATE, new ILoginPost() {
					public void onUpdateThreadStart() {
					}
					
					public void onThreadTick() {
					}
					
					public void onFail() {
					}
					
					public boolean onLoginComplete(Map<String, String> results) {
						return true;
					}
				},"Dalek Mod (Update 48.0)"), c);
			}
		}
	}

	public EntityPlayer getPlayerEntity(MessageContext ctx) {
		// On the client side this returns the local player; any other side falls back to the
		// common proxy.
		return ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx);
	}

	public String getDatasDirectory() {
		// Builds the path by string joining, so the result ends in "/mods/Dalek Mod/"; unlike
		// getModDataDirectory, it does not create the folder.
		return Minecraft.func_71410_x().field_71412_D + "/mods/Dalek Mod/";
	}

	@Override
	public File getModDataDirectory() {
		String fileDir = Minecraft.func_71410_x().field_71412_D.getAbsolutePath();
		File f = new File(fileDir + "/mods/Dalek Mod/");
		// mkdirs also creates missing parent folders; the File is returned either way.
		if (!f.exists())
			f.mkdirs();
		return f;
	}
}
