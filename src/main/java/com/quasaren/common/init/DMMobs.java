/*
 * Registers the mod's entities with Forge and attaches natural spawn rules that a JSON file can
 * override. When the entity registry event fires, the addSpawn calls fill
 * SpawnerConfig.CODED_SPAWNERS with default Spawner records. SpawnerConfig.load then writes those
 * defaults to the config file if it is absent, reads the file back and lets its entries replace
 * same-named defaults. Each register call then looks up its spawner by name and builds an
 * EntityEntry with tracking settings, plus spawn data when that spawner allows it. The order
 * addSpawn, then load, then register is required, and a static counter numbers entries in call
 * order.
 */
package com.quasaren.common.init;

import com.google.common.reflect.TypeToken;
import com.quasaren.common.entity.EntityAdipose;
import com.quasaren.common.entity.EntityAuton;
import com.quasaren.common.entity.EntityAxon;
import com.quasaren.common.entity.EntityBlockJohn;
import com.quasaren.common.entity.EntityChair;
import com.quasaren.common.entity.EntityChristmasTree;
import com.quasaren.common.entity.EntityClassicPlayer;
import com.quasaren.common.entity.EntityClockworkDroid;
import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.entity.EntityCybercow;
import com.quasaren.common.entity.EntityCyberdrone;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.EntityCybermanCyberaid;
import com.quasaren.common.entity.EntityCybermanWarrior;
import com.quasaren.common.entity.EntityDalekHuman;
import com.quasaren.common.entity.EntityDavros;
import com.quasaren.common.entity.EntityExplosiveBauble;
import com.quasaren.common.entity.EntityGasmaskZombie;
import com.quasaren.common.entity.EntityGellGuard;
import com.quasaren.common.entity.EntityHandmine;
import com.quasaren.common.entity.EntityHatchet;
import com.quasaren.common.entity.EntityHoverbout;
import com.quasaren.common.entity.EntityIceWarrior;
import com.quasaren.common.entity.EntityJudoon;
import com.quasaren.common.entity.EntityK9;
import com.quasaren.common.entity.EntityK9Regen;
import com.quasaren.common.entity.EntityKaled;
import com.quasaren.common.entity.EntityLarvaegun;
import com.quasaren.common.entity.EntityLaser;
import com.quasaren.common.entity.EntityMechanoid;
import com.quasaren.common.entity.EntityMenoptera;
import com.quasaren.common.entity.EntityMoment;
import com.quasaren.common.entity.EntityMondan;
import com.quasaren.common.entity.EntityMonoid;
import com.quasaren.common.entity.EntityOod;
import com.quasaren.common.entity.EntityPRVTransmitter;
import com.quasaren.common.entity.EntityPatient;
import com.quasaren.common.entity.EntityQuark;
import com.quasaren.common.entity.EntityRocket;
import com.quasaren.common.entity.EntitySandman;
import com.quasaren.common.entity.EntitySeaDevil;
import com.quasaren.common.entity.EntitySilence;
import com.quasaren.common.entity.EntitySlitheen;
import com.quasaren.common.entity.EntitySnowman;
import com.quasaren.common.entity.EntitySnowmanADV;
import com.quasaren.common.entity.EntitySontaran;
import com.quasaren.common.entity.EntityStoryMode;
import com.quasaren.common.entity.EntityThal;
import com.quasaren.common.entity.EntityTimelord;
import com.quasaren.common.entity.EntityToclafane;
import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.common.entity.EntityWhisperman;
import com.quasaren.common.entity.EntityWhiteRobot;
import com.quasaren.common.entity.EntityWirrn;
import com.quasaren.common.entity.EntityWoodenCyberman;
import com.quasaren.common.entity.EntityYeti;
import com.quasaren.common.entity.EntityZarbi;
import com.quasaren.common.entity.EntityZygon;
import com.quasaren.common.entity.classic.EntityClassicItemDrop;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.dalek.EntityDalekEmperor;
import com.quasaren.common.entity.dalek.EntityMarineDalek;
import com.quasaren.common.entity.dalek.EntitySnowDalek;
import com.quasaren.common.entity.vehicles.EntityBessie;
import com.quasaren.common.entity.vehicles.EntityDavrosChair;
import com.quasaren.common.entity.vehicles.EntityDelorean;
import com.quasaren.common.entity.vehicles.EntityMagpieVan;
import com.quasaren.common.entity.vehicles.EntitySonicPig;
import com.quasaren.common.entity.vehicles.EntityUnitJeep;
import com.quasaren.common.entity.vehicles.EntityVespa;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "thedalekmod")
public class DMMobs
{
    /**
     * Shared numeric id counter. Each createBuilder call consumes one value, so ids follow the
     * order of register calls: Laser gets 0, Rocket 1, Auton 2. Reordering or inserting register
     * calls therefore shifts the ids of every later entity.
     */
    private static int entityID = 0;

