/*
 * Binds a client-side exterior model and a texture location to each chameleon-circuit skin
 * constant statically imported from DMTardisSkinReg. setUp first fills
 * ChameleonCircuitBase.DEFAULT_MODEL, then calls addTardisSkin once per skin, each time with a
 * newly constructed model. addTardisSkin writes through each skin object's setModel and
 * setTexture, so code that later reads those skins sees the values set here. The class keeps no
 * state of its own.
 */
package com.quasaren.client.init;

import com.quasaren.client.model.tardis.Model2005;
import com.quasaren.client.model.tardis.Model2005B;
import com.quasaren.client.model.tardis.Model2010;
import com.quasaren.client.model.tardis.Model2015;
import com.quasaren.client.model.tardis.Model63;
import com.quasaren.client.model.tardis.Model66;
import com.quasaren.client.model.tardis.Model74;
import com.quasaren.client.model.tardis.Model81;
import com.quasaren.client.model.tardis.Model96;
import com.quasaren.client.model.tardis.ModelAmb;
import com.quasaren.client.model.tardis.ModelBeta;
import com.quasaren.client.model.tardis.ModelBillAndTed;
import com.quasaren.client.model.tardis.ModelBlockBrick;
import com.quasaren.client.model.tardis.ModelBlockCobble;
import com.quasaren.client.model.tardis.ModelBlockWood;
import com.quasaren.client.model.tardis.ModelBlocktor;
import com.quasaren.client.model.tardis.ModelDMA;
import com.quasaren.client.model.tardis.ModelDMAlpha;
import com.quasaren.client.model.tardis.ModelDMB;
import com.quasaren.client.model.tardis.ModelDMBW;
import com.quasaren.client.model.tardis.ModelDMC;
import com.quasaren.client.model.tardis.ModelDMCT;
import com.quasaren.client.model.tardis.ModelDMD;
import com.quasaren.client.model.tardis.ModelDMSM;
import com.quasaren.client.model.tardis.ModelDelta;
import com.quasaren.client.model.tardis.ModelDoor;
import com.quasaren.client.model.tardis.ModelEd;
import com.quasaren.client.model.tardis.ModelEdbrg;
import com.quasaren.client.model.tardis.ModelFloral;
import com.quasaren.client.model.tardis.ModelFrid;
import com.quasaren.client.model.tardis.ModelGamma;
import com.quasaren.client.model.tardis.ModelGinger;
import com.quasaren.client.model.tardis.ModelGizmo;
import com.quasaren.client.model.tardis.ModelHexonExterior;
import com.quasaren.client.model.tardis.ModelK2;
import com.quasaren.client.model.tardis.ModelK6;
import com.quasaren.client.model.tardis.ModelLegoTardis;
import com.quasaren.client.model.tardis.ModelMoos;
import com.quasaren.client.model.tardis.ModelPoke;
import com.quasaren.client.model.tardis.ModelRani;
import com.quasaren.client.model.tardis.ModelShed;
import com.quasaren.client.model.tardis.ModelSpace;
import com.quasaren.client.model.tardis.ModelTT;
import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.client.model.tardis.ModelTardisVanilla;
import com.quasaren.client.model.tardis.ModelVend;
import com.quasaren.client.model.tardis.ModelWar;
import com.quasaren.client.model.tardis.ModelWrdrb;
import com.quasaren.client.model.tardis.ModelWrdrbSP;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.FileUtils;

import static com.quasaren.common.init.DMTardisSkinReg.*;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(Side.CLIENT)
public class DMTardisSkinRenderReg {

