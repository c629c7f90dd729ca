/*
 * Registers every mod entity with Forge under the "thedalekmod" domain and records the classes in
 * a list whose size supplies the next numeric id. Ids therefore follow call order. Adding,
 * removing or moving a call shifts the id of every entity after it. When the server config allows
 * it, Daleks are also given a spawn entry in every registered biome.
 */
package com.quasaren.common.init;

import com.quasaren.common.entity.EntityAdipose;
import com.quasaren.common.entity.EntityAuton;
import com.quasaren.common.entity.EntityBlockJohn;
import com.quasaren.common.entity.EntityChair;
import com.quasaren.common.entity.EntityClassicPlayer;
import com.quasaren.common.entity.EntityClockworkDroid;
import com.quasaren.common.entity.EntityCyberMat;
import com.quasaren.common.entity.EntityCyberman;
import com.quasaren.common.entity.EntityExplosiveBauble;
import com.quasaren.common.entity.EntityGasmaskZombie;
import com.quasaren.common.entity.EntityIceWarrior;
import com.quasaren.common.entity.EntityK9;
import com.quasaren.common.entity.EntityK9Regen;
import com.quasaren.common.entity.EntityLaser;
import com.quasaren.common.entity.EntityLaser2;
import com.quasaren.common.entity.EntityLaserEx;
import com.quasaren.common.entity.EntityPulseWave;
import com.quasaren.common.entity.EntityRocket;
import com.quasaren.common.entity.EntitySilence;
import com.quasaren.common.entity.EntitySnowman;
import com.quasaren.common.entity.EntitySnowmanADV;
import com.quasaren.common.entity.EntityStoryMode;
import com.quasaren.common.entity.EntityTardis;
import com.quasaren.common.entity.EntityToclafane;
import com.quasaren.common.entity.EntityWeaponLaser;
import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.common.entity.EntityWhisperman;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.vehicles.EntityBessie;
import com.quasaren.common.entity.vehicles.EntityDavrosChair;
import com.quasaren.common.entity.vehicles.EntityDelorean;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class DMEntities {

	/**
	 * Filled only by registerEntities(), which appends to it, so a second call adds the same
	 * classes again.
	 */
	public static List<Class<? extends Entity>> immuneToRain = new ArrayList<>();
	/**
	 * Serves both as the record of registered classes and as the id counter through its size.
	 */
	public static List<Class<? extends Entity>> dmEntities = new ArrayList<>();

	public static void registerEntities() {
		// The vanilla iron golem goes on the list next to the mod's Cyberman.
		immuneToRain.add(EntityCyberman.class);
		immuneToRain.add(EntityIronGolem.class);

		// Weapons
		registerEntity(EntityLaser.class, "Laser", true);
		// The projectile-like entities pass true, so Forge sends velocity updates for them.
		registerEntity(EntityPulseWave.class, "PulseWave", true);
		registerEntity(EntityLaserEx.class, "LaserEx", true);
		registerEntity(EntityRocket.class, "Rocket", true);
		
		// The two-argument overload passes false, so velocity updates are not sent for these
		// entities.
		registerEntity(EntityAuton.class, "Auton");
		registerEntity(EntityAdipose.class, "Adipose");
		registerEntity(EntityClockworkDroid.class, "ClockworkDroid");
		registerEntity(EntityGasmaskZombie.class, "GaskmaskZombie");
		registerEntity(EntitySnowman.class, "Snowman");
		registerEntity(EntityChair.class, "Chair");
		registerEntity(EntityCyberman.class, "Cyberman");

		registerEntity(EntityBessie.class, "Bessie");
		registerEntity(EntityTardis.class, "Tardis");
		registerEntity(EntityK9.class, "K9");

		registerEntity(EntityExplosiveBauble.class, "ExBauble", true);
		registerEntity(EntityDavrosChair.class, "DavrosChair");
		registerEntity(EntityDelorean.class, "Delorean");
		registerEntity(EntityWeepingAngel.class, "WeepingAngel");
		registerEntity(EntityStoryMode.class, "StoryMode");
		registerEntity(EntityWeaponLaser.class, "TLLaser", true);
		registerEntity(EntityLaser2.class, "laser_2", true);
		registerEntity(EntityK9Regen.class, "K9Regen");
		registerEntity(EntitySnowmanADV.class, "SnowmanADV");
		registerEntity(EntityCyberMat.class, "CyberMat");
		registerEntity(EntityBlockJohn.class, "BlockJohn");
		registerEntity(EntityDalek.class, "Dalek");
		registerEntity(EntitySilence.class, "Silence");
		registerEntity(EntityClassicPlayer.class, "ClassicPlayer");
		registerEntity(EntityToclafane.class, "Toclafane");
		
		registerEntity(EntityWhisperman.class, "WhisperMan");
		// The registry name is lowercase here, unlike most of the others, and it is stored exactly
		// as given.
		registerEntity(EntityIceWarrior.class, "icewarrior");

		// Spawning Entities
		if (DMConfig.serverSide.SPAWN_DALEKS) {
			// Takes a snapshot of every biome registered at this point, so biomes registered later
			// get no Dalek spawn from here.
			Biome[] spawnBiomes = ForgeRegistries.BIOMES.getValuesCollection().toArray(new Biome[0]);
			// The same weight and group size of 1 to 7 are registered under both MONSTER and
			// CREATURE, so Daleks can spawn through both spawn passes.
			EntityRegistry.addSpawn(EntityDalek.class, DMConfig.serverSide.DalekSpawnRate, 1, 7, EnumCreatureType.MONSTER, spawnBiomes);
			EntityRegistry.addSpawn(EntityDalek.class, DMConfig.serverSide.DalekSpawnRate, 1, 7, EnumCreatureType.CREATURE, spawnBiomes);
		}
	}

	/**
	 * Convenience form that registers without velocity updates.
	 */
	public static void registerEntity(Class<? extends Entity> e, String name) {
		registerEntity(e, name, false);
	}

	/**
	 * The name serves both as the resource path and as the entity name. The tracking range is 80
	 * and the update interval is 3.
	 */
	public static void registerEntity(Class<? extends Entity> e, String name, boolean sendsVelocityUpdates) {
		// The id is read before the class is added. For example, with the four weapons already
		// listed, Auton gets id 4.
		EntityRegistry.registerModEntity(new ResourceLocation("thedalekmod", name), e, name, getNextFreeID(), TheDalekMod.instance, 80, 3, sendsVelocityUpdates);
		// Has to come after the registry call, or each entity would take the id meant for the next
		// one.
		dmEntities.add(e);
	}

	/**
	 * Ids start at 0 and grow by one for each registration, so they stay unique only while nothing
	 * is ever removed from dmEntities.
	 */
	private static int getNextFreeID() {
		return dmEntities.size();
	}

}
