/*
 * Declares the mod's sound events as static fields, each created by registerSound, which builds
 * the SoundEvent and appends it to the shared SOUNDS list while the class initializes. When Forge
 * fires the sound registry event, registerSoundEvents turns that list into an array, registers it
 * and then maps three entity classes to parrot mimic sounds. The playSound overloads all end in
 * the coordinate version, which returns early for a null player, sends a sound packet to a
 * server-side player and otherwise calls through the player's field_70170_p. The list must be
 * filled before the event reads it, and that order comes from class initialization.
 */
package com.quasaren.common.init;

import com.quasaren.common.entity.EntityToclafane;
import com.quasaren.common.entity.dalek.EntityDalek;
import com.quasaren.common.entity.vehicles.EntityBessie;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketSoundEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Calling registerSoundEvents initializes this class first, so every field below has been created
 * and collected before the method body runs.
 */
@Mod.EventBusSubscriber(modid = "thedalekmod")
public class DMSoundEvents {
	/**
	 * This must stay above all the SoundEvent fields. Static initializers run in textual order,
	 * and registerSound adds to this list. A field placed above it would hit a null list and fail
	 * class initialization.
	 */
	private static List<SoundEvent> SOUNDS = new ArrayList<SoundEvent>();
	
	/**
	 * Each field creates its sound and also queues it in SOUNDS. The string is the path under
	 * thedalekmod, so static_noise becomes thedalekmod:static_noise. Dots in names such as
	 * tardis.ed_door_open are part of that path.
	 */
	public static SoundEvent static_noise = registerSound("static_noise");
	
	/**
	 * Field names and paths need not match: ed_open and ed_close map to paths under tardis., so
	 * code that looks a sound up by string must use the path, not the field name.
	 */
	public static SoundEvent ed_open = registerSound("tardis.ed_door_open");
	public static SoundEvent ed_close = registerSound("tardis.ed_door_closee");
	
	/**
	 * tardis and tardisLand are separate ids, thedalekmod:tardis and
	 * thedalekmod:tardis.tardisland, even though one path begins with the other.
	 */
	public static SoundEvent tardisFlyLoop = registerSound("tardisflyloop");
	public static SoundEvent tardisMUH = registerSound("tardismuh");
	public static SoundEvent tardisLand = registerSound("tardis.tardisland");
	public static SoundEvent tardis = registerSound("tardis");
	
	/**
	 * These paths keep their capitals as written, as do stormDead and stepSoundTardis further
	 * down. Passing the same string to playSound(String) builds its ResourceLocation the same way,
	 * with thedalekmod and that text.
	 */
	public static SoundEvent tardisDemat = registerSound("tardisDemat");
	public static SoundEvent tardisRemat = registerSound("tardisRemat");
	

	public static SoundEvent tardisDoorOpen = registerSound("tardisdooropen");
	public static SoundEvent tardisDoorShut = registerSound("tardisdoorshut");
	
	public static SoundEvent tardisSlideOpen = registerSound("tardis.tt_door_open");
	public static SoundEvent tardisSlideShut = registerSound("tardis.tt_door_close");
	
	public static SoundEvent tardisFridgeOpen = registerSound("tardis.fridge_open");
	public static SoundEvent tardisFridgeClose = registerSound("tardis.fridge_close");
	
	public static SoundEvent tardisKeyLock = registerSound("tardis.lock");
	
	public static SoundEvent SonicLaserScrew = registerSound("laser_sonic");
	
	/**
	 * Declaration order is registration order, because the ArrayList is filled as the initializers
	 * run. Moving a line changes only a sound's place in the registered array, not its id.
	 */
	public static SoundEvent classiccyber_destroy = registerSound("classiccyber_destroy");
	public static SoundEvent classiccyber_destroythem = registerSound("classiccyber_destroythem");
	public static SoundEvent classiccyber_emotions = registerSound("classiccyber_emotions");
	public static SoundEvent classiccyber_excellent = registerSound("classiccyber_excellent");
	