	public static void setUp() {

		// Set apart from the SKIN_DEFAULT line below, so the shared fallback model and the default
		// skin's model are two different ModelDMA objects built from the same string.
		ChameleonCircuitBase.DEFAULT_MODEL = new ModelDMA("dalek_mod/dma");

		// Every call in this method uses the two-argument overload, so each skin is paired with
		// the fixed tardis_dm_a.png texture. The string passed to each model constructor plays no
		// part in choosing that texture here.
		addTardisSkin(SKIN_DEFAULT, new ModelDMA("dalek_mod/dma"));
		addTardisSkin(TARDIS_TT_CAPSULE, new ModelTT("tt_capsule"));
		// TARDIS_DM_A gets another new ModelDMA rather than the instance given to SKIN_DEFAULT, so
		// changing one skin's model object leaves the other unaffected.
		addTardisSkin(TARDIS_DM_A, new ModelDMA("dalek_mod/dma"));
		addTardisSkin(TARDIS_DM_B, new ModelDMB("dalek_mod/dmb"));
		addTardisSkin(TARDIS_DM_C, new ModelDMC("dalek_mod/dmc"));
		addTardisSkin(TARDIS_DM_D, new ModelDMD("dalek_mod/dmd"));
		addTardisSkin(TARDIS_BAD_WOLF, new ModelDMBW("dalek_mod/dmbw"));
		addTardisSkin(TARDIS_CLARA_TRIBUTE, new ModelDMCT("dalek_mod/dmct"));
		addTardisSkin(TARDIS_STORY_MODE, new ModelDMSM("dalek_mod/dmsm"));

		addTardisSkin(TARDIS_ALPHA, new ModelDMAlpha("dalek_mod/alpha"));
		addTardisSkin(TARDIS_BETA, new ModelBeta("dalek_mod/beta"));
		addTardisSkin(TARDIS_DELTA, new ModelDelta("dalek_mod/delta"));
		addTardisSkin(TARDIS_GAMMA, new ModelGamma("dalek_mod/gamma"));
		addTardisSkin(TARDIS_HEXON, new ModelHexonExterior("dalek_mod/hexon"));

		// OFFICIAL SKINS
		addTardisSkin(TARDIS_1963, new Model63("doctor/1963"));
		addTardisSkin(TARDIS_1966, new Model66("doctor/1966"));
		addTardisSkin(TARDIS_BAKER, new Model74("doctor/1974"));
		addTardisSkin(TARDIS_80s, new Model81("doctor/1981"));
		addTardisSkin(TARDIS_Eighth, new Model96("doctor/1996"));
		addTardisSkin(TARDIS_WAR, new ModelWar("doctor/war"));
		addTardisSkin(TARDIS_2005_ACCURATE, new Model2005("doctor/2005"));
		addTardisSkin(TARDIS_DM_2016, new Model2005B("doctor/2005b"));
		addTardisSkin(TARDIS_2010_COPPER, new Model2010("doctor/2010"));
		addTardisSkin(TARDIS_TOYOTA, new Model2015("doctor/2015"));

		// VANILLA LOOKING SKINS
		addTardisSkin(TARDIS_VANILLA_TARDIS, new ModelTardisVanilla("vanilla/original"));
		addTardisSkin(TARDIS_FLORAL, new ModelFloral("vanilla/tree"));
		addTardisSkin(TARDIS_BLANK_TEMPLATE, new ModelDoor("vanilla/door"));
		addTardisSkin(TARDIS_GUY_WOOD, new ModelBlockWood("vanilla/block/wood"));
		addTardisSkin(TARDIS_GUY_COBBLE, new ModelBlockCobble("vanilla/block/cobble"));
		addTardisSkin(TARDIS_GUY_BRICKS, new ModelBlockBrick("vanilla/block/brick"));

		addTardisSkin(TARDIS_RANI, new ModelRani("other/rani"));
		addTardisSkin(TARDIS_GINGERBREAD, new ModelGinger("other/gingerbread"));
		addTardisSkin(TARDIS_BILL_TED, new ModelBillAndTed("other/bill_ted"));

		// NON-DOCTOR WHO SKINS
		addTardisSkin(TARDIS_FRIDGE, new ModelFrid("hireswd/fridge"));
		addTardisSkin(TARDIS_WANDERER, new ModelMoos("hireswd/moose"));
		addTardisSkin(TARDIS_POKEBALL, new ModelPoke("hireswd/pokeball"));
		addTardisSkin(TARDIS_VENDING_MACHINE, new ModelVend("hireswd/vending_machine"));
		addTardisSkin(TARDIS_SHED, new ModelShed("hireswd/shed"));

		addTardisSkin(ED_TARDIS, new ModelEd("hireswd/ed"));
		addTardisSkin(K6_TELEPHONE_BOX, new ModelK6("hireswd/k6"));
		addTardisSkin(TARDIS_BLOCKTOR, new ModelBlocktor("hireswd/blocktor"));

		addTardisSkin(TARDIS_SPACEBLOCK, new ModelSpace("hireswd/space"));
		addTardisSkin(K2_TELEPHONE_BOX, new ModelK2("hireswd/k2"));
		addTardisSkin(TARDIS_EDINBURGH, new ModelEdbrg("hireswd/edinburg"));
		addTardisSkin(TARDIS_GIZMO, new ModelGizmo("hireswd/gizmo"));
		addTardisSkin(TARDIS_AMBIENT, new ModelAmb("hireswd/ambient"));

		addTardisSkin(TARDIS_WARDROBE, new ModelWrdrb("hireswd/wardrobe"));
		addTardisSkin(TARDIS_WARDROBE_STEAMPUNK, new ModelWrdrbSP("hireswd/wardrobe_sp"));
		// Each call overwrites the skin's model and texture. If one constant were listed twice in
		// this method, the later line would decide what that skin shows.
		addTardisSkin(TARDIS_LEGO_DIMENSIONS, new ModelLegoTardis("other/lego"));



	}

	/**
	 * Derives the texture path from id by plain concatenation. For example, "doctor/1963" becomes
	 * thedalekmod:textures/tileentities/tardis/doctor/1963.png, so id must carry no ".png" suffix
	 * and no leading slash. A null id turns into the text "null" and gives .../tardis/null.png.
	 */
	public static void addTardisSkin(ChameleonCircuitBase chameleonCircuitBase, ModelTardisBase tardisModel, String id)
	{
		chameleonCircuitBase.setModel(tardisModel);
		chameleonCircuitBase.setTexture(FileUtils.newResourceLocation("thedalekmod:textures/tileentities/tardis/" + id + ".png"));
	}

	/**
	 * Sets the given model but always pairs it with the tardis_dm_a.png texture, whatever model is
	 * passed.
	 */
	public static void addTardisSkin(ChameleonCircuitBase chameleonCircuitBase, ModelTardisBase tardisModel)
	{
		chameleonCircuitBase.setModel(tardisModel);
		chameleonCircuitBase.setTexture(FileUtils.newResourceLocation("thedalekmod:textures/tileentities/tardis/tardis_dm_a.png"));
	}
}
