/*
 * Forge entry point. Forge injects the side-specific proxy and the instance, then calls preInit,
 * init and postInit; each step hands side work to the proxy and runs the shared registries. When a
 * server starts, it resets the static TARDIS lists, registers commands and, once per save, builds
 * a per-owner TARDIS index from saved TardisData files, marked by cova.dat. It also holds
 * constants, the logger, GSON, the calendar checks that gate advent content, and static
 * wing-flight state.
 */
package com.quasaren.main;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quasaren.client.command.shades.ShadesCommandRegistry;
import com.quasaren.client.events.ChunkEvents;
import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.event.EventHandler;
import com.quasaren.common.init.DMCommands;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMDispenserBehaviour;
import com.quasaren.common.init.DMLasers;
import com.quasaren.common.init.DMPlugins;
import com.quasaren.common.init.DMPotions;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMSurvival;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tileentity.TileEntityBotiPainting;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.UserTardises;
import com.quasaren.common.world.gen.structures.gallifrey.WorldGenCitadel;
import com.quasaren.common.world.gen.structures.global.OreGeneration;
import com.quasaren.dmapi.DMApiHandler;
import com.quasaren.info.DMDates;
import com.quasaren.info.DMPlayers;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.utils.DataFixerTiles;
import com.quasaren.utils.FileUtils;
import com.quasaren.utils.world.SchematicUtils;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.datafix.FixTypes;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = TheDalekMod.MODID, version = TheDalekMod.VERSION, name = TheDalekMod.MODID, dependencies = TheDalekMod.DEPEND_CHECK, acceptedMinecraftVersions = "[1.12.2]")
public class TheDalekMod {

    /**
     * Forge fills this from the class named for the running side: ClientProxy on the client and
     * CommonProxy on a dedicated server.
     */
    @SidedProxy(clientSide = "com.quasaren.main.ClientProxy", serverSide = "com.quasaren.main.CommonProxy")
    public static CommonProxy proxy;
    /**
     * Shared Gson instance, also used by DMCDN to parse the file index.
     */
    public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    @Mod.Instance(TheDalekMod.MODID)
    public static TheDalekMod instance;
    public static FMLCommonHandler FML = FMLCommonHandler.instance();

    public static final String MODID = "thedalekmod";
    public static final String UPDATE_NUMBER = "55";
    public static final int MAJOR_PATCH = 0;
    public static final int MINOR_PATCH = 0;
    public static final String devString = "";
    /**
     * Evaluates to "(Update 55.0.0)". The ".0.0" part is literal text.
     */
    public static final String VERSION = "(Update " + UPDATE_NUMBER + ".0.0)";
    public static final String NAME = "Dalek Mod";
    public static final String DEPEND_CHECK = "required-after:forge@[14.23.2.2638,)";
    /**
     * Computed once when the class loads, so it reflects the month at startup, not the current
     * month.
     */
    public static final boolean IS_CHRISTMAS = DMDates.isDecember();
    public static final boolean IS_BUGGY = false;

    public static Logger LOG = LogManager.getLogger("Dalek Mod");

