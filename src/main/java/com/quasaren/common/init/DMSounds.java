/*
 * Gathers the mod's sound events as public static fields. Some are new events that registerSound
 * makes and collects in a list; the rest point at objects that DMSoundEvents already holds. When
 * the registry event fires, registerSounds registers the collected list plus the hum of every
 * InteriorSounds value. Both playSound helpers hand the playing itself to DMSoundEvents.playSound;
 * the second one first picks the players near a position.
 */
package com.quasaren.common.init;

import com.quasaren.common.tardis.InteriorSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * The mod's sounds by the names the newer code uses. Sounds that DMSoundEvents already makes are
 * the same objects; the others are made and registered here.
 */
@Mod.EventBusSubscriber(modid = "thedalekmod")
public class DMSounds {

    /**
     * This list is declared above the sound fields because static initialisers run in textual
     * order; placed below them, registerSound would add to a null list.
     */
    private static List<SoundEvent> SOUNDS = new ArrayList<SoundEvent>();

    /**
     * Each registerSound field is added to SOUNDS during class initialisation, in declaration
     * order, and only those are registered by registerSounds. The field holds that same object, so
     * assigning it something else later would not change what is registered.
     */
    public static SoundEvent CLASSIC_EXPLOSION = registerSound("classic_explosion");
    public static SoundEvent CLASSIC_GRASS_STEP = registerSound("classic_grass_step");
    public static SoundEvent CLASSIC_HURT = registerSound("classic_hurt");
    /**
     * Fields assigned from DMSoundEvents copy its reference once, when this class initialises.
     * They are not added to SOUNDS, so registerSounds does not register them.
     */
    public static SoundEvent ClockWorkDroid = DMSoundEvents.ClockWorkDroid;
    public static SoundEvent CloisterBell = DMSoundEvents.CloisterBell;
    public static SoundEvent CyberWillBecome = DMSoundEvents.CyberWillBecome;
    public static SoundEvent DM_THEME_14 = registerSound("dm_theme_14");
    public static SoundEvent DM_THEME_20 = registerSound("dm_theme_20");
    public static SoundEvent DoorLocked = DMSoundEvents.DoorLocked;
    public static SoundEvent MOMENT = registerSound("moment");
    public static SoundEvent MOMENT_ACTIVE = registerSound("moment_active");
    public static SoundEvent MOMENT_OPEN = registerSound("moment_open");
    public static SoundEvent PAPER_PICKUP = registerSound("paper_pickup");
    public static SoundEvent PAPER_PLACE = registerSound("paper_place");
    public static SoundEvent Regeneration = registerSound("regeneration");
    public static SoundEvent angelBlink = registerSound("angel_blink");
    public static SoundEvent angelBreakLight = registerSound("angel_break_light");
    public static SoundEvent autonGun = DMSoundEvents.autonGun;
    public static SoundEvent bbExplode = DMSoundEvents.bbExplode;
    public static SoundEvent bessie = DMSoundEvents.bessie;
    public static SoundEvent circuit_added = DMSoundEvents.circuit_added;
    public static SoundEvent classicGun = DMSoundEvents.classicGun;
    public static SoundEvent cyberDelete = DMSoundEvents.cyberDelete;
    public static SoundEvent cyberDeleted = DMSoundEvents.cyberDeleted;
    public static SoundEvent cyberStomp = DMSoundEvents.cyberStomp;
    public static SoundEvent cyber_pain = registerSound("cyber_pain");
    public static SoundEvent cyberman_shoot = DMSoundEvents.cyberman_shoot;
    public static SoundEvent dalekAsylumModloader = registerSound("dalek_asylum_modloader");
    public static SoundEvent dalekScream = DMSoundEvents.dalekScream;
    public static SoundEvent dalekShoot = DMSoundEvents.dalekShoot;
    public static SoundEvent ed_close = DMSoundEvents.ed_close;
    public static SoundEvent ed_open = DMSoundEvents.ed_open;
    public static SoundEvent eightiesEnemyExter = DMSoundEvents.eightiesEnemyExter;
    public static SoundEvent eightiesExter = DMSoundEvents.eightiesExter;
    public static SoundEvent gallifrey_1 = registerSound("gallifrey_1");
    public static SoundEvent gallifrey_2 = registerSound("gallifrey_2");
    public static SoundEvent gallifrey_3 = registerSound("gallifrey_3");
    public static SoundEvent hatchet = registerSound("hatchet");
    public static SoundEvent imperialExter_a = DMSoundEvents.imperialExter_a;
    public static SoundEvent imperialExter_b = DMSoundEvents.imperialExter_b;
    public static SoundEvent imperialExter_c = DMSoundEvents.imperialExter_c;
    public static SoundEvent imperialExter_d = DMSoundEvents.imperialExter_d;
    public static SoundEvent imperialExter_e = DMSoundEvents.imperialExter_e;
    public static SoundEvent imperialExter_f = DMSoundEvents.imperialExter_f;
    public static SoundEvent imperialExter_g = DMSoundEvents.imperialExter_g;
    public static SoundEvent imperialExter_h = DMSoundEvents.imperialExter_h;
    public static SoundEvent imperialExter_i = DMSoundEvents.imperialExter_i;
    public static SoundEvent mondas_1 = registerSound("mondas_1");
    public static SoundEvent mondas_2 = registerSound("mondas_2");
    public static SoundEvent mondas_3 = registerSound("mondas_3");
    public static SoundEvent newSeriesAlert = DMSoundEvents.newSeriesAlert;
    public static SoundEvent newSeriesExter_a = DMSoundEvents.newSeriesExter_a;
    public static SoundEvent newSeriesExter_b = DMSoundEvents.newSeriesExter_b;
    public static SoundEvent newSeriesExter_c = DMSoundEvents.newSeriesExter_c;
    public static SoundEvent newSeriesExter_d = DMSoundEvents.newSeriesExter_d;
    public static SoundEvent newSeriesExter_e = DMSoundEvents.newSeriesExter_e;
    public static SoundEvent newSeriesExter_f = DMSoundEvents.newSeriesExter_f;
    public static SoundEvent newSeriesExter_g = DMSoundEvents.newSeriesExter_g;
    public static SoundEvent newSeriesExter_h = DMSoundEvents.newSeriesExter_h;
    public static SoundEvent newSeriesExter_i = DMSoundEvents.newSeriesExter_i;
    public static SoundEvent newSeriesExter_j = DMSoundEvents.newSeriesExter_j;
    public static SoundEvent newSeriesExter_k = DMSoundEvents.newSeriesExter_k;
    public static SoundEvent quark_1 = registerSound("quark_1");
    public static SoundEvent quark_2 = registerSound("quark_2");
    public static SoundEvent quark_shoot = registerSound("quark_shoot");
    public static SoundEvent regentense = registerSound("regentense");
    public static SoundEvent seventiesAlert = DMSoundEvents.seventiesAlert;
    public static SoundEvent seventiesHault = DMSoundEvents.seventiesHault;
    public static SoundEvent skaro_1 = registerSound("skaro_1");
    public static SoundEvent skaro_2 = registerSound("skaro_2");
    public static SoundEvent skaro_3 = registerSound("skaro_3");
    public static SoundEvent slitheen_attack = registerSound("slitheen_attack");
    public static SoundEvent slitheen_die = registerSound("slitheen_die");
    public static SoundEvent sonicScrewdriver = DMSoundEvents.sonicScrewdriver;
    public static SoundEvent stormDead = DMSoundEvents.stormDead;
    public static SoundEvent stormExter = DMSoundEvents.stormExter;
    public static SoundEvent tardisDemat = DMSoundEvents.tardisDemat;
    public static SoundEvent tardisDoorOpen = DMSoundEvents.tardisDoorOpen;
    public static SoundEvent tardisDoorShut = DMSoundEvents.tardisDoorShut;
    public static SoundEvent tardisFlyLoop = DMSoundEvents.tardisFlyLoop;
    public static SoundEvent tardisFridgeClose = DMSoundEvents.tardisFridgeClose;
    public static SoundEvent tardisFridgeOpen = DMSoundEvents.tardisFridgeOpen;
    public static SoundEvent tardisKeyLock = DMSoundEvents.tardisKeyLock;
    public static SoundEvent tardisLand = DMSoundEvents.tardisLand;
    public static SoundEvent tardisRemat = DMSoundEvents.tardisRemat;
    public static SoundEvent tardisSlideOpen = DMSoundEvents.tardisSlideOpen;
    public static SoundEvent tardisSlideShut = DMSoundEvents.tardisSlideShut;
    public static SoundEvent tardis_malfunction = DMSoundEvents.tardis_malfunction;
    public static SoundEvent tardis_out_of_bounds = DMSoundEvents.tardis_out_of_bounds;
    public static SoundEvent yeti_attack = registerSound("yeti_attack");
    public static SoundEvent yeti_roam = registerSound("yeti_roam");

