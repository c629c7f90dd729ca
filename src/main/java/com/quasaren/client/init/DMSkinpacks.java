/*
 * Keeps the client's skin-pack registries in static maps: built-in entity models by fixed name,
 * textures and models from pack archives by entry path, parsed packs by a running number, and
 * per-username skin sessions. init fills the built-in models and then calls searchForSkinPacks,
 * which fetches a comma-separated pack list from a web page, downloads any pack that is absent or
 * differs in size from the remote file, and reads every .sp archive in the pack folder. clearCache
 * empties all maps and runs init again.
 */
package com.quasaren.client.init;

import com.quasaren.client.model.entities.ModelClockworkDroid;
import com.quasaren.client.model.entities.ModelGelGuard;
import com.quasaren.client.model.entities.ModelIceWarrior;
import com.quasaren.client.model.entities.ModelOod;
import com.quasaren.client.model.entities.ModelSilence;
import com.quasaren.client.model.entities.ModelSontaran;
import com.quasaren.client.model.entities.ModelZygon;
import com.quasaren.client.model.entities.auton.ModelAuton;
import com.quasaren.client.model.entities.cybermen.ModelCyberVillager;
import com.quasaren.client.model.entities.cybermen.ModelCybermanEarthShock;
import com.quasaren.client.model.entities.cybermen.ModelCybermanModern;
import com.quasaren.client.model.entities.cybermen.ModelCybermenInvasion;
import com.quasaren.client.model.entities.cybermen.ModelTenthPlanetCyberman;
import com.quasaren.client.model.entities.cybermen.patients.Cyberman_Patient_V1;
import com.quasaren.client.model.entities.cybermen.patients.Cyberman_Patient_V2;
import com.quasaren.client.model.entities.cybermen.patients.Cyberman_Patient_V3;
import com.quasaren.client.model.entities.gasmask_zombies.ModelEmptyNPC;
import com.quasaren.client.model.entities.gasmask_zombies.ModelVilGm;
import com.quasaren.client.model.entities.k9.ModelK9;
import com.quasaren.client.model.entities.k9.ModelK9Australia;
import com.quasaren.client.model.entities.players.ModelAlex18;
import com.quasaren.client.model.entities.snowmen.ModelSnowman;
import com.quasaren.client.model.entities.timelords.ModelChancelleryGuard;
import com.quasaren.client.model.entities.timelords.ModelTimeLord;
import com.quasaren.client.skinpack.ModelSkinpackBase;
import com.quasaren.client.skinpack.Skin;
import com.quasaren.client.skinpack.SkinSession;
import com.quasaren.client.skinpack.Skinpack;
import com.quasaren.main.TheDalekMod;
import com.quasaren.utils.DataManager;
import com.quasaren.utils.IOUtils;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

public class DMSkinpacks {
	/**
	 * The model names passed in addCustomSkins all match keys that init puts here.
	 */
	public static HashMap<String, ModelBase> internalModels = new HashMap<String, ModelBase>();
	/**
	 * Keyed by the archive entry path without its ".scn" suffix; an entry with the same path in a
	 * pack read later replaces the earlier model.
	 */
	public static HashMap<String, ModelBase> externalModels = new HashMap<String, ModelBase>();
	/**
	 * Keyed the same way for ".png" entries, e.g. "skins/doctor.png" is stored as "skins/doctor".
	 */
	public static HashMap<String, BufferedImage> externalTextures = new HashMap<String, BufferedImage>();
	/**
	 * Keys come from packID, not from the id written in pack.data.
	 */
	public static HashMap<Integer, Skinpack> skinPacks = new HashMap<Integer, Skinpack>();
	public static HashMap<String, SkinSession> skinSessions = new HashMap<String, SkinSession>();
	/**
	 * Only ever incremented, and clearCache leaves it untouched, so packs read after a reload get
	 * keys that continue from the earlier count.
	 */
	private static int packID = 0;
	
	/**
	 * Returns the number of entries removed across all five maps before reloading, e.g. 27
	 * internal models, 3 external models, 5 textures, 2 packs and 1 session give 38. init does not
	 * rebuild sessions, so each one is gone until addSession runs again.
	 */
	public static int clearCache() {
		int i = 0;
		i += internalModels.size();
		i += externalModels.size();
		i += externalTextures.size();
		i += skinPacks.size();
		i += skinSessions.size();
		internalModels.clear();
		externalModels.clear();
		externalTextures.clear();
		skinPacks.clear();
		skinSessions.clear();
		init();
		return i;
	}

