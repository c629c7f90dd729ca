/*
 * Keeps client-side lookup tables for skin packs in static maps: models by name, decoded textures
 * by zip entry path, packs by ID, and per-user sessions by username. init fills the model map with
 * fixed entries and one entry per registered Dalek, then calls loadSkinPacks. loadSkinPacks reads
 * each skinpack zip, caches its PNG images and turns its pack.json into a Skinpack stored through
 * finalizeSkinpack. createDalekList builds a further pack from the Dalek registry through the same
 * Skin setup and finalizeSkinpack path. clearCache empties textures and sessions and reruns init,
 * so all four maps are state shared by every caller.
 */
package com.quasaren.client.init.skinpacks;

import com.quasaren.client.init.DMMDLLoader;
import com.quasaren.client.init.skinpacks.skinpack.Skin;
import com.quasaren.client.init.skinpacks.skinpack.SkinSession;
import com.quasaren.client.init.skinpacks.skinpack.Skinpack;
import com.quasaren.client.model.entities.ModelClockworkDroid;
import com.quasaren.client.model.entities.ModelGelGuard;
import com.quasaren.client.model.entities.ModelIceWarrior;
import com.quasaren.client.model.entities.ModelMondan;
import com.quasaren.client.model.entities.ModelOod;
import com.quasaren.client.model.entities.ModelSilence;
import com.quasaren.client.model.entities.ModelSlitheen;
import com.quasaren.client.model.entities.ModelSontaran;
import com.quasaren.client.model.entities.ModelZygon;
import com.quasaren.client.model.entities.auton.ModelAuton;
import com.quasaren.client.model.entities.cybermen.ModelCyberMaster;
import com.quasaren.client.model.entities.cybermen.ModelCyberVillager;
import com.quasaren.client.model.entities.cybermen.ModelCyberleader80s;
import com.quasaren.client.model.entities.cybermen.ModelCyberman80s;
import com.quasaren.client.model.entities.cybermen.ModelCybermanCyberaid;
import com.quasaren.client.model.entities.cybermen.ModelCybermanEarthShock;
import com.quasaren.client.model.entities.cybermen.ModelCybermanModern;
import com.quasaren.client.model.entities.cybermen.ModelCybermanTenthPlanet;
import com.quasaren.client.model.entities.cybermen.ModelCybermanWarrior;
import com.quasaren.client.model.entities.cybermen.ModelCybermat;
import com.quasaren.client.model.entities.cybermen.ModelCybermenInvasion;
import com.quasaren.client.model.entities.cybermen.ModelTombCyberleader;
import com.quasaren.client.model.entities.cybermen.ModelTombCyberman;
import com.quasaren.client.model.entities.cybermen.patients.Cyberman_Patient_V1;
import com.quasaren.client.model.entities.cybermen.patients.Cyberman_Patient_V2;
import com.quasaren.client.model.entities.cybermen.patients.Cyberman_Patient_V3;
import com.quasaren.client.model.entities.gasmask_zombies.ModelVilGm;
import com.quasaren.client.model.entities.k9.ModelK9;
import com.quasaren.client.model.entities.k9.ModelK9Australia;
import com.quasaren.client.model.entities.players.ModelAlex18;
import com.quasaren.client.model.entities.snowmen.ModelSnowman;
import com.quasaren.client.model.entities.timelords.ModelChancelleryGuard;
import com.quasaren.client.model.entities.timelords.ModelTimeLord;
import com.quasaren.common.entity.dalek.IDalek;
import com.quasaren.common.init.DMDalekRegistry;
import com.quasaren.main.TheDalekMod;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;

public class DMSkinpack {

	/**
	 * Keyed by the names put in init and setupDalekModels. The Dalek keys take the form "dalek_"
	 * plus the Dalek's ID, which is the same form createDalekList writes into each skin's model
	 * name.
	 */
	public static HashMap<String, ModelBase> models = new HashMap<String, ModelBase>();
	/**
	 * Keyed by a PNG entry's path inside its skinpack zip with the last four characters, ".png",
	 * removed, so an entry "skins/red.png" is stored as "skins/red".
	 */
	public static HashMap<String, BufferedImage> textures = new HashMap<String, BufferedImage>();

	/**
	 * A pack registered with an ID already present replaces the earlier one, because
	 * finalizeSkinpack uses put.
	 */
	public static HashMap<Integer, Skinpack> skinPacks = new HashMap<Integer, Skinpack>();
	/**
	 * Holds at most one session per username, and addSession replaces any earlier one.
	 */
	public static HashMap<String, SkinSession> skinSessions = new HashMap<String, SkinSession>();

	public static int packID = 0;

	/**
	 * Clears cached textures and sessions and reloads all skinpack data
	 * @return the number of cached entries before clearing
	 */
	public static int clearCache() {
		// The returned count is the sum of all four map sizes, taken before anything is cleared.
		// For 40 models, 10 textures, 2 packs and 1 session it returns 53.
		int i = 0;
		i += models.size();
		i += textures.size();
		i += skinPacks.size();
		i += skinSessions.size();
		packID = 0;
		// Only textures and sessions are emptied. Models and skinPacks keep their entries, and
		// init's put calls replace only those whose keys it writes again, so a pack built by
		// createDalekList stays registered.
		textures.clear();
		skinSessions.clear();
		init();
		return i;
	}