    /**
     * Builds the event with the resource location thedalekmod:name and sets name as its registry
     * name, so "yeti_roam" gives thedalekmod:yeti_roam. Using the same name twice would put two
     * events with one registry name in the list.
     */
    private static SoundEvent registerSound(String name) {
        SoundEvent sound = new SoundEvent(new ResourceLocation("thedalekmod", name)).setRegistryName(name);
        SOUNDS.add(sound);
        return sound;
    }

    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> e) {
        // toArray with a presized array copies the list in declaration order into a single
        // registerAll call.
        e.getRegistry().registerAll(SOUNDS.toArray(new SoundEvent[SOUNDS.size()]));
        // The interior hums come from the InteriorSounds enum rather than from SOUNDS, so adding a
        // hum needs no field here.
        for (InteriorSounds hum : InteriorSounds.values()) {
            e.getRegistry().register(hum.getSoundEvent());
        }
    }

    /**
     * Plays the sound for one player at pos.
     */
    public static void playSound(EntityPlayer player, SoundEvent s, SoundCategory category, BlockPos pos, float volume, float pitch) {
        // Forwards unchanged to DMSoundEvents.playSound with the same arguments, so both classes
        // play a sound the same way.
        DMSoundEvents.playSound(player, s, category, pos, volume, pitch);
    }

    /**
     * Plays the sound at pos for every player of the world within range blocks.
     */
    public static void playSound(World world, BlockPos pos, SoundEvent s, SoundCategory category, int range, float volume, float pitch) {
        // Returns without doing anything when world or s is null or when world.field_72995_K is
        // set, so only a world with that flag clear sends sounds.
        if (world == null || world.field_72995_K || s == null) return;
        // Every player in world.field_73010_i is tested separately, and one outside the range
        // simply gets nothing.
        for (EntityPlayer player : world.field_73010_i) {
            // range is widened to double before squaring, so a large range cannot overflow int.
            // With range 16 the limit is 256.0: a player whose func_174818_b value is 100 hears
            // the sound, and one at 300 does not.
            if (player.func_174818_b(pos) <= (double) range * range) {
                // Each player in range gets the sound through the one-player path, with the same
                // position, volume and pitch for all.
                DMSoundEvents.playSound(player, s, category, pos, volume, pitch);
            }
        }
    }
}
