/*
 * Declares the mod's Forge configuration as plain Java. Each public static field of DMConfig
 * becomes one top-level category, and the fields of that field's class become the entries inside
 * it, with the field initializers as defaults. The category references are final, but their fields
 * are mutable and are rewritten whenever Forge loads the config. When the in-game config screen
 * saves, ConfigurationHolder reloads the file into these same instances, so new values take effect
 * without a restart, except the dimension IDs, which require one.
 */
package com.quasaren.main.config;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Forge builds this mod's config file from the public static fields below. The modid must match
 * the id checked in ConfigurationHolder.
 */
@Config(modid = "thedalekmod", name = "Dalek Mod Config")
public class DMConfig
{
    /**
     * Each top-level field is one category: the Name value is its heading in the file and in the
     * config GUI, and the LangKey names the translation the GUI shows for it.
     */
    @Config.Name("Client Side")
    @Config.LangKey("config.side.client")
    public static final Client clientSide = new Client();

    @Config.Name("Server Side")
    @Config.LangKey("config.side.server")
    public static final Server serverSide = new Server();

    /**
     * This is its own top-level category, even though its type is nested inside Server.
     */
    @Config.Name("Tardis")
    @Config.LangKey("config.tardis")
    public static final Server.Tardis tardis = new Server.Tardis();

    @Config.Name("Mobs")
    @Config.LangKey("config.mobs")
    public static final Mobs mobs = new Mobs();

    @Config.Name("Debug")
    @Config.LangKey("config.debug")
    public static final Debug debug = new Debug();

    /**
     * Per the annotation, edits to these IDs take effect only after a full game restart.
     */
    @Config.Name("Dimension IDs")
    @Config.LangKey("config.dims")
    @Config.RequiresMcRestart
    public static final DimensionIDs dimensionIDs = new DimensionIDs();

    @Config.Name("Regeneration")
    @Config.LangKey("config.regen")
    public static final Regeneration regeneration = new Regeneration();

    /**
     * The defaults occupy the consecutive block 52 to 59.
     */
    public static class DimensionIDs {
        /**
         * Entries are matched by their Name value, so renaming one changes its key in the file,
         * and a value saved under the old key would no longer be read into the field.
         */
        @Config.Name("TARDIS Dimension ID")
        public int Tardis_Dimension_ID = 52;
        @Config.Name("Skaro ID")
        public int Skaro_Dimension_ID = 53;
        @Config.Name("Moon ID")
        public int Moon_Dimension_ID = 54;
        @Config.Name("Classic Dimension ID")
        public int Minecraft_Classic_Dimension_ID = 55;
        @Config.Name("Cave Game ID")
        public int Minecraft_Cave_Game_Dimension_ID = 56;
        @Config.Name("Trenzalore ID")
        public int Trenzalore_Dimension_ID = 57;
        @Config.Name("Varos ID")
        public int Varos_Dimension_ID = 58;
        @Config.Name("Gallifrey ID")
        public int Gallifrey_Dimension_ID = 59;
        /**
         * Mars, Vortis and Mondas continue the sequence at 60, 61 and 62, so the defaults actually
         * span the eleven IDs 52 to 62; a new default should avoid all of them to keep every ID
         * distinct.
         */
        @Config.Name("Mars ID")
        public int Mars_Dimension_ID = 60;
        @Config.Name("Vortis ID")
        public int Vortis_Dimension_ID = 61;
        @Config.Name("Mondas ID")
        public int Mondas_Dimension_ID = 62;
    }

    /**
     * Every entry in this category defaults to true, so each listed behaviour is on unless the
     * player turns it off.
     */
    public static class Mobs {
        @Config.Name("Suicide Dalek Exploding")
        @Config.LangKey("config.ExplodingDaleks")
        public boolean Dalek_Suicide = true;

        @Config.Name("SWD Daleks grief")
        @Config.LangKey("Toggle the explosiveness of SWD Daleks")
        public boolean Dalek_SWD = true;

        @Config.Name("Weeping Angels grief")
        @Config.LangKey("config.angel_light_break")
        public boolean Angel_Light = true;

        @Config.Name("Weeping Angels teleporting player")
        @Config.LangKey("config.angel_teleport")
        public boolean Angel_Teleport = true;

        @Config.Name("Cybermat griefing")
        public boolean Matt_Griefing = true;

        @Config.Name("Classic Player Griefing")
        public boolean Classic_Grief = true;
    }

    /**
     * Holds display and interface options; Regeneration is the only other category whose entries
     * carry Comment annotations, and this one has none.
     */
    public static class Client {
        @Config.Name("magic")
        public boolean renderBotiTesting = false;

        @Config.Name("Show Sky boxes")
        public boolean SHOW_SKY_BOX = false;

        /**
         * With no arguments RangeInt keeps its default bounds, the full int range, so any int is
         * accepted; the only effective limit is the type itself.
         */
        @Config.Name("Sky box levels")
        @Config.RangeInt()
        public int SKY_BOX_LEVELS = 32;

        @Config.Name("Panel names")
        public boolean PANEL_HIGHLIGHTS = true;

        @Config.Name("Custom Title Screen")
        @Config.LangKey("config.title")
        public boolean CUSTOM_TITLE_SCREEN = true;

        @Config.Name("Sonic Shade commands")
        @Config.LangKey("config.sonic_shades")
        public boolean SONIC_SHADE_VOICE_COMMANDS = true;

        @Config.Name("Render BOTI")
        public boolean renderBoti = true;

        @Config.Name("Title music")
        public boolean TITLE_MUSIC = true;

        @Config.Name("Title screen TARDIS")
        public boolean TITLE_RENDER_TARDIS = false;