	public static SoundEvent CyberWillBecome = registerSound("youwillbecome");
	
	/**
	 * dalekDestroy is read by RegisterDMParrotNoises, so removing or renaming this field breaks
	 * that method at compile time, while changing its path only changes the id parrots are given.
	 */
	public static SoundEvent dalekYou = registerSound("dalekyou");
	public static SoundEvent dalekStay = registerSound("dalekstay");
	public static SoundEvent dalekDestroy = registerSound("dalekdestroy");
	public static SoundEvent dalekScream = registerSound("dalekscream");
	public static SoundEvent dalekShift = registerSound("dalekshift");
	/**
	 * exterminateStn is created from exterstn; search by the path string when tracing a sound back
	 * from its id.
	 */
	public static SoundEvent exterminateStn = registerSound("exterstn");
	
	public static SoundEvent tenthplanet_becomelikeus = registerSound("tenthplanet_becomelikeus");
	public static SoundEvent tenthplanet_destroyed = registerSound("tenthplanet_destroyed");
	public static SoundEvent tenthplanet_wearecybermen = registerSound("tenthplanet_wearecybermen");
	
	public static SoundEvent stormExter = registerSound("stormexter");
	public static SoundEvent stormHere = registerSound("stormhere");
	public static SoundEvent stormDead = registerSound("stormDead");
	public static SoundEvent stormShift = registerSound("stormshift");
	
	/**
	 * Paths may start with digits, so 60sannihilate becomes thedalekmod:60sannihilate. The field
	 * names spell the decade out because a Java identifier cannot begin with a digit.
	 */
	public static SoundEvent sixtiesAnnihilate = registerSound("60sannihilate");
	public static SoundEvent sixtiesBeDefeated = registerSound("60sdalekscannotbedefeated");
	public static SoundEvent sixtiesExterThem = registerSound("60sexterminatethem");
	public static SoundEvent sixtiesExter_a = registerSound("60sexterminate_1");
	public static SoundEvent sixtiesExter_b = registerSound("60sexterminate_2");
	public static SoundEvent sixtiesExter_c = registerSound("60sexterminate_3");
	public static SoundEvent sixtiesFaceExter = registerSound("60sfaceextermination");	
	public static SoundEvent sixtiesLocateDestroy = registerSound("60slocateanddestroy");	
	public static SoundEvent sixtiesNothingCanStop = registerSound("60snothingcanstopthedaleks");	
	public static SoundEvent sixtiesOneDalek = registerSound("60sonedalek");	
	public static SoundEvent sixtiesOurEnemy = registerSound("60sourenemy");	
	public static SoundEvent sixtiesSpaceTravel = registerSound("60sspacetravelers");	
	public static SoundEvent sixtiesWeObey = registerSound("60sweobey");	
	public static SoundEvent sixtiesBeExter = registerSound("60syouwillbeexterminated");
	
