/*
 * Registers painting variants with a deferred painting registry, then builds a chance table for
 * some of them. Each static field is created when the class loads, but its PaintingType only
 * exists once the registry calls the supplier, so the table filler must run after registration.
 * The angel table covers five materials, each with four poses whose chances add up to one.
 */
package com.quasaren.common.init;

import com.quasaren.common.RegistryHandler;

import java.util.HashMap;

import net.minecraft.entity.item.PaintingType;
import net.minecraftforge.fml.RegistryObject;

public class DMPaintingTypes {
    /**
     * Width and height are in pixels, at 16 per block, so each 16 by 16 entry covers a single
     * block; the string is the registry name the variant is stored under.
     */
    public static final RegistryObject<PaintingType> STONE_WANDERING = RegistryHandler.PAINTING_TYPES.register("stone_wandering",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> STONE_WEEPING = RegistryHandler.PAINTING_TYPES.register("stone_weeping",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> STONE_STANDING = RegistryHandler.PAINTING_TYPES.register("stone_standing",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> STONE_ATTACKING = RegistryHandler.PAINTING_TYPES.register("stone_attacking",
            () -> new PaintingType(16, 16));

    public static final RegistryObject<PaintingType> BLACKSTONE_WANDERING = RegistryHandler.PAINTING_TYPES.register("blackstone_wandering",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> BLACKSTONE_WEEPING = RegistryHandler.PAINTING_TYPES.register("blackstone_weeping",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> BLACKSTONE_STANDING = RegistryHandler.PAINTING_TYPES.register("blackstone_standing",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> BLACKSTONE_ATTACKING = RegistryHandler.PAINTING_TYPES.register("blackstone_attacking",
            () -> new PaintingType(16, 16));

    public static final RegistryObject<PaintingType> GRANITE_WANDERING = RegistryHandler.PAINTING_TYPES.register("granite_wandering",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> GRANITE_WEEPING = RegistryHandler.PAINTING_TYPES.register("granite_weeping",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> GRANITE_STANDING = RegistryHandler.PAINTING_TYPES.register("granite_standing",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> GRANITE_ATTACKING = RegistryHandler.PAINTING_TYPES.register("granite_attacking",
            () -> new PaintingType(16, 16));

    public static final RegistryObject<PaintingType> GILDED_WANDERING = RegistryHandler.PAINTING_TYPES.register("gilded_wandering",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> GILDED_WEEPING = RegistryHandler.PAINTING_TYPES.register("gilded_weeping",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> GILDED_STANDING = RegistryHandler.PAINTING_TYPES.register("gilded_standing",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> GILDED_ATTACKING = RegistryHandler.PAINTING_TYPES.register("gilded_attacking",
            () -> new PaintingType(16, 16));

    public static final RegistryObject<PaintingType> DIORITE_WANDERING = RegistryHandler.PAINTING_TYPES.register("diorite_wandering",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> DIORITE_WEEPING = RegistryHandler.PAINTING_TYPES.register("diorite_weeping",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> DIORITE_STANDING = RegistryHandler.PAINTING_TYPES.register("diorite_standing",
            () -> new PaintingType(16, 16));
    public static final RegistryObject<PaintingType> DIORITE_ATTACKING = RegistryHandler.PAINTING_TYPES.register("diorite_attacking",
            () -> new PaintingType(16, 16));

    public static final RegistryObject<PaintingType> METEOR = RegistryHandler.PAINTING_TYPES.register("meteor",
            () -> new PaintingType(16, 16));

    /**
     * 32 by 16 pixels gives a painting two blocks wide and one block tall.
     */
    public static final RegistryObject<PaintingType> CYBERDRONES = RegistryHandler.PAINTING_TYPES.register("cyberdrones",
            () -> new PaintingType(32, 16));
    public static final RegistryObject<PaintingType> FLIGHT = RegistryHandler.PAINTING_TYPES.register("flight",
            () -> new PaintingType(32, 16));
    public static final RegistryObject<PaintingType> GFNM = RegistryHandler.PAINTING_TYPES.register("gfnm",
            () -> new PaintingType(32, 16));
    public static final RegistryObject<PaintingType> PARADIGM = RegistryHandler.PAINTING_TYPES.register("paradigm",
            () -> new PaintingType(32, 16));
    public static final RegistryObject<PaintingType> PAST = RegistryHandler.PAINTING_TYPES.register("past",
            () -> new PaintingType(32, 16));

    /**
     * 16 by 32 is the upright shape: one block wide and two tall.
     */
    public static final RegistryObject<PaintingType> DEAD_PLANET = RegistryHandler.PAINTING_TYPES.register("dead_planet",
            () -> new PaintingType(16, 32));
    public static final RegistryObject<PaintingType> QUARRY = RegistryHandler.PAINTING_TYPES.register("quarry",
            () -> new PaintingType(16, 32));

    /**
     * 32 by 32 fills a two by two block area.
     */
    public static final RegistryObject<PaintingType> ROUNDELS = RegistryHandler.PAINTING_TYPES.register("roundels",
            () -> new PaintingType(32, 32));

    /**
     * 48 by 32 spans three blocks across and two up.
     */
    public static final RegistryObject<PaintingType> VINCENT = RegistryHandler.PAINTING_TYPES.register("vincent",
            () -> new PaintingType(48, 32));

    /**
     * 48 by 48 is three by three blocks, the largest size registered here.
     */
    public static final RegistryObject<PaintingType> MK10 = RegistryHandler.PAINTING_TYPES.register("mk10",
            () -> new PaintingType(48, 48));

    // format is <type, chance>
    public static final HashMap<PaintingType, Double> angelTypes = new HashMap<>();
    /**
     * Fills angelTypes by resolving each RegistryObject with get, which only succeeds once the
     * painting registry has been populated, so calling this earlier fails. The map is keyed by the
     * resolved PaintingType instance, not by name. Calling the method again overwrites the same
     * twenty keys with the same values rather than adding duplicates, and nothing here clears the
     * map.
     */
    public static void populateAngelTypes() {
        // stone angels
        angelTypes.put(STONE_WANDERING.get(), 0.01);
        // Within one material the four chances sum to one: 0.01 + 0.5 + 0.4 + 0.09 = 1.0, with
        // weeping taking half and wandering one hundredth. Summed over all five materials, the map
        // totals 5.0, not 1.0.
        angelTypes.put(STONE_WEEPING.get(), 0.5);
        angelTypes.put(STONE_STANDING.get(), 0.4);
        angelTypes.put(STONE_ATTACKING.get(), 0.09);

        // blackstone angels
        angelTypes.put(BLACKSTONE_WANDERING.get(), 0.01);
        // Blackstone repeats the stone weights exactly, so these numbers favour no material over
        // another.
        angelTypes.put(BLACKSTONE_WEEPING.get(), 0.5);
        angelTypes.put(BLACKSTONE_STANDING.get(), 0.4);
        angelTypes.put(BLACKSTONE_ATTACKING.get(), 0.09);

        // granite angels
        angelTypes.put(GRANITE_WANDERING.get(), 0.01);
        // Granite mirrors the same 0.01, 0.5, 0.4, 0.09 split.
        angelTypes.put(GRANITE_WEEPING.get(), 0.5);
        angelTypes.put(GRANITE_STANDING.get(), 0.4);
        angelTypes.put(GRANITE_ATTACKING.get(), 0.09);

        // gilded angels
        angelTypes.put(GILDED_WANDERING.get(), 0.01);
        // Gilded uses the same split, in which the attacking pose at 0.09 is nine times as likely
        // as wandering at 0.01.
        angelTypes.put(GILDED_WEEPING.get(), 0.5);
        angelTypes.put(GILDED_STANDING.get(), 0.4);
        angelTypes.put(GILDED_ATTACKING.get(), 0.09);

        // diorite angels
        angelTypes.put(DIORITE_WANDERING.get(), 0.01);
        // Diorite is the last group, bringing the map to twenty entries, four for each of the five
        // materials.
        angelTypes.put(DIORITE_WEEPING.get(), 0.5);
        angelTypes.put(DIORITE_STANDING.get(), 0.4);
        angelTypes.put(DIORITE_ATTACKING.get(), 0.09);
    }
}