        /**
         * No range is declared, so any int can be entered here, including negative ones.
         */
        @Config.Name("Title screen TARDIS ID")
        public int TITLE_RENDER_TARDIS_ID = 0;

        @Config.Name("Inventory overlays")
        public boolean INVENTORY_OVERLAYS = true;

        @Config.Name("Flight panel GUI")
        public boolean allowFlightPanelGUI = true;
    }

    /**
     * The Comment texts are written above each entry in the config file and shown as hints in the
     * GUI, unlike the LangKey-only entries elsewhere.
     */
    public static class Regeneration {
        @Config.Name("Explosions")
        @Config.Comment("Explosions on regeneration?")
        public boolean Explosions = true;

        @Config.Name("Toggle Player Perspective")
        @Config.Comment("Toggle your point of view changing during Regeneration")
        public boolean POV_Change = true;

        @Config.Name("Toggle Player FOV Change")
        @Config.Comment("Toggle the POV changing on regeneration")
        public boolean FOV_Change = true;
    }

    /**
     * Server has no Tardis field of its own, so the Tardis entries appear only under the separate
     * top-level Tardis category, not inside Server Side.
     */
    public static class Server {
        @Config.Name("Tardis Boundary Generation")
        @Config.LangKey("Generates invisible walls around Tardis interiors")
        public boolean TARDIS_BOUNDS = false;

        @Config.Name("Nitro-9")
        @Config.LangKey("Disables Nitro-9 usage.")
        public boolean NITRO_9 = true;

        @Config.Name("Sonic Blaster")
        @Config.LangKey("config.sonic_blaster")
        public boolean SONIC_BLASTER = true;

        @Config.Name("Drop Tardis Item")
        public boolean DROP_TARDIS_ITEM = true;

        @Config.Name("Sonic Griefing")
        public boolean SONIC_GRIEFING = false;

        @Config.Name("Acid Rain")
        @Config.LangKey("config.acid_rain")
        public boolean ACID_RAIN = true;

        @Config.Name("Spawn Daleks")
        public boolean SPAWN_DALEKS = true;

        @Config.Name("Air loss")
        @Config.LangKey("config.air")
        public boolean Air_Suits = true;

        @Config.Name("Unlock all locked items")
        public boolean unlockItems = false;

        @Config.Name("Generate Citadel")
        public boolean Generate_Citadel = true;

        @Config.Name("Moment function")
        public boolean MOMENT_FUNCTION = true;

        @Config.Name("Dalek invasions")
        public boolean dalekInvasions = false;

        /**
         * The declared lower bound is 1, so the interval cannot be set to zero or a negative
         * number of days; the default is a week.
         */
        @Config.Name("Days between invasions")
        @Config.RangeInt(min = 1)
        public int invasiondays = 7;

        /**
         * Unlike the interval above, this rate has no declared range.
         */
        @Config.Name("Dalek spawn rate")
        public int DalekSpawnRate = 5;

        @Config.Name("Handles prefix")
        public String HANDLES_PREFIX = "[Handles] ";

        /**
         * Being a static nested class lets DMConfig create it with new Server.Tardis() without
         * needing any Server instance.
         */
        public static class Tardis {
            @Config.Name("Limit Tardis Player")
            @Config.LangKey("config.limittardisplayer")
            public boolean Tardis_Per_Player_Limit = false;

            /**
             * The minimum of 0 admits a count of zero; the default allows one.
             */
            @Config.Name("Limit Tardis Count")
            @Config.LangKey("config.limittardisplayercount")
            @Config.RangeInt(min = 0)
            public int Tardis_Per_Player_Limit_count = 1;

            @Config.Name("Stop TARDIS griefing")
            public boolean stopTARDISGriefing = true;

            /**
             * Bounded below at 0 only; the default is 100 and there is no upper limit.
             */
            @Config.Name("TARDIS boundary size")
            @Config.RangeInt(min = 0)
            public int TARDIS_Boundary_Size = 100;

            /**
             * Defaults to an empty array, so no dimension is listed until one is added; Forge
             * stores the array as a list of strings in the file.
             */
            @Config.Name("Blocked dimensions")
            public String[] blockedDimensions = new String[0];

            @Config.Name("Disable flight panel")
            public boolean disableFlightPanel = false;

            @Config.Name("Survival interior selection")
            public boolean survivalInteriorSelection = true;

            @Config.Name("BOTI enabled")
            public boolean isBotiEnabled = true;

            /**
             * This and the SOTO size below both default to 8 and have no declared range.
             */
            @Config.Name("BOTI block map size")
            public int blockMapSizeBoti = 8;

            @Config.Name("SOTO block map size")
            public int blockMapSizeSoto = 8;

            @Config.Name("Locate players")
            public boolean locatePlayers = true;
        }
    }

    /**
     * A single flag, off by default, so the extended log output appears only when a player enables
     * it.
     */
    public static class Debug {
        @Config.Name("Extended mod log output")
        public boolean debug_game_output = false;
    }

    /**
     * Forge registers this static handler on the event bus automatically.
     */
    @Mod.EventBusSubscriber
    public static class ConfigurationHolder {
        /**
         * The method must be public and static because EventBusSubscriber registers the class
         * itself rather than an instance; the event's mod ID is compared against the same literal
         * used in the Config annotation.
         */
        @SubscribeEvent
        public static void onConfigChanged(final ConfigChangedEvent.OnConfigChangedEvent event)
        {
            // This event fires for every mod's config GUI, so only changes to this mod are
            // handled.
            if (event.getModID().equals("thedalekmod"))
            {
                // Pushes the edited values back into the static fields above, so GUI changes apply
                // without a restart.
                ConfigManager.load("thedalekmod", Config.Type.INSTANCE);
            }
        }
    }
}
