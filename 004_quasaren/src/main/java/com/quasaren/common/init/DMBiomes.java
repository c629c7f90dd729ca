/*
 * Builds the mod's custom biomes once, when the class is first loaded, and hands them to Forge
 * when the biome registry event fires. The static block constructs each biome from a chain of
 * BiomeProperties settings and gives it a registry name under the thedalekmod namespace through
 * add. registerBiomes walks every field declared on the class by reflection and registers whatever
 * each one holds, so the fields also serve as the list of biomes to register. It then attaches
 * BiomeDictionary types and a BiomeManager entry to each biome through addTypes. Calling a static
 * method initialises its class first, so the static block has already filled every field by the
 * time the handler runs.
 */
package com.quasaren.common.init;

import com.quasaren.common.world.gen.biomes.BiomGenMars;
import com.quasaren.common.world.gen.biomes.BiomGenMoon;
import com.quasaren.common.world.gen.biomes.BiomeGenGallifrey;
import com.quasaren.common.world.gen.biomes.BiomeGenMCClassic;
import com.quasaren.common.world.gen.biomes.BiomeGenMondasBluelands;
import com.quasaren.common.world.gen.biomes.BiomeGenMondasForest;
import com.quasaren.common.world.gen.biomes.BiomeGenMondasMountains;
import com.quasaren.common.world.gen.biomes.BiomeGenMondasSnow;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaro;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaroDesert;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaroForest;
import com.quasaren.common.world.gen.biomes.BiomeGenSkaroPlains;
import com.quasaren.common.world.gen.biomes.BiomeGenTARDIS;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzalore;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzaloreCrater;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzaloreFlats;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzaloreForest;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzaloreGrave;
import com.quasaren.common.world.gen.biomes.BiomeGenTrenzalorePlains;
import com.quasaren.common.world.gen.biomes.BiomeGenVaros;
import com.quasaren.common.world.gen.biomes.BiomeGenVortis;
import com.quasaren.common.world.gen.biomes.BiomeGenVortisDesert;

import java.lang.reflect.Field;

import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.Biome.BiomeProperties;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

@Mod.EventBusSubscriber(modid="thedalekmod")
public class DMBiomes {

