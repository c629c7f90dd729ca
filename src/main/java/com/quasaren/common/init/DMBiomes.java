/*
 * Builds the mod's biomes as static fields, each given a registry name under the "thedalekmod"
 * namespace by add while the class initialises. When Forge fires the biome registry event,
 * registerBiomes finds those biomes by reflecting over this class's own fields, registers them
 * all, and then gives each one dictionary types and a BiomeManager entry through addTypes. The
 * fields and the addTypes calls are kept in step by hand, and each of the twenty-nine biomes
 * appears in both. Every declared field must therefore be a static Biome for the reflective loop
 * to work.
 */
package com.quasaren.common.init;

import com.quasaren.common.world.gen.biomes.BiomGenMars;
import com.quasaren.common.world.gen.biomes.BiomGenMoon;
import com.quasaren.common.world.gen.biomes.BiomeGenAlienJungle;
import com.quasaren.common.world.gen.biomes.BiomeGenDioriteHills;
import com.quasaren.common.world.gen.biomes.BiomeGenGallifrey;
import com.quasaren.common.world.gen.biomes.BiomeGenGallifreyDesert;
import com.quasaren.common.world.gen.biomes.BiomeGenMCClassic;
import com.quasaren.common.world.gen.biomes.BiomeGenMondasBluelands;
import com.quasaren.common.world.gen.biomes.BiomeGenMondasForest;
import com.quasaren.common.world.gen.biomes.BiomeGenMondasMountains;
import com.quasaren.common.world.gen.biomes.BiomeGenMondasSnow;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaro;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaroDesert;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaroForest;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaroJungle;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaroOcean;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaroPlains;
import com.quasaren.common.world.gen.biomes.BiomeGenTARDIS;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzalore;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzaloreCrater;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzaloreFlats;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzaloreForest;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzaloreGrave;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzalorePlains;
import com.quasaren.common.world.gen.biomes.BiomeGenVaros;
import com.quasaren.common.world.gen.biomes.BiomeGenVarosOcean;
import com.quasaren.common.world.gen.biomes.BiomeGenVarosOceanReal;
import com.quasaren.common.world.gen.biomes.BiomeGenVortis;
import com.quasaren.common.world.gen.biomes.BiomeGenVortisDesert;

import java.lang.reflect.Field;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biome.BiomeProperties;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeEntry;
import net.minecraftforge.common.BiomeManager.BiomeType;
import net.minecraftforge.event.RegistryEvent.Register;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

@EventBusSubscriber(modid = "thedalekmod")
public class DMBiomes {

