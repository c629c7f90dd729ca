/*
 * Registers the mod's entity types with Forge when the EntityEntry registry event fires. The
 * static handler first builds biome lists from the biome registry. The shared list is every
 * registered biome minus a fixed set of vanilla and mod biomes, and the Dalek list is that result
 * with three biomes added back. It then builds one EntityEntry per entity through createBuilder,
 * which takes sequential numeric IDs from a static counter, so the order of the array decides each
 * entity's ID. Natural spawn rules are attached only to the entries that call spawn.
 */
package com.quasaren.common.init;

import com.google.common.collect.Lists;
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
import com.quasaren.common.entity.EntityPatient;
import com.quasaren.common.entity.EntityQuark;
import com.quasaren.common.entity.EntityRocket;
import com.quasaren.common.entity.EntitySandman;
import com.quasaren.common.entity.EntitySeaDevil;
import com.quasaren.common.entity.EntitySilence;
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
import com.quasaren.common.entity.dalek.EntitySnowDalek;
import com.quasaren.common.entity.vehicles.EntityBessie;
import com.quasaren.common.entity.vehicles.EntityDavrosChair;
import com.quasaren.common.entity.vehicles.EntityDelorean;
import com.quasaren.common.entity.vehicles.EntityMagpieVan;
import com.quasaren.common.entity.vehicles.EntitySonicPig;
import com.quasaren.common.entity.vehicles.EntityUnitJeep;
import com.quasaren.common.entity.vehicles.EntityVespa;
import com.quasaren.utils.FileUtils;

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
public class DMMobs {

    /**
     * Shared numeric ID counter that starts at 0 and grows by one on each createBuilder call. It
     * is never reset, so a second pass through the handler would keep counting instead of reusing
     * IDs.
     */
    private static int entityID = 0;

    /**
     * Produces a Forge builder that already carries the registry name and the next numeric ID. The
     * caller still adds the entity class, the tracker settings and an optional spawn rule before
     * build().
     */
    private static <E extends Entity> EntityEntryBuilder<E> createBuilder(String name) {
        EntityEntryBuilder<E> builder = EntityEntryBuilder.create();
        // The full namespaced string is passed in here, and the same namespace text is stripped
        // again below to form the builder's name.
        ResourceLocation registryName = FileUtils.newResourceLocation("thedalekmod:" + name);
        // The ID is post-incremented, so the first call gets 0 and the counter then holds 1.
        // replaceAll takes a regex, but "thedalekmod:" has no special characters, so it matches
        // literally. For example, the first call, createBuilder("Laser"), gets ID 0, and if the
        // location prints as thedalekmod:Laser the name becomes Laser.
        return builder.id(registryName, entityID++).name(registryName.toString().replaceAll("thedalekmod:", ""));
    }

