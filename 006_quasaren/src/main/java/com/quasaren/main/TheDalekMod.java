/*
 * Drives the mod's startup through Forge's lifecycle. preInit registers sounds, items, blocks,
 * packets, potions and the wings capability; init hooks event handlers, world generation and the
 * GUI handler; postInit adds spawns and dispenser behaviour; each server start clears the TARDIS
 * list and registers commands. Forge calls these handlers in that order, and each hands off to the
 * side-specific proxy at its stage. The class also holds process-wide static state and helpers: a
 * shared pretty-printing Gson, the logger, a December flag, client hover render values, and the
 * wings flight-state logic that picks hovering, gliding or not flying and reports changes to the
 * server.
 */
package com.quasaren.main;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quasaren.client.command.shades.ShadesCommandRegistry;
import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.client.init.DMTextures;
import com.quasaren.common.event.EventLoots;
import com.quasaren.common.event.ExtendedEntityRegistry;
import com.quasaren.common.event.GravityEvent;
import com.quasaren.common.event.InteractEvent;
import com.quasaren.common.event.ServerTickEvent;
import com.quasaren.common.event.WingsHandler;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMCommands;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.common.init.DMDispenserBehaviour;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMPotions;
import com.quasaren.common.init.DMSchematics;
import com.quasaren.common.init.DMSpawner;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.item.DMSpecialWeapons;
import com.quasaren.common.sound_events.DMSoundEvents;
import com.quasaren.common.wings.FlightState;
import com.quasaren.common.wings.WingsCapabilities;
import com.quasaren.common.world.gen.OreGeneration;
import com.quasaren.info.DMDates;
import com.quasaren.network.packets.PacketFlightStateChange;
import com.quasaren.network.packets.PacketHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = "thedalekmod", version = "(Update 47 11.47.0.0)", name = "thedalekmod", acceptedMinecraftVersions = "[1.12,1.13)")
public class TheDalekMod {
   /**
    * Forge injects the client or common proxy class by physical side before preInit, so the proxy
    * calls below run side-specific setup.
    */
   @SidedProxy(
      clientSide = "com.quasaren.main.ClientProxy",
      serverSide = "com.quasaren.main.CommonProxy"
   )
   public static CommonProxy proxy;
   public static final Gson GSON = (new GsonBuilder()).setPrettyPrinting().create();
   /**
    * Filled by Forge with the loaded mod object, the same object that init passes as this when it
    * registers the GUI handler.
    */
   @Mod.Instance("thedalekmod")
   public static TheDalekMod instance;
   public static final boolean BETA_BUILD = true;
   public static final String MODID = "thedalekmod";
   public static final int UPDATE_NUMBER = 47;
   public static final int MINOR_PATCH = 0;
   public static final int MAJOR_PATCH = 0;
   public static final String VERSION = "(Update 47 11.47.0.0)";
   public static final String NAME = "Dalek Mod Testbuild";
   /**
    * Set once in the static block from DMDates.isDecember(), so it keeps the value found at class
    * load for the rest of the run.
    */
   public static final boolean IS_CHRISTMAS;
   public static final boolean CONVERT_SCHEM = false;
   public static final Logger LOG;
   public static List<EntityPlayer> prl;
   public static Map<EntityPlayer, Boolean> pgl;
   public static int tsc;
   public static float renderHoverVal;
   public static float renderHoverLazy;
   public static boolean renderHoverDown;

   @Mod.EventHandler
   public void preInit(FMLPreInitializationEvent event) {
      // Texture setup runs only on the physical client; a dedicated server skips it.
      if (FMLCommonHandler.instance().getSide().isClient()) {
         DMTextures.init();
      }

      DMSoundEvents.init();
      DMSpecialWeapons.init();
      DMTardisSkinReg.init();
      DMItems.init();
      DMBlocks.init();
      DMDalekRegistry.init();
      DMSchematics.init();
      PacketHandler.init();
      DMPotions.init();
      // Registers the wings capability with its storage and default implementation during preInit,
      // before the proxy's own setup runs.
      CapabilityManager.INSTANCE.register(WingsCapabilities.class, new WingsCapabilities.Storage(), WingsCapabilities.Implementation.class);
      proxy.PreInit();
   }