    public static boolean isDevEnv() {
        // Unboxes the blackboard value, so a missing key throws NullPointerException.
        return (boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The file sync runs before the proxy's own preInit and before all registries.
        proxy.cdnSetup();
        TileEntityBotiPainting.setupPaintings();
        proxy.preInit();
        DMTardisSkinReg.init();
        DMPlayers.addAllowedAdmin();
        DMLasers.init();
        DMDalekRegistry.init();
        PacketHandler.init();
        DM18BlockMap.init();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // The proxy runs first. On the client this registers render information and event handlers
        // before the shared handlers below.
        proxy.init();
        MinecraftForge.EVENT_BUS.register(new ChunkEvents());
        MinecraftForge.EVENT_BUS.register(new ChunkEvents.ServerSide());
        MinecraftForge.EVENT_BUS.register(new EventHandler());
        // The wings handler is registered only on the client side.
        if (FMLCommonHandler.instance().getSide().isClient()) {
            MinecraftForge.EVENT_BUS.register(new com.quasaren.common.event.WingsHandler());
        }
        // GUIs come from DMGuiHandler, not from the proxy, whose GUI lookups return null.
        NetworkRegistry.INSTANCE.registerGuiHandler(TheDalekMod.instance, new DMGuiHandler());
        GameRegistry.registerWorldGenerator(new OreGeneration(), 0);
        DMSurvival.init();
        DMPotions.init();
        DMApiHandler.init();

        CapabilityManager.INSTANCE.register(IRegenerationCapability.class, new CapabilityRegeneration.Storage(), CapabilityRegeneration.class);
        CapabilityManager.INSTANCE.register(ITardisCapability.class, new CapabilityTardis.Storage(), CapabilityTardis.class);
        CapabilityManager.INSTANCE.register(com.quasaren.common.wings.WingsCapabilities.class, new com.quasaren.common.wings.WingsCapabilities.Storage(), com.quasaren.common.wings.WingsCapabilities.Implementation.class);
        // Registers block-entity fixes under data version 1 for this mod.
        FMLCommonHandler.instance().getDataFixer().init(TheDalekMod.MODID, 1).registerFix(FixTypes.BLOCK_ENTITY, new DataFixerTiles());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit();
        DMDispenserBehaviour.init();
        DMSchematics.init();

        // A plugin failure is logged instead of aborting postInit.
        try {
            DMPlugins.init();
        } catch (Exception e) {
            LOG.catching(e);
        }
    }

    @Mod.EventHandler
    public void serverStart(FMLServerStartedEvent e) {

    }

    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent e) {
        // The queue is static, so without clearing it, entries from an earlier world in the same
        // game session would carry over.
        SchematicUtils.generationQueue.clear();

        // The citadel is built only when the Gallifrey dimension is registered. It is placed at
        // the position that func_175694_M returns for that dimension's world.
        if (DimensionManager.isDimensionRegistered(DMDimensions.DIM_GALLIFREY_ID)) {
            WorldGenCitadel wgc = new WorldGenCitadel();
            wgc.load();
            wgc.generateGallifreyCitadel(e.getServer().func_71218_a(DMDimensions.DIM_GALLIFREY_ID), e.getServer().func_71218_a(DMDimensions.DIM_GALLIFREY_ID).func_175694_M());
        }

        // Both static lists are emptied before loadRemovedTardises refills the removed list for
        // this server.
        DMTardis.getTardises().clear();
        DMTardis.getRemoved_tardis().clear();
        DMCommands.init(e);
        ShadesCommandRegistry.init();
        DMTardis.loadRemovedTardises();

        // cova.dat marks a save whose per-owner index was already built. The current time is
        // written to it at the end, so the conversion runs only once per save.
        File fileConv = new File(((File) FMLInjectionData.data()[6]).getAbsolutePath() + "/saves/" + FML.getMinecraftServerInstance().func_71270_I() + "/Tardis_Data/cova.dat");

        if (!fileConv.exists()) {

            String fileDir = ((File) FMLInjectionData.data()[6]).getAbsolutePath() + "/saves/" + FML.getMinecraftServerInstance().func_71270_I() + "/Tardis_Data//Tardises/";
            File f = new File(fileDir);

            if (!f.exists()) {
                f.mkdirs();
            }

            HashMap<String, UserTardises> uTars = new HashMap<>();

            // Each file is loaded as TardisData, and files that fail to load or have no owner are
            // skipped. The rest are grouped by owner string. For example, two files owned by A and
            // one by B give A a UserTardises with two IDs and B one with a single ID.
            for (int i = 0; i < f.listFiles().length; i++) {
                File file = f.listFiles()[i];

                Object loaded = FileUtils.loadObjectFromFile(file, TardisData.class);

                if (loaded != null && loaded instanceof TardisData) {
                    TardisData data = (TardisData) loaded;

                    if (data != null) {
                        if (data.getCurrentOwner() != null) {
                            if (uTars.containsKey(data.getCurrentOwner().toString())) {
                                uTars.get(data.getCurrentOwner().toString()).addTardis(data.getTardisID());
                            } else {
                                UserTardises t = new UserTardises();
                                t.addTardis(data.getTardisID());
                                uTars.put(data.getCurrentOwner().toString(), t);
                            }
                        }
                    }
                }
            }

            // Writes each owner's collected TARDIS IDs through DMTardis.
            for (String uuid : uTars.keySet()) {
                DMTardis.updateUserTardisData(uTars.get(uuid), uuid);
            }
            FileUtils.writeObjectToFile(System.currentTimeMillis(), fileConv);
        }
    }

