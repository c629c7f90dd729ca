/*
 * Keeps a fixed list of TARDIS interiors that is filled as this class initializes. Each entry
 * pairs a display name, an icon texture under thedalekmod:textures/gui/interiors/ and a supplier
 * of its schematic. No schematic is loaded here: built-in ones come from DMSchematics fields read
 * when the supplier is called, and file-based ones are read on first call and then kept.
 * getInteriors returns a fresh copy of that list, extended with the interiors the TARDIS skins
 * report.
 */
package com.quasaren.common.init;

import com.quasaren.common.tardis.data.TardisInterior;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.utils.world.Schematic;
import com.quasaren.utils.world.SchematicUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

/**
 * The interiors a TARDIS can be given, in the order the selection screen shows them.
 */
public class DMTardisInteriors {

    /**
     * Must stay declared above the interior fields, because static fields initialize top to bottom
     * and add would otherwise find a null list.
     */
    private static final List<TardisInterior> INTERIORS = new ArrayList<>();

    public static final TardisInterior TARDIS_DEFAULT = add("Default", "default", () -> DMSchematics.TARDIS_DEFAULT);
    public static final TardisInterior INTERIOR_AMBIENT = add("Glasgow", "ambient", () -> DMSchematics.TARDIS_AMBIENT);
    public static final TardisInterior INTERIOR_BLOCKTOR = add("Blocktor", "blocktor", external("tardis/blocktor_int"));
    public static final TardisInterior INTERIOR_CHRONOTIS = add("Chronotis", "chronotis", () -> DMSchematics.TARDIS_CHRONOTIS);
    public static final TardisInterior INTERIOR_ED = add("Bram's", "ed", external("tardis/ed_int"));
    public static final TardisInterior INTERIOR_EPSIMO = add("Quorvin", "epsimo", () -> DMSchematics.TARDIS_EPSIMO);
    public static final TardisInterior INTERIOR_FRIDGE = add("Fridge", "fridge", () -> DMSchematics.TARDIS_FRIDGE);
    public static final TardisInterior INTERIOR_FURNACE = add("Furnace", "furnace", external("tardis/furnace_int"));
    public static final TardisInterior INTERIOR_GIZMO = add("Gizmo", "gizmo", () -> DMSchematics.TARDIS_GIZMO);
    public static final TardisInterior INTERIOR_RGB = add("C.M.Y.K", "rgb", external("tardis/rgb_int"));
    public static final TardisInterior INTERIOR_TOYOTA = add("Toyota", "toyota", () -> DMSchematics.TARDIS_TOYOTA);
    public static final TardisInterior INTERIOR_VENDING_MACHINE = add("Vending Machine", "vending_machine", () -> DMSchematics.TARDIS_VENDING);

    private static TardisInterior add(String name, String icon, Supplier<Schematic> schematic) {
        // The icon argument only picks the texture file, e.g. "ed" gives
        // textures/gui/interiors/ed.png.
        TardisInterior interior = new TardisInterior(name, new ResourceLocation("thedalekmod", "textures/gui/interiors/" + icon + ".png"), schematic, null);
        INTERIORS.add(interior);
        return interior;
    }

    /**
     * Reads mods/Dalek Mod/cdn/schematics/<path>.schm the first time it is needed.
     */
    private static Supplier<Schematic> external(String path) {
        // A one-element array lets the lambda store the loaded schematic; if the load returns null
        // nothing is cached, so the next call tries again.
        Schematic[] cache = new Schematic[1];
        return () -> {
            if (cache[0] == null) {
                cache[0] = DMSchematics.loadSchematic(path, SchematicUtils.FileLocation.EXTERNAL);
            }
            return cache[0];
        };
    }

    /**
     * The interiors above, then those the registered skins return that are not among them (in the
     * skins' order); a skin whose interior file is absent adds nothing.
     */
    public static List<TardisInterior> getInteriors() {
        // Copying first keeps the appended skin interiors out of the fixed list, so repeated calls
        // don't grow it.
        List<TardisInterior> interiors = new ArrayList<>(INTERIORS);
        for (ChameleonCircuitBase skin : DMTardis.getTardisSkinArray()) {
            TardisInterior interior = skin.getInterior();
            if (interior != null && !interiors.contains(interior)) {
                interiors.add(interior);
            }
        }
        return interiors;
    }
}