	public static void addSession(String username, int pack, int skin) {
		SkinSession skinSession = new SkinSession(username, pack, skin);
		skinSessions.put(username, skinSession);
	}
	
	public static void deleteSession(String username) {
		skinSessions.remove(username);
	}
	
	public static SkinSession getSession(String username) {
		return skinSessions.get(username);
	}
	
	public static boolean sessionExists(String user) {
		return skinSessions.containsKey(user);
	}
	
	/**
	 * Calling this again without clearCache replaces each built-in model with a new instance and
	 * parses every pack again, storing the packs under new packID keys.
	 */
	public static void init() {

		internalModels.put("CyberEarthShock", new ModelCybermanEarthShock());
		internalModels.put("CyberModern", new ModelCybermanModern());
		internalModels.put("CyberInvasion", new ModelCybermenInvasion());
		internalModels.put("CyberTenthPlanet", new ModelTenthPlanetCyberman());
		internalModels.put("CyberVillager", new ModelCyberVillager());
		internalModels.put("Patient1", new Cyberman_Patient_V1());
		internalModels.put("Patient2", new Cyberman_Patient_V2());
		internalModels.put("Patient3", new Cyberman_Patient_V3());
		internalModels.put("Silence", new ModelSilence());
		internalModels.put("TimelordGuard", new ModelChancelleryGuard());
		internalModels.put("Timelord", new ModelTimeLord());
		internalModels.put("ood", new ModelOod());
		internalModels.put("IceWarrior", new ModelIceWarrior());
		internalModels.put("Cyberman", new ModelCybermanModern());
		
		internalModels.put("EmptyNPC", new ModelEmptyNPC());
		internalModels.put("Auton", new ModelAuton());
		
		internalModels.put("WeepingAngel", DMMDLLoader.loadModel("entity/angels/weeping_angel", true));
		
		//GAS MASK ZOMBIES
		internalModels.put("GMVillager", new ModelVilGm());
		
		//GENERAL VERSIONS
		internalModels.put("ClockworkDroid", new ModelClockworkDroid());
		internalModels.put("GelGuard", new ModelGelGuard());
		internalModels.put("K9", new ModelK9());
		internalModels.put("K9Regen", new ModelK9Australia());
		
		internalModels.put("Snowman", new ModelSnowman());
		internalModels.put("Sontaran", new ModelSontaran());
		internalModels.put("Zygon", new ModelZygon());
		
		
		//Base Skinpack Model
		ModelBiped biped = new ModelBiped();
		biped.field_78091_s = false;
		internalModels.put("ModelBiped", biped);
		ModelAlex18 alex = new ModelAlex18(0.0F, true);
		alex.field_78091_s = false;
		internalModels.put("ModelAlex", alex);
		searchForSkinPacks();
	}
	
