/*
 * Builds one ordered list of Dalek types while the class loads. Each constant calls add, which
 * appends the new type to DALEKS and returns it, so every constant and its list entry are the same
 * object. A type's position comes only from the textual order of the field initializers, because
 * Java runs them top to bottom. init runs later: by the time its body starts every constant
 * exists, and on the client it gives each type a texture path built from its name before logging
 * the total.
 */
package com.quasaren.common.init;

import com.quasaren.common.entity.dalek.DalekBase;
import com.quasaren.common.entity.dalek.IDalek;
import com.quasaren.common.entity.dalek.asylum.Dalek_Asylum60sCanShoot;
import com.quasaren.common.entity.dalek.asylum.Dalek_AsylumDead;
import com.quasaren.common.entity.dalek.asylum.Dalek_AsylumModloader;
import com.quasaren.common.entity.dalek.classic.Dalek_Classic60s;
import com.quasaren.common.entity.dalek.classic.Dalek_Classic70s;
import com.quasaren.common.entity.dalek.classic.Dalek_Executioner;
import com.quasaren.common.entity.dalek.classic.Dalek_Imperial;
import com.quasaren.common.entity.dalek.classic.Dalek_TV21;
import com.quasaren.common.entity.dalek.classic.Dalek_Timewar;
import com.quasaren.common.entity.dalek.classic.Dalek_TimewarLeader;
import com.quasaren.common.entity.dalek.other.Dalek_Storm;

import com.quasaren.main.TheDalekMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Every Dalek type. A type's id is its place in the list (DEFAULT is 0), which saves and
 * structures refer to, so new types go at the end.
 */
public class DMDalekRegistry {

    /**
     * Declared before the constants on purpose. Static initializers run in textual order, so if
     * this field came after them, add would find it still null and class loading would fail with a
     * NullPointerException.
     */
    private static final List<IDalek> DALEKS = new ArrayList<>();