	/**
	 * Add a session object with user informations
	 */
	public static void addSession(String username, int pack, int skin) {
		SkinSession skinSession = new SkinSession(username, pack, skin);
		// put replaces any session already held for this username, so a user keeps only the latest
		// pack and skin choice.
		skinSessions.put(username, skinSession);
	}

	/**
	 * Delete a session object
	 */
	public static void deleteSession(String username) {
		skinSessions.remove(username);
	}

	/**
	 * Gets the session from a username
	 */
	public static SkinSession getSession(String username) {
		// Returns null when the user has no session.
		return skinSessions.get(username);
	}

	/**
	 * Check if a session exists for this user
	 */
	public static boolean sessionExists(String user) {
		if(skinSessions.containsKey(user)) {
			return true;
		}
		return false;
	}

	/**
	 * Initialize all required data for skinpacks
	 */
	public static void init() {
		models.put("CyberEarthShock", new ModelCybermanEarthShock());
		models.put("CyberModern", new ModelCybermanModern());
		models.put("CyberInvasion", new ModelCybermenInvasion());
		models.put("CyberTenthPlanet", new ModelCybermanTenthPlanet());
		models.put("CyberVillager", new ModelCyberVillager());
		models.put("Cyber80s", new ModelCyberman80s());
		models.put("CyberLeader80s", new ModelCyberleader80s());
		models.put("CyberTomb", new ModelTombCyberman());
		models.put("CyberTombController", new ModelTombCyberleader());
		models.put("Cyberiad", new ModelCybermanCyberaid());
		models.put("Cybermaster", new ModelCyberMaster());
		models.put("CyberWarrior", new ModelCybermanWarrior());
		models.put("Patient1", new Cyberman_Patient_V1());
		models.put("Patient2", new Cyberman_Patient_V2());
		models.put("Patient3", new Cyberman_Patient_V3());

		models.put("Silence", new ModelSilence());
		models.put("TimelordGuard", new ModelChancelleryGuard());
		models.put("Timelord", new ModelTimeLord());
		models.put("Ood", new ModelOod());
		models.put("IceWarrior", new ModelIceWarrior());
		// "Cyberman" gets its own ModelCybermanModern instance, separate from the one stored under
		// "CyberModern".
		models.put("Cyberman", new ModelCybermanModern());
        models.put("Auton", new ModelAuton());
        // Unlike the other entries, this model comes from DMMDLLoader rather than from a model
        // class.
        models.put("WeepingAngel", DMMDLLoader.loadModel("entity/angels/weeping_angel", true));
		models.put("GMVillager", new ModelVilGm());
		models.put("ClockworkDroid", new ModelClockworkDroid());
		models.put("GelGuard", new ModelGelGuard());
		models.put("K9", new ModelK9());
		models.put("K9Regen", new ModelK9Australia());
		models.put("Snowman", new ModelSnowman());
        models.put("Sontaran", new ModelSontaran());
        models.put("Zygon", new ModelZygon());
        models.put("Cybermat", new ModelCybermat());
        models.put("slitheen", new ModelSlitheen());

		ModelMondan modelMondan = new ModelMondan(0.0F, false);
		modelMondan.field_78091_s = false;
		models.put("Mondan", modelMondan);

        // Dalek models are taken from DMDalekRegistry at this point, so a Dalek registered after
        // init has no "dalek_" entry until init runs again.
        setupDalekModels();

		ModelBiped biped = new ModelBiped();
		biped.field_78091_s = false;
		models.put("ModelSteve", biped);

		ModelAlex18 alex = new ModelAlex18(0.0F, true);
		alex.field_78091_s = false;
		models.put("ModelAlex", alex);

		// Skin packs are read only after every model key above is in the map.
		loadSkinPacks();
	}
	/**
	 * Wraps the model each registered Dalek returns for a null argument in a DalekModel and stores
	 * it under "dalek_" plus its ID. A second Dalek with the same ID replaces the first.
	 */
	private static void setupDalekModels() {
		for(int x = 0; x < DMDalekRegistry.getDaleks().size(); x++) {
			IDalek dalek = DMDalekRegistry.getDaleks().get(x);
			DalekModel dalek_model = new DalekModel(dalek.getModel(null));
			models.put("dalek_" + dalek.getID(), dalek_model);
		}
	}

