/*
 * Forge finds this entry point through @Mod and calls it on each lifecycle event. preInit
 * registers a block-entity data fixer, content registries and the logger. init wires event
 * handlers, the GUI handler, ore generation and capabilities. postInit adds spawns, dispenser and
 * schematic setup and plugins, and each server start clears the TARDIS list and registers
 * commands. Each phase calls the matching method of the proxy Forge injects, keeping client-only
 * setup off a dedicated server.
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
import com.quasaren.common.init.DMCommands;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.common.init.DMDispenserBehaviour;
import com.quasaren.common.init.DMLasers;
import com.quasaren.common.init.DMPlugins;
import com.quasaren.common.init.DMPotions;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMSpawner;
import com.quasaren.common.init.DMSurvival;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.world.gen.structures.global.OreGeneration;
import com.quasaren.dmapi.DMApiHandler;
import com.quasaren.info.DMDates;
import com.quasaren.network.packets.PacketHandler;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.util.datafix.FixTypes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.util.CompoundDataFixer;
import net.minecraftforge.common.util.ModFixs;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Logger;

@Mod(modid = TheDalekMod.MODID, version = TheDalekMod.VERSION, name = TheDalekMod.MODID, dependencies = TheDalekMod.DEPEND_CHECK, acceptedMinecraftVersions = "[1.12.2]")
public class TheDalekMod
{
	
	/**
	 * Forge fills this with ClientProxy on the client and CommonProxy on a dedicated server before
	 * any lifecycle event runs.
	 */
	@SidedProxy(clientSide = "com.quasaren.main.ClientProxy", serverSide = "com.quasaren.main.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Shared Gson that writes indented JSON.
	 */
	public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	@Mod.Instance("thedalekmod")
	public static TheDalekMod instance;

	public static FMLCommonHandler FML = FMLCommonHandler.instance();
	
	public static final String MODID = "thedalekmod";
	public static final int UPDATE_NUMBER = 48;
	public static final int MCVERSION_ID = 13;
	public static final int MAJOR_PATCH = 0;
	public static final String devString = "";
	/**
	 * Built from UPDATE_NUMBER, so it reads "(Update 48.0)" and is the version string Forge sees.
	 */
	public static final String VERSION = "(Update " + UPDATE_NUMBER + ".0)";
	public static final String NAME = "Dalek Mod";
	public static final String DATE = "06/07/2018";
	public static final String DEPEND_CHECK = "required-after:forge@[14.23.2.2638,)";
	/**
	 * Evaluated once when the class loads, so a session started in November keeps false even after
	 * the date passes into December.
	 */
	public static final boolean IS_CHRISTMAS = DMDates.isDecember();
	public static final boolean IS_BUGGY = true;
	
	public static boolean isDevEnv() {
		// Unboxing the blackboard value throws a NullPointerException if the key is absent.
		return (boolean) Launch.blackboard.get("fml.deobfuscatedEnvironment");
	}
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		CompoundDataFixer datafixer = FMLCommonHandler.instance().getDataFixer();
		// Uses UPDATE_NUMBER (48) as the current data version; TileIdFix declares version 47, so
		// only block entity data saved with an older version gets renamed.
		ModFixs fixer = datafixer.init("thedalekmod", UPDATE_NUMBER);
        fixer.registerFix(FixTypes.BLOCK_ENTITY, new TileIdFix());
		// LOG stays null until here, so nothing that runs earlier may log through it.
		LOG = event.getModLog();
		DMTardisSkinReg.init();
		DMLasers.init();
		DMDalekRegistry.init();
		PacketHandler.init();
		DM18BlockMap.init();
		// The proxy's preInit runs after the content registries above are set up.
		proxy.preInit();
		// The integration hook is registered only when the mod with this id is present.
		if(Loader.isModLoaded("galacticraftcore"))
		{
			GCIntergrations.preInit();
		}
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new ChunkEvents());
		MinecraftForge.EVENT_BUS.register(new ChunkEvents.ServerSide());
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new DMGuiHandler());
		GameRegistry.registerWorldGenerator(new OreGeneration(), 0);
		DMSurvival.init();
		proxy.init();
		DMPotions.init();
    	// Each capability interface is registered with its NBT storage and its default
    	// implementation class.
    	CapabilityManager.INSTANCE.register(IRegenerationCapability.class, new CapabilityRegeneration.Storage(), CapabilityRegeneration.class);
    	CapabilityManager.INSTANCE.register(ITardisCapability.class, new CapabilityTardis.Storage(), CapabilityTardis.class);
    	DMApiHandler.init();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit();
		DMSpawner.addSpawn();
		DMDispenserBehaviour.init();
		DMSchematics.init();
		// A plugin failure is logged and swallowed, so the rest of post-init is not aborted.
		try {
			DMPlugins.init();
		} catch (Exception e) {
			LOG.catching(e);
		}
	}
	
	@Mod.EventHandler
	public void serverStart(FMLServerStartingEvent event)
	{
		// The TARDIS list held by DMTardis is emptied at each server start, so entries from a
		// world loaded earlier in the same process are dropped.
		DMTardis.getTardises().clear();
		DMCommands.init(event);
		ShadesCommandRegistry.init();
	}
	
	public static boolean isServer() {
        return FMLCommonHandler.instance().getSide().isServer();
    }
	
	public static Logger LOG;
}
