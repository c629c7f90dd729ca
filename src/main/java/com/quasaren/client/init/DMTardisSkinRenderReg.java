/*
 * Attaches a 3D model and a texture to every chameleon skin constant that the common skin registry
 * declares, and also sets the shared default model. setUp makes one addTardisSkin call per skin,
 * and each call stores a freshly built model on the skin object and then sets its texture
 * location. Every call in setUp uses the two-argument overload, so every skin listed here ends up
 * with the same texture file, and only the model differs between skins. The skin constants must
 * already exist when setUp runs, because their setters are called directly.
 */
package com.quasaren.client.init;

import com.quasaren.client.model.tardis.Model1963;
import com.quasaren.client.model.tardis.Model1966;
import com.quasaren.client.model.tardis.Model1973;
import com.quasaren.client.model.tardis.Model1976;
import com.quasaren.client.model.tardis.Model1981;
import com.quasaren.client.model.tardis.Model1988HappinessPatrolTardis;
import com.quasaren.client.model.tardis.Model1996;
import com.quasaren.client.model.tardis.Model2005;
import com.quasaren.client.model.tardis.Model2006;
import com.quasaren.client.model.tardis.Model2010;
import com.quasaren.client.model.tardis.Model2015;
import com.quasaren.client.model.tardis.Model2018;
import com.quasaren.client.model.tardis.ModelAmb;
import com.quasaren.client.model.tardis.ModelBeta;
import com.quasaren.client.model.tardis.ModelBillAndTed;
import com.quasaren.client.model.tardis.ModelBlockBrick;
import com.quasaren.client.model.tardis.ModelBlockCobble;
import com.quasaren.client.model.tardis.ModelBlockWood;
import com.quasaren.client.model.tardis.ModelBlocktor;
import com.quasaren.client.model.tardis.ModelChronotis;
import com.quasaren.client.model.tardis.ModelClock;
import com.quasaren.client.model.tardis.ModelCushing;
import com.quasaren.client.model.tardis.ModelDM2014;
import com.quasaren.client.model.tardis.ModelDMA;
import com.quasaren.client.model.tardis.ModelDMAlpha;
import com.quasaren.client.model.tardis.ModelDMB;
import com.quasaren.client.model.tardis.ModelDMBW;
import com.quasaren.client.model.tardis.ModelDMC;
import com.quasaren.client.model.tardis.ModelDMCT;
import com.quasaren.client.model.tardis.ModelDMD;
import com.quasaren.client.model.tardis.ModelDMSM;
import com.quasaren.client.model.tardis.ModelDelta;
import com.quasaren.client.model.tardis.ModelDirtHouse;
import com.quasaren.client.model.tardis.ModelDoor;
import com.quasaren.client.model.tardis.ModelEd;
import com.quasaren.client.model.tardis.ModelEpsimo;
import com.quasaren.client.model.tardis.ModelFloral;
import com.quasaren.client.model.tardis.ModelFrid;
import com.quasaren.client.model.tardis.ModelGamma;
import com.quasaren.client.model.tardis.ModelGinger;
import com.quasaren.client.model.tardis.ModelGizmo;
import com.quasaren.client.model.tardis.ModelHexonExterior;
import com.quasaren.client.model.tardis.ModelK2;
import com.quasaren.client.model.tardis.ModelK6;
import com.quasaren.client.model.tardis.ModelLegoTardis;
import com.quasaren.client.model.tardis.ModelPoke;
import com.quasaren.client.model.tardis.ModelPortaPotty;
import com.quasaren.client.model.tardis.ModelRani;
import com.quasaren.client.model.tardis.ModelRuth;
import com.quasaren.client.model.tardis.ModelShed;
import com.quasaren.client.model.tardis.ModelSpace;
import com.quasaren.client.model.tardis.ModelTT;
import com.quasaren.client.model.tardis.ModelTardisBase;
import com.quasaren.client.model.tardis.ModelTardisVanilla;
import com.quasaren.client.model.tardis.ModelTardisVanillaDHI;
import com.quasaren.client.model.tardis.ModelTempus;
import com.quasaren.client.model.tardis.ModelUnti;
import com.quasaren.client.model.tardis.ModelValiant;
import com.quasaren.client.model.tardis.ModelVend;
import com.quasaren.client.model.tardis.ModelWar;
import com.quasaren.client.model.tardis.ModelWrdrb;
import com.quasaren.client.model.tardis.ModelWrdrbSP;
import com.quasaren.common.init.DMTardisSkinReg;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.FileUtils;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Registered for the client side only; setUp has no event annotation, so the skins get their
 * models only when something calls it directly.
 */
