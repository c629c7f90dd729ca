/*
 * Registers natural spawns for the mod's mobs. Adipose go in one vanilla biome and Daleks in the
 * Skaro biome. Then the full biome registry is copied, a fixed set of biomes is taken out, and
 * several hostile mobs are added as MONSTER spawns to each remaining biome. The class also keeps a
 * list of Dalek ids from which a random index can be drawn.
 */
package com.quasaren.common.init;

import com.google.common.collect.Lists;
import com.quasaren.common.entity.EntityAdipose;
import com.quasaren.common.entity.EntityAuton;
import com.quasaren.common.entity.EntityClockworkDroid;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.EntityToclafane;
import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class DMSpawner {

	private static List<Integer> spawnableDaleks = new ArrayList<>();

	public static void addSpawn() {
		EntityRegistry.addSpawn(EntityAdipose.class, 3, 5, 4, EnumCreatureType.MONSTER, new Biome[] { Biomes.field_76782_w });
		EntityRegistry.addSpawn(EntityDalek.class, 3, 5, 4, EnumCreatureType.MONSTER, new Biome[] { DMBiomes.BIOME_SKARO });

		// Biomes registered after this call are not included.
		List<Biome> allBiomes = ForgeRegistries.BIOMES.getValues();
		List<Biome> spawn = Lists.newArrayList();
		// The removals below work on this local list, not on allBiomes.
		spawn.addAll(allBiomes);

		// remove(Object) takes out the first equal element and does nothing if the biome is
		// absent.
		spawn.remove(Biomes.field_76779_k);
		spawn.remove(Biomes.field_76771_b);
		spawn.remove(Biomes.field_76778_j);

		spawn.remove(Biomes.field_185440_P);
		// The mod's own world biomes are excluded. Skaro still gets Daleks through its own entry
		// above.
		spawn.remove(DMBiomes.BIOME_MARS);
		spawn.remove(DMBiomes.BIOME_MOON);
		spawn.remove(DMBiomes.BIOME_SKARO);
		spawn.remove(DMBiomes.BIOME_TRENZALORE);

		for (Biome b : spawn) {
			// Null entries are skipped so no spawn entry is registered for a missing biome.
			if (b != null) {
				// Weight 7 with groups of 5 to 10. A higher weight makes this entry more likely to
				// be picked against others of the same creature type.
				EntityRegistry.addSpawn(EntityDalek.class, 7, 5, 10, EnumCreatureType.MONSTER, b);
				EntityRegistry.addSpawn(EntityAuton.class, 8, 3, 6, EnumCreatureType.MONSTER, b);
				EntityRegistry.addSpawn(EntityCyberman.class, 5, 2, 6, EnumCreatureType.MONSTER, b);
				EntityRegistry.addSpawn(EntityClockworkDroid.class, 5, 2, 4, EnumCreatureType.MONSTER, b);
				EntityRegistry.addSpawn(EntityWeepingAngel.class, 5, 2, 2, EnumCreatureType.MONSTER, b);
				EntityRegistry.addSpawn(EntityToclafane.class, 5, 2, 2, EnumCreatureType.MONSTER, b);
				EntityRegistry.addSpawn(EntityDalek.class, 7, 5, 10, EnumCreatureType.MONSTER, b);
			}
		}
	}

	/**
	 * Ids are appended as given, so adding one twice makes it a duplicate entry.
	 */
	public static void addDalekToSpawn(int id) {
		spawnableDaleks.add(id);
	}

	/**
	 * Returns a random position in the list, from 0 to size minus one, not the stored id. With
	 * three ids added, the result is 0, 1 or 2. An empty list makes nextInt throw.
	 */
	public static int getDaleks() {
		return Utils.RANDOM.nextInt(spawnableDaleks.size());
	}
}
