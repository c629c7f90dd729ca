/*
 * Builds one shared table of the mod's texture handles. init fills each public static field by
 * calling getResource with a path inside the mod's asset domain. getResource caches one
 * ResourceData per distinct path in the textures map. Each ResourceData holds the ResourceLocation
 * built from "thedalekmod:" plus that path and, on the client side only, an InputStream opened
 * when it is built. The fields stay null until init has run, so init must be called before any of
 * them are read.
 */
package com.quasaren.client.init;

import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.FileUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class DMTextures {
	
	public static ResourceData dmLogo2018;
	public static ResourceData gelGuard;

	/**
	 * Keyed by the path exactly as passed to getResource, without the "thedalekmod:" prefix;
	 * lookups are case-sensitive, so "drmobs/bullet.png" and a "drMobs/..." path never share an
	 * entry.
	 */
	private static HashMap<String,ResourceData> textures = new HashMap<String,ResourceData>();
	
	//Mobs
	public static ResourceData cybermanOld, auton_a, adipose, cwd_a;
	//GUI
	public static ResourceData heartIcon, chalkboardBg, guiBack, guiDMButtons, padlockIcon, buttonBack, buttonBack_hover, dmLogo, dmLogo1, swdLogo, mojangLogo, youtubeIcon, slotIcon, slotIcon_20, snowflake_large, snowflake_small, grey_head, TICK_ICON;
	public static ResourceData DM_LOGO_FLAT;
	public static ResourceData BG_K9_TARDIS, BG_FOURTH_TARDIS_360,  BG_CORAL_TARDIS_360, BG_CLASSIC_TARDIS_360, BG_ED_ANGELS;
	public static ResourceData BG_DMU_HUB_SPAWN, BG_CHRISTMAS_DALEK, HRB_BAKER, BG_REGENERATION, BG_CYBERMEN,LUX_RENDER;
	public static ResourceData ANGEL_ONE, Angel_2, Angel_3,Angel_4, TOTTERS;
	public static ResourceData BG_SUB_ANGELS;
	public static ResourceData PLANET_MONDAS, PLANET_VORTIS;
	/**
	 * Ten frames of screen static and six frames of the Weeping Angels title background.
	 */
	public static ResourceData[] STATIC_BG = new ResourceData[10];
	public static ResourceData[] STATIC_BG_WA = new ResourceData[6];
	public static ResourceData SpaceSuit;
	
	//Advent
	public static ResourceData ADVENT_LOGO;
	/**
	 * Filled by init in a fixed order: index 0 is the closed door, 1 its hover state and 2 the
	 * locked door.
	 */
	public static ResourceData[] ADVENT_DOOR_CLOSED = new ResourceData[3];
	public static ResourceData christmas_logo, bullet, Radiation_icon;
	
	//GUY
	public static ResourceData guy_wood, guy_bricks, guy_cobble;
	//Mobs
	public static ResourceData Patient_1, Patient_2, Patient_3;
	public static ResourceData STAR_BIT, mondan_a, thal, kaled;

	/**
	 * Assigns the texture fields in one pass; a second call gets the cached objects back from
	 * textures rather than new ones, so the fields keep pointing at the same instances.
	 */
	public static void init() {
		cybermanOld = getResource("drMobs/cybermen/cybermanOld.png");
		auton_a = getResource("drMobs/auton/Auton_A.png");
		adipose = getResource("drMobs/Adipose.png");
		cwd_a = getResource("drMobs/clockworkDroid/CWD_A.png");
		heartIcon = getResource("gui/heart.png");
		chalkboardBg = getResource("gui/chalkboard.png");
		guiBack = getResource("gui/skinpackGui.png");
		guiDMButtons = getResource("gui/buttons.png");
		padlockIcon = getResource("gui/title/icons/padlock.png");
		buttonBack = getResource("gui/title/icons/button_back.png");
		buttonBack_hover = getResource("gui/title/icons/button_back_hover.png");
		dmLogo = getResource("gui/title/logo_blue.png");
		swdLogo = getResource("gui/title/swdLogo.png");
		mojangLogo = getResource("gui/title/mojang.png");
		youtubeIcon = getResource("gui/title/icons/youtube.png");
		slotIcon = getResource("gui/container/slot.png");
		slotIcon_20 = getResource("gui/container/slot_20.png");
		snowflake_large = getResource("gui/title/symbol_sf.png");
		snowflake_small = getResource("gui/title/snowflake.png");
		dmLogo1 = getResource("gui/title/dmLogo.png");
		christmas_logo = getResource("gui/title/christmas_logo.png");
		grey_head = getResource("gui/head.png");
		DM_LOGO_FLAT = getResource("gui/title/logo_flat.png");
		BG_K9_TARDIS = getResource("gui/title/bg/bg_tardis_K9.png");
		BG_FOURTH_TARDIS_360 = getResource("gui/title/bg/fourth_tardis_360.png");
		BG_CORAL_TARDIS_360 = getResource("gui/title/bg/coral_tardis_360.png");
		BG_CLASSIC_TARDIS_360 = getResource("gui/title/bg/classic_tardis_360.png");
		BG_ED_ANGELS = getResource("gui/title/bg/EdusgprNetwork_Angels.png");
		HRB_BAKER = getResource("gui/title/bg/HRB_BAKER.png");
		BG_REGENERATION = getResource("gui/title/bg/regeneration_bg.png");
		BG_CYBERMEN = getResource("gui/title/bg/cybermen_bg.png");
		
		BG_DMU_HUB_SPAWN = getResource("gui/title/bg/bg_dmu_hub_spawn.png");
		BG_CHRISTMAS_DALEK = getResource("gui/title/bg/dalek_xmas.png");
		LUX_RENDER = getResource("gui/title/bg/lux_13_doc.png");
		TOTTERS = getResource("gui/title/bg/totters_lane.png");
		BG_SUB_ANGELS = getResource("gui/title/bg/sub_angels.png");
		PLANET_MONDAS = getResource("textures/planets/mondas.png");
		PLANET_VORTIS = getResource("textures/planets/vortis.png");
		// Index i becomes the file suffix, so this requests static_0.png through static_9.png; the
		// count comes from the array length, so resizing STATIC_BG changes how many files are
		// loaded.
		for (int i = 0; i < STATIC_BG.length; i++) STATIC_BG[i] = getResource("gui/title/bg/static/static_" + i + ".png");
		// Same pattern for the six frames angels_0.png through angels_5.png.
		for (int i = 0; i < STATIC_BG_WA.length; i++) STATIC_BG_WA[i] = getResource("gui/title/bg/weeping_angels/angels_" + i + ".png");
		
		ANGEL_ONE = getResource("drMobs/weeping_angels/angel_1.png");
		Angel_2 = getResource("drMobs/weeping_angels/angel_2.png");
		Angel_3 = getResource("drMobs/weeping_angels/angel_3.png");
		Angel_4 = getResource("drMobs/weeping_angels/angel_4.png");
		
		SpaceSuit = getResource("gui/space_suit.png");
		
		ADVENT_LOGO = getResource("gui/advent_17/logo.png");
		ADVENT_DOOR_CLOSED[0] = getResource("gui/advent_17/door_closed.png");
		ADVENT_DOOR_CLOSED[1] = getResource("gui/advent_17/door_closed_hover.png");
		ADVENT_DOOR_CLOSED[2] = getResource("gui/advent_17/door_locked.png");
		TICK_ICON = getResource("gui/tick_icon.png");
		
		bullet = getResource("drmobs/bullet.png");
		Radiation_icon = getResource("textures/items/radiation_pill.png");

		guy_wood = getResource("textures/tileentities/tardis/guy_wood.png");
		guy_bricks = getResource("textures/tileentities/tardis/guy_bricks.png");
		guy_cobble = getResource("textures/tileentities/tardis/guy_cobble.png");
		
		Patient_1 = getResource("drMobs/cybermen/patients/patient_1.png");
		Patient_2 = getResource("drMobs/cybermen/patients/patient_2.png");
		Patient_3 = getResource("drMobs/cybermen/patients/patient_3.png");
		
		STAR_BIT = getResource("textures/entity/star_bit/tex.png");
		
		gelGuard = getResource("textures/entity/gel.png");
		
		
		mondan_a = getResource("drMobs/mondan/mondan_a.png");
		thal = getResource("drMobs/thal.png");
		kaled = getResource("drMobs/kaled_military.png");
	}
	
	/**
	 * A path seen before returns its cached entry; otherwise one ResourceData is built with the
	 * "thedalekmod:" prefix, stored, and that stored object is returned. Each distinct path
	 * therefore constructs, and opens a stream for, at most one ResourceData.
	 */
	public static ResourceData getResource(String texture_name) {
		if(textures.containsKey(texture_name)) { return textures.get(texture_name); }
		textures.put(texture_name, new ResourceData("thedalekmod:"+texture_name));
		return textures.get(texture_name);
	}
	
	
	/**
	 * Pairs a texture's ResourceLocation with an InputStream read from it; the location is always
	 * set, while the stream may be null.
	 */
	public static class ResourceData {
		
		private final ResourceLocation resourceLocation;
		private InputStream stream;
		/**
		 * Expects the full "domain:path" string. The stream is opened only when TheDalekMod.FML
		 * reports the client side and stays null on the server. An IOException is printed and
		 * swallowed, so construction still succeeds, with a null stream.
		 */
		public ResourceData(String texture_name) {
			this.resourceLocation = FileUtils.newResourceLocation(texture_name);
			try {
				if(TheDalekMod.FML.getSide().isClient()) {
					this.stream = Minecraft.func_71410_x().func_110442_L().func_110536_a(resourceLocation).func_110527_b(); 
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		public ResourceLocation getResourceLocation() {
			return resourceLocation;
		}
		
		/**
		 * Returns the one stream opened in the constructor, not a fresh one, so all callers share
		 * its read position; callers must handle null on the server or after a failed open.
		 */
		public InputStream getStream() {
			return stream;
		}
		
	
	}
}