	/**
	 * The letter suffixes on the fields do not follow the path suffixes one for one:
	 * seventiesExter_a is 70sexterminate, seventiesExter_b is 70sexterminate_2 and
	 * seventiesExter_e is 70sexterminate_5.
	 */
	public static SoundEvent seventiesAdvance = registerSound("70sadvance");
	public static SoundEvent seventiesAlert = registerSound("70salert");
	public static SoundEvent seventiesDontMove = registerSound("70sdonotmove");
	public static SoundEvent seventiesEmergency = registerSound("70semergency");
	public static SoundEvent seventiesExter_a = registerSound("70sexterminate");
	public static SoundEvent seventiesExter_b = registerSound("70sexterminate_2");
	public static SoundEvent seventiesExter_c = registerSound("70sexterminate_3");
	public static SoundEvent seventiesExter_d = registerSound("70sexterminate_4");
	public static SoundEvent seventiesExter_e = registerSound("70sexterminate_5");
	public static SoundEvent seventiesHault = registerSound("70shault");
	public static SoundEvent seventiesObey = registerSound("70siobey");
	public static SoundEvent seventiesNoPity = registerSound("70snopity");
	public static SoundEvent seventiesPity = registerSound("70spity");
	public static SoundEvent seventiesPursue = registerSound("70spursue");
	public static SoundEvent seventiesRightfulPlace = registerSound("70srightfulplace");
	public static SoundEvent seventiesSeekLocate_a = registerSound("70sseeklocate");
	public static SoundEvent seventiesSeekLocate_b = registerSound("70sseeklocate_2");
	public static SoundEvent seventiesSuperiorBeings = registerSound("70ssuperiorbeings");
	public static SoundEvent seventiesSurrender_a = registerSound("70ssurrender");
	public static SoundEvent seventiesSurrender_b = registerSound("70ssurrender_2");
	public static SoundEvent seventiesSurrender_c = registerSound("70ssurrender_3");
	public static SoundEvent seventiesSurrender_d = registerSound("70ssurrender_4");
	public static SoundEvent seventiesMustBeExter = registerSound("70syoumustbeexterminated");
	
	
	public static SoundEvent eightiesEnemyExter = registerSound("80senemyexterminate");
	public static SoundEvent eightiesExter = registerSound("80sexterminate");
	public static SoundEvent eightiesSuperior = registerSound("80ssuperior");
	public static SoundEvent eightiesWeComeExter = registerSound("80sweareheretoexterminate");
	
	/**
	 * imperialExter_i departs from its neighbours: it is created from imperial.staywhereyouare,
	 * not from an exterminate path.
	 */
	public static SoundEvent imperialBackup = registerSound("imperial.backuprequested");
	public static SoundEvent imperialDontMove = registerSound("imperial.donotmove");
	public static SoundEvent imperialExter_a = registerSound("imperial.exterminate");
	public static SoundEvent imperialExter_b = registerSound("imperial.exterminate_2");
	public static SoundEvent imperialExter_c = registerSound("imperial.exterminate_3");
	public static SoundEvent imperialExter_d = registerSound("imperial.exterminate_4");
	public static SoundEvent imperialExter_e = registerSound("imperial.exterminate_5");
	public static SoundEvent imperialExter_f = registerSound("imperial.exterminate_6");
	public static SoundEvent imperialExter_g = registerSound("imperial.exterminate_7");
	public static SoundEvent imperialExter_h = registerSound("imperial.exterminate_8");
	public static SoundEvent imperialExter_i = registerSound("imperial.staywhereyouare");	
	public static SoundEvent imperialYouEnemy = registerSound("imperial.youareanenemy");	
	public static SoundEvent imperialExterYou = registerSound("imperial.youwillbeexterminated");
	
	/**
	 * This group uses no dot, so its paths are flat, such as thedalekmod:moviehault_2, unlike the
	 * dotted imperial. and newseriesdaleks. groups on either side.
	 */
	public static SoundEvent movieDontMove = registerSound("moviedonotmove");
	public static SoundEvent movieExter = registerSound("movieexterminate");
	public static SoundEvent movieHault_a = registerSound("moviehault");
	public static SoundEvent movieHault_b = registerSound("moviehault_2");
	public static SoundEvent movieStay_a = registerSound("moviestaywhereyouare");
	public static SoundEvent movieStay_b = registerSound("moviestaywhereyouare_2");
	public static SoundEvent movieStay_c = registerSound("moviestaywhereyouare_3");
	public static SoundEvent movieTrapped = registerSound("movietrapped");
	