    public static boolean isServer() {
        return FMLCommonHandler.instance().getSide().isServer();
    }

    /**
     * In the year that is2020 checks for, a day unlocks only in December, once the day of the
     * month has reached it; outside December of that year nothing unlocks. In every other year all
     * days unlock. On December 5 of that year, day 3 returns true and day 6 returns false.
     */
    public static boolean canAdventBeUnlocked(int day) {
        if(is2020()) {
            if(isDecember()) {
                return day <= getDate();
            }
            return false;
        }
        return true;
    }

    /**
     * All three calendar checks use the default time zone. Each one creates its own Calendar
     * instance.
     */
    public static int getDate() {
        Calendar cal = Calendar.getInstance();
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        return dayOfMonth;
    }

    public static boolean isDecember() {
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so the comparison uses the DECEMBER constant rather than
        // 12.
        return month == Calendar.DECEMBER;
    }

    public static boolean is2020() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        return year == 2020;
    }

    // Wing flight state (WingsHandler, PacketFlightStateChange).
    public static java.util.List<net.minecraft.entity.player.EntityPlayer> prl = new java.util.ArrayList<>();
    public static java.util.Map<net.minecraft.entity.player.EntityPlayer, Boolean> pgl = new HashMap<>();
    public static int tsc = 0;
    public static float renderHoverVal = 0.0F;
    public static float renderHoverLazy = 0.0F;
    public static boolean renderHoverDown = true;

    public static com.quasaren.common.wings.FlightState getStateForPlayer(net.minecraft.entity.player.EntityPlayer p) {
        // The player hovers only if they have usable wings, field_75100_b is set, and either
        // field_75098_d is set or field_75101_c is not. Otherwise the player glides when
        // func_184613_cA is true and the wings are usable, and every other case is NOT_FLYING.
        if (com.quasaren.common.event.WingsHandler.hasUseableWings(p) && p.field_71075_bZ.field_75100_b && (p.field_71075_bZ.field_75098_d || !p.field_71075_bZ.field_75101_c)) {
            return com.quasaren.common.wings.FlightState.HOVERING;
        } else {
            return p.func_184613_cA() && com.quasaren.common.event.WingsHandler.hasUseableWings(p) ? com.quasaren.common.wings.FlightState.GLIDING : com.quasaren.common.wings.FlightState.NOT_FLYING;
        }
    }

    @net.minecraftforge.fml.relauncher.SideOnly(net.minecraftforge.fml.relauncher.Side.CLIENT)
    public static void setFlightState(com.quasaren.common.wings.FlightState state) {
        net.minecraft.entity.player.EntityPlayer p = net.minecraft.client.Minecraft.func_71410_x().field_71439_g;
        // tsc is a short cooldown between flight state packets.
        if (tsc < 1) {
            PacketHandler.INSTANCE.sendToServer(new com.quasaren.network.packets.PacketFlightStateChange(state));
            p.field_71075_bZ.field_75100_b = state == com.quasaren.common.wings.FlightState.HOVERING;
            tsc = 5;
        }
    }
}