@Mod.EventBusSubscriber(value = {Side.CLIENT})
public class DMTardisSkinRenderReg
{
    // Builds a new model instance for each skin, so no two skins share a model object, even where
    // the class and constructor argument match, as with SKIN_DEFAULT and TARDIS_DM_A.
    public static void setUp() {
        // Sets the fallback model before any skin is registered, and gives it its own ModelDMA
        // rather than the one passed for SKIN_DEFAULT on the next line.
        ChameleonCircuitBase.DEFAULT_MODEL = new ModelDMA("dalek_mod/dma");
    	addTardisSkin(DMTardisSkinReg.SKIN_DEFAULT, new ModelDMA("dalek_mod/dma"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_TT_CAPSULE, new ModelTT("tt_capsule"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_DM_A, new ModelDMA("dalek_mod/dma"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_DM_B, new ModelDMB("dalek_mod/dmb"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_DM_C, new ModelDMC("dalek_mod/dmc"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_DM_D, new ModelDMD("dalek_mod/dmd"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_BAD_WOLF, new ModelDMBW("dalek_mod/dmbw"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_CLARA_TRIBUTE, new ModelDMCT("dalek_mod/dmct"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_STORY_MODE, new ModelDMSM("dalek_mod/dmsm"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_DM_2014, new ModelDM2014("dalek_mod/2014"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_ALPHA, new ModelDMAlpha("dalek_mod/alpha"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_BETA, new ModelBeta("dalek_mod/beta"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_DELTA, new ModelDelta("dalek_mod/delta"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_GAMMA, new ModelGamma("dalek_mod/gamma"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_HEXON, new ModelHexonExterior("dalek_mod/hexon"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_LEGO_DIMENSIONS, new ModelLegoTardis("dalek_mod/lego"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_GINGERBREAD, new ModelGinger("dalek_mod/gingerbread"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_BILL_TED, new ModelBillAndTed("dalek_mod/bill_ted"));
    	// This line and the next use the same model class with different constructor arguments, so
    	// two skins share a shape but hold separate instances.
    	addTardisSkin(DMTardisSkinReg.TARDIS_VALIENT, new ModelValiant("dalek_mod/valient"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_BLUEFIRE, new ModelValiant("dalek_mod/valient_bluefire"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_Cushing, new ModelCushing("doctor/cushing"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_1963, new Model1963("doctor/1963"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_1966, new Model1966("doctor/1966"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_1973, new Model1973("doctor/1973"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_1976, new Model1976("doctor/1976"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_1981, new Model1981("doctor/1981"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_1996, new Model1996("doctor/1996"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_WAR, new ModelWar("doctor/war"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_2005, new Model2005("doctor/2005"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_2006, new Model2006("doctor/2006"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_2010, new Model2010("doctor/2010"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_2015, new Model2015("doctor/2015"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_2018, new Model2018("doctor/2018"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_RANI, new ModelRani("doctor/rani"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_CHRONOTIS, new ModelChronotis("doctor/chronotis"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_Clock, new ModelClock("doctor/clock"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_RUTH, new ModelRuth("doctor/ruth"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_1988_HAPPINESS_PATROL, new Model1988HappinessPatrolTardis("doctor/1988_happiness_patrol"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_VANILLA_TARDIS, new ModelTardisVanilla("vanilla/original"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_FLORAL, new ModelFloral("vanilla/tree"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_BLANK_TEMPLATE, new ModelDoor("vanilla/door"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_GUY_WOOD, new ModelBlockWood("vanilla/block/wood"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_GUY_COBBLE, new ModelBlockCobble("vanilla/block/cobble"));
    	addTardisSkin(DMTardisSkinReg.TARDIS_GUY_BRICKS, new ModelBlockBrick("vanilla/block/brick"));
        addTardisSkin(DMTardisSkinReg.VANILLA_DHI, new ModelTardisVanillaDHI("vanilla/dhi"));
        addTardisSkin(DMTardisSkinReg.TARDIS_FRIDGE, new ModelFrid("community/fridge"));
        // This line and ED_TARDIS four lines below pass the same constructor string to different
        // model classes, so the two skins get different model classes.
        addTardisSkin(DMTardisSkinReg.TARDIS_WANDERER, new ModelUnti("community/ed"));
        addTardisSkin(DMTardisSkinReg.TARDIS_POKEBALL, new ModelPoke("community/pokeball"));
        addTardisSkin(DMTardisSkinReg.TARDIS_VENDING_MACHINE, new ModelVend("community/vending_machine"));
        addTardisSkin(DMTardisSkinReg.TARDIS_SHED, new ModelShed("community/shed"));
        addTardisSkin(DMTardisSkinReg.ED_TARDIS, new ModelEd("community/ed"));
        addTardisSkin(DMTardisSkinReg.K6_TELEPHONE_BOX, new ModelK6("community/k6"));
        addTardisSkin(DMTardisSkinReg.TARDIS_BLOCKTOR, new ModelBlocktor("community/blocktor"));
        addTardisSkin(DMTardisSkinReg.TARDIS_SPACEBLOCK, new ModelSpace("community/space"));
        addTardisSkin(DMTardisSkinReg.K2_TELEPHONE_BOX, new ModelK2("community/k2"));
        addTardisSkin(DMTardisSkinReg.TARDIS_GIZMO, new ModelGizmo("community/gizmo"));
        addTardisSkin(DMTardisSkinReg.TARDIS_AMBIENT, new ModelAmb("community/ambient"));
        addTardisSkin(DMTardisSkinReg.TARDIS_WARDROBE, new ModelWrdrb("community/wardrobe"));
        addTardisSkin(DMTardisSkinReg.TARDIS_EPSIMO, new ModelEpsimo("community/epsimo"));
        addTardisSkin(DMTardisSkinReg.TARDIS_WARDROBE_STEAMPUNK, new ModelWrdrbSP("community/wardrobe_sp"));
        addTardisSkin(DMTardisSkinReg.TARDIS_TEMPUS, new ModelTempus("community/tempus_tardis"));
        addTardisSkin(DMTardisSkinReg.TARDIS_PORTA_POTTY, new ModelPortaPotty("other/porta_potty"));
        addTardisSkin(DMTardisSkinReg.TARDIS_DIRT_HOUSE, new ModelDirtHouse("other/dirt_house"));
    }

    // Builds the texture path from the given name, so the caller chooses which file under the
    // tardis texture folder the skin uses; nothing in this file calls this overload.
    public static void addTardisSkin(ChameleonCircuitBase type, ModelTardisBase model, String textureName)
    {
        // The model is set before the texture, and each call replaces whatever model and texture
        // the skin held before.
        type.setModel(model);
        // The domain and the path are joined into one string before the location is made; for
        // example, a textureName of "abc" gives
        // "thedalekmod:textures/tileentities/tardis/abc.png".
        type.setTexture(FileUtils.newResourceLocation("thedalekmod" + (":textures/tileentities/tardis/" + textureName + ".png")));
    }
    
    // Variant without a texture name, used for every skin in setUp, so all of them share one fixed
    // texture whatever model they get.
    public static void addTardisSkin(ChameleonCircuitBase type, ModelTardisBase model)
    {
        type.setModel(model);
        // The texture name is fixed here, so the path is always
        // "thedalekmod:textures/tileentities/tardis/tardis_dm_a.png".
        type.setTexture(FileUtils.newResourceLocation("thedalekmod" + (":textures/tileentities/tardis/" + "tardis_dm_a" + ".png")));
    }
}