    /**
     * Reads ForgeRegistries.BIOMES at call time, so both biome lists cover only the biomes that
     * are registered when this event fires.
     */
    @SubscribeEvent
    public static void RegisterEntiites(final RegistryEvent.Register<EntityEntry> event) {

        // Works on a copy of the registry's biomes, so the removals below do not touch the
        // registry. Auton, Cyberman, Toclafane, Ood and Sontaran all spawn from this one list.
        List<Biome> spawn = Lists.newArrayList();
        spawn.addAll(ForgeRegistries.BIOMES.getValues());

        // List.remove(Object) drops the first equal element and quietly does nothing when the
        // biome is absent or the argument is null.
        spawn.remove(Biomes.field_76779_k);
        spawn.remove(Biomes.field_76771_b);
        spawn.remove(Biomes.field_76778_j);
        spawn.remove(Biomes.field_185440_P);
		// Each mod-biome removal takes effect only if the DMBiomes field already holds the
		// registered instance when this event runs. Mars and Moon leave the shared list but still
		// get icewarrior and gell_guard (Mars) and judoon (Moon) through their own one-biome
		// lists.
		spawn.remove(DMBiomes.BIOME_MARS);
		spawn.remove(DMBiomes.BIOME_MOON);
        spawn.remove(Biomes.field_76789_p);
        spawn.remove(Biomes.field_76788_q);

        // Skaro is added back for the Dalek list. Gallifrey gets Timelord and Vortis gets
        // menoptera, zarbi and larvaegun, each through a dedicated single-biome list.
        spawn.remove(DMBiomes.BIOME_SKARO);
        spawn.remove(DMBiomes.BIOME_TRENZALORE);
        spawn.remove(DMBiomes.BIOME_TARDIS);
		spawn.remove(DMBiomes.BIOME_GALLIFREY);
		spawn.remove(DMBiomes.BIOME_VORTIS);

		// The four Mondas variants are excluded, and no entry below names them in a spawn list.
		spawn.remove(DMBiomes.BIOME_MONDASSNOW);
		spawn.remove(DMBiomes.BIOME_MONDASFOREST);
		spawn.remove(DMBiomes.BIOME_MONDASBLUELANDS);
		spawn.remove(DMBiomes.BIOME_MONDASMOUNTAINS);

		// The classic biome leaves the shared list but still gets sea_devil water-creature spawns
		// through its own list.
		spawn.remove(DMBiomes.BIOME_TRENZALOREPLAINS);
		spawn.remove(DMBiomes.BIOME_TRENZALOREFOREST);
		spawn.remove(DMBiomes.BIOME_TRENZALOREGRAVE);
		spawn.remove(DMBiomes.BIOME_TRENZALOREFLATS);
		spawn.remove(DMBiomes.BIOME_TRENZALORECRATER);
		spawn.remove(DMBiomes.BIOME_VORTISDESERT);
		spawn.remove(DMBiomes.BIOME_MC_CLASSIC);

		// Skaro forest is excluded here but still receives cybercow ambient spawns through its own
		// list.
		spawn.remove(DMBiomes.BIOME_SKAROFOREST);
		spawn.remove(DMBiomes.BIOME_SKARODESERT);
		spawn.remove(DMBiomes.BIOME_SKAROPLAINS);

		List<Biome> snowbio = Lists.newArrayList();

		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			if (biome.func_150559_j())
				snowbio.add(biome);
		}

		// Copied after every removal, so the Dalek list starts with exactly the shared biomes.
		// Being a separate list, the additions below do not leak into spawn.
		List<Biome> dalek = new ArrayList<Biome>();
		for (Biome b : spawn)
			dalek.add(b);

		// The two vanilla constants re-added here are the first and third removed from spawn, so
		// they end up in dalek but not in spawn. Dalek uses weight 10 with groups of 1 to 1, so it
		// always spawns singly.
		dalek.add(DMBiomes.BIOME_SKARO);
		dalek.add(Biomes.field_76778_j);
		dalek.add(Biomes.field_76779_k);

