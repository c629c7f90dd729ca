/*
 * Builds Forge entity entries for a fixed list of thirty entity classes and hands them to the
 * entity registry when a RegistryEvent.Register for EntityEntry reaches the handler. A private
 * helper gives each entry a registry name under the "thedalekmod" namespace and a numeric network
 * ID taken from one static counter, so IDs follow the order of the array. Each entry is then bound
 * to its entity class and given tracking settings before being built. The whole array is
 * registered in one call at the end.
 */
package com.quasaren.common.init;

import com.quasaren.common.entity.EntityAdipose;
import com.quasaren.common.entity.EntityAuton;
import com.quasaren.common.entity.EntityBlockJohn;
import com.quasaren.common.entity.EntityChair;
import com.quasaren.common.entity.EntityChristmasTree;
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

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

public class DMRegisterMobs {
	/**
	 * Shared ID counter: each createBuilder call uses the current value and then increments it,
	 * and it is never reset, so the thirty entries get IDs 0 to 29 in array order and any further
	 * call would start at 30.
	 */
	private static int entityID = 0;

	/**
	 * Returns a builder already carrying the registry name and ID; the caller must still set the
	 * entity class and tracker before build().
	 */
	private static <E extends Entity> EntityEntryBuilder<E> createBuilder(String name) {
		EntityEntryBuilder<E> builder = EntityEntryBuilder.create();

		ResourceLocation registryName = new ResourceLocation("thedalekmod", name);

		// The post-increment hands out the old counter value, so the first entry gets 0. The
		// display name is the full namespaced string, e.g. "thedalekmod:beam", not the bare name
		// passed in.
		return builder.id(registryName, entityID++).name(registryName.toString());
	}

	/**
	 * Older entity list: not subscribed to the event bus, since DMMobs is the one entity registry
	 * and this list would register the same names again.
	 */
	public static class AddMobs {
		/**
		 * Runs only if this class is registered with an event bus; the annotation alone does not
		 * subscribe it.
		 */
		@SubscribeEvent
		public static void RegisterEntiites(RegistryEvent.Register<EntityEntry> event) {

			// Array order fixes the IDs: reordering, inserting or removing an entry shifts the ID
			// of every entry after it. Each tracker call is (range 80 blocks, update every 3
			// ticks, send velocity updates); only Laser, PulseWave, Rocket and ExBauble turn
			// velocity updates on.
			EntityEntry[] entries = new EntityEntry[] {
					
					createBuilder("Laser").entity(EntityLaser.class).tracker(80, 3, true).build(),
					
					createBuilder("PulseWave").entity(EntityPulseWave.class).tracker(80, 3, true).build(),
					
					createBuilder("Rocket").entity(EntityRocket.class).tracker(80, 3, true).build(),
					
					createBuilder("Auton").entity(EntityAuton.class).tracker(80, 3, false).build(),
					createBuilder("Adipose").entity(EntityAdipose.class).tracker(80, 3, false).build(),
					createBuilder("ClockworkDroid").entity(EntityClockworkDroid.class).tracker(80, 3, false).build(),
					createBuilder("GaskmaskZombie").entity(EntityGasmaskZombie.class).tracker(80, 3, false).build(),
					createBuilder("Snowman").entity(EntitySnowman.class).tracker(80, 3, false).build(),
					createBuilder("Chair").entity(EntityChair.class).tracker(80, 3, false).build(),
					createBuilder("Cyberman").entity(EntityCyberman.class).tracker(80, 3, false).build(),
					createBuilder("Bessie").entity(EntityBessie.class).tracker(80, 3, false).build(),
					createBuilder("Tardis").entity(EntityTardis.class).tracker(80, 3, false).build(),
					createBuilder("K9").entity(EntityK9.class).tracker(80, 3, false).build(),
					createBuilder("ExBauble").entity(EntityExplosiveBauble.class).tracker(80, 3, true).build(),
					createBuilder("DavrosChair").entity(EntityDavrosChair.class).tracker(80, 3, false).build(),
					createBuilder("Delorean").entity(EntityDelorean.class).tracker(80, 3, false).build(),
					
					createBuilder("WeepingAngel").entity(EntityWeepingAngel.class).tracker(80, 3, false).build(),

					createBuilder("StoryMode").entity(EntityStoryMode.class).tracker(80, 3, false).build(),

					createBuilder("K9Regen").entity(EntityK9Regen.class).tracker(80, 3, false).build(),

					createBuilder("SnowmanADV").entity(EntitySnowmanADV.class).tracker(80, 3, false).build(),

					createBuilder("ChristmasTree").entity(EntityChristmasTree.class).tracker(80, 3, false).build(),

					createBuilder("CyberMat").entity(EntityCyberMat.class).tracker(80, 3, false).build(),

					createBuilder("BlockJohn").entity(EntityBlockJohn.class).tracker(80, 3, false).build(),

					createBuilder("Dalek").entity(EntityDalek.class).tracker(80, 3, false).build(),

					createBuilder("Silence").entity(EntitySilence.class).tracker(80, 3, false).build(),

					createBuilder("ClassicPlayer").entity(EntityClassicPlayer.class).tracker(80, 3, false).build(),

					createBuilder("Toclafane").entity(EntityToclafane.class).tracker(80, 3, false).build(),

					createBuilder("WhisperMan").entity(EntityWhisperman.class).tracker(80, 3, false).build(),
					
					createBuilder("icewarrior").entity(EntityIceWarrior.class).tracker(80, 3, false).build(),
					
					createBuilder("beam").entity(EntitylaserScrewdriverBeam.class).tracker(80, 3, false).build(),
			};

			// Registers every built entry in array order; nothing before this point checks for
			// repeated names within the array.
			event.getRegistry().registerAll(entries);
		}
	}
}