	public static void createDalekList() {
		// The pack ID is fixed at 4, so this list and any zip pack whose pack.json declares ID 4
		// replace each other, and whichever is finalized last is kept.
		SkinpackData data = new SkinpackData("Daleks", "PackMaker", 4);
		data.pack_id = 4;
		for(int x = 0; x < DMDalekRegistry.getDaleks().size(); x++) {
			IDalek dalek = DMDalekRegistry.getDaleks().get(x);

			SkinpackData.SkinData skinData = new SkinpackData.SkinData();
			// This key matches the one setupDalekModels stored, so the skin refers to the wrapped
			// Dalek model.
			skinData.model_name = "dalek_" + dalek.getID();
			// texture_location is never set here, so each skin keeps whatever SkinData holds by
			// default.
			skinData.fileLocation = Skin.FileLocation.INTERNAL;
			skinData.name = dalek.getName();
			data.pack_content.add(skinData);
		}
		Skinpack pack = new Skinpack((data.pack_id));
		pack.setSkinpackName(data.pack_name);
		pack.setSkinpackCreator(data.pack_creator);

		List<Skin> skins = new ArrayList<Skin>();
		// This is the same SkinData-to-Skin conversion that loadSkinPacks performs.
		for(int i = 0; i < data.pack_content.size(); i++) {
			SkinpackData.SkinData skinData = data.pack_content.get(i);
			Skin skin = new Skin();
			skin.setSkinName(skinData.name);
			skin.setModelName(skinData.model_name);
			skin.setTexture(skinData.texture_location);
			skin.setTextureLocation(skinData.fileLocation);
			skin.setup();
			skins.add(skin);
		}
		finalizeSkinpack(skins, pack);
	}

	/**
	 * Load skinpacks from the zip files in the skinpack folder
	 */
	public static void loadSkinPacks() {
		// The path is relative to the process working directory. A missing folder is created so
		// the listing below can find it.
		File skinpacksFolder = new File("mods/Dalek Mod/cdn/skinpacks");
		if(!skinpacksFolder.exists()) {
			skinpacksFolder.mkdirs();
		}
		File[] files = skinpacksFolder.listFiles();
		if(files.length > 0) {
			for(int x = 0; x < files.length; x++) {
				File file = files[x];
				// Only files named like "skinpack_red.skinpack" are opened, and they are read as
				// zip archives.
				if(file.getName().startsWith("skinpack_") && file.getName().endsWith(".skinpack")) {

					try {
						// In this first pass, every PNG entry is decoded into textures. pack.json
						// is read in the second pass, so all images in the archive are cached
						// before any of its skins is set up, whatever the entry order.
						ZipFile zipFile = new ZipFile(file.getAbsoluteFile());
						if(zipFile.size() > 0) {
							Enumeration entries = zipFile.entries();
							while(entries.hasMoreElements()) {
								ZipEntry entryZip = (ZipEntry)entries.nextElement();
								if(entryZip.getName().endsWith(".png")) {
									InputStream input = zipFile.getInputStream(entryZip);
									// A later archive with an entry at the same path overwrites
									// the earlier image.
									textures.put(entryZip.getName().substring(0, entryZip.getName().length() - 4), ImageIO.read(input));
									input.close();
								}
							}
						}
						zipFile.close();

						zipFile = new ZipFile(file.getAbsoluteFile());
						if(zipFile.size() > 0) {
							Enumeration entries = zipFile.entries();
							while(entries.hasMoreElements()) {
								ZipEntry entryZip = (ZipEntry)entries.nextElement();
								// The name must equal "pack.json" apart from case, so only a file
								// at the archive root matches, not "data/pack.json".
								if(entryZip.getName().equalsIgnoreCase("pack.json")) {
									InputStream in = zipFile.getInputStream(entryZip);
									BufferedReader reader = new BufferedReader(new InputStreamReader(in));
									StringBuilder sb = new StringBuilder();
									String line = "";
									while((line = reader.readLine()) != null) {
										sb.append(line);
									}
									reader.close();

									// Gson maps JSON keys onto SkinpackData fields by name, so the
									// keys must match names such as pack_id, pack_name and
									// pack_content.
									SkinpackData skinpackData = TheDalekMod.GSON.fromJson(sb.toString(), SkinpackData.class);
									Skinpack pack = new Skinpack((skinpackData.pack_id));
									pack.setSkinpackName(skinpackData.pack_name);
									pack.setSkinpackCreator(skinpackData.pack_creator);

									List<Skin> skins = new ArrayList<Skin>();
									for(int i = 0; i < skinpackData.pack_content.size(); i++) {
										SkinpackData.SkinData skinData = skinpackData.pack_content.get(i);
										Skin skin = new Skin();
										skin.setSkinName(skinData.name);
										skin.setModelName(skinData.model_name);
										skin.setTexture(skinData.texture_location);
										skin.setTextureLocation(skinData.fileLocation);
										skin.setup();
										skins.add(skin);
									}
									finalizeSkinpack(skins, pack);
								}
							}
						}
						zipFile.close();
					}catch (Exception e) {
						e.printStackTrace();
					}

				}
			}
		}
	}


	/**
	 * Finalize the skinpack data and register it under its ID
	 */
	public static void finalizeSkinpack(List<Skin> skins, Skinpack pack) {
		Skin[] skinArray = new Skin[skins.size()];
		skinArray = skins.toArray(skinArray);
		pack.setSkins(skinArray);
		// Registered under the pack's own ID, replacing any pack already stored there.
		skinPacks.put(pack.getSkinPackID(), pack);
	}

}
