/*
 * Sets up the client models for wearable items and must run after DMItems has created them. Fixed
 * clothes items get their model set directly; named hats are added to the shared hat item,
 * DMItems.iHats, and the model returned from each addition is recorded in models under its display
 * name. init() empties the hat item's list before adding, so running it again rebuilds the list
 * instead of extending it, and the same names replace their old map entries. iHats must be an
 * ItemDMHatBase, or every cast here throws ClassCastException.
 */
package com.quasaren.client.init;

import com.quasaren.client.model.clothes.Model4thScarf;
import com.quasaren.client.model.clothes.ModelAdricStar;
import com.quasaren.client.model.clothes.ModelAstrakhan;
import com.quasaren.client.model.clothes.ModelBigHead;
import com.quasaren.client.model.clothes.ModelBowTie;
import com.quasaren.client.model.clothes.ModelColinCoat;
import com.quasaren.client.model.clothes.ModelDoctorsCloak;
import com.quasaren.client.model.clothes.ModelFez;
import com.quasaren.client.model.clothes.ModelFezAlt;
import com.quasaren.client.model.clothes.ModelGasMask;
import com.quasaren.client.model.clothes.ModelGlasses;
import com.quasaren.client.model.clothes.ModelHeadwear;
import com.quasaren.client.model.clothes.ModelHelmet;
import com.quasaren.client.model.clothes.ModelMiniPlayerHat;
import com.quasaren.client.model.clothes.ModelSantaHat;
import com.quasaren.client.model.clothes.ModelSonicShades;
import com.quasaren.client.model.clothes.ModelStetson;
import com.quasaren.client.model.clothes.ModelUnitBadge;
import com.quasaren.client.model.clothes.WhispermanHat;
import com.quasaren.client.model.mdl.ModelMDL;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.item.ItemDMClothes;
import com.quasaren.common.item.ItemDMHatBase;
import com.quasaren.main.TheDalekMod;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.item.Item;

public class DMClothesRegistry {

	/**
	 * Stays null until init() runs; init() assigns it inline while registering the "Nose and
	 * Headband" hat.
	 */
	public static ModelMDL NOSE_AND_HEADBAND;

	/**
	 * Keyed by hat display name; a repeated name overwrites the earlier entry.
	 */
	public static HashMap<String, ModelBiped> models = new HashMap<String, ModelBiped>();

	public static void init() {
		((ItemDMHatBase) DMItems.iHats).hatModels.clear();
		setClothesModel(DMItems.iGasMask, new ModelGasMask());
		setClothesModel(DMItems.iScarf4th, new Model4thScarf());
		setClothesModel(DMItems.iHat7th, new ModelHeadwear(DMMDLLoader.loadModel("hat/7thDrHat"), false));
		setClothesModel(DMItems.iBowTie, new ModelBowTie());
		setClothesModel(DMItems.iBlackGlasses, new ModelGlasses());
		setClothesModel(DMItems.iGlasses3D, new ModelGlasses());
		setClothesModel(DMItems.iDrHatFirst, new ModelAstrakhan());
		setClothesModel(DMItems.iDrCloakThird, new ModelDoctorsCloak());
		setClothesModel(DMItems.iColinCoat, new ModelColinCoat());
		setClothesModel(DMItems.iFurCoat, new ModelColinCoat());
		setClothesModel(DMItems.iTopHat, new WhispermanHat());
		setClothesModel(DMItems.iFEZ, new ModelHeadwear(new ModelFez(), true));
		setClothesModel(DMItems.iStetson, new ModelStetson());
		setClothesModel(DMItems.iHat4th, new ModelHeadwear(DMMDLLoader.loadModel("hat/4thDrHat"), false));
		setClothesModel(DMItems.iSonicShades, new ModelSonicShades());
		setClothesModel(DMItems.iSantaHat, new ModelSantaHat());
		// Both suit items get a separately loaded space-helmet model, with the offset flag on.
		setClothesModel(DMItems.ispaceSuit[0], new ModelHeadwear(DMMDLLoader.loadModel("hat/spacehelmet"), true));
		setClothesModel(DMItems.orangeSuit[0], new ModelHeadwear(DMMDLLoader.loadModel("hat/spacehelmet"), true));
		
		
		// The String form turns "HeadphonesHat" into the loader path "hat/HeadphonesHat".
		setClothesModel("Headphones", "HeadphonesHat", true);
		setClothesModel("MCSM Virtual Reality Headset", "MCSMVirtualRealityHeadset", true);
		setClothesModel("Mind Control Chip", "MindControlChip", true);
		// The assignment expression stores the loaded model in the static field and passes that
		// same model on to be registered.
		setClothesModel("Nose and Headband", NOSE_AND_HEADBAND = DMMDLLoader.loadModel("hat/JohnHat"), true);
		setClothesModel("TV Hat", "TVHat", true);
		
		setClothesModel("Shark Hat", "Shark_hat", true);
		setClothesModel("Ed's Glasses", "EdHat", true);
		setClothesModel("Mini You Hat", new ModelMiniPlayerHat());
		
		// Unlike the other named MDL hats, this one is registered with the offset flag off.
		setClothesModel("Leprecorn", "Leprecorn", false);
		setClothesModel("Box Hat", "BoxHat", true);
		setClothesModel("Fake Disguise", "FakeDisguise", true);
		setClothesModel("Cyber-Frame", "cyber_hat", true);
		setClothesModel("Missy's Hat", "missy_hat", true);
		
		setClothesModel("Pink & Black Cat Ears", "catears_black", true);
		setClothesModel("Pink & White Cat Ears", "catears_white", true);
		setClothesModel("U.N.I.T Cap", "unit_cap", true);
		// These items take the item-based overload, so they get their model set directly instead
		// of being added to the hat item.
		setClothesModel( DMItems.Adric, new ModelAdricStar());
		setClothesModel( DMItems.iFEZ2, new ModelFezAlt());
		setClothesModel( DMItems.unitBadge, new ModelUnitBadge(1));
		setClothesModel( DMItems.unitBadgeTwo, new ModelUnitBadge(2));
		
		setClothesModel("Big Head", new ModelBigHead());
		
		setClothesModel("White Scooter Helmet", new ModelHelmet("helmet_white"));
		setClothesModel("Pink Scooter Helmet", new ModelHelmet("helmet_pink"));
		
	}

