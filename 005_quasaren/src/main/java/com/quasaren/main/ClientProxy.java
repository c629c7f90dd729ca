/*
 * Client-side startup for the mod: it adds model, render, resource, event-handler, command and
 * login setup to the shared steps in CommonProxy. Forge calls preInit, init and postInit in that
 * order. init registers a resource-reload listener that re-runs the registerReloadable chain,
 * loads TCN models directly, and then calls super.init, which calls the registerRenderInformation
 * override here to register event handlers and client commands. cdnSetup runs the shared file sync
 * first and then a client-only pass. The two static render methods map each item and block
 * metadata value to an inventory model location, and the remaining methods resolve the player and
 * the game's data folder on the client.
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
import com.quasaren.client.init.DMSkinpacks;
import com.quasaren.client.init.DMSplashHandler;
import com.quasaren.client.init.DMTCNModelLoader;
import com.quasaren.client.init.DMTardisSkinRenderReg;
import com.quasaren.client.init.DMTextures;
import com.quasaren.client.init.DMTileEntityRegistry;
import com.quasaren.client.init.DMTitleBackgrounds;
import com.quasaren.client.worldportal.PortalSetup;
import com.quasaren.common.block.BlockDMMetadata;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.item.IItemMeta;
import com.quasaren.common.item.IItemMetaSingleTex;
import com.quasaren.common.item.IMetaItemWithTextures;
import com.quasaren.common.regeneration.RegenerationEventHandler;
import com.quasaren.common.regeneration.skinchanging.DMRegenBuffered;
import com.quasaren.common.regeneration.skinchanging.SkinChangingHandler;
import com.quasaren.common.tardis.InteriorSounds;
import com.quasaren.common.tileentity.TileEntityTCNLoader;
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
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.util.glu.Sphere;

public class ClientProxy extends CommonProxy {

    public static Sphere s = new Sphere();

    /**
     * On the client both sync passes run: super.cdnSetup handles entries marked BOTH, then the
     * CLIENT pass handles entries marked CLIENT. A plain CommonProxy only ever syncs the BOTH
     * entries.
     */
    @Override
    public void cdnSetup() {
        super.cdnSetup();
        DMCDN.init(DMCDN.CDNSide.CLIENT);
    }

    public void setUpMusicTypes() {}

    /**
     * Walks DMItems.DM_ITEMS by index and gives each metadata value a model. An IAdvent item is
     * skipped unless canAdventBeUnlocked accepts its day. IItemMeta and IItemMetaSingleTex items
     * bind every metadata value from 0 to getMetaSize()-1 to the same model named after the item.
     * IMetaItemWithTextures items get one model per metadata value. All other items bind only
     * metadata 0.
     */
    public static void registerItemRenderers() {
        for (int i = 0; i < DMItems.DM_ITEMS.size(); i++) {
            Item item = DMItems.DM_ITEMS.get(i);

            if (!(item instanceof IAdvent) || TheDalekMod.canAdventBeUnlocked(((IAdvent)item).getDay())) {
                if (item instanceof IItemMeta) {
                    IItemMeta im = (IItemMeta) item;
                    for (int id = 0; id < im.getMetaSize(); id++) {
                        ModelResourceLocation mrl = new ModelResourceLocation(
                                TheDalekMod.MODID + ":" + item.func_77658_a().substring(5), "inventory");
                        ModelLoader.setCustomModelResourceLocation(item, id, mrl);
                    }
                } else if (item instanceof IMetaItemWithTextures) {
                    IMetaItemWithTextures im = (IMetaItemWithTextures) item;
                    for (int id = 0; id < im.getMetaSize(); id++) {
                        // Example: with textureLocationAndName "x/y_" and getMetaSize 3, metadata
                        // 0, 1 and 2 map to thedalekmod:x/y_0, x/y_1 and x/y_2.
                        ModelResourceLocation mrl = new ModelResourceLocation(
                                TheDalekMod.MODID + ":" + im.textureLocationAndName() + id);
                        // Registering the variants tells the bakery to load these per-metadata
                        // models, since none of them carries the item's own default name.
                        ModelBakery.registerItemVariants(item, new ResourceLocation[] { mrl });
                        ModelLoader.setCustomModelResourceLocation(item, id, mrl);
                    }
                } else if (item instanceof IItemMetaSingleTex) {
                    IItemMetaSingleTex im = (IItemMetaSingleTex) item;
                    for (int id = 0; id < im.getMetaSize(); id++) {
                        ModelResourceLocation mrl = new ModelResourceLocation(
                                TheDalekMod.MODID + ":" + item.func_77658_a().substring(5), "inventory");
                        ModelLoader.setCustomModelResourceLocation(item, id, mrl);
                    }
                }
                else {
                    ModelResourceLocation mrl = new ModelResourceLocation(
                            TheDalekMod.MODID + ":" + item.func_77658_a().substring(5), "inventory");
                    ModelLoader.setCustomModelResourceLocation(item, 0, mrl);
                }
            }
        }
    }

    /**
     * Reads every declared field of DMBlocks with f.get(null) and casts the value to Block. Each
     * field must therefore be static and hold a Block, or the loop throws. Advent blocks are gated
     * by day, the same way items are.
     */
    public static void registerBlockItemRenderers() throws IllegalAccessException {
        for (Field f : DMBlocks.class.getDeclaredFields()) {
            Block b = (Block) f.get(null);
            if (!(b instanceof IAdvent) || TheDalekMod.canAdventBeUnlocked(((IAdvent)b).getDay())) {
                // The block's item form is the one that receives the inventory model. Plain blocks
                // map only metadata 0.
                Item item = Item.func_150898_a(b);
                if (!(b instanceof BlockDMMetadata)) {
                    ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(
                            TheDalekMod.MODID + ":" + b.func_149739_a().substring(5), "inventory"));
                } else {
                    for (int id = 0; id < ((BlockDMMetadata) b).subBlockNum; id++) {
                        // Sub-block models are numbered from 1 while metadata starts at 0. For
                        // example, path "a/", a stripped name "lamp" and subBlockNum 2 give
                        // metadata 0 the model thedalekmod:metablock/a/lamp_1 and metadata 1 the
                        // model lamp_2.
                        ModelResourceLocation mrl = new ModelResourceLocation(
                                TheDalekMod.MODID + ":metablock/" + ((BlockDMMetadata) b).path
                                        + b.func_149739_a().substring(5) + "_" + (id + 1),
                                "inventory");
                        ModelBakery.registerItemVariants(item, new ResourceLocation[] { mrl });
                        ModelLoader.setCustomModelResourceLocation(item, id, mrl);
                    }
                }
            }
        }
        // Tile entity renderers are initialised once the block item models are in place.
        // registerReloadable calls the same init again on every resource reload.
        DMTileEntityRegistry.init();
    }

    /**
     * Runs from the reload listener registered in init. It rebuilds textures, renderers, title
     * backgrounds, splash text, hat models, skin packs, tile entity renderers, both TCN model
     * sets, TARDIS skin renderers and interior sounds. It also fetches random regeneration skins
     * and empties SkinChangingHandler.skins.
     */
    private void registerReloadable() {
        DMTextures.init();
        DMDalekRenderRegistry.init();
        DMTitleBackgrounds.init();
        DMSplashHandler.init();
        DMHatModels.init();
        DMEntityRendererReg.init();
        DMSkinpacks.init();
        DMTileEntityRegistry.init();
        DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.MODELS);
        DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.CDN);
        DMTardisSkinRenderReg.setUp();
        DMRegenBuffered.getAllSkinsbyType(SkinChangingHandler.SkinChoice.RANDOM);
        SkinChangingHandler.skins.clear();
        InteriorSounds.InteriorSoundHelper.init();
    }

    @Override
    public void init() {
        PortalSetup.init();
        this.setUpMusicTypes();
        DMItems.registerItemColors();
        DMKeybinds.init();
        IResourceManager manager = Minecraft.func_71410_x().func_110442_L();
        // Only a reloadable manager accepts listeners. With any other manager, registerReloadable
        // is never hooked in and nothing is rebuilt on a resource reload.
        if (manager instanceof IReloadableResourceManager) {
            ((IReloadableResourceManager) manager).func_110542_a((resourceManager) -> registerReloadable());
        }

        DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.MODELS);
        DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.CDN);

        // CommonProxy.init calls registerRenderInformation, so the event handlers and commands
        // below are registered at this point, between the dimension setup and the world generator
        // registration.
        super.init();
        DMRenderLayers.init();
    }

    @Override
    @SideOnly(Side.CLIENT)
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
     * Opens the zip archive at path, decodes its texture.png entry with ImageIO and returns the id
     * that Graphics.loadTexture gives back. Any exception, such as a missing file, a missing entry
     * or an unreadable image, is swallowed, and 0 is returned.
     */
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

    @Override
    public void preInit() {
        super.preInit();
        DMFontRenderer.init();

        if (API.getInstance() == null) {
            Credentials c = Utils.getCredentials();
            if (c != null) {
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
                    public boolean onLoginComplete(Map<String, String> values) {
                        return true;
                    }
                }, "Dalek Mod (Update 55.0.0)"), c);
            }
        }
    }

    @Override
    public EntityPlayer getPlayerEntity(MessageContext ctx) {
        return (ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx));
    }


    /**
     * Builds the mod folder path under the game directory as a string, without creating the
     * folder, unlike getModDataDirectory.
     */
    public String getDatasDirectory() {
        return Minecraft.func_71410_x().field_71412_D + "/mods/Dalek Mod/";
    }

    @Override
    public File getModDataDirectory() {
        String fileDir = Minecraft.func_71410_x().field_71412_D.getAbsolutePath();
        File f = new File(fileDir + "/mods/Dalek Mod/");
        if (!f.exists())
            f.mkdirs();
        return f;
    }


}