    /**
     * Index 0, and each following line takes the next index: DALEK_1973_SUPREME_COUNCIL is 1 and
     * DALEK_2005GUARD is 2. Deleting or reordering a line shifts the index of every type after it.
     */
    public static final IDalek DEFAULT = add(new Dalek_Classic60s("1963 Skaro Dalek"));
    public static final IDalek DALEK_1973_SUPREME_COUNCIL = add(new Dalek_Classic70s("1973 Supreme Council Dalek"));
    public static final IDalek DALEK_2005GUARD = add(new Dalek_Timewar("2005guard Dalek"));
    /**
     * Several constants share one class and differ only by name. The name is what tells them
     * apart, and on the client it also picks the texture file.
     */
    public static final IDalek DALEK_ASYLUM_CHASE_1965 = add(new Dalek_Asylum60sCanShoot("Asylum Chase 1965 Dalek"));
    public static final IDalek DALEK_ASYLUM_EMPORORS_GUARD_1967 = add(new Dalek_Asylum60sCanShoot("Asylum Emporors Guard 1967 Dalek"));
    public static final IDalek DALEK_ASYLUM_MODLOADER_MK1_RED = add(new Dalek_AsylumModloader("Asylum Modloader Mk1 Red Dalek"));
    public static final IDalek DALEK_ASYLUM_MODLOADER_MK1_YELLOW = add(new Dalek_AsylumModloader("Asylum Modloader Mk1 Yellow Dalek"));
    public static final IDalek DALEK_ASYLUM_SKARO_1963 = add(new Dalek_Asylum60sCanShoot("Asylum Skaro 1963 Dalek"));
    public static final IDalek DALEK_ASYLUM_WARRIOR_1964_DEAD = add(new Dalek_AsylumDead("Asylum Warrior 1964 Dead Dalek"));
    public static final IDalek DALEK_ASYLUM_WARRIOR_2012 = add(new Dalek_Asylum60sCanShoot("Asylum Warrior 2012 Dalek"));
    public static final IDalek DALEK_BF_TIME_CONTROLLER = add(new Dalek_TimewarLeader("Bf Time Controller Dalek"));
    public static final IDalek DALEK_BF_TIME_STRATEGIST = add(new Dalek_TimewarLeader("Bf Time Strategist Dalek"));
    public static final IDalek DALEK_BLACK_SUPREME_1965 = add(new Dalek_Classic60s("Black Supreme 1965 Dalek"));
    public static final IDalek DALEK_CHASE_1965 = add(new Dalek_Classic60s("Chase 1965 Dalek"));
    public static final IDalek DALEK_CHOCOLATE_DARK = add(new Dalek_Timewar("Chocolate Dark Dalek"));
    public static final IDalek DALEK_CHOCOLATE_LIGHT = add(new Dalek_Timewar("Chocolate Light Dalek"));
    public static final IDalek DALEK_CHOCOLATE_WHITE = add(new Dalek_Timewar("Chocolate White Dalek"));
    public static final IDalek DALEK_COMMANDER_1972 = add(new Dalek_Classic70s("Commander 1972 Dalek"));
    public static final IDalek DALEK_EMPEROR_1967 = add(new Dalek_Classic60s("Emperor 1967 Dalek"));
    public static final IDalek DALEK_EMPORER_2015_MK2 = add(new Dalek_TimewarLeader("Emporer 2015 Mk2 Dalek"));
    public static final IDalek DALEK_ENDER = add(new Dalek_Timewar("Ender Dalek"));
    public static final IDalek DALEK_ENDER_COMMANDER = add(new Dalek_TimewarLeader("Ender Commander Dalek"));
    public static final IDalek DALEK_ENDER_SUPREME = add(new Dalek_TimewarLeader("Ender Supreme Dalek"));
    public static final IDalek DALEK_ENDER_SWD = add(new Dalek_Timewar("Ender Swd Dalek"));
    public static final IDalek DALEK_EXECUTIONER = add(new Dalek_Executioner("Executioner Dalek"));
    public static final IDalek DALEK_EX_A = add(new Dalek_Timewar("Ex A Dalek"));
    public static final IDalek DALEK_EX_B = add(new Dalek_Timewar("Ex B Dalek"));
    public static final IDalek DALEK_IMPERIAL_1988 = add(new Dalek_Imperial("Imperial 1988 Dalek"));
    public static final IDalek DALEK_INVASION_BLACK_SUPREME_1964 = add(new Dalek_Classic60s("Invasion Black Supreme 1964 Dalek"));
    public static final IDalek DALEK_INVASION_WARRIOR_1964 = add(new Dalek_Classic60s("Invasion Warrior 1964 Dalek"));
    public static final IDalek DALEK_IRONSIDE_A = add(new Dalek_Timewar("Ironside A Dalek"));
    public static final IDalek DALEK_IRONSIDE_B = add(new Dalek_Timewar("Ironside B Dalek"));
    public static final IDalek DALEK_MOVIE_EARTH_BLACK_COMMANDER = add(new Dalek_Classic60s("Movie Earth Black Commander Dalek"));
    public static final IDalek DALEK_MOVIE_EARTH_GOLD_COMMANDER = add(new Dalek_Classic60s("Movie Earth Gold Commander Dalek"));
    public static final IDalek DALEK_MOVIE_EARTH_SAUCER_COMMANDER = add(new Dalek_Classic60s("Movie Earth Saucer Commander Dalek"));
    public static final IDalek DALEK_MOVIE_EARTH_SOLDIER = add(new Dalek_Classic60s("Movie Earth Soldier Dalek"));
    public static final IDalek DALEK_MOVIE_SKARO_BLUE = add(new Dalek_Classic60s("Movie Skaro Blue Dalek"));
    public static final IDalek DALEK_MOVIE_SKARO_RED_COMMANDER = add(new Dalek_Classic60s("Movie Skaro Red Commander Dalek"));
    public static final IDalek DALEK_NETHER = add(new Dalek_Timewar("Nether Dalek"));
    public static final IDalek DALEK_NETHER_MOLTEN = add(new Dalek_Timewar("Nether Molten Dalek"));
    public static final IDalek DALEK_NETHER_PLAGUE = add(new Dalek_Timewar("Nether Plague Dalek"));
    public static final IDalek DALEK_NETHER_SUPREME = add(new Dalek_TimewarLeader("Nether Supreme Dalek"));
    public static final IDalek DALEK_PARADIGM_DRONE_2010 = add(new Dalek_Timewar("Paradigm Drone 2010 Dalek"));
    public static final IDalek DALEK_PARADIGM_DRONE_2012 = add(new Dalek_Timewar("Paradigm Drone 2012 Dalek"));
    public static final IDalek DALEK_PARADIGM_ETERNAL_2010 = add(new Dalek_TimewarLeader("Paradigm Eternal 2010 Dalek"));
    public static final IDalek DALEK_PARADIGM_SCIENTIST_2010 = add(new Dalek_TimewarLeader("Paradigm Scientist 2010 Dalek"));
    public static final IDalek DALEK_PARADIGM_STRATAGIST_2010 = add(new Dalek_TimewarLeader("Paradigm Stratagist 2010 Dalek"));
    public static final IDalek DALEK_PARADIGM_STRATAGIST_2012 = add(new Dalek_TimewarLeader("Paradigm Stratagist 2012 Dalek"));
    public static final IDalek DALEK_PARADIGM_SUPREME_2010 = add(new Dalek_TimewarLeader("Paradigm Supreme 2010 Dalek"));
    public static final IDalek DALEK_PINK_AND_FLUFFY = add(new Dalek_Timewar("Pink And Fluffy Dalek"));
    public static final IDalek DALEK_RAINBOW_A = add(new Dalek_Timewar("Rainbow A Dalek"));
    public static final IDalek DALEK_RAINBOW_B = add(new Dalek_Timewar("Rainbow B Dalek"));
    public static final IDalek DALEK_RAINBOW_C = add(new Dalek_Timewar("Rainbow C Dalek"));
    public static final IDalek DALEK_RECON = add(new Dalek_Timewar("Recon Dalek"));
    public static final IDalek DALEK_REDTOP = add(new Dalek_Timewar("Redtop Dalek"));
    public static final IDalek DALEK_RED_SUPREME = add(new Dalek_TimewarLeader("Red Supreme Dalek"));
    public static final IDalek DALEK_RENEGADE_1984 = add(new Dalek_Imperial("Renegade 1984 Dalek"));
    public static final IDalek DALEK_RENEGADE_1988 = add(new Dalek_Imperial("Renegade 1988 Dalek"));
    public static final IDalek DALEK_SILVERSIDE = add(new Dalek_Timewar("Silverside Dalek"));
    public static final IDalek DALEK_SILVER_WARRIOR_1974 = add(new Dalek_Classic70s("Silver Warrior 1974 Dalek"));
    public static final IDalek DALEK_SKARO_2012 = add(new Dalek_Timewar("Skaro 2012 Dalek"));
    public static final IDalek DALEK_SPECIAL_WEAPONS = add(new Dalek_Timewar("Special Weapons Dalek"));
    public static final IDalek DALEK_SQUADRONLEADER = add(new Dalek_TimewarLeader("Squadronleader Dalek"));
    public static final IDalek DALEK_STEAMPUNK = add(new Dalek_Timewar("Steampunk Dalek"));
    public static final IDalek DALEK_STEAMPUNK_BRASS = add(new Dalek_Timewar("Steampunk Brass Dalek"));
    public static final IDalek DALEK_STEAMPUNK_COPPER = add(new Dalek_Timewar("Steampunk Copper Dalek"));
    public static final IDalek DALEK_STORM = add(new Dalek_Storm("Storm Dalek"));
    public static final IDalek DALEK_SUICIDE_1979 = add(new Dalek_Imperial("Suicide 1979 Dalek"));
    public static final IDalek DALEK_SUPREME_RENEGADE_1984 = add(new Dalek_Imperial("Supreme Renegade 1984 Dalek"));
    public static final IDalek DALEK_SUPREME_RENEGADE_1988 = add(new Dalek_Imperial("Supreme Renegade 1988 Dalek"));
    public static final IDalek DALEK_SWEETTOOTH = add(new Dalek_Timewar("Sweettooth Dalek"));
    public static final IDalek DALEK_TIMEWAR_BLACK_2006 = add(new Dalek_Timewar("Timewar Black 2006 Dalek"));
    public static final IDalek DALEK_TIMEWAR_GOLD_2005 = add(new Dalek_Timewar("Timewar Gold 2005 Dalek"));
    public static final IDalek DALEK_TIMEWAR_SWD = add(new Dalek_Timewar("Timewar Swd Dalek"));
    public static final IDalek DALEK_TV21_DALEK_ZEG = add(new Dalek_TV21("Tv21 Zeg Dalek"));
    /**
     * Names are used exactly as given, so this one yields the texture file
     * tv21_emperor_dalek_dalek.png.
     */
    public static final IDalek DALEK_TV21_EMPEROR_DALEK = add(new Dalek_TV21("Tv21 Emperor Dalek Dalek"));
    public static final IDalek DALEK_WARRIOR_1965 = add(new Dalek_Classic60s("Warrior 1965 Dalek"));
    public static final IDalek DALEK_WARRIOR_1979 = add(new Dalek_Imperial("Warrior 1979 Dalek"));
    public static final IDalek DALEK_WARRIOR_2015_MK2 = add(new Dalek_Timewar("Warrior 2015 Mk2 Dalek"));
    public static final IDalek DALEK_WARRIOR_GREY_1972 = add(new Dalek_Classic70s("Warrior Grey 1972 Dalek"));
    /**
     * Last entry, index 80 of 81. A new type added below it gets index 81 and leaves every
     * existing index unchanged.
     */
    public static final IDalek DALEK_WEETABIX = add(new Dalek_Timewar("Weetabix Dalek"));