	/**
	 * Only ItemDMClothes instances take a model; any other item is logged by class name and
	 * skipped. A null item fails instanceof, and getClass() then throws a NullPointerException in
	 * the log line.
	 */
	public static void setClothesModel(Item item, ModelBiped model) {
		if (item instanceof ItemDMClothes) {
			((ItemDMClothes) item).setModel(model);
		} else {
			TheDalekMod.LOG.info("Cannot use Item: " + item.getClass().getName() + " as a clothes Item.");
		}
	}

	/**
	 * Wraps the loaded model in ModelHeadwear with the given offset flag and records the model
	 * that addHatModel returns, not the wrapper.
	 */
	public static void setClothesModel(String name, ModelMDL m, boolean offset) {
		ModelBiped mdl = ((ItemDMHatBase) DMItems.iHats).addHatModel(new ModelHeadwear(m, offset), name);
		models.put(name, mdl);
	}

	public static void setClothesModel(String name, String modelName, boolean offset) {
		ModelBiped mdl = ((ItemDMHatBase) DMItems.iHats)
				.addHatModel(new ModelHeadwear(DMMDLLoader.loadModel("hat/" + modelName), offset), name);
		models.put(name, mdl);
	}

	public static void setClothesModel(String name, ModelBiped model) {
		// For a ModelBiped argument, Java picks this overload over the ModelBase one as the more
		// specific match; both fix the offset flag to false, so the result is the same.
		ModelBiped mdl = ((ItemDMHatBase) DMItems.iHats).addHatModel(new ModelHeadwear(model, false), name);
		models.put(name, mdl);
	}

	public static void setClothesModel(String name, ModelBase model) {
		ModelBiped mdl = ((ItemDMHatBase) DMItems.iHats).addHatModel(new ModelHeadwear(model, false), name);
		models.put(name, mdl);
	}

	public static void setClothesModel(String name, ModelBase model, boolean offset) {
		ModelBiped mdl = ((ItemDMHatBase) DMItems.iHats).addHatModel(new ModelHeadwear(model, offset), name);
		models.put(name, mdl);
	}

	public static void setClothesModel(String name, ModelHeadwear headwear) {
		// A ready-made ModelHeadwear is registered as is, without being wrapped again.
		ModelBiped mdl = ((ItemDMHatBase) DMItems.iHats).addHatModel(headwear, name);
		models.put(name, mdl);
	}

	public static void setClothesModel(String name, String modelName) {
		// A name and model path alone default the offset flag to false.
		setClothesModel(name, modelName, false);
	}
}
