/*
 * Registers every mod entity with Forge and keeps two class lists, immuneToRain and dmEntities.
 * dmEntities also supplies the numeric entity IDs. Each registerEntity call takes the ID equal to
 * the number of entities registered before it, so the call order in init fixes every ID. When
 * DMConfig.ServerSide.SPAWN_DALEKS is set, init also adds natural Dalek spawns to every biome
 * registered at that moment.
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
import com.quasaren.common.entity.EntityPulseWave;
import com.quasaren.common.entity.EntityRocket;
import com.quasaren.common.entity.EntitySilence;
import com.quasaren.common.entity.EntitySnowman;
import com.quasaren.common.entity.EntitySnowmanADV;
import com.quasaren.common.entity.EntityStoryMode;
import com.quasaren.common.entity.EntityTardis;
import com.quasaren.common.entity.EntityToclafane;
import com.quasaren.common.entity.EntityWeepingAngel;
import com.quasaren.common.entity.EntityWhisperman;
import com.quasaren.common.entity.EntitylaserScrewdriverBeam;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.vehicles.EntityBessie;
import com.quasaren.common.entity.vehicles.EntityDavrosChair;
import com.quasaren.common.entity.vehicles.EntityDelorean;
import com.quasaren.common.tardis.TardisSaveHandler;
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
	 * Filled in init. It lists EntityIronGolem alongside mod classes, so its entries are not
	 * limited to mod entities.
	 */
	public static List<Class<? extends Entity>> immuneToRain = new ArrayList<Class<? extends Entity>>();
	/**
	 * Doubles as the ID counter: its size before an add is the ID handed out, so removing entries
	 * would make later IDs repeat earlier ones.
	 */
	public static List<Class<? extends Entity>> dmEntities = new ArrayList<Class<? extends Entity>>();
	
	TardisSaveHandler ss;
	
	public static void init() {
		immuneToRain.add(EntityCyberman.class);
		immuneToRain.add(EntityIronGolem.class);
		
		// Laser, PulseWave and Rocket pass true for velocity updates, while the two-argument form
		// used for most others passes false. The order also sets IDs: Laser gets 0, PulseWave 1,
		// Rocket 2, and so on down the list.
		registerEntity(EntityLaser.class, "Laser", true);
		registerEntity(EntityPulseWave.class, "PulseWave", true);
		registerEntity(EntityRocket.class, "Rocket", true);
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
		registerEntity(EntityK9Regen.class, "K9Regen");
		registerEntity(EntitySnowmanADV.class, "SnowmanADV");
		registerEntity(EntityCyberMat.class, "CyberMat");
		registerEntity(EntityBlockJohn.class, "BlockJohn");
		registerEntity(EntityDalek.class, "Dalek");
		registerEntity(EntitySilence.class, "Silence");
		registerEntity(EntityClassicPlayer.class, "ClassicPlayer");
		registerEntity(EntityToclafane.class, "Toclafane");
		registerEntity(EntityWhisperman.class, "WhisperMan");
		
	

		registerEntity(EntityIceWarrior.class, "icewarrior");
		
		registerEntity(EntitylaserScrewdriverBeam.class, "beam");
		
		if (DMConfig.ServerSide.SPAWN_DALEKS) {
		// The biome array is a snapshot of ForgeRegistries.BIOMES taken at this call, so biomes
		// registered later get no Dalek spawns.
		Biome[] spawnBiomes = ForgeRegistries.BIOMES.getValues().toArray(new Biome[0]);
		// Daleks are added twice with the same weight and a group size of 1 to 7, once as MONSTER
		// and once as CREATURE, so they enter both spawn lists.
		EntityRegistry.addSpawn(EntityDalek.class, DMConfig.ServerSide.DalekSpawnRate, 1, 7, EnumCreatureType.MONSTER, spawnBiomes);
		EntityRegistry.addSpawn(EntityDalek.class, DMConfig.ServerSide.DalekSpawnRate, 1, 7, EnumCreatureType.CREATURE, spawnBiomes);
		}
	}
	
	public static void registerEntity(Class<? extends Entity> e, String name) {
		registerEntity(e, name, false);
	}
       
	/**
	 *  Registers an entity under the next free mod entity ID.
	 *  b decides whether velocity updates are sent for this entity.
	 */
	@SuppressWarnings("deprecation")
	public static void registerEntity(Class<? extends Entity> e, String name, boolean b){
		// The name fills both the ResourceLocation path under "thedalekmod" and the entity name,
		// and 80 and 3 are the tracking range and update frequency. The ID is taken before
		// dmEntities.add, so the first entity gets 0.
		EntityRegistry.registerModEntity(new ResourceLocation("thedalekmod", name), e, name, getNextFreeID(), TheDalekMod.instance, 80, 3, b);
		dmEntities.add(e);
	}
	
	
	/**
	 *  IDs are handed out in registration order, starting at 0.
	 */
	private static int getNextFreeID(){
		// With 29 registrations in init, icewarrior receives 27 and beam, registered last,
		// receives 28.
		return dmEntities.size();
	}
	
}
