/*
 * Holds the mod's shared DamageSource instances, each built by DamageSourceDM from an identifier
 * string and given a message through setMessage. The fields are public static and not final, so
 * any code can read them and any code can also replace one.
 */
package com.quasaren.common.init;

import com.quasaren.common.damage.DamageSourceDM;

import net.minecraft.util.DamageSource;

public class DMDamageSource {
	
	/**
	 * The identifier strings vary in case and style across fields (for example "K9" and "laser")
	 * and are used exactly as written. A field name does not always match its identifier, as with
	 * WEEPINGANGEL_STONE and "stone_punch".
	 */
	public static DamageSource EXTERMINATED = new DamageSourceDM("exterminated").setMessage("was exterminated by a Dalek!");
	public static DamageSource CYBERMAN_LASER = new DamageSourceDM("cyber_laser").setMessage("was shot by a Cyberman!");
	public static DamageSource AUTON_LASER = new DamageSourceDM("auton_laser").setMessage("was shot by an Auton!");
	public static DamageSource ACID_RAIN = new DamageSourceDM("acid_rain").setMessage("burnt to death in acid rain!");
	public static DamageSource ED_CHROME = new DamageSourceDM("ed_chrome").setMessage("had all their RAM consumed by Google Chrome");
	public static DamageSource K9 = new DamageSourceDM("K9").setMessage("was rendered unconscious by K9!");
	public static DamageSource SOAPY = new DamageSourceDM("SOAPY").setMessage("wanted Master");
	public static DamageSource TL = new DamageSourceDM("TL").setMessage("was shot dead by a Timelord staser");
	public static DamageSource Cybermat = new DamageSourceDM("Cybermat").setMessage("was gnawed to death by a Cybermat");
	public static DamageSource WEEPINGANGEL = new DamageSourceDM("WEEPINGANGEL").setMessage("had their neck snapped by a Weeping Angel");
	/**
	 * There are two weeping-angel sources, so a death from punching the angel and a death from its
	 * attack carry different identifiers and messages.
	 */
	public static DamageSource WEEPINGANGEL_STONE = new DamageSourceDM("stone_punch").setMessage("died from punching a Weeping Angel");
	/**
	 * AIRLOSS and AIRLOSS_HELMET are separate sources with separate messages; the code that deals
	 * the damage decides which one applies.
	 */
	public static DamageSource AIRLOSS = new DamageSourceDM("AIRLOSS").setMessage("suffocated in space...");
	public static DamageSource AIRLOSS_HELMET = new DamageSourceDM("AIRLOSS_HELMET").setMessage("took off their Space helmet...");
	public static DamageSource PULSE_WAVE = new DamageSourceDM("PULSE_WAVE").setMessage("was killed by Ace's Pulse Wave!");
	public static DamageSource LASER = new DamageSourceDM("laser").setMessage("was shot by a laser!");
	public static DamageSource SILENCE = new DamageSourceDM("silence").setMessage("was silently obliterated by Lightning!");
	public static DamageSource BAUBLE = new DamageSourceDM("BAUBLE").setMessage("was blown up by a bauble!");
	public static DamageSource LASERSD = new DamageSourceDM("laserSD").setMessage("got the full Blast!");
	public static DamageSource CYBERMAN = new DamageSourceDM("cyber").setMessage("has been upgraded!");
	public static DamageSource TOCLAFANE = new DamageSourceDM("toclafane").setMessage("was killed by Toclafane!");
	public static DamageSource ICE_WARRIOR = new DamageSourceDM("ICE_WARRIOR").setMessage("was killed by a Ice Warrior!");
	public static DamageSource SWD_EXTERMINATED = new DamageSourceDM("swd_exterminated").setMessage("was blown up by a SWD Dalek!");
	public static DamageSource CREDIT_GUN = new DamageSourceDM("credit_gun").setMessage("suffocated in credits...");

}