    /**
     * Starts an entry builder under the "thedalekmod" namespace and assigns the next numeric id.
     * The display name is the registry name's string with the "thedalekmod:" prefix removed.
     */
    private static <E extends Entity> EntityEntryBuilder<E> createBuilder(String name)
    {
        EntityEntryBuilder<E> builder = EntityEntryBuilder.create();
        ResourceLocation registryName = FileUtils.newResourceLocation("thedalekmod:" + name);
        return builder.id(registryName, entityID++).name(registryName.toString().replaceAll("thedalekmod:", ""));
    }

    @SubscribeEvent
    public static void RegisterEntiites(RegistryEvent.Register<EntityEntry> event)
    {
        // Default spawn records must be added before SpawnerConfig.load below, because load writes
        // CODED_SPAWNERS to the config file on first run and merges the file's entries into it.
        // Arguments are creature type, weight, minimum and maximum group size, then the biomes.
        addSpawn("Auton", EnumCreatureType.MONSTER, 10, 1, 2, Biomes.field_76782_w);
        addSpawn("Cyberman", EnumCreatureType.MONSTER, 10, 1, 2, DMBiomes.BIOME_MONDASSNOW, DMBiomes.BIOME_MONDASMOUNTAINS, Biomes.field_76772_c, Biomes.field_76769_d, Biomes.field_150577_O, Biomes.field_150589_Z, Biomes.field_150607_aa, Biomes.field_150608_ab, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_76768_g, Biomes.field_76775_o, Biomes.field_76774_n);
        addSpawn("icewarrior", EnumCreatureType.MONSTER, 10, 1, 2, DMBiomes.BIOME_MARS);
        addSpawn("Timelord", EnumCreatureType.AMBIENT, 2, 1, 2, DMBiomes.BIOME_GALLIFREY);
        addSpawn("Ood", EnumCreatureType.MONSTER, 10, 1, 3, Biomes.field_150582_Q, Biomes.field_150588_X, Biomes.field_76780_h);
        addSpawn("gell_guard", EnumCreatureType.MONSTER, 5, 1, 2, DMBiomes.BIOME_MARS);
        addSpawn("Sontaran", EnumCreatureType.MONSTER, 5, 1, 2, Biomes.field_76772_c, Biomes.field_150582_Q, Biomes.field_150588_X, Biomes.field_76780_h, DMBiomes.BIOME_TRENZALORECRATER);
        addSpawn("menoptera", EnumCreatureType.MONSTER, 4, 1, 2, DMBiomes.BIOME_VORTIS);
        addSpawn("zarbi", EnumCreatureType.MONSTER, 4, 1, 2, DMBiomes.BIOME_VORTIS);
        addSpawn("larvaegun", EnumCreatureType.MONSTER, 4, 1, 2, DMBiomes.BIOME_VORTIS);
        addSpawn("sandman", EnumCreatureType.MONSTER, 4, 1, 2, DMBiomes.BIOME_VORTISDESERT);
        addSpawn("cyberdrone", EnumCreatureType.MONSTER, 5, 1, 1, DMBiomes.BIOME_MONDASSNOW, DMBiomes.BIOME_MONDASMOUNTAINS, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_76775_o, Biomes.field_76774_n);
        // Daleks spawn as CREATURE rather than MONSTER, with weight 40 and groups of one to five,
        // across both the listed vanilla-registry biomes and the mod's Skaro and Trenzalore crater
        // biomes.
        addSpawn("Dalek", EnumCreatureType.CREATURE, 40, 1, 5,
                Biomes.field_76787_r, Biomes.field_150583_P, Biomes.field_150582_Q, Biomes.field_150577_O, Biomes.field_150584_S, Biomes.field_150579_T, Biomes.field_76769_d, Biomes.field_76786_s, Biomes.field_76770_e, Biomes.field_150580_W, Biomes.field_76767_f, Biomes.field_76785_t, Biomes.field_76778_j, Biomes.field_76779_k, Biomes.field_76775_o, Biomes.field_76774_n, Biomes.field_76782_w, Biomes.field_76792_x, Biomes.field_150589_Z, Biomes.field_150608_ab, Biomes.field_150607_aa, Biomes.field_76772_c, Biomes.field_150578_U, Biomes.field_150581_V, Biomes.field_150585_R, Biomes.field_150588_X, Biomes.field_150587_Y, Biomes.field_150576_N, Biomes.field_76780_h, Biomes.field_76768_g, Biomes.field_76784_u,
                DMBiomes.BIOME_SKARO, DMBiomes.BIOME_SKARODESERT, DMBiomes.BIOME_SKAROPLAINS, DMBiomes.BIOME_SKAROOCEAN, DMBiomes.BIOME_TRENZALORECRATER);
        addSpawn("judoon", EnumCreatureType.MONSTER, 4, 1, 1, DMBiomes.BIOME_MOON);
        addSpawn("cybercow", EnumCreatureType.AMBIENT, 3, 1, 3, DMBiomes.BIOME_MONDASBLUELANDS);
        addSpawn("sea_devil", EnumCreatureType.MONSTER, 1, 1, 3, DMBiomes.BIOME_MC_CLASSIC);
        addSpawn("mechanoid", EnumCreatureType.MONSTER, 1, 1, 3, DMBiomes.BIOME_ALIENJUNGLE);
        addSpawn("slitheen", EnumCreatureType.MONSTER, 1, 1, 1, DMBiomes.BIOME_ALIENJUNGLE);
        addSpawn("thal", EnumCreatureType.CREATURE, 50, 3, 7, DMBiomes.BIOME_SKAROFOREST, DMBiomes.BIOME_SKAROJUNGLE);
        addSpawn("mondan", EnumCreatureType.MONSTER, 10, 2, 5, DMBiomes.BIOME_MONDASFOREST);
        addSpawn("WhisperMan", EnumCreatureType.MONSTER, 10, 1,2, DMBiomes.BIOME_TRENZALORE, DMBiomes.BIOME_TRENZALOREGRAVE);
        addSpawn("Silence", EnumCreatureType.MONSTER, 6, 1,2, DMBiomes.BIOME_TRENZALORECRATER);
        addSpawn("monoid", EnumCreatureType.MONSTER, 10, 1,3, DMBiomes.BIOME_TRENZALOREPLAINS);
        addSpawn("wirrn", EnumCreatureType.MONSTER, 7, 1,2, DMBiomes.BIOME_TRENZALOREFOREST);
        addSpawn("yeti", EnumCreatureType.MONSTER, 8, 1,2, DMBiomes.BIOME_TRENZALOREPLAINS, Biomes.field_76768_g, Biomes.field_150579_T, Biomes.field_76775_o, Biomes.field_76774_n);
        addSpawn("axon", EnumCreatureType.MONSTER, 5, 1,2, DMBiomes.BIOME_TRENZALOREPLAINS, Biomes.field_185436_ah);
        addSpawn("GaskmaskZombie", EnumCreatureType.MONSTER, 1, 1,5, DMBiomes.BIOME_TRENZALORE, DMBiomes.BIOME_TRENZALOREGRAVE, Biomes.field_76780_h);
        addSpawn("ClockworkDroid", EnumCreatureType.MONSTER, 2, 1,3, DMBiomes.BIOME_TRENZALOREPLAINS, DMBiomes.BIOME_ALIENJUNGLE);
        addSpawn("handmine", EnumCreatureType.MONSTER, 5, 1,2, DMBiomes.BIOME_SKARO);

        // Must run after every addSpawn and before any register call, since register reads the
        // merged spawner list that this call produces.
        SpawnerConfig.load();

        // Projectile-like entries pass true for velocity updates so clients receive motion as well
        // as position. Arguments after the class are the tracking range and the update interval.
        register(event, "Laser", EntityLaser.class, 80, 3, true);
        register(event, "Rocket", EntityRocket.class, 80, 3, true);

        // Names with no addSpawn record, such as Adipose, find no spawner and register without
        // natural spawning, unless the config file supplies an entry under that name.
        register(event, "Auton", EntityAuton.class, 80, 3, false);
        register(event, "Adipose", EntityAdipose.class, 80, 3, false);
        register(event, "ClockworkDroid", EntityClockworkDroid.class, 80, 3, false);
        register(event, "GaskmaskZombie", EntityGasmaskZombie.class, 80, 3, false);
        register(event, "Snowman", EntitySnowman.class, 80, 3, false);
        // The chair uses an update interval of 24 instead of 3, so its position is sent less often
        // than the other entities' positions.
        register(event, "Chair", EntityChair.class, 80, 24, false);
        register(event, "Cyberman", EntityCyberman.class, 80, 3, false);
        register(event, "Bessie", EntityBessie.class, 80, 3, false);
        register(event, "K9", EntityK9.class, 80, 3, false);
        register(event, "K9Regen", EntityK9Regen.class, 80, 3, false);
        register(event, "ExBauble", EntityExplosiveBauble.class, 80, 3, true);
        register(event, "DavrosChair", EntityDavrosChair.class, 80, 3, false);
        register(event, "Delorean", EntityDelorean.class, 80, 3, false);
        register(event, "WeepingAngel", EntityWeepingAngel.class, 80, 3, false);
        register(event, "StoryMode", EntityStoryMode.class, 80, 3, false);
        register(event, "SnowmanADV", EntitySnowmanADV.class, 80, 3, false);
        register(event, "ChristmasTree", EntityChristmasTree.class, 80, 3, false);
        register(event, "CyberMat", EntityCyberMat.class, 80, 3, false);
        register(event, "BlockJohn", EntityBlockJohn.class, 80, 3, false);
        register(event, "Silence", EntitySilence.class, 80, 3, false);
        register(event, "ClassicPlayer", EntityClassicPlayer.class, 80, 3, false);
        register(event, "Toclafane", EntityToclafane.class, 80, 3, false);
        register(event, "WhisperMan", EntityWhisperman.class, 80, 3, false);
        register(event, "icewarrior", EntityIceWarrior.class, 80, 3, false);
        register(event, "Patient", EntityPatient.class, 80, 3, false);
        register(event, "Zygon", EntityZygon.class, 80, 3, false);
        register(event, "Timelord", EntityTimelord.class, 80, 3, false);
        register(event, "Ood", EntityOod.class, 80, 3, false);
        register(event, "Jeep", EntityUnitJeep.class, 80, 3, false);
        register(event, "sonic_pig", EntitySonicPig.class, 80, 3, false);
        register(event, "gell_guard", EntityGellGuard.class, 80, 3, false);
        // This item drop entity uses a tracking range of 40 instead of 80, so it is tracked over a
        // shorter distance.
        register(event, "classic_item_drop", EntityClassicItemDrop.class, 40, 3, true);
        register(event, "Sontaran", EntitySontaran.class, 80, 3, false);
        register(event, "dalek_emperor_entity", EntityDalekEmperor.class, 80, 3, false);
        register(event, "menoptera", EntityMenoptera.class, 80, 3, false);
        register(event, "zarbi", EntityZarbi.class, 80, 3, false);
        register(event, "larvaegun", EntityLarvaegun.class, 80, 3, false);
        register(event, "cyberdrone", EntityCyberdrone.class, 80, 3, false);
        register(event, "dalek_hoverbout", EntityHoverbout.class, 80, 3, false);
        register(event, "Dalek", EntityDalek.class, 80, 3, false);
        register(event, "judoon", EntityJudoon.class, 80, 3, false);
        // The spawner was added as "mondan" but is registered as "Mondan". The lookup still finds
        // it because getSpawner ignores case.
        register(event, "Mondan", EntityMondan.class, 80, 3, false);
        register(event, "Cyberaid_Cyberman", EntityCybermanCyberaid.class, 80, 3, false);
        register(event, "Warrior_Cyberman", EntityCybermanWarrior.class, 80, 3, false);
        register(event, "moment_button", EntityMoment.class, 80, 3, false);
        register(event, "monoid", EntityMonoid.class, 80, 3, false);
        register(event, "yeti", EntityYeti.class, 80, 3, false);
        register(event, "white_robot", EntityWhiteRobot.class, 80, 3, false);
        register(event, "quark", EntityQuark.class, 80, 3, false);
        register(event, "axon", EntityAxon.class, 80, 3, false);
        register(event, "wirrn", EntityWirrn.class, 80, 3, false);
        register(event, "hatchet", EntityHatchet.class, 80, 3, true);
        register(event, "cybercow", EntityCybercow.class, 80, 3, false);
        register(event, "sea_devil", EntitySeaDevil.class, 80, 3, false);
        register(event, "sandman", EntitySandman.class, 80, 3, false);
        register(event, "handmine", EntityHandmine.class, 80, 3, false);
        register(event, "mechanoid", EntityMechanoid.class, 80, 3, false);
        register(event, "thal", EntityThal.class, 80, 3, false);
        register(event, "kaled", EntityKaled.class, 80, 3, false);
        register(event, "davros", EntityDavros.class, 80, 3, false);
        register(event, "magpie_van", EntityMagpieVan.class, 80, 3, false);
        register(event, "vespa", EntityVespa.class, 80, 3, false);
        register(event, "snow_dalek", EntitySnowDalek.class, 80, 3, false);
        register(event, "wooden_cyberman", EntityWoodenCyberman.class, 80, 3, false);
        register(event, "marine_dalek", EntityMarineDalek.class, 80, 3, false);
        register(event, "slitheen", EntitySlitheen.class, 80, 3, false);
        register(event, "prvtransmitter", EntityPRVTransmitter.class, 80, 3, false);
        register(event, "dalekhuman", EntityDalekHuman.class, 80, 3, false);
    }