        // tracker(range, updateFrequency, sendVelocityUpdates): every entry uses frequency 3, all
        // except classic_item_drop and Sontaran (range 40) use range 80, and velocity updates are
        // sent only where the flag is true. spawn(type, weight, min, max, biomes): for example,
        // Auton has weight 10 and groups of 1 to 2, and Ood has weight 1 and groups of 1 to 3.
        // Array order fixes the IDs (Laser 0, Rocket 1, Auton 2, and so on), so inserting an entry
        // renumbers every later one.
        EntityEntry[] entries = new EntityEntry[]{
                createBuilder("Laser").entity(EntityLaser.class).tracker(80, 3, true).build(),
                createBuilder("Rocket").entity(EntityRocket.class).tracker(80, 3, true).build(),
                createBuilder("Auton").entity(EntityAuton.class).tracker(80, 3, false)
                        .spawn(EnumCreatureType.MONSTER, 10, 1, 2, spawn).build(),
                createBuilder("Adipose").entity(EntityAdipose.class).tracker(80, 3, false).build(),
                createBuilder("ClockworkDroid").entity(EntityClockworkDroid.class).tracker(80, 3, false).build(),
                createBuilder("GaskmaskZombie").entity(EntityGasmaskZombie.class).tracker(80, 3, false).build(),
                createBuilder("Snowman").entity(EntitySnowman.class).tracker(80, 3, false).build(),
                createBuilder("Chair").entity(EntityChair.class).tracker(80, 3, false).build(),
                createBuilder("Cyberman").entity(EntityCyberman.class).tracker(80, 3, false)
                        .spawn(EnumCreatureType.MONSTER, 10, 1, 2, spawn).build(),
                createBuilder("Bessie").entity(EntityBessie.class).tracker(80, 3, false).build(),
                createBuilder("K9").entity(EntityK9.class).tracker(80, 3, false).build(),
                createBuilder("K9Regen").entity(EntityK9Regen.class).tracker(80, 3, false).build(),
                createBuilder("ExBauble").entity(EntityExplosiveBauble.class).tracker(80, 3, true).build(),
                createBuilder("DavrosChair").entity(EntityDavrosChair.class).tracker(80, 3, false).build(),
                createBuilder("Delorean").entity(EntityDelorean.class).tracker(80, 3, false).build(),
                createBuilder("WeepingAngel").entity(EntityWeepingAngel.class).tracker(80, 3, false).build(),
                createBuilder("StoryMode").entity(EntityStoryMode.class).tracker(80, 3, false).build(),
                createBuilder("SnowmanADV").entity(EntitySnowmanADV.class).tracker(80, 3, false).build(),
                createBuilder("ChristmasTree").entity(EntityChristmasTree.class).tracker(80, 3, false).build(),
                createBuilder("CyberMat").entity(EntityCyberMat.class).tracker(80, 3, false).build(),
                createBuilder("BlockJohn").entity(EntityBlockJohn.class).tracker(80, 3, false).build(),
                createBuilder("Silence").entity(EntitySilence.class).tracker(80, 3, false).build(),
                createBuilder("ClassicPlayer").entity(EntityClassicPlayer.class).tracker(80, 3, false).build(),
                createBuilder("Toclafane").entity(EntityToclafane.class).tracker(80, 3, false)
						.spawn(EnumCreatureType.MONSTER, 5, 2, 2, spawn).build(),
                createBuilder("WhisperMan").entity(EntityWhisperman.class).tracker(80, 3, false).build(),
                createBuilder("icewarrior").entity(EntityIceWarrior.class).tracker(80, 3, false).spawn(EnumCreatureType.MONSTER, 10, 1, 2, Lists.newArrayList(DMBiomes.BIOME_MARS)).build(),
                createBuilder("Patient").entity(EntityPatient.class).tracker(80, 3, false).build(),
                createBuilder("Zygon").entity(EntityZygon.class).tracker(80, 3, false).build(),
                createBuilder("Timelord").entity(EntityTimelord.class).tracker(80, 3, false)
                        .spawn(EnumCreatureType.AMBIENT, 1, 1, 2, Lists.newArrayList(DMBiomes.BIOME_GALLIFREY)).build(),
                createBuilder("Ood").entity(EntityOod.class).tracker(80, 3, false)
                        .spawn(EnumCreatureType.MONSTER, 1, 1, 3, spawn).build(),
                createBuilder("Jeep").entity(EntityUnitJeep.class).tracker(80, 3, false).build(),
                createBuilder("sonic_pig").entity(EntitySonicPig.class).tracker(80, 3, false).build(),
                createBuilder("gell_guard").entity(EntityGellGuard.class).tracker(80, 3, false).spawn(EnumCreatureType.MONSTER, 5, 1, 2, Lists.newArrayList(DMBiomes.BIOME_MARS)).build(),
                createBuilder("classic_item_drop").entity(EntityClassicItemDrop.class).tracker(40, 3, true).build(),
                createBuilder("Sontaran").entity(EntitySontaran.class).tracker(40, 3, false).spawn(EnumCreatureType.MONSTER, 5, 1, 2, spawn).build(),
                createBuilder("dalek_emperor_entity").entity(EntityDalekEmperor.class).tracker(80, 3, false).build(),
				createBuilder("menoptera").entity(EntityMenoptera.class).tracker(80, 3, false).
						spawn(EnumCreatureType.MONSTER, 4, 1, 2, Lists.newArrayList(DMBiomes.BIOME_VORTIS)).build(),
				createBuilder("zarbi").entity(EntityZarbi.class).tracker(80, 3, false).
						spawn(EnumCreatureType.MONSTER, 4, 1, 2, Lists.newArrayList(DMBiomes.BIOME_VORTIS)).build(),
				createBuilder("larvaegun").entity(EntityLarvaegun.class).tracker(80, 3, false).
						spawn(EnumCreatureType.MONSTER, 4, 1, 2, Lists.newArrayList(DMBiomes.BIOME_VORTIS)).build(),
				createBuilder("cyberdrone").entity(EntityCyberdrone.class).tracker(80,3,false).build(),
				createBuilder("dalek_hoverbout").entity(EntityHoverbout.class).tracker(80, 3, false).build(),
				createBuilder("Dalek").entity(EntityDalek.class).tracker(80, 3, false)
						.spawn(EnumCreatureType.MONSTER, 10, 1, 1, dalek).build(),
				createBuilder("judoon").entity(EntityJudoon.class).tracker(80, 3, false)
						.spawn(EnumCreatureType.MONSTER, 1, 1, 1, Lists.newArrayList(DMBiomes.BIOME_MOON)).build(),
				createBuilder("Mondan").entity(EntityMondan.class).tracker(80, 3, false).build(),
				createBuilder("Cyberaid_Cyberman").entity(EntityCybermanCyberaid.class).tracker(80, 3, false).build(),
				createBuilder("Warrior_Cyberman").entity(EntityCybermanWarrior.class).tracker(80, 3, false).build(),
				createBuilder("moment_button").entity(EntityMoment.class).tracker(80, 3, false).build(),
				createBuilder("monoid").entity(EntityMonoid.class).tracker(80,3,false).build(),
				createBuilder("yeti").entity(EntityYeti.class).tracker(80,3,false).build(),
				createBuilder("white_robot").entity(EntityWhiteRobot.class).tracker(80,3,false).build(),
				createBuilder("quark").entity(EntityQuark.class).tracker(80,3,false).build(),
				createBuilder("axon").entity(EntityAxon.class).tracker(80,3,false).build(),
				createBuilder("wirrn").entity(EntityWirrn.class).tracker(80,3,false).build(),
				createBuilder("hatchet").entity(EntityHatchet.class).tracker(80, 3, true).build(),
				createBuilder("cybercow").entity(EntityCybercow.class).tracker(80, 3, false).spawn(EnumCreatureType.AMBIENT, 1, 1, 1, Lists.newArrayList(DMBiomes.BIOME_SKAROFOREST)).build(),
				createBuilder("sea_devil").entity(EntitySeaDevil.class).tracker(80, 3, false).spawn(EnumCreatureType.WATER_CREATURE, 1, 1, 3, Lists.newArrayList(DMBiomes.BIOME_MC_CLASSIC)).build(),
				createBuilder("sandman").entity(EntitySandman.class).tracker(80, 3, false).build(),
				createBuilder("handmine").entity(EntityHandmine.class).tracker(80, 3, false).build(),
				createBuilder("mechanoid").entity(EntityMechanoid.class).tracker(80, 3, false).build(),
				createBuilder("thal").entity(EntityThal.class).tracker(80, 3, false).build(),
				createBuilder("kaled").entity(EntityKaled.class).tracker(80, 3, false).build(),
				createBuilder("davros").entity(EntityDavros.class).tracker(80, 3, false).build(),
				createBuilder("magpie_van").entity(EntityMagpieVan.class).tracker(80, 3, false).build(),
				createBuilder("vespa").entity(EntityVespa.class).tracker(80, 3, false).build(),
				createBuilder("snow_dalek").entity(EntitySnowDalek.class).tracker(80, 3, false).build(),
				createBuilder("wooden_cyberman").entity(EntityWoodenCyberman.class).tracker(80, 3, false).build()
        };

        // Registration happens only in this call, so if any build() above throws, the exception
        // propagates and no entry from this array is registered.
        event.getRegistry().registerAll(entries);
    }
}
