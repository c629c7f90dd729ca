/*
 * Builds every TARDIS exterior as a static field, handing each to DMTardis.addTardisSkin in
 * declaration order and keeping what that call returns. Most exteriors have their own class, while
 * those needing only a name, two flags and an optional interior use the nested PlainSkin. Calling
 * init forces these fields to be built and then adds eight more skins that have no field, so those
 * come after every field here. PlainSkin builds its interior, if given, once in its constructor;
 * without one it defers to the base class.
 */
package com.quasaren.common.init;

import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tardis.data.chameleon.skins.*;
import com.quasaren.utils.world.Schematic;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

/**
 * Every TARDIS exterior (chameleon circuit skin). Each skin gets its id when it is built, so the
 * order below fixes the ids; SKIN_DEFAULT is id 0.
 */
public class DMTardisSkinReg {

    /**
     * Since declaration order fixes the ids, inserting, removing or moving a field shifts the id
     * of every skin declared after it, while adding at the end leaves existing ids unchanged.
     */
    public static final ChameleonCircuitBase SKIN_DEFAULT = add(new Skin_DalekMod_A());
    public static final ChameleonCircuitBase TARDIS_TT_CAPSULE = add(new Skin_TTCapsule());
    /**
     * A second, separate Skin_DalekMod_A object from the one in SKIN_DEFAULT, so the same exterior
     * class is added twice.
     */
    public static final ChameleonCircuitBase TARDIS_DM_A = add(new Skin_DalekMod_A());
    public static final ChameleonCircuitBase TARDIS_DM_B = add(new Skin_DalekMod_B());
    public static final ChameleonCircuitBase TARDIS_DM_C = add(new Skin_DalekMod_C());
    public static final ChameleonCircuitBase TARDIS_DM_D = add(new Skin_DalekMod_D());
    /**
     * PlainSkin takes the exterior name, whether the door rotates, the boti flag and an interior
     * supplier; null here means getInterior falls back to the base class.
     */
    public static final ChameleonCircuitBase TARDIS_BAD_WOLF = add(new PlainSkin("Bad Wolf TARDIS", true, false, null));
    public static final ChameleonCircuitBase TARDIS_CLARA_TRIBUTE = add(new Skin_DalekMod_E_ClaraTribute());
    public static final ChameleonCircuitBase TARDIS_STORY_MODE = add(new Skin_DalekMod_G_StoryMode());
    public static final ChameleonCircuitBase TARDIS_DM_2014 = add(new Skin_DalekMod_2014());
    public static final ChameleonCircuitBase TARDIS_ALPHA = add(new Skin_DalekMod_F_Alpha());
    public static final ChameleonCircuitBase TARDIS_BETA = add(new Skin_DalekMod_F_Beta());
    public static final ChameleonCircuitBase TARDIS_DELTA = add(new Skin_DalekMod_F_Delta());
    public static final ChameleonCircuitBase TARDIS_GAMMA = add(new Skin_DalekMod_F_Gamma());
    public static final ChameleonCircuitBase TARDIS_HEXON = add(new Skin_DalekMod_F_Hexon());
    public static final ChameleonCircuitBase TARDIS_LEGO_DIMENSIONS = add(new PlainSkin("Lego Dimensions TARDIS", true, false, null));
    public static final ChameleonCircuitBase TARDIS_GINGERBREAD = add(new Skin_DalekMod_G_Gingerbread());
    public static final ChameleonCircuitBase TARDIS_BILL_TED = add(new Skin_DalekMod_G_BillAndTed());
    public static final ChameleonCircuitBase TARDIS_VALIENT = add(new Skin_Valient());
    public static final ChameleonCircuitBase TARDIS_BLUEFIRE = add(new Skin_Valient_BlueFire());
    public static final ChameleonCircuitBase TARDIS_Cushing = add(new PlainSkin("Cushing Police Box", true, false, null));
    /**
     * The schematic is passed as a lambda, so the DMSchematics field is read only when the
     * supplier is called, not while this class initializes.
     */
    public static final ChameleonCircuitBase TARDIS_1963 = add(new PlainSkin("1963 Police Box", true, false, () -> DMSchematics.TARDIS_HARTNELL));
    public static final ChameleonCircuitBase TARDIS_1966 = add(new PlainSkin("1966 Police Box", true, false, () -> DMSchematics.TARDIS_SECOND));
    public static final ChameleonCircuitBase TARDIS_1973 = add(new PlainSkin("1973 Police Box", true, false, null));
    public static final ChameleonCircuitBase TARDIS_1976 = add(new PlainSkin("1976 Police Box", true, false, () -> DMSchematics.TARDIS_SECONDARY));
    public static final ChameleonCircuitBase TARDIS_1981 = add(new PlainSkin("1981 Police Box", true, false, () -> DMSchematics.TARDIS_80S));
    public static final ChameleonCircuitBase TARDIS_1996 = add(new PlainSkin("1996 Police Box", true, false, () -> DMSchematics.TARDIS_EIGHT));
    public static final ChameleonCircuitBase TARDIS_WAR = add(new PlainSkin("War Police Box", true, false, () -> DMSchematics.TARDIS_WAR));
    /**
     * This and TARDIS_2006 wrap the same TARDIS_CORAL schematic, but each PlainSkin builds its own
     * TardisInterior named after its skin.
     */
    public static final ChameleonCircuitBase TARDIS_2005 = add(new PlainSkin("2005 Police Box", true, true, () -> DMSchematics.TARDIS_CORAL));
    public static final ChameleonCircuitBase TARDIS_2006 = add(new PlainSkin("2006 Police Box", true, true, () -> DMSchematics.TARDIS_CORAL));
    public static final ChameleonCircuitBase TARDIS_2010 = add(new PlainSkin("2010 Police Box", true, true, () -> DMSchematics.TARDIS_COPPER));
    /**
     * The 2015 police box has its own class, so it is not a PlainSkin like its neighbours.
     */
    public static final ChameleonCircuitBase TARDIS_2015 = add(new Skin_Doctor_2015());
    public static final ChameleonCircuitBase TARDIS_2018 = add(new PlainSkin("2018 Police Box", true, true, () -> DMSchematics.TARDIS_THIRTEEN));
    public static final ChameleonCircuitBase TARDIS_RANI = add(new Skin_RANI());
    public static final ChameleonCircuitBase TARDIS_CHRONOTIS = add(new Skin_Chronotis());
    public static final ChameleonCircuitBase TARDIS_Clock = add(new PlainSkin("Grandfather Clock", true, false, null));
    public static final ChameleonCircuitBase TARDIS_RUTH = add(new Skin_Ruth());
    public static final ChameleonCircuitBase TARDIS_1988_HAPPINESS_PATROL = add(new PlainSkin("Happiness Patrol Police Box", true, false, null));
    public static final ChameleonCircuitBase TARDIS_VANILLA_TARDIS = add(new Skin_VanillaTardis());
    public static final ChameleonCircuitBase TARDIS_FLORAL = add(new Skin_Vanilla_Tree_Oak());
    public static final ChameleonCircuitBase TARDIS_BLANK_TEMPLATE = add(new Skin_Vanilla_Door());
    public static final ChameleonCircuitBase TARDIS_GUY_WOOD = add(new Skin_Vanilla_Log());
    public static final ChameleonCircuitBase TARDIS_GUY_COBBLE = add(new Skin_Vanilla_Cobble());
    public static final ChameleonCircuitBase TARDIS_GUY_BRICKS = add(new Skin_Vanilla_Bricks());
    public static final ChameleonCircuitBase VANILLA_DHI = add(new Skin_Vanilla_DHI());
    public static final ChameleonCircuitBase TARDIS_FRIDGE = add(new Skin_Community_Fridge());
    public static final ChameleonCircuitBase TARDIS_WANDERER = add(new PlainSkin("Wanderer TARDIS", true, false, null));
    public static final ChameleonCircuitBase TARDIS_POKEBALL = add(new PlainSkin("Pokeball TARDIS", false, false, () -> DMSchematics.TARDIS_POKEBALL));
    public static final ChameleonCircuitBase TARDIS_VENDING_MACHINE = add(new Skin_Community_VendingMachine());
    public static final ChameleonCircuitBase TARDIS_SHED = add(new PlainSkin("Shed TARDIS", true, false, null));
    public static final ChameleonCircuitBase ED_TARDIS = add(new Skin_Community_Ed());
    public static final ChameleonCircuitBase K6_TELEPHONE_BOX = add(new PlainSkin("K6 Telephone Box", true, false, null));
    public static final ChameleonCircuitBase TARDIS_BLOCKTOR = add(new Skin_Community_Blocktor());
    public static final ChameleonCircuitBase TARDIS_SPACEBLOCK = add(new PlainSkin("Spaceblock TARDIS", true, false, () -> DMSchematics.TARDIS_SPACEBLOCK));
    public static final ChameleonCircuitBase K2_TELEPHONE_BOX = add(new PlainSkin("K2 Telephone Box", true, false, () -> DMSchematics.TARDIS_K2));
    public static final ChameleonCircuitBase TARDIS_GIZMO = add(new Skin_Community_Gizmo());
    public static final ChameleonCircuitBase TARDIS_AMBIENT = add(new Skin_Community_Ambient());
    public static final ChameleonCircuitBase TARDIS_WARDROBE = add(new Skin_Community_Wardrobe());
    public static final ChameleonCircuitBase TARDIS_EPSIMO = add(new Skin_Community_Epsimo());
    public static final ChameleonCircuitBase TARDIS_WARDROBE_STEAMPUNK = add(new Skin_Community_WardrobeSteampunk());
    public static final ChameleonCircuitBase TARDIS_TEMPUS = add(new Skin_Tempus());
    public static final ChameleonCircuitBase TARDIS_PORTA_POTTY = add(new Skin_PortaPotty());
    public static final ChameleonCircuitBase TARDIS_DIRT_HOUSE = add(new PlainSkin("Dirt House", true, false, null));