    /**
     * Builds one entry with tracking settings and adds it to the event's registry. Spawn data is
     * attached only when a spawner exists for the name and its should_spawn flag is true. A
     * missing spawner or a false flag gives the same entry without natural spawning.
     */
    private static EntityEntry register(RegistryEvent.Register<EntityEntry> event, String name, Class<? extends Entity> entity, int range, int updateFrequency, boolean velocityUpdates)
    {
        // The result is null when no coded or file spawner matches the name, ignoring case.
        SpawnerConfig.Spawner spawn = SpawnerConfig.getSpawner(name);
        EntityEntry entry = null;
        if(spawn != null) {
            // getBiomeList resolves the stored biome names here, during registration, so a biome
            // name that is not in the registry is dropped from the spawn list.
            if (spawn.shouldSpawn()) entry = createBuilder(name).entity(entity).tracker(range, updateFrequency, velocityUpdates).spawn(spawn.getEntityType(), spawn.getFrequency(), spawn.getMinSpawn(), spawn.getMaxSpawn(), spawn.getBiomeList()).build();
            else entry = createBuilder(name).entity(entity).tracker(range, updateFrequency, velocityUpdates).build();
        }
        else entry = createBuilder(name).entity(entity).tracker(range, updateFrequency, velocityUpdates).build();
        event.getRegistry().register(entry);
        return entry;
    }