	/**
	 * newSeriesExter_a has no number, and each later letter's suffix is that letter's place in the
	 * alphabet, so _b is exterminate_2 and _k is exterminate_11. That makes eleven exterminate
	 * fields.
	 */
	public static SoundEvent newSeriesAlert = registerSound("newseriesdaleks.alert");
	public static SoundEvent newSeriesComeWith = registerSound("newseriesdaleks.comewithus");
	public static SoundEvent newSeriesDaleksSupreme = registerSound("newseriesdaleks.daleksrulesupreme");
	public static SoundEvent newSeriesExter_a = registerSound("newseriesdaleks.exterminate");
	public static SoundEvent newSeriesExter_b = registerSound("newseriesdaleks.exterminate_2");
	public static SoundEvent newSeriesExter_c = registerSound("newseriesdaleks.exterminate_3");
	public static SoundEvent newSeriesExter_d = registerSound("newseriesdaleks.exterminate_4");
	public static SoundEvent newSeriesExter_e = registerSound("newseriesdaleks.exterminate_5");
	public static SoundEvent newSeriesExter_f = registerSound("newseriesdaleks.exterminate_6");
	public static SoundEvent newSeriesExter_g = registerSound("newseriesdaleks.exterminate_7");
	public static SoundEvent newSeriesExter_h = registerSound("newseriesdaleks.exterminate_8");
	public static SoundEvent newSeriesExter_i = registerSound("newseriesdaleks.exterminate_9");
	public static SoundEvent newSeriesExter_j = registerSound("newseriesdaleks.exterminate_10");
	public static SoundEvent newSeriesExter_k = registerSound("newseriesdaleks.exterminate_11");
	public static SoundEvent newSeriesExterHumans = registerSound("newseriesdaleks.humansexterminate");
	public static SoundEvent newSeriesResistance = registerSound("newseriesdaleks.resistance");
	public static SoundEvent newSeriesSurrender = registerSound("newseriesdaleks.surrender");
	public static SoundEvent newSeriesYouWillBeExter = registerSound("newseriesdaleks.youwillbeexterminated");
	
	public static SoundEvent cyberIncom = registerSound("cyberincom");

	
	/**
	 * The short paths delete and deleted become thedalekmod:delete and thedalekmod:deleted. The
	 * namespace keeps them apart from the same paths in any other namespace.
	 */
	public static SoundEvent cyberDelete = registerSound("delete");
	public static SoundEvent cyberDeleted = registerSound("deleted");
	
	
	public static SoundEvent emptyChildSay = registerSound("empchildaymm");
	
	/**
	 * K9 paths are split: k9aff, k9fail and k9max here, and k9_shoot near the end, the only one
	 * with an underscore.
	 */
	public static SoundEvent k9Affirmative = registerSound("k9aff");
	public static SoundEvent k9Fail = registerSound("k9fail");
	public static SoundEvent k9Max = registerSound("k9max");
	
	public static SoundEvent oldBrass = registerSound("oldbrass");
	
	public static SoundEvent Angel_Blink = registerSound("blink");
	public static SoundEvent Angel_Lightbreak = registerSound("dyinglight");

	
	public static SoundEvent cyberStomp = registerSound("cyberstomp");
	
	/**
	 * bessie and Bessie_horn further down are separate sounds, and only Bessie_horn is handed to
	 * parrots.
	 */
	public static SoundEvent bessie = registerSound("bessie");
	
	public static SoundEvent exterminate = registerSound("exter");
	
	public static SoundEvent classicExterminate = registerSound("classicexter");
	public static SoundEvent dalekShoot = registerSound("dalekshoot");
	public static SoundEvent classicGun = registerSound("classicgun");
	
	public static SoundEvent swdFire = registerSound("swdfire");
	
	public static SoundEvent autonGun = registerSound("autongun");
	
	/**
	 * The misc. prefix is part of the path, so these resolve as thedalekmod:misc.bb_shoot and
	 * thedalekmod:misc.bb_explode.
	 */
	public static SoundEvent bbShoot = registerSound("misc.bb_shoot");
	public static SoundEvent bbExplode = registerSound("misc.bb_explode");
	
	public static SoundEvent ShootTL = registerSound("tllaser");

