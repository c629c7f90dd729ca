/*
 * Client-side proxy that layers client setup on top of CommonProxy. preInit registers fluids,
 * meshes and fonts, and may start a login when credentials are available. init builds the biome
 * music table, installs a listener that reruns registerReloadable on resource reloads, and then
 * defers to the common init. The static MUSIC map is filled by addMusicType and read by
 * getRandomMusicType, which draws from the shared RANDOM.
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
import com.quasaren.common.world.gen.biomes.BiomeGenGallifrey;
import com.quasaren.common.world.gen.biomes.BiomeGenMondasMountains;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaro;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.handlers.RenderHandler;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.MusicTicker;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.EnumHelperClient;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.ReflectionHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.util.glu.Sphere;

public class ClientProxy extends CommonProxy {

    /**
     * Shared source of randomness behind getRandomMusicType's track choice.
     */
    public static Random RANDOM = new Random();

    /**
     * Keyed by exact biome class, because lookups use biome.getClass(), so a subclass of a
     * registered biome finds no music; each list keeps its tracks in registration order.
     */
    private static Map<Class<? extends Biome>, List<MusicTicker.MusicType>> MUSIC = new HashMap<>();

    public static Sphere s = new Sphere();

    /**
     * Runs the common CDN setup first, then initialises DMCDN for the client side.
     */
    @Override
    public void cdnSetup() {
        super.cdnSetup();
        DMCDN.init(DMCDN.CDNSide.CLIENT);
    }

    /**
     * Registers three tracks for each of three biome classes, each with a delay of 6000 and its
     * own maxDelay. Every call appends to the lists, so running this twice doubles each list.
     */
    public void ambientMusicSetup() {
        addMusicType(BiomeGenMondasMountains.class, "mondas", DMSounds.mondas_1, 6000, 22000);
        addMusicType(BiomeGenMondasMountains.class, "mondas2", DMSounds.mondas_2, 6000, 22000);
        addMusicType(BiomeGenMondasMountains.class, "mondas3", DMSounds.mondas_3, 6000, 25000);

        addMusicType(BiomeGenSkaro.class, "skaro", DMSounds.skaro_1, 6000, 22000);
        addMusicType(BiomeGenSkaro.class, "skaro2", DMSounds.skaro_2, 6000, 22000);
        addMusicType(BiomeGenSkaro.class, "skaro3", DMSounds.skaro_3, 6000, 25000);

        addMusicType(BiomeGenGallifrey.class, "gallifrey", DMSounds.gallifrey_1, 6000, 24100);
        addMusicType(BiomeGenGallifrey.class, "gallifrey2", DMSounds.gallifrey_2, 6000, 24100);
        addMusicType(BiomeGenGallifrey.class, "gallifrey3", DMSounds.gallifrey_3, 6000, 24100);
    }

    public static ISound getCurrentMusic() {
        // third declared field of the music ticker holds the sound currently playing
        return (ISound) ReflectionHelper.getPrivateValue(MusicTicker.class, Minecraft.func_71410_x().func_181535_r(), 2);
    }

    /**
     * Every call creates a new music type through EnumHelperClient and appends it to c's list,
     * creating that list on first use. For example, after ambientMusicSetup the BiomeGenSkaro list
     * holds skaro, skaro2 and skaro3 in that order.
     */
    public static void addMusicType(Class<? extends Biome> c, String name, SoundEvent sound, int delay, int maxDelay) {
        if (MUSIC.containsKey(c)) {
            MUSIC.get(c).add(EnumHelperClient.addMusicType(name, sound, delay, maxDelay));
        } else {
            List<MusicTicker.MusicType> musicTypes = new ArrayList<>();
            musicTypes.add(EnumHelperClient.addMusicType(name, sound, delay, maxDelay));
            MUSIC.put(c, musicTypes);
        }
    }

    /**
     * Picks uniformly from the biome's list, for example a size of 3 gives nextInt(3) in 0..2. A
     * list present in the map always has at least one entry, because addMusicType adds before it
     * puts. An unregistered biome class returns null, which callers must handle.
     */
    public static MusicTicker.MusicType getRandomMusicType(Biome biome) {
        if (MUSIC.containsKey(biome.getClass())) {
            return MUSIC.get(biome.getClass()).get(RANDOM.nextInt(MUSIC.get(biome.getClass()).size()));
        }
        return null;
    }

    /**
     * Binds an inventory model to every item in DMItems.DM_ITEMS. The instanceof checks run in
     * order, so an item implementing several of these interfaces takes the first matching branch.
     */
    public static void registerItemRenderers() {
        for (int i = 0; i < DMItems.DM_ITEMS.size(); i++) {

            Item item = DMItems.DM_ITEMS.get(i);

            // Advent items whose day cannot yet be unlocked get no model registered at all.
            if (item instanceof IAdvent && !TheDalekMod.canAdventBeUnlocked(((IAdvent) item).getDay())) {
                continue;
            }

            if (item instanceof IItemMeta) {
                IItemMeta im = ((IItemMeta) item);
                for (int id = 0; id < im.getMetaSize(); id++) {
                    // substring(5) drops the first five characters of the name from func_77658_a,
                    // so a 12-character name keeps its last 7. Every meta id maps to this same
                    // model.
                    ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:" + item.func_77658_a().substring(5), "inventory");
                    ModelLoader.setCustomModelResourceLocation(item, id, mrl);
                }
            } else if (item instanceof IMetaItemWithTextures) {
                IMetaItemWithTextures im = ((IMetaItemWithTextures) item);
                for (int id = 0; id < im.getMetaSize(); id++) {
                    // The model path is the texture name with the meta id appended and no variant,
                    // so id 2 ends in "2". registerItemVariants is needed so these non-default
                    // models get loaded.
                    ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:" + im.textureLocationAndName() + id);
                    ModelBakery.registerItemVariants(item, mrl);
                    ModelLoader.setCustomModelResourceLocation(item, id, mrl);
                }
            } else if (item instanceof IItemMetaSingleTex) {
                IItemMetaSingleTex im = ((IItemMetaSingleTex) item);
                for (int id = 0; id < im.getMetaSize(); id++) {
                    ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:" + item.func_77658_a().substring(5), "inventory");
                    ModelLoader.setCustomModelResourceLocation(item, id, mrl);
                }
            } else {
                // Plain items get a model for meta 0 only.
                ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:" + item.func_77658_a().substring(5), "inventory");
                ModelLoader.setCustomModelResourceLocation(item, 0, mrl);
            }
        }
    }

    /**
     * Walks every declared field of DMBlocks through reflection. f.get(null) requires each field
     * to be static, and each value must be a Block, otherwise the cast fails.
     * IllegalAccessException from an inaccessible field propagates to the caller.
     */
    public static void registerBlockItemRenderers() throws IllegalAccessException {
        for (Field f : DMBlocks.class.getDeclaredFields()) {
            Block b = (Block) f.get(null);

            if (b instanceof IAdvent && !TheDalekMod.canAdventBeUnlocked(((IAdvent) b).getDay())) {
                continue;
            }

            Item item = Item.func_150898_a(b);
            if (!(b instanceof BlockDMMetadata)) {
                // Ordinary blocks use the name from func_149739_a minus its first five characters,
                // at meta 0.
                ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation("thedalekmod:" + b.func_149739_a().substring(5), "inventory"));
            } else {
                // Meta ids run from 0 to subBlockNum - 1, but the model name suffix is id + 1, so
                // id 0 loads "_1".
                for (int id = 0; id < ((BlockDMMetadata) b).subBlockNum; id++) {
                    ModelResourceLocation mrl = new ModelResourceLocation("thedalekmod:metablock/" + ((BlockDMMetadata) b).path + b.func_149739_a().substring(5) + "_" + (id + 1), "inventory");
                    ModelBakery.registerItemVariants(item, mrl);
                    ModelLoader.setCustomModelResourceLocation(item, id, mrl);
                }
            }
        }

        // Runs after every block item model is bound, and before the door state mappers are set.
        DMTileEntityRegistry.init();

        // Each door listed below gets its own StateMap, built by passing
        // BlockDMDoor.field_176522_N to func_178442_a; a door added to DMBlocks needs its own line
        // here.
        ModelLoader.setCustomStateMapper(DMBlocks.black_shop_door, new StateMap.Builder().func_178442_a(new IProperty[] {BlockDMDoor.field_176522_N}).func_178441_a());
        ModelLoader.setCustomStateMapper(DMBlocks.glass_door, new StateMap.Builder().func_178442_a(new IProperty[] { BlockDMDoor.field_176522_N }).func_178441_a());
        ModelLoader.setCustomStateMapper(DMBlocks.shop_door, new StateMap.Builder().func_178442_a(new IProperty[] { BlockDMDoor.field_176522_N }).func_178441_a());
        ModelLoader.setCustomStateMapper(DMBlocks.concrete_door, new StateMap.Builder().func_178442_a(new IProperty[] { BlockDMDoor.field_176522_N }).func_178441_a());
        ModelLoader.setCustomStateMapper(DMBlocks.dalekanium_door, new StateMap.Builder().func_178442_a(new IProperty[] { BlockDMDoor.field_176522_N }).func_178441_a());
        ModelLoader.setCustomStateMapper(DMBlocks.eighties_door, new StateMap.Builder().func_178442_a(new IProperty[] { BlockDMDoor.field_176522_N }).func_178441_a());
        ModelLoader.setCustomStateMapper(DMBlocks.granite_door, new StateMap.Builder().func_178442_a(new IProperty[] { BlockDMDoor.field_176522_N }).func_178441_a());
        ModelLoader.setCustomStateMapper(DMBlocks.hartnell_door, new StateMap.Builder().func_178442_a(new IProperty[] { BlockDMDoor.field_176522_N }).func_178441_a());
        ModelLoader.setCustomStateMapper(DMBlocks.stainless_door, new StateMap.Builder().func_178442_a(new IProperty[] { BlockDMDoor.field_176522_N }).func_178441_a());
        ModelLoader.setCustomStateMapper(DMBlocks.steel_door, new StateMap.Builder().func_178442_a(new IProperty[] { BlockDMDoor.field_176522_N }).func_178441_a());
        ModelLoader.setCustomStateMapper(DMBlocks.metalert_door, new StateMap.Builder().func_178442_a(new IProperty[] { BlockDMDoor.field_176522_N }).func_178441_a());

    }

    /**
     * Runs from the reload listener added in init, so every initialiser here runs again on each
     * resource reload and must tolerate being called more than once.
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

        // Both the MODELS and CDN paths are loaded, matching the pair of calls made directly in
        // init.
        DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.MODELS);
        DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.CDN);

        DMTardisSkinRenderReg.setUp();

        // Fetches the buffered skins for the RANDOM choice first, and only then empties
        // SkinChangingHandler.skins.
        DMRegenBuffered.getAllSkinsbyType(SkinChangingHandler.SkinChoice.RANDOM);
        SkinChangingHandler.skins.clear();

        InteriorSounds.InteriorSoundHelper.init();

        PortalSetup.init();
    }

    @Override
    public void init() {
        // Portal, music, item colours and keybinds are set up before the reload listener is
        // installed.
        WorldPortal.init();

        ambientMusicSetup();
        DMItems.registerItemColors();
        DMKeybinds.init();

        IResourceManager rm = Minecraft.func_71410_x().func_110442_L();
        // The listener is added only when the manager is reloadable; otherwise registerReloadable
        // is never attached from here.
        if (rm instanceof IReloadableResourceManager) {
            ((IReloadableResourceManager) rm).func_110542_a(
                    manager -> registerReloadable()
            );
        }

        // The TCN models are also loaded directly here, outside the listener.
        DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.MODELS);
        DMTCNModelLoader.initModels(TileEntityTCNLoader.ModelPath.CDN);

        // The common init runs after the client setup above, and DMRenderLayers only after it.
        super.init();
        
        DMRenderLayers.init();

    }

    @Override
    @SideOnly(Side.CLIENT)
    public void registerRenderInformation() {
        // Registers the game overlays, then five event handlers on the Forge bus, then three
        // client commands, and finally initialises FezData.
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

    /**
     * Has an empty body and does not call super, so CommonProxy's postInit never runs through this
     * proxy.
     */
    @Override
    public void postInit() {

    }

    /**
     * Opens the zip at path, decodes its "texture.png" entry and uploads it through
     * Graphics.loadTexture, returning that id. Any exception, such as a missing file, a missing
     * entry or an unreadable image, makes it return 0, so callers cannot tell a failure apart from
     * a texture id of 0.
     */
    private int bindTexture(String path) {
        try {
            ZipFile zip = new ZipFile(path);
            ZipEntry entry = zip.getEntry("texture.png");

            InputStream in = zip.getInputStream(entry);

            BufferedImage image = ImageIO.read(in);

            zip.close();
            in.close();
            return Graphics.loadTexture(image);
        } catch(Exception e) {
            return 0;
        }
    }

    @Override
    public void preInit() {
        // Common preInit runs before the fluids, meshes and font renderer are registered.
        super.preInit();
        FluidInit.registerFluids();






        RenderHandler.registerCustomMeshesAndStates();

        DMFontRenderer.init();

        // Logs in only when no API instance exists yet and Utils.getCredentials returns non-null
        // credentials. The callbacks do nothing, and onLoginComplete always returns true.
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
                    public boolean onLoginComplete(Map<String, String> params) {
                        return true;
                    }
                }, "Dalek Mod (Update 64.1.0)"), c);
            }
        }            
        
    }

    @Override
    public EntityPlayer getPlayerEntity(MessageContext ctx) {
        // On the client side this returns the local player from
        // Minecraft.func_71410_x().field_71439_g; any other side delegates to CommonProxy.
        return (ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : super.getPlayerEntity(ctx));
    }

    public String getDatasDirectory() {
        // Only builds the path string, with a trailing slash, and creates nothing on disk, unlike
        // getModDataDirectory.
        return Minecraft.func_71410_x().field_71412_D + "/mods/Dalek Mod/";
    }

    @Override
    public File getModDataDirectory() {
        // Creates the directory under the absolute game directory on first use. The result of
        // mkdirs is ignored, so if creation fails the returned File does not exist.
        String fileDir = Minecraft.func_71410_x().field_71412_D.getAbsolutePath();

        File f = new File(fileDir + "/mods/Dalek Mod/");

        if (!f.exists())
            f.mkdirs();

        return f;
    }
}