    /**
     * Records a default spawner without registering anything. Biomes are reduced to their
     * registry-name strings so the record can be written to and read from JSON. A null biome
     * argument, or one without a registry name, throws NullPointerException in the loop. Calling
     * this twice with the same name keeps both records, and getSpawner returns the first.
     */
    public static void addSpawn(String entityName, EnumCreatureType type, int weight, int minSpawn, int maxSpawn, Biome... biomes)
    {
        String[] biomeNames = new String[biomes.length];
        for (int i = 0; i < biomes.length; i++) {
            biomeNames[i] = biomes[i].getRegistryName().toString();
        }
        SpawnerConfig.CODED_SPAWNERS.add(new SpawnerConfig.Spawner(entityName, type, weight, minSpawn, maxSpawn, biomeNames));
    }

    /**
     * Holds the spawn rules: CODED_SPAWNERS is the working list that register consults, and
     * SPAWNERS holds the entries parsed from the config file.
     */
    public static class SpawnerConfig
    {
        public static List<Spawner> CODED_SPAWNERS = new ArrayList<>();
        public static List<Spawner> SPAWNERS = new ArrayList<>();
        /**
         * An anonymous TypeToken subclass keeps the generic List<Spawner> type at runtime, so Gson
         * serialises and parses the elements as Spawner objects.
         */
        public static Type TYPE_TOKEN = new TypeToken<List<Spawner>>(){}.getType();