    /**
     * Returns whatever DMTardis.addTardisSkin returns, and each field above holds that return
     * value.
     */
    private static ChameleonCircuitBase add(ChameleonCircuitBase skin) {
        return DMTardis.addTardisSkin(skin);
    }

    /**
     * Loads this class (so the skins above exist) and adds the community skins no other code
     * names.
     */
    public static void init() {
        // Calling this method is what triggers the static fields above, so all of them are added
        // before these eight; calling init again would pass eight new objects to addTardisSkin.
        add(new Skin_AlyTardis());
        add(new Skin_Community_BlueWood());
        add(new Skin_Community_CMYK());
        add(new Skin_Community_Chronotis());
        add(new Skin_Community_ColaMachine());
        add(new Skin_Community_Fedora());
        add(new Skin_Community_Furnace());
        add(new Skin_Community_Moosewood());
    }

    /**
     * An exterior with nothing special beyond its name, door, view inside and interior.
     */
    private static class PlainSkin extends ChameleonCircuitBase {

        /**
         * Returned as the exterior name and also used as the name of the interior built in the
         * constructor.
         */
        private final String name;
        /**
         * False only for the Pokeball TARDIS among the PlainSkins.
         */
        private final boolean doorRotation;
        /**
         * True only for the 2005, 2006, 2010 and 2018 police boxes among the PlainSkins.
         */
        private final boolean boti;
        /**
         * Null when no supplier was given; built once, so getInterior hands back the same object
         * on every call.
         */
        private final TardisInterior interior;

        PlainSkin(String name, boolean doorRotation, boolean boti, Supplier<Schematic> interior) {
            this.name = name;
            this.doorRotation = doorRotation;
            this.boti = boti;
            // Every PlainSkin interior uses the default.png icon whatever the skin, and passes
            // null as the last TardisInterior argument as DMTardisInteriors.add does.
            this.interior = interior == null ? null : new TardisInterior(name, new ResourceLocation("thedalekmod", "textures/gui/interiors/default.png"), interior, null);
        }

        @Override
        public String getExteriorName() {
            return name;
        }

        @Override
        public boolean hasDoorRotation() {
            return doorRotation;
        }

        @Override
        public boolean hasBoti() {
            return boti;
        }

        @Override
        public TardisInterior getInterior() {
            // Only a skin built with a supplier overrides the base result; for the others, what
            // DMTardisInteriors.getInteriors sees comes from ChameleonCircuitBase.
            return interior == null ? super.getInterior() : interior;
        }
    }
}