	/**
	 * Each field is built during class initialisation, so the biome objects exist and already
	 * carry their registry names before the registry event arrives. The second argument of add is
	 * the registry path and is separate from the BiomeProperties name: this one is
	 * "thedalekmod:skaro", while its properties name is "Skaro Hills". The chained setter calls
	 * and their values vary from biome to biome, so check each call before copying a neighbouring
	 * line.
	 */
	public static Biome BIOME_SKARO = add(new BiomeGenSkaro(new BiomeProperties("Skaro Hills").func_185398_c(0.3F).func_185400_d(0.4F).func_185402_a(60931).func_185410_a(2.0F)), "skaro");
	public static Biome BIOME_TRENZALORE = add(new BiomeGenTrenzalore(new BiomeProperties("Trenzalore").func_185398_c(0.2F).func_185400_d(0.65F).func_185410_a(2.0F)), "trenzalore");
	public static Biome BIOME_MOON = add(new BiomGenMoon(new BiomeProperties("Moon").func_185398_c(0.2F).func_185400_d(0.25F).func_185410_a(6.0F).func_185396_a()), "moon");
	public static Biome BIOME_MARS = add(new BiomGenMars(new BiomeProperties("Mars").func_185398_c(0.5F).func_185400_d(0.1F).func_185410_a(5.0F).func_185396_a()), "mars");
	public static Biome BIOME_VAROS = add(new BiomeGenVaros(new BiomeProperties("Varos").func_185398_c(0.3F).func_185400_d(1.0F).func_185402_a(49979).func_185410_a(2.0F)), "varos");
	public static Biome BIOME_TARDIS = add(new BiomeGenTARDIS(new BiomeProperties("Tardis").func_185398_c(0.0F).func_185400_d(0.05F).func_185410_a(6.0F).func_185396_a()), "tardis");
	public static Biome BIOME_GALLIFREY = add(new BiomeGenGallifrey(new BiomeProperties("Gallifrey").func_185398_c(0.0F).func_185400_d(0.5F).func_185410_a(0.05F).func_185402_a(14379191).func_185396_a().func_185411_b()), "gallifrey");
	public static Biome BIOME_MC_CLASSIC = add(new BiomeGenMCClassic(new BiomeProperties("Minecraft Classic").func_185398_c(0.3F).func_185400_d(0.35F).func_185410_a(6.0F).func_185396_a()), "mc_classic");
	public static Biome BIOME_VORTIS = add(new BiomeGenVortis(new BiomeProperties("Vortis").func_185398_c(0.4F).func_185400_d(0.4F).func_185410_a(0.5F).func_185402_a(60931).func_185396_a()), "vortis");
	public static Biome BIOME_MONDASSNOW = add(new BiomeGenMondasSnow(new BiomeProperties("Mondas Snow").func_185398_c(0.3F).func_185400_d(0.02F).func_185410_a(0.05F).func_185396_a().func_185411_b()), "mondassnow");
	public static Biome BIOME_MONDASFOREST = add(new BiomeGenMondasForest(new BiomeProperties("Mondas Forest").func_185398_c(0.3F).func_185400_d(0.13F).func_185410_a(0.05F).func_185396_a().func_185411_b()), "mondasforest");
	public static Biome BIOME_MONDASBLUELANDS = add(new BiomeGenMondasBluelands(new BiomeProperties("Mondas Bluelands").func_185398_c(0.3F).func_185400_d(0.25F).func_185410_a(0.25F).func_185396_a()), "mondasbluelands");
	public static Biome BIOME_MONDASMOUNTAINS = add(new BiomeGenMondasMountains(new BiomeProperties("Mondas Mountains").func_185398_c(0.3F).func_185400_d(0.55F).func_185410_a(0.05F).func_185396_a().func_185411_b()), "mondasmountains");
	public static Biome BIOME_TRENZALOREPLAINS = add(new BiomeGenTrenzalorePlains(new BiomeProperties("Trenzalore Plains").func_185398_c(0.2F).func_185400_d(0.02F).func_185410_a(0.05F).func_185396_a()), "trenzaloreplains");
	public static Biome BIOME_TRENZALOREFOREST = add(new BiomeGenTrenzaloreForest(new BiomeProperties("Trenzalore Forest").func_185398_c(0.3F).func_185400_d(0.3F).func_185410_a(0.05F).func_185396_a().func_185411_b()), "trenzaloreforest");
	public static Biome BIOME_TRENZALOREGRAVE = add(new BiomeGenTrenzaloreGrave(new BiomeProperties("Trenzalore Graveyard").func_185398_c(0.4F).func_185400_d(0.36F).func_185410_a(3.0F).func_185396_a()), "trenzaloregrave");
	public static Biome BIOME_TRENZALOREFLATS = add(new BiomeGenTrenzaloreFlats(new BiomeProperties("Trenzalore Flats").func_185398_c(0.25F).func_185400_d(0.3F).func_185410_a(0.02F).func_185396_a().func_185411_b()), "trenzaloreflats");
	public static Biome BIOME_TRENZALORECRATER = add(new BiomeGenTrenzaloreCrater(new BiomeProperties("Trenzalore Crater").func_185398_c(-0.4F).func_185400_d(0.57F).func_185410_a(3.0F).func_185396_a()), "trenzalorecrater");
	public static Biome BIOME_VORTISDESERT = add(new BiomeGenVortisDesert(new BiomeProperties("Vortis Desert").func_185398_c(-0.3F).func_185400_d(0.2F).func_185410_a(0.5F).func_185402_a(60931).func_185396_a()), "vortisdesert");
	/**
	 * The properties name "Petrified Forest" does not follow the field or registry name, so find
	 * this biome by its registry path "skaroforest".
	 */
	public static Biome BIOME_SKAROFOREST = add(new BiomeGenSkaroForest(new BiomeProperties("Petrified Forest").func_185398_c(0.4F).func_185400_d(0.3F).func_185402_a(60931).func_185410_a(1.7F)), "skaroforest");
	public static Biome BIOME_SKARODESERT = add(new BiomeGenSkaroDesert(new BiomeProperties("Skaro Kaled Desert").func_185398_c(0.4F).func_185400_d(0.1F).func_185402_a(60931).func_185410_a(2.5F)), "skarodesert");
	public static Biome BIOME_SKAROPLAINS = add(new BiomeGenSkaroPlains(new BiomeProperties("Skaro Plains").func_185398_c(0.5F).func_185400_d(0.05F).func_185402_a(60931).func_185410_a(1.7F)), "skaroplains");
	/**
	 * This savanna biome is an instance of BiomeGenVarosOcean, while the biome registered as
	 * "varosocean" is built from BiomeGenVarosOceanReal, so edits to BiomeGenVarosOcean change
	 * Varos Savanna.
	 */
	public static Biome BIOME_VAROSSAVANNA = add(new BiomeGenVarosOcean(new BiomeProperties("Varos Savanna").func_185398_c(0.0F).func_185400_d(0.1F).func_185410_a(0.5F).func_185402_a(49979).func_185396_a()), "varossavanna");
	/**
	 * Registry path "alienjungle" carries the properties name "Varos Jungle".
	 */
	public static Biome BIOME_ALIENJUNGLE = add(new BiomeGenAlienJungle(new BiomeProperties("Varos Jungle").func_185398_c(0.2F).func_185400_d(0.15F).func_185410_a(0.5F).func_185402_a(49979).func_185396_a()), "alienjungle");
	public static Biome BIOME_DIORITEHILLS = add(new BiomeGenDioriteHills(new BiomeProperties("Diorite Hills").func_185398_c(0.4F).func_185400_d(0.45F).func_185410_a(0.5F).func_185402_a(30931).func_185396_a()), "dioritehills");
	public static Biome BIOME_GALLIFREYDESERT = add(new BiomeGenGallifreyDesert(new BiomeProperties("Gallifrey Desert").func_185398_c(-0.1F).func_185400_d(0.1F).func_185410_a(2.0F).func_185402_a(20931).func_185396_a()), "gallifreydesert");
	public static Biome BIOME_SKAROOCEAN = add(new BiomeGenSkaroOcean(new BiomeProperties("Skaro Ocean").func_185398_c(-0.3F).func_185400_d(1.5F).func_185402_a(60931).func_185410_a(2.0F)), "skaroocean");
	public static Biome BIOME_SKAROJUNGLE = add(new BiomeGenSkaroJungle(new BiomeProperties("Skaro Jungle").func_185398_c(0.5F).func_185400_d(0.4F).func_185402_a(60931).func_185410_a(2.3F)), "skarojungle");
	/**
	 * Like every field above, this must stay a static Biome, since registerBiomes reads every
	 * declared field of the class.
	 */
	public static Biome BIOME_VAROSOCEAN = add(new BiomeGenVarosOceanReal(new BiomeProperties("Varos Ocean").func_185398_c(-0.5F).func_185400_d(0.2F).func_185402_a(49979).func_185410_a(0.5F)), "varosocean");
	
	
	/**
	 * Forge calls this when the biome registry event fires; the static fields are already filled
	 * by then, because the class has initialised before its static method can run.
	 */
	@SubscribeEvent
	public static void registerBiomes(Register<Biome> event) throws IllegalAccessException {
		IForgeRegistry<Biome> registry = event.getRegistry();
		// every declared field of this class is a Biome
		for (Field field : DMBiomes.class.getDeclaredFields()) {
			// get(null) reads a static value. An instance field would make it throw
			// NullPointerException, and a static field of another type would fail the cast with
			// ClassCastException.
			Biome biome = (Biome) field.get(null);
			// Registration order follows the order reflection returns the fields in, which Java
			// does not promise to match declaration order.
			registry.register(biome);
		}
		
		// Types are attached only after the loop above has registered every biome. Each biome gets
		// one call here, every one with weight 0. A biome added as a field but left out here is
		// still registered, but it gets no dictionary types and no BiomeManager entry.
		addTypes(BIOME_MARS, 0, BiomeType.DESERT, Type.DRY, Type.MESA);
		addTypes(BIOME_SKARO, 0, BiomeType.DESERT, Type.DRY, Type.MESA);
		addTypes(BIOME_TARDIS, 0, BiomeType.COOL, Type.DRY, Type.MESA);
		addTypes(BIOME_VAROS, 0, BiomeType.DESERT, Type.DRY, Type.MESA);
		addTypes(BIOME_TRENZALORE, 0, BiomeType.ICY, Type.FOREST, Type.MESA);
		addTypes(BIOME_MOON, 0, BiomeType.DESERT, Type.DRY, Type.MESA);
		addTypes(BIOME_GALLIFREY, 0, BiomeType.COOL, Type.WET, Type.COLD);
		addTypes(BIOME_MC_CLASSIC, 0, BiomeType.DESERT, Type.DRY, Type.MESA);
		addTypes(BIOME_VORTIS, 0, BiomeType.DESERT, Type.DRY, Type.MESA);
		addTypes(BIOME_MONDASSNOW, 0, BiomeType.ICY, Type.WET, Type.COLD);
		addTypes(BIOME_MONDASFOREST, 0, BiomeType.COOL, Type.WET, Type.COLD);
		addTypes(BIOME_MONDASBLUELANDS, 0, BiomeType.COOL, Type.DRY, Type.COLD);
		addTypes(BIOME_MONDASMOUNTAINS, 0, BiomeType.COOL, Type.WET, Type.COLD);
		addTypes(BIOME_TRENZALOREPLAINS, 0, BiomeType.WARM, Type.HOT, Type.MESA);
		addTypes(BIOME_TRENZALOREFOREST, 0, BiomeType.COOL, Type.FOREST, Type.COLD);
		addTypes(BIOME_TRENZALOREGRAVE, 0, BiomeType.WARM, Type.HOT, Type.MESA);
		addTypes(BIOME_TRENZALOREFLATS, 0, BiomeType.COOL, Type.WET, Type.COLD);
		addTypes(BIOME_TRENZALORECRATER, 0, BiomeType.WARM, Type.DRY, Type.DEAD);
		// Only two dictionary types here; the varargs parameter accepts any count.
		addTypes(BIOME_VORTISDESERT, 0, BiomeType.WARM, Type.DRY);
		addTypes(BIOME_SKAROFOREST, 0, BiomeType.DESERT, Type.DRY, Type.MESA);
		addTypes(BIOME_SKARODESERT, 0, BiomeType.DESERT, Type.DRY, Type.MESA);
		addTypes(BIOME_SKAROPLAINS, 0, BiomeType.DESERT, Type.DRY, Type.MESA);
		addTypes(BIOME_VAROSSAVANNA, 0, BiomeType.WARM, Type.SAVANNA);
		addTypes(BIOME_ALIENJUNGLE, 0, BiomeType.WARM, Type.JUNGLE);
		addTypes(BIOME_DIORITEHILLS, 0, BiomeType.WARM, Type.HILLS);
		addTypes(BIOME_GALLIFREYDESERT, 0, BiomeType.WARM, Type.DRY);
		addTypes(BIOME_SKAROOCEAN, 0, BiomeType.WARM, Type.OCEAN);
		addTypes(BIOME_SKAROJUNGLE, 0, BiomeType.WARM, Type.JUNGLE);
		addTypes(BIOME_VAROSOCEAN, 0, BiomeType.WARM, Type.OCEAN);
		
	}
	
	/**
	 * Sets the registry path and returns the same object, so a field can be created and named in
	 * one expression before the registry loop sees it.
	 */
	private static Biome add(Biome biome, String name) {
		biome.setRegistryName("thedalekmod", name);
		return biome;
	}

	/**
	 * Tags the biome in BiomeDictionary with the given types, then wraps it with the weight in a
	 * BiomeEntry and adds that entry to the BiomeManager list for biomeType. For example, the Mars
	 * call tags Mars DRY and MESA and adds a weight-0 entry to the DESERT list.
	 */
	private static void addTypes(Biome biome, int weight, BiomeType biomeType, Type... types) {
		BiomeDictionary.addTypes(biome, types);
		BiomeManager.addBiome(biomeType, new BiomeEntry(biome, weight));
	}
}
