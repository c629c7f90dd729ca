/*
 * Holds one shared damage source per kind of mod death. Each is built once, when the class loads,
 * from an id and a death-message template in which &p marks the victim. The class has no methods
 * or state beyond these constants, which other code uses directly as damage sources.
 */
package com.quasaren.common.init;

import com.quasaren.common.damage.DMDamageSource;

/**
 * The mod's damage sources and their death messages (&p = who died; the callers set no attacker
 * except for HATCHET and LASERSD). The texts follow the older list in init/DMDamageSource.
 */
public class DMDamageSources {

    /**
     * Each field stores what setMessage returns, so the id and message are both fixed before any
     * other class can read the constant.
     */
    public static final DMDamageSource EXTERMINATED = new DMDamageSource("exterminated").setMessage("&p was exterminated by a Dalek!");
    public static final DMDamageSource LASER = new DMDamageSource("laser").setMessage("&p was shot by a laser!");
    public static final DMDamageSource LASERSD = new DMDamageSource("lasersd").setMessage("&p got the full Blast!");
    public static final DMDamageSource AUTON_LASER = new DMDamageSource("auton_laser").setMessage("&p was shot by an Auton!");
    public static final DMDamageSource CYBERMAN = new DMDamageSource("cyberman").setMessage("&p has been upgraded!");
    public static final DMDamageSource CYBERMAN_LASER = new DMDamageSource("cyberman_laser").setMessage("&p was shot by a Cyberman!");
    public static final DMDamageSource HATCHET = new DMDamageSource("hatchet").setMessage("&p was hit by a hatchet");
    public static final DMDamageSource MONOID = new DMDamageSource("monoid").setMessage("&p was killed by a Monoid");
    public static final DMDamageSource SLITHEEN = new DMDamageSource("slitheen").setMessage("&p was eaten by a Slitheen");
    public static final DMDamageSource VEHICLE = new DMDamageSource("vehicle").setMessage("&p was run over");
    public static final DMDamageSource WEEPINGANGEL = new DMDamageSource("weepingangel").setMessage("&p had their neck snapped by a Weeping Angel");
    /**
     * The _stone suffix keeps this id apart from WEEPINGANGEL, so the two deaths keep separate
     * messages.
     */
    public static final DMDamageSource WEEPINGANGEL_STONE = new DMDamageSource("weepingangel_stone").setMessage("&p died from punching a Weeping Angel");
    public static final DMDamageSource YETI = new DMDamageSource("yeti").setMessage("&p was mauled by a Yeti");
}
