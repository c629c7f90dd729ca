package com.quasaren.common.init;

import com.quasaren.common.damage.DMDamageSource;

/**
 * The mod's damage sources and their death messages (&s = the attacker, &p = who died).
 */
public class DMDamageSources {

    public static final DMDamageSource EXTERMINATED = new DMDamageSource("exterminated").setMessage("&p was exterminated by &s");
    public static final DMDamageSource LASER = new DMDamageSource("laser").setMessage("&p was shot by &s");
    public static final DMDamageSource LASERSD = new DMDamageSource("lasersd").setMessage("&p was shot by a laser screwdriver");
    public static final DMDamageSource AUTON_LASER = new DMDamageSource("auton_laser").setMessage("&p was shot by an Auton");
    public static final DMDamageSource CYBERMAN = new DMDamageSource("cyberman").setMessage("&p was deleted by &s");
    public static final DMDamageSource CYBERMAN_LASER = new DMDamageSource("cyberman_laser").setMessage("&p was deleted by a Cyberman's laser");
    public static final DMDamageSource HATCHET = new DMDamageSource("hatchet").setMessage("&p was hit by a hatchet");
    public static final DMDamageSource MONOID = new DMDamageSource("monoid").setMessage("&p was killed by a Monoid");
    public static final DMDamageSource SLITHEEN = new DMDamageSource("slitheen").setMessage("&p was eaten by a Slitheen");
    public static final DMDamageSource VEHICLE = new DMDamageSource("vehicle").setMessage("&p was run over by &s");
    public static final DMDamageSource WEEPINGANGEL = new DMDamageSource("weepingangel").setMessage("&p was sent back in time by a Weeping Angel");
    public static final DMDamageSource WEEPINGANGEL_STONE = new DMDamageSource("weepingangel_stone").setMessage("&p was turned to stone");
    public static final DMDamageSource YETI = new DMDamageSource("yeti").setMessage("&p was mauled by a Yeti");
}