	public static SoundEvent Water_Shot = registerSound("water_pistol_shoot");
	public static SoundEvent sonicScrewdriver = registerSound("sonicscrewdriver");
	public static SoundEvent xp = registerSound("xp");
	public static SoundEvent edHoover = registerSound("misc.ed_hoover");
	public static SoundEvent CloisterBell = registerSound("danger");
	public static SoundEvent stepSoundTardis = registerSound("stepSoundTardis");
	public static SoundEvent stormSong = registerSound("stormsong");
	public static SoundEvent drVoicemail = registerSound("drvoicemail");
	public static SoundEvent TheMaster = registerSound("themastertheme");
	public static SoundEvent ClockWorkDroid = registerSound("click");
	public static SoundEvent MondasianYouWillbecome = registerSound("mondasianyouwillbecome");
	public static SoundEvent Mondasian_Joke = registerSound("mondasianjoke");
	public static SoundEvent toclafane_speak = registerSound("toclafane_speak");
	/**
	 * toclafane_fire is created from toclafane_zap, while toclafane_speak, which parrots use, has
	 * the same text as field and path.
	 */
	public static SoundEvent toclafane_fire = registerSound("toclafane_zap");
	public static SoundEvent DoorLocked = registerSound("doorlocked");
	public static SoundEvent Bessie_horn = registerSound("bessie_horn");
	/**
	 * These paths hold hyphens and start with digits, such as 2nd-a and 8-war (the latter is
	 * Sonic_war). The field labels differ from the paths, so match them by path.
	 */
	public static SoundEvent Sonic_2 = registerSound("2nd-a");
	public static SoundEvent Sonic_4a = registerSound("4th-a");
	public static SoundEvent Sonic_4b = registerSound("4th-b");
	public static SoundEvent Sonic_3a = registerSound("3rd-a");
	public static SoundEvent Sonic_3b = registerSound("3rd-b");
	public static SoundEvent Sonic_war = registerSound("8-war");
	public static SoundEvent Trenzalore_Wind = registerSound("trenzalore_wind");
	public static SoundEvent cyberman_shoot = registerSound("cyberman_shoot");
	public static SoundEvent circuit_added = registerSound("circuit_added");
	public static SoundEvent tardis_malfunction = registerSound("tardis_malfunction");
	public static SoundEvent tardis_out_of_bounds = registerSound("tardis_out_of_bounds");
	
	/**
	 * The soundtrack. prefix is part of the path, giving thedalekmod:soundtrack.transfer and
	 * thedalekmod:soundtrack.uncharted_waters.
	 */
	public static SoundEvent transfer = registerSound("soundtrack.transfer");
	public static SoundEvent unchartedWaters = registerSound("soundtrack.uncharted_waters");
	
	public static SoundEvent unit_gun = registerSound("unit_gun");
	public static SoundEvent pistol_shot = registerSound("pistol_shot");
	public static SoundEvent K9Shoot = registerSound("k9_shoot");

	public static SoundEvent flight_8 = registerSound("flight_8");
	
	/**
	 * tick is the last registerSound call, so it is the final element of the array built in
	 * registerSoundEvents.
	 */
	public static SoundEvent tick = registerSound("tick");
	
	
	@SubscribeEvent
	public static void registerSoundEvents(RegistryEvent.Register<SoundEvent> e) {
		// Copies the list in declaration order. The array size equals the number of registerSound
		// calls made so far.
		SoundEvent[] sounds = SOUNDS.toArray(new SoundEvent[SOUNDS.size()]);
		// Prints the number of sounds to standard output. With no field removed, this equals the
		// count of registerSound calls above.
		System.out.println(sounds.length);
		
		// Hands every queued sound to the registry in one call, in the order the fields were
		// declared.
		e.getRegistry().registerAll(sounds);
		
		// Runs after registerAll. By then dalekDestroy, Bessie_horn and toclafane_speak have all
		// been created by the field initializers.
		DMSoundEvents.RegisterDMParrotNoises();
	}
	