	private static void searchForSkinPacks() {
		// The pack folder is placed under the path of the File at index 6 of Forge's injection
		// data and is created if it is absent.
		String fileDir = ((File)FMLInjectionData.data()[6]).getAbsolutePath();
		File skinpacksFolder = new File(fileDir + "/mods/Dalek Mod/Skinpacks");
		if(!skinpacksFolder.exists()) {
			skinpacksFolder.mkdirs();
		}
		
		// Downloading is skipped when the page returns null, an empty string or text starting with
		// "<"; packs already on disk are still read below.
		String downloadData = DataManager.getPage("https://packs.example/minecraft/getSkinPacks.php");
		
		if(downloadData != null) {
			if(downloadData.length() > 0) {
				if(!downloadData.startsWith("<")) {
					String[] packsToDownload = downloadData.split(",");
					for(int i = 0; i < packsToDownload.length; i++) {
						// A name whose resolved path leaves the folder, such as "../x", is
						// skipped.
						if(!isInsideFolder(skinpacksFolder, packsToDownload[i] + ".sp")) {
							continue;
						}
						// A missing pack is downloaded; an existing one is downloaded again only
						// when its length differs from the size reported for the remote file.
						if(!new File(skinpacksFolder.getAbsolutePath() + "/" + packsToDownload[i] + ".sp").exists()) {
							IOUtils.tryDownloadFile("https://packs.example/minecraft/skinpacks/" + packsToDownload[i] + ".sp", skinpacksFolder.getAbsolutePath() + "/" + packsToDownload[i] + ".sp");
						}else{
							URL skinUrl = null;
							try {
								skinUrl = new URL("https://packs.example/minecraft/skinpacks/" + packsToDownload[i] + ".sp");
							}catch(MalformedURLException e){
								TheDalekMod.LOG.error(e);
							}
							File skinPath = new File(skinpacksFolder.getAbsolutePath() + "/" + packsToDownload[i] + ".sp");
							if(skinUrl!=null) {
								if(IOUtils.getFileSizeURL(skinUrl) != skinPath.length()){
									System.out.println("Skinpack " + packsToDownload[i] + " corrupted.");
									try{
										IOUtils.tryDownloadFile("https://packs.example/minecraft/skinpacks/" + packsToDownload[i] + ".sp", skinpacksFolder.getAbsolutePath() + "/" + packsToDownload[i] + ".sp");
									}catch (Exception e) {
										e.printStackTrace();
									}
								}
							}
						}
					}
				}
			}
		}
		
		if(!skinpacksFolder.exists()) {
			skinpacksFolder.mkdirs();
		}
		// Each archive is opened three times, once per pass for textures, models and pack.data;
		// every pass has its own try, so a failure in one pass does not stop the others.
		for(File dirFile : skinpacksFolder.listFiles()) {
			if(dirFile.getName().endsWith(".sp")) {
				ZipFile textureZip = null;
				try {
					textureZip = new ZipFile(dirFile.getAbsoluteFile());
					if(textureZip.size() > 0) {
						for(Enumeration<? extends ZipEntry> e = textureZip.entries(); e.hasMoreElements();) {
							ZipEntry entryZip = e.nextElement();
							if(entryZip.getName().endsWith(".png")) {								
								InputStream input = textureZip.getInputStream(entryZip);
								// ImageIO.read returns null for image data it has no reader for,
								// and that null is stored as the value.
								externalTextures.put(entryZip.getName().substring(0, entryZip.getName().length() - 4), ImageIO.read(input));
								input.close();
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(textureZip != null)try {
					textureZip.close();
				} catch (Exception e) {
				}
				
				ZipFile modelZip = null;
				try {
					modelZip = new ZipFile(dirFile.getAbsoluteFile());
					if(modelZip.size() > 0) {
						for(Enumeration<? extends ZipEntry> e = modelZip.entries(); e.hasMoreElements();) {
							ZipEntry entryZip = e.nextElement();
							if(entryZip.getName().endsWith(".scn")) {								
								InputStream input = modelZip.getInputStream(entryZip);
								externalModels.put(entryZip.getName().substring(0, entryZip.getName().length() - 4), new ModelSkinpackBase(input));
								input.close();
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(modelZip != null)try {
					modelZip.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				ZipFile packZip = null;
				try {
					packZip = new ZipFile(dirFile.getAbsoluteFile());
					if(packZip.size() > 0) {
						for(Enumeration<? extends ZipEntry> e = packZip.entries(); e.hasMoreElements();) {
							ZipEntry entry = e.nextElement();
							// pack.data starts with four "key:value" lines giving the id, name,
							// creator and date in that order; their keys are not checked.
							if(entry.getName().equals("pack.data")) {
								InputStream in = packZip.getInputStream(entry);
								BufferedReader reader = new BufferedReader(new InputStreamReader(in));
								// A non-numeric id throws here, and the catch below drops the
								// whole pack.
								Skinpack pack = new Skinpack(Integer.parseInt(getValue(reader.readLine())));
								pack.setSkinpackName(getValue(reader.readLine()));
								pack.setSkinpackCreator(getValue(reader.readLine()));
								pack.setSkinpackDate(getValue(reader.readLine()));
								ArrayList<Skin> skins = new ArrayList<Skin>();
								
								String line = reader.readLine();
								// Without a PackContents line the pack holds only the skins that
								// addCustomSkins adds.
								if(line.contains("PackContents")) {
									String lineData;
									// Reads skin lines until one ends with "}"; if the stream ends
									// first, readLine gives null and the resulting exception drops
									// the pack.
									while(!(lineData = reader.readLine()).endsWith("}")) {
										Skin skin = new Skin();
										// Two characters are cut from each end and the rest is
										// split on dots into skin name, model name, model
										// location, texture path and texture location, so no field
										// may contain a dot, and fewer than five fields throws.
										// E.g. "  Ten.ModelBiped.int.skins/ten.ext  " gives an
										// INTERNAL model and an EXTERNAL texture, since only a
										// location starting with "i" in any case counts as
										// internal.
										String data = lineData.substring(2, lineData.length() - 2);
										String[] skinData = data.split("\\.");
										skin.setSkinName(skinData[0]);
										skin.setModelName(skinData[1]);
										skin.setModelLocation(skinData[2].toLowerCase().startsWith("i") ? Skin.FileLocation.INTERNAL : Skin.FileLocation.EXTERNAL);
										skin.setTextureDir(skinData[3]);
										skin.setTextureLocation(skinData[4].toLowerCase().startsWith("i") ? Skin.FileLocation.INTERNAL : Skin.FileLocation.EXTERNAL);
										skin.setup();
										skins.add(skin);
									}
								}
								
								reader.close();
								// The built-in extras are appended after the listed skins, so they
								// come last in the pack's array.
								addCustomSkins(dirFile, skins);
								Skin[] skinArray = new Skin[skins.size()];
								skinArray = skins.toArray(skinArray);
								pack.setSkins(skinArray);
								// A pack is stored only after a full parse; a pack dropped by an
								// exception still leaves its textures and models from the earlier
								// passes in the maps.
								skinPacks.put(packID++, pack);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				if(packZip != null)try {
					packZip.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			
		}
	}
	
	public static void addCustomSkins(File dirFile, ArrayList<Skin> skins) {
		// File names are compared ignoring case; any other archive gets no extra skins.
		if(dirFile.getName().equalsIgnoreCase("doctors_skinmaker.sp")) {
			setupSkinInternal("Thirteenth Doctor", "ModelAlex", "Doctors/13thdr", skins);
		}
		if (dirFile.getName().equalsIgnoreCase("misc.sp")) {
			setupSkinInternal("Sontaran", "Sontaran", "textures/entity/sontaran.png", skins);
			setupSkinInternal("Gel Gaurd", "GelGuard", "textures/entity/gel.png", skins);
			setupSkinInternal("K9", "K9", "drmobs/k9_new", skins);
			setupSkinInternal("K9 Regen", "K9Regen", "drmobs/k9_aussie", skins);
			setupSkinInternal("Ice Warrior", "IceWarrior", "drmobs/ice_warrior", skins);
			setupSkinInternal("Silence", "Silence", "drmobs/silence", skins);
		}
	}
	
	/**
	 * Marks both model and texture INTERNAL, unlike pack lines, whose locations are read from the
	 * file.
	 */
	public static void setupSkinInternal(String name, String ModelName, String textureDir, ArrayList<Skin>skins) {
		Skin skin = new Skin();
		skin.setSkinName(name);
		skin.setModelName(ModelName);
		skin.setModelLocation(Skin.FileLocation.INTERNAL);
		skin.setTextureDir(textureDir);
		skin.setTextureLocation(Skin.FileLocation.INTERNAL);
		skin.setup();
		skins.add(skin);
	}
	
	/**
	 * Returns the text after the first colon, e.g. "Name:Old Pack" gives "Old Pack"; with no colon
	 * indexOf is -1 and the whole line comes back, while a null line throws.
	 */
	private static String getValue(String s) {
		return s.substring(s.indexOf(":") + 1);
	}
	
	/**
	 * Both paths are made canonical so ".." segments are resolved; appending the separator stops a
	 * sibling such as "Skinpacks2/x.sp" from matching the prefix "Skinpacks". If resolution fails,
	 * the name counts as outside.
	 */
	private static boolean isInsideFolder(File folder, String name) {
		try {
			String base = folder.getCanonicalPath() + File.separator;
			return new File(folder, name).getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}
}