	/**
	 * The registration loop reads every field declared in this class with a null receiver and
	 * casts the value to Biome, so every field declared here must be a static Biome.
	 */
	public static Biome BIOME_SKARO;
	public static Biome BIOME_TRENZALORE;
	public static Biome BIOME_MOON;
	public static Biome BIOME_MARS;
	public static Biome BIOME_VAROS;
	public static Biome BIOME_TARDIS;
	public static Biome BIOME_GALLIFREY;
	public static Biome BIOME_MC_CLASSIC;
	public static Biome BIOME_VORTIS;
	public static Biome BIOME_MONDASSNOW;
	public static Biome BIOME_MONDASFOREST;
	public static Biome BIOME_MONDASBLUELANDS;
	public static Biome BIOME_MONDASMOUNTAINS;
	public static Biome BIOME_TRENZALOREPLAINS;
	public static Biome BIOME_TRENZALOREFOREST;
	public static Biome BIOME_TRENZALOREGRAVE;
	public static Biome BIOME_TRENZALOREFLATS;
	public static Biome BIOME_TRENZALORECRATER;
	public static Biome BIOME_VORTISDESERT;
	public static Biome BIOME_SKAROFOREST;
	public static Biome BIOME_SKARODESERT;
	public static Biome BIOME_SKAROPLAINS;

	
	static {
		// The BiomeProperties string is the biome's name and need not match the registry path
		// given to add: here "Skaro Mountains" becomes thedalekmod:skaro, and further down
		// "Petrified Forest" becomes thedalekmod:skaroforest.
		BIOME_SKARO = add(new BiomeGenSkaro(new BiomeProperties("Skaro Mountains").func_185398_c(0.3f).func_185400_d(0.55f).func_185410_a(2f)), "skaro");
		BIOME_TRENZALORE = add(new BiomeGenTrenzalore(new BiomeProperties("Trenzalore").func_185398_c(0.2f).func_185400_d(0.65f).func_185410_a(2f)), "trenzalore");
		BIOME_MOON = add(new BiomGenMoon(new BiomeProperties("Moon").func_185398_c(0.2F).func_185400_d(0.25F).func_185410_a(6.0F).func_185396_a()), "moon");
		BIOME_MARS = add(new BiomGenMars(new BiomeProperties("Mars").func_185398_c(0.5f).func_185400_d(0.1F).func_185410_a(5.0F).func_185396_a()), "mars");
		BIOME_VAROS = add(new BiomeGenVaros(new BiomeProperties("Varos").func_185398_c(0.3f).func_185400_d(1f).func_185410_a(2f)), "varos");
		BIOME_TARDIS = add(new BiomeGenTARDIS(new BiomeProperties("Tardis").func_185398_c(0F).func_185400_d(0.05F).func_185410_a(6.0F).func_185396_a()), "tardis");
		BIOME_GALLIFREY = add(new BiomeGenGallifrey(new BiomeProperties("Gallifrey").func_185398_c(0F).func_185400_d(0.50F).func_185410_a(0.05F).func_185402_a(14379191).func_185396_a().func_185411_b()), "gallifrey");
		BIOME_MC_CLASSIC = add(new BiomeGenMCClassic(new BiomeProperties("Minecraft Classic").func_185398_c(0.3f).func_185400_d(0.35f).func_185410_a(6.0F).func_185396_a()), "mc_classic");
		BIOME_VORTIS = add(new BiomeGenVortis(new BiomeProperties("Vortis").func_185398_c(0.4f).func_185400_d(0.4f).func_185410_a(0.5f).func_185402_a(60931).func_185396_a()), "vortis");
		BIOME_MONDASSNOW = add(new BiomeGenMondasSnow(new BiomeProperties("Mondas Snow").func_185398_c(0.3F).func_185400_d(0.02F).func_185410_a(0.05F).func_185396_a().func_185411_b()), "mondassnow");
		BIOME_MONDASFOREST = add(new BiomeGenMondasForest(new BiomeProperties("Mondas Forest").func_185398_c(0.3F).func_185400_d(0.13F).func_185410_a(0.05F).func_185396_a().func_185411_b()), "mondasforest");
		BIOME_MONDASBLUELANDS = add(new BiomeGenMondasBluelands(new BiomeProperties("Mondas Bluelands").func_185398_c(0.3F).func_185400_d(0.25F).func_185410_a(0.25F).func_185396_a()), "mondasbluelands");
		BIOME_MONDASMOUNTAINS = add(new BiomeGenMondasMountains(new BiomeProperties("Mondas Mountains").func_185398_c(0.3F).func_185400_d(0.55F).func_185410_a(0.05F).func_185396_a().func_185411_b()), "mondasmountains");
		BIOME_TRENZALOREPLAINS = add(new BiomeGenTrenzalorePlains(new BiomeProperties("Trenzalore Plains").func_185398_c(0.2F).func_185400_d(0.02F).func_185410_a(0.05F).func_185396_a()), "trenzaloreplains");
		BIOME_TRENZALOREFOREST = add(new BiomeGenTrenzaloreForest(new BiomeProperties("Trenzalore Forest").func_185398_c(0.3F).func_185400_d(0.3F).func_185410_a(0.05F).func_185396_a().func_185411_b()), "trenzaloreforest");
		BIOME_TRENZALOREGRAVE = add(new BiomeGenTrenzaloreGrave(new BiomeProperties("Trenzalore Graveyard").func_185398_c(0.4F).func_185400_d(0.36F).func_185410_a(3.0F).func_185396_a()), "trenzaloregrave");
		BIOME_TRENZALOREFLATS = add(new BiomeGenTrenzaloreFlats(new BiomeProperties("Trenzalore Flats").func_185398_c(0.25F).func_185400_d(0.3F).func_185410_a(0.02F).func_185396_a().func_185411_b()), "trenzaloreflats");
		// Trenzalore Crater and Vortis Desert are the only entries whose chain starts with a
		// negative value.
		BIOME_TRENZALORECRATER = add(new BiomeGenTrenzaloreCrater(new BiomeProperties("Trenzalore Crater").func_185398_c(-0.4F).func_185400_d(0.57F).func_185410_a(3.0F).func_185396_a()), "trenzalorecrater");
		BIOME_VORTISDESERT = add(new BiomeGenVortisDesert(new BiomeProperties("Vortis Desert").func_185398_c(-0.3F).func_185400_d(0.2F).func_185410_a(0.5F).func_185402_a(60931).func_185396_a()), "vortisdesert");
		// The three Skaro sub-biomes, like Skaro, Trenzalore and Varos, call neither func_185396_a
		// nor func_185411_b, so those settings keep their BiomeProperties defaults.
		BIOME_SKAROFOREST = add(new BiomeGenSkaroForest(new BiomeProperties("Petrified Forest").func_185398_c(0.4f).func_185400_d(0.3f).func_185410_a(2f)), "skaroforest");
		BIOME_SKARODESERT = add(new BiomeGenSkaroDesert(new BiomeProperties("Skaro Thal Desert").func_185398_c(0.4f).func_185400_d(0.1f).func_185410_a(2f)), "skarodesert");
		BIOME_SKAROPLAINS = add(new BiomeGenSkaroPlains(new BiomeProperties("Skaro Plains").func_185398_c(0.5f).func_185400_d(0.05f).func_185410_a(2f)), "skaroplains");
		
	}