	/**
	 * Creates one sound and appends it to SOUNDS. The sound id gets the thedalekmod namespace
	 * explicitly, while the registry name is given the bare string. SOUNDS is read in
	 * registerSoundEvents, so a sound made by a call after that event is never registered here.
	 */
	private static SoundEvent registerSound(String soundNameIn) {
		// The namespace is fixed to thedalekmod, so "misc.bb_shoot" gives
		// thedalekmod:misc.bb_shoot.
		ResourceLocation SoundResource = new ResourceLocation("thedalekmod", soundNameIn);
		// The sound id and the registry name are both built from soundNameIn, so they stay in step
		// as long as both use that parameter. The chained result is stored as the SoundEvent that
		// is queued and returned.
		SoundEvent sound = new SoundEvent(SoundResource).setRegistryName(soundNameIn);
		// Appending here, and not in registerSoundEvents, is what puts every field into the
		// registry without the list of sounds being written twice. The fields are not final, and
		// SOUNDS keeps the object created here, so a field reassigned later no longer points to
		// the registered sound.
		SOUNDS.add(sound);
		return sound;
	}

	/**
	 * Tells vanilla parrots which sound to play when they imitate each of these entity classes. It
	 * is public, but it reads fields of this class, so calling it from elsewhere still initializes
	 * them first.
	 */
	public static void RegisterDMParrotNoises(){
		// Each sound passed here was also appended to SOUNDS. When this runs from
		// registerSoundEvents, the parrot mapping therefore points at objects that were just
		// registered.
		EntityParrot.registerMimicSound(EntityDalek.class, DMSoundEvents.dalekDestroy);
		EntityParrot.registerMimicSound(EntityBessie.class, DMSoundEvents.Bessie_horn);
		EntityParrot.registerMimicSound(EntityToclafane.class, DMSoundEvents.toclafane_speak);
	}

	/**
	 * Resolves s as a name under thedalekmod and casts the result to SoundEvent before delegating,
	 * using values read from p. For example, "tick" resolves the same id that the tick field was
	 * created with.
	 */
	public static void playSound(EntityPlayer player, String s, SoundCategory soundcategory, BlockPos p, float volume, float pitch){
		// Calls the coordinate overload directly rather than the SoundEvent BlockPos overload, so
		// both BlockPos overloads end in the same null check and branch. The three position values
		// are read from p in the same order as in that overload.
		DMSoundEvents.playSound(player, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("thedalekmod", s)), soundcategory, p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), volume, pitch);
	}

	/**
	 * Same as the coordinate overload, with the position read from p.
	 */
	public static void playSound(EntityPlayer player, SoundEvent s, SoundCategory soundcategory, BlockPos p, float volume, float pitch){
		// Only unpacks the position; every check and branch happens in the coordinate overload.
		DMSoundEvents.playSound(player, s, soundcategory, p.func_177958_n(), p.func_177956_o(), p.func_177952_p(), volume, pitch);
	}

	/**
	 * Plays s for one player at x, y, z. A null player returns without playing anything and
	 * without throwing.
	 */
	public static void playSound(EntityPlayer player, SoundEvent s, SoundCategory soundcategory, double x, double y, double z, float volume, float pitch){
		if(player == null) return;

		// A server-side player is sent an SPacketSoundEffect built from exactly these arguments,
		// through that player alone.
		if(player instanceof EntityPlayerMP == true){
			// The cast cannot fail, because the instanceof test has just passed.
			EntityPlayerMP mp = (EntityPlayerMP) player;
			mp.field_71135_a.func_147359_a(new SPacketSoundEffect(s, soundcategory, x, y, z, volume, pitch));
		} else {
			// Every other player takes this path with the same position, sound, category, volume
			// and pitch, plus false as the last argument.
			player.field_70170_p.func_184134_a(x, y, z, s, soundcategory, volume, pitch, false);
		}
	}




}