    /**
     * Returns its argument unchanged, so each constant can be declared and listed in one
     * expression. There is no duplicate check: adding the same object twice would give it two
     * indices.
     */
    private static IDalek add(IDalek dalek) {
        DALEKS.add(dalek);
        return dalek;
    }

    /**
     * Returns the backing list itself, not a copy. Its order is the id order, so a caller that
     * changes it alters the ids of later types.
     */
    public static List<IDalek> getDaleks() {
        return DALEKS;
    }

    /**
     * Loads this class, so that every type above is in the list. On the client each type gets
     * its texture, named after the type: "1963 Skaro Dalek" is textures/entity/daleks/1963_skaro_dalek.png.
     */
    public static void init() {
        // Textures are set only on the client; on a dedicated server this step is skipped.
        if (FMLCommonHandler.instance().getSide().isClient()) {
            // Each entry is cast to DalekBase to reach setTexture, so an IDalek that is not a
            // DalekBase would throw ClassCastException here. The name is lower-cased and only
            // spaces become underscores; any other character stays in the path as it is.
            for (IDalek dalek : DALEKS) {
                ((DalekBase) dalek).setTexture(new ResourceLocation("thedalekmod", "textures/entity/daleks/" + dalek.getName().toLowerCase().replace(' ', '_') + ".png"));
            }
        }
        // Logged on both sides; with the list above the count is 81.
        TheDalekMod.LOG.info("Registered " + DALEKS.size() + " Dalek types");
    }
}