	@SubscribeEvent
	public static void registerBiomes(RegistryEvent.Register<Biome> e) throws IllegalAccessException {
		IForgeRegistry<Biome> reg = e.getRegistry();
		
		//Use reflection to get all our biomes and add them
		for(Field bField : DMBiomes.class.getDeclaredFields()) {
			// Field.get can throw IllegalAccessException, which the method declares rather than
			// catches, so such a failure leaves the event handler.
			Biome biome = (Biome) bField.get(null);
			reg.register(biome);
		}

		// Every call passes weight 0 as the BiomeManager entry weight; Mars, Skaro, TARDIS, Varos,
		// Moon, Classic, Vortis and the three Skaro sub-biomes all go under DESERT with DRY and
		// MESA.
		addTypes(BIOME_MARS, 0, BiomeManager.BiomeType.DESERT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MESA);
        addTypes(BIOME_SKARO, 0, BiomeManager.BiomeType.DESERT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MESA);
        addTypes(BIOME_TARDIS, 0, BiomeManager.BiomeType.DESERT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MESA);
        addTypes(BIOME_VAROS, 0, BiomeManager.BiomeType.DESERT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MESA);
        // Trenzalore itself goes under ICY with FOREST and MESA, while its sub-biomes are split
        // between WARM and COOL.
        addTypes(BIOME_TRENZALORE, 0, BiomeManager.BiomeType.ICY, BiomeDictionary.Type.FOREST, BiomeDictionary.Type.MESA);
        addTypes(BIOME_MOON, 0, BiomeManager.BiomeType.DESERT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MESA);
		addTypes(BIOME_GALLIFREY, 0, BiomeManager.BiomeType.COOL, BiomeDictionary.Type.WET, BiomeDictionary.Type.COLD);
        addTypes(BIOME_MC_CLASSIC, 0, BiomeManager.BiomeType.DESERT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MESA);
        addTypes(BIOME_VORTIS, 0, BiomeManager.BiomeType.DESERT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MESA);
        addTypes(BIOME_MONDASSNOW, 0, BiomeManager.BiomeType.ICY, BiomeDictionary.Type.WET, BiomeDictionary.Type.COLD);
        addTypes(BIOME_MONDASFOREST, 0, BiomeManager.BiomeType.COOL, BiomeDictionary.Type.WET, BiomeDictionary.Type.COLD);
        addTypes(BIOME_MONDASBLUELANDS, 0, BiomeManager.BiomeType.COOL, BiomeDictionary.Type.DRY, BiomeDictionary.Type.COLD);
        addTypes(BIOME_MONDASMOUNTAINS, 0, BiomeManager.BiomeType.COOL, BiomeDictionary.Type.WET, BiomeDictionary.Type.COLD);
        addTypes(BIOME_TRENZALOREPLAINS, 0, BiomeManager.BiomeType.WARM, BiomeDictionary.Type.HOT, BiomeDictionary.Type.MESA);
        addTypes(BIOME_TRENZALOREFOREST, 0, BiomeManager.BiomeType.COOL, BiomeDictionary.Type.FOREST, BiomeDictionary.Type.COLD);
        addTypes(BIOME_TRENZALOREGRAVE, 0, BiomeManager.BiomeType.WARM, BiomeDictionary.Type.HOT, BiomeDictionary.Type.MESA);
        addTypes(BIOME_TRENZALOREFLATS, 0, BiomeManager.BiomeType.COOL, BiomeDictionary.Type.WET, BiomeDictionary.Type.COLD);
        addTypes(BIOME_TRENZALORECRATER, 0, BiomeManager.BiomeType.WARM, BiomeDictionary.Type.DRY, BiomeDictionary.Type.DEAD);
        // Vortis Desert is the only call here with a single dictionary type, DRY.
        addTypes(BIOME_VORTISDESERT, 0, BiomeManager.BiomeType.WARM, BiomeDictionary.Type.DRY);
        addTypes(BIOME_SKAROFOREST, 0, BiomeManager.BiomeType.DESERT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MESA);
        addTypes(BIOME_SKARODESERT, 0, BiomeManager.BiomeType.DESERT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MESA);
        addTypes(BIOME_SKAROPLAINS, 0, BiomeManager.BiomeType.DESERT, BiomeDictionary.Type.DRY, BiomeDictionary.Type.MESA);
	}

	/**
	 * Sets the registry name to thedalekmod:<name> and returns the same instance, so it can wrap
	 * the constructor inline in a field assignment; the namespace matches the modid in the class
	 * annotation.
	 */
	private static Biome add(Biome biome, String name) {
		biome.setRegistryName("thedalekmod", name);
		return biome;
	}
    
    /**
     * Makes two registrations per biome: it tags the biome with each given dictionary type, then
     * adds a BiomeManager entry under biomeType with the weight passed through unchanged.
     */
    private static void addTypes(Biome biome, int weight,  BiomeManager.BiomeType biomeType, BiomeDictionary.Type... types)
    {
        BiomeDictionary.addTypes(biome, types);
        BiomeManager.addBiome(biomeType, new BiomeManager.BiomeEntry(biome, weight));
    }
}
