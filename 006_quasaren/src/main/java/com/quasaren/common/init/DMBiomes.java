/*
 * Builds five custom biomes and registers them when the biome registry event reaches init. init
 * first calls RegisterBiomes to fill the static fields, then passes all five to the registry, then
 * tags each one MAGICAL in the BiomeDictionary. The fields stay null until that event has run.
 * setupBiome builds the properties each biome constructor receives, and addBiome stamps a registry
 * name on the finished biome.
 */
package com.quasaren.common.init;

import com.quasaren.common.world.gen.biome.BiomGenMars;
import com.quasaren.common.world.gen.biome.BiomGenMoon;
import com.quasaren.common.world.gen.biome.BiomeGenSkaro;
import com.quasaren.common.world.gen.biome.BiomeGenTrenzalore;
import com.quasaren.common.world.gen.biome.BiomeGenVaros;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DMBiomes {
	public static Biome BIOME_SKARO;
	public static Biome BIOME_TRENZALORE;
	public static Biome BIOME_MOON;
	public static Biome BIOME_MARS;
	public static Biome BIOME_VAROS;
	
	public static void RegisterBiomes() {
		// Each biome name is passed twice, once to setupBiome and once to addBiome; the two
		// strings must match, e.g. "skaro" for both.
		BIOME_SKARO = addBiome(new BiomeGenSkaro(setupBiome("skaro", 0.3F, 0.55F, true)), "skaro");
		BIOME_TRENZALORE = addBiome(new BiomeGenTrenzalore(setupBiome("trenzalore", 0.2F, 0.85F, true)), "trenzalore");
		BIOME_MARS = addBiome(new BiomGenMars(setupBiome("mars", 0.2F, 0.85F, true)), "mars");
		BIOME_MOON = addBiome(new BiomGenMoon(setupBiome("moon", 0.2F, 0.35F, true)), "moon");
		BIOME_VAROS = addBiome(new BiomeGenVaros(setupBiome("varos", 0.3F, 0.55F, true)), "varos");
	}
	
	@Mod.EventHandler
	@SubscribeEvent
	public void init(RegistryEvent.Register<Biome> e) {
		// The fields must be filled before registerAll reads them; without this call the registry
		// would receive null fields.
		RegisterBiomes();
		e.getRegistry().registerAll(BIOME_SKARO, BIOME_TRENZALORE, BIOME_MOON, BIOME_MARS, BIOME_VAROS);
		BiomeDictionary.addTypes(BIOME_SKARO, BiomeDictionary.Type.MAGICAL);
		BiomeDictionary.addTypes(BIOME_TRENZALORE, BiomeDictionary.Type.MAGICAL);
		BiomeDictionary.addTypes(BIOME_MOON, BiomeDictionary.Type.MAGICAL);
		BiomeDictionary.addTypes(BIOME_MARS, BiomeDictionary.Type.MAGICAL);
		BiomeDictionary.addTypes(BIOME_VAROS, BiomeDictionary.Type.MAGICAL);
	}
	
	public static Biome.BiomeProperties setupBiome(String name, float heightMin, float heightAdd, boolean noRain) {
		Biome.BiomeProperties properties = new Biome.BiomeProperties(name);
		properties.func_185398_c(heightMin);
		properties.func_185400_d(heightAdd);
		// Every caller passes true, so all five biomes get this extra property call; false would
		// leave that setting at its default.
		if(noRain) properties.func_185396_a();
		return properties;
	}
	
	private static Biome addBiome(Biome biome, String name) {
		// The resulting registry name is "thedalekmod:<name>", for example "thedalekmod:mars".
		biome.setRegistryName("thedalekmod", name);
        return biome;
    }
}