        /**
         * Linear scan in which the first case-insensitive name match wins. Returns null when
         * nothing matches.
         */
        public static Spawner getSpawner(String s)
        {
            for (Spawner spawn : CODED_SPAWNERS)
            {
                if(spawn.getEntity().equalsIgnoreCase(s)) return spawn;
            }
            return null;
        }

        /**
         * Removes in place, by index, the entries whose name equals the argument, ignoring case.
         * The return value is always null, so callers test for presence with getSpawner
         * beforehand.
         */
        public static Spawner removeSpawner(String s)
        {
            for (int i = 0; i < CODED_SPAWNERS.size(); i++)
            {
                Spawner spawn = CODED_SPAWNERS.get(i);
                if(spawn.getEntity().equalsIgnoreCase(s)) CODED_SPAWNERS.remove(i);
            }
            return null;
        }

        /**
         * Writes the current CODED_SPAWNERS only when the file is missing, so an existing file is
         * never overwritten. Defaults added in code later therefore do not appear in an existing
         * file, but they still apply, because the merge only replaces names that the file lists.
         */
        private static void save() {
            // The path is relative to the game's working directory.
            File file = new File("config/dalek-mod-spawns.json");
            if(!file.exists()) {
                try {
                    FileWriter writer = new FileWriter(file);
                    String s = TheDalekMod.GSON.toJson(CODED_SPAWNERS, TYPE_TOKEN);
                    writer.write(s);
                    writer.close();
                } catch(Exception e) {
                    // A write failure is only printed, and load still goes on with the coded
                    // defaults.
                    e.printStackTrace();
                }
            }
        }

