/*
 * Declares the mod's settings for Forge's annotation-based config system. Each public static field
 * becomes a category in thedalekmod.cfg, built from a nested holder class whose public instance
 * fields are the entries, shown under their @Name labels. Forge reads the saved values into these
 * fields, and code elsewhere reads them directly. A nested subscriber reloads the fields when this
 * mod's config is changed. It can also fetch the raw Configuration object by reading
 * ConfigManager's private map through a reflective getter, caching the result.
 */
package com.quasaren.main.config;

import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.ReflectionUtil;

import java.io.File;
import java.lang.invoke.MethodHandle;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Optional;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.Config.LangKey;
import net.minecraftforge.common.config.Config.Name;
import net.minecraftforge.common.config.Config.RangeInt;
import net.minecraftforge.common.config.Config.RequiresMcRestart;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(
   modid = "thedalekmod"
)
public class DMConfig {
   @Name("Client Side")
   @LangKey("config.side.client")
   public static final DMConfig.Client ClientSide = new DMConfig.Client();
   @Name("Server Side")
   @LangKey("config.side.server")
   public static final DMConfig.Server ServerSide = new DMConfig.Server();
   @Name("Mobs")
   @LangKey("config.mobs")
   public static final DMConfig.Mobs Mobs = new DMConfig.Mobs();
   @Name("Debug")
   @LangKey("config.debug")
   public static final DMConfig.Debug Debug = new DMConfig.Debug();
   /**
    * Values in this category take effect only after a game restart; the defaults give each
    * dimension its own ID, 2 through 8.
    */
   @Name("Dimension IDs")
   @LangKey("config.dims")
   @RequiresMcRestart
   public static final DMConfig.DimensionIDs DimensionIDs = new DMConfig.DimensionIDs();

   public static class DimensionIDs {
      @Name("TARDIS Dimension ID")
      public int Tardis_Dimension_ID = 2;
      @Name("Skaro ID")
      public int Skaro_Dimension_ID = 3;
      @Name("Moon ID")
      public int Moon_Dimension_ID = 4;
      @Name("Classic Dimension ID")
      public int Minecraft_Classic_Dimension_ID = 5;
      @Name("Cave Game ID")
      public int Minecraft_Cave_Game_Dimension_ID = 6;
      @Name("Trenzalore ID")
      public int Trenzalore_Dimension_ID = 7;
      @Name("Varos ID")
      public int Varos_Dimension_ID = 8;
   }

   public static class Mobs {
      @Name("Suicide Dalek Exploding")
      @LangKey("config.ExplodingDaleks")
      public boolean Dalek_Suicide = true;
      @Name("SWD Daleks grief")
      @LangKey("Toggle the explosiveness of SWD Daleks")
      public boolean Dalek_SWD = true;
      @Name("Weeping Angels grief")
      @LangKey("config.angel_light_break")
      public boolean Angel_Light = true;
      @Name("Weeping Angels teleporting player")
      @LangKey("config.angel_teleport")
      public boolean Angel_Teleport = true;
      @Name("Cybermat griefing")
      public boolean Matt_Griefing = true;
      @Name("Classic Player Griefing")
      public boolean Classic_Grief = true;
   }

   public static class Client {
      @Name("Sky box levels")
      @RangeInt
      public int SKY_BOX_LEVELS = 32;
      @Name("Show sky boxes")
      @LangKey("Toggle Dalek Mod Skyboxes")
      public boolean SHOW_SKY_BOX = true;
      @Name("Panel names")
      public boolean PANEL_HIGHLIGHTS = true;
      @Name("Custom Title Screen")
      @LangKey("config.title")
      public boolean CUSTOM_TITLE_SCREEN = true;
      @Name("Sonic Shade commands")
      @LangKey("config.sonic_shades")
      public boolean SONIC_SHADE_VOICE_COMMANDS = true;
   }

   public static class Server {
      @Name("Handles Prefix")
      public String HANDLES_PREFIX = "\\u00A7b\\u00A7l[\\u00A79\\u00A7lHandles\\u00A7b\\u00A7l] ";
      @Name("Nitro-9")
      @LangKey("Disables Nitro-9 usage.")
      public boolean NITRO_9 = true;
      @Name("Dalek Spawn Rate")
      public int DalekSpawnRate = 10;
      @Name("Sonic Blaster")
      @LangKey("config.sonic_blaster")
      public boolean SONIC_BLASTER = true;
      @Name("Drop Tardis Item")
      public boolean DROP_TARDIS_ITEM = true;
      @Name("Acid Rain")
      @LangKey("config.acid_rain")
      public boolean ACID_RAIN = true;
      @Name("Spawn Daleks")
      public boolean SPAWN_DALEKS = true;
      @Name("Air loss")
      @LangKey("config.air")
      public boolean Air_Suits = true;
   }

   public static class Debug {
      @Name("Extended mod log output")
      public boolean debug_game_output = false;
   }

   @Mod.EventBusSubscriber
   static class ConfigurationHolder {
      /**
       * Resolved once when the class loads; getConfiguration invokes it to read ConfigManager's
       * CONFIGS map.
       */
      private static final MethodHandle CONFIGS_GETTER;
      /**
       * Cached after the first successful lookup; stays null if the lookup throws or finds no
       * matching entry.
       */
      private static Configuration configuration;

      // Finds this mod's Configuration in ConfigManager's private CONFIGS map
      static Configuration getConfiguration() {
         // A null cache starts a new search on each call, so a failed or empty lookup is retried
         // next time instead of being remembered.
         if (configuration == null) {
            try {
               String fileName = "thedalekmod.cfg";
               Map<String, Configuration> configsMap = (Map)CONFIGS_GETTER.invokeExact();
               Optional<Entry<String, Configuration>> entryOptional = configsMap.entrySet().stream().filter((entry) -> {
                  // Map keys are file paths, so only the last path part is compared: a
                  // thedalekmod.cfg in any folder matches, and the first such entry wins.
                  return "thedalekmod.cfg".equals((new File((String)entry.getKey())).getName());
               }).findFirst();
               if (entryOptional.isPresent()) {
                  configuration = (Configuration)((Entry)entryOptional.get()).getValue();
               }
            } catch (Throwable throwable) {
               // Any error from the reflective call is only logged; the method then returns null,
               // so callers must handle a missing Configuration.
               TheDalekMod.LOG.error("Failed to get Configuration instance");
            }
         }

         return configuration;
      }

      @SubscribeEvent
      public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
         // The event fires for every mod's config screen; only this mod's ID triggers a reload,
         // which copies the saved values back into the static fields above.
         if (event.getModID().equals("thedalekmod")) {
            ConfigManager.load("thedalekmod", Config.Type.INSTANCE);
         }

      }

      static {
         CONFIGS_GETTER = ReflectionUtil.findFieldGetter(ConfigManager.class, "CONFIGS");
      }
   }
}