   @Mod.EventHandler
   public void init(FMLInitializationEvent event) {
      MinecraftForge.EVENT_BUS.register(new ExtendedEntityRegistry());
      MinecraftForge.EVENT_BUS.register(new GravityEvent());
      MinecraftForge.EVENT_BUS.register(new InteractEvent());
      MinecraftForge.EVENT_BUS.register(new ServerTickEvent());
      MinecraftForge.EVENT_BUS.register(new EventLoots());
      if (FMLCommonHandler.instance().getSide().isClient()) {
         // WingsHandler is put on the event bus only on the client, though getStateForPlayer still
         // calls its static hasUseableWings on either side.
         MinecraftForge.EVENT_BUS.register(new WingsHandler());
      }

      // 8 is the weight Forge uses to order this generator among the registered world generators.
      GameRegistry.registerWorldGenerator(new OreGeneration(), 8);
      proxy.init();
      NetworkRegistry.INSTANCE.registerGuiHandler(this, new DMGuiHandler());
   }

   @Mod.EventHandler
   public void postInit(FMLPostInitializationEvent event) {
      proxy.postInit();
      DMSpawner.addSpawn();
      DMDispenserBehaviour.init();
   }

   @Mod.EventHandler
   public void serverStart(FMLServerStartingEvent e) {
      // The TARDIS list is static, so it is emptied at each server start to keep entries from an
      // earlier world out of the next one in the same game run.
      DMTardis.getTardises().clear();
      DMCommands.init(e);
      ShadesCommandRegistry.init();
   }

   /**
    * True only when the eclipse42 environment variable exists, whatever its value.
    */
   public static boolean isIDE() {
      return System.getenv("eclipse42") != null;
   }

   /**
    * Hovering is tested first and wins: wings must be usable, field_75100_b must be set, and
    * either field_75098_d must be set or field_75101_c unset. Otherwise gliding needs
    * func_184613_cA() plus usable wings, and anything else is NOT_FLYING.
    */
   public static FlightState getStateForPlayer(EntityPlayer p) {
      if (WingsHandler.hasUseableWings(p) && p.field_71075_bZ.field_75100_b && (p.field_71075_bZ.field_75098_d || !p.field_71075_bZ.field_75101_c)) {
         return FlightState.HOVERING;
      } else {
         return p.func_184613_cA() && WingsHandler.hasUseableWings(p) ? FlightState.GLIDING : FlightState.NOT_FLYING;
      }
   }

   @SideOnly(Side.CLIENT)
   public static void setFlightState(FlightState state) {
      EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
      // tsc acts as a short cooldown between flight state packets
      if (tsc < 1) {
         PacketHandler.INSTANCE.sendToServer(new PacketFlightStateChange(state));
         if (state == FlightState.HOVERING) {
            p.field_71075_bZ.field_75100_b = true;
         } else {
            p.field_71075_bZ.field_75100_b = false;
         }

         tsc = 5;
      }

   }

   /**
    * Decides the logical side from the current thread's name: Server thread, or a name starting
    * with Netty Server IO, counts as SERVER, and every other thread counts as CLIENT.
    */
   public static Side isServer() {
      Thread thr = Thread.currentThread();
      return !thr.getName().equals("Server thread") && !thr.getName().startsWith("Netty Server IO") ? Side.CLIENT : Side.SERVER;
   }

   static {
      IS_CHRISTMAS = DMDates.isDecember();
      LOG = LogManager.getLogger("thedalekmod");
      prl = new ArrayList();
      pgl = new HashMap();
      tsc = 0;
      renderHoverVal = 0.0F;
      renderHoverLazy = 0.0F;
      renderHoverDown = true;
   }
}