        /**
         * Calls save first so that on first run the file exists and holds the defaults, then reads
         * it back. Every file entry is appended to CODED_SPAWNERS, and any coded entry with the
         * same name is removed first. Example: coded "Dalek" has weight 40; a file entry "dalek"
         * with weight 10 and should_spawn false replaces it, so register("Dalek") builds the entry
         * without spawning.
         */
        public static void load() {
            save();
            File file = new File("config/dalek-mod-spawns.json");
            if(file.exists()) {
                try {
                    BufferedReader reader = new BufferedReader(new FileReader(file));
                    StringBuilder sb = new StringBuilder();
                    String line = "";
                    // Lines are joined without separators, which leaves valid JSON intact, because
                    // line breaks between JSON tokens carry no meaning.
                    while((line = reader.readLine())!=null)
                        sb.append(line);
                    reader.close();
                    // Any read or parse error is printed. SPAWNERS then keeps its previous
                    // value, which is empty on first load, and the coded defaults apply unchanged.
                    Object parsed = TheDalekMod.GSON.fromJson(sb.toString(), TYPE_TOKEN);
                    // Gson returns null for an empty file, and the instanceof test leaves SPAWNERS
                    // unchanged in that case.
                    if(parsed instanceof List)
                    {
                        SPAWNERS = (List<Spawner>) parsed;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if(SPAWNERS != null) {
                // On first run the file matches the defaults, so each coded entry is swapped for
                // its parsed copy. Removing and then appending one at a time keeps the original
                // order.
                for (int i = 0; i < SPAWNERS.size(); i++) {
                    Spawner s = SPAWNERS.get(i);
                    if (getSpawner(s.getEntity()) != null) {
                        removeSpawner(s.getEntity());
                    }
                    // Names found only in the file are appended as new records, which lets the
                    // file give spawn rules to registered entities that have no addSpawn call.
                    CODED_SPAWNERS.add(s);
                }
            }
        }

        /**
         * One spawn rule, keyed by entity name. Spawner has no no-argument constructor, so Gson
         * creates file entries without running the constructor. A key left out of the file keeps
         * the Java default: should_spawn false, numbers 0, strings and arrays null.
         */
        public static class Spawner
        {
            /**
             * Spawn category passed to Forge. Gson writes it as the constant's name, such as
             * MONSTER.
             */
            private EnumCreatureType entity_type;
            /**
             * Spawn weight, which receives the weight argument of addSpawn.
             */
            private int frequency;
            private int min_spawn;
            private int max_spawn;
            private String entity;
            /**
             * Biome registry names as strings, because these are what the JSON file stores.
             */
            private String[] biomes;
            /**
             * Coded spawners always set this to true. Only a file entry can turn spawning off
             * while keeping the entity registered.
             */
            private boolean should_spawn;
            /**
             * Marked transient so that Gson, by default, leaves the resolved biomes out of the
             * JSON. The list is filled lazily by getBiomeList.
             */
            private transient List<Biome> biomeList;

            public Spawner(String name, EnumCreatureType type, int frequency, int min, int max, String... biomes)
            {
                this.frequency = frequency;
                this.min_spawn = min;
                this.max_spawn = max;
                this.entity = name;
                this.biomes = biomes;
                this.entity_type = type;
                this.should_spawn = true;
            }

            public int getFrequency()   { return frequency; }
            public int getMaxSpawn()    { return max_spawn; }
            public int getMinSpawn()    { return min_spawn; }
            public String getEntity()   { return entity; }
            public String[] getBiomes() { return biomes; }
            public EnumCreatureType getEntityType() { return entity_type; }
            public boolean shouldSpawn() { return should_spawn; }

            /**
             * Resolves the stored names through Forge's biome registry on the first call and
             * caches the result. Later calls return that same list even if the registry changes
             * afterwards. The biomes array must not be null, because the loop reads its length.
             */
            public List<Biome> getBiomeList()
            {
                if(biomeList == null)
                {
                    biomeList = new ArrayList<>();
                    for (int i = 0; i < biomes.length; i++) {
                        // A name that the registry does not know returns null and is skipped, so a
                        // misspelt biome in the file narrows the spawn list without raising an
                        // error.
                        Biome b = ForgeRegistries.BIOMES.getValue(new ResourceLocation(biomes[i]));
                        if(b != null) biomeList.add(b);
                    }
                }
                return biomeList;
            }
        }
    }
}
