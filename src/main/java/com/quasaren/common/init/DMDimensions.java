/*
 * Registers the mod's dimension types under ids taken from the config and keeps the list of
 * planets a TARDIS can travel to. The dimension types are created while the class loads, through
 * the register helper, but they reach the DimensionManager only when init runs; init then adds the
 * planets, vanilla worlds first. Planets live in a map keyed by dimension id, alongside a list of
 * those ids in first-added order. The index helpers translate between a dimension id and its place
 * in that list, falling back to 0 for an index out of range.
 */
package com.quasaren.common.init;

import com.quasaren.client.gui.elements.PlanetRenders;
import com.quasaren.common.dimensions.world.WorldProviderGallifrey;
import com.quasaren.common.dimensions.world.WorldProviderMCClassic;
import com.quasaren.common.dimensions.world.WorldProviderMars;
import com.quasaren.common.dimensions.world.WorldProviderMondas;
import com.quasaren.common.dimensions.world.WorldProviderMoon;
import com.quasaren.common.dimensions.world.WorldProviderSkaro;
import com.quasaren.common.dimensions.world.WorldProviderTardis;
import com.quasaren.common.dimensions.world.WorldProviderTrenzalore;
import com.quasaren.common.dimensions.world.WorldProviderVaros;
import com.quasaren.common.dimensions.world.WorldProviderVortis;
import com.quasaren.common.planets.IPlanet;
import com.quasaren.main.config.DMConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;

/**
 * The mod's dimensions (ids from the config) and the planets a TARDIS can travel to.
 */
public class DMDimensions {

    /**
     * Read from the config when the class loads, so the config must already be filled in by then.
     * Later config changes do not reach these constants.
     */
    public static final int DIM_TARDIS_ID = DMConfig.dimensionIDs.Tardis_Dimension_ID;
    public static final int DIM_SKARO_ID = DMConfig.dimensionIDs.Skaro_Dimension_ID;
    public static final int DIM_MOON_ID = DMConfig.dimensionIDs.Moon_Dimension_ID;
    public static final int DIM_MC_CLASSIC_ID = DMConfig.dimensionIDs.Minecraft_Classic_Dimension_ID;
    public static final int DIM_TRENZALORE_ID = DMConfig.dimensionIDs.Trenzalore_Dimension_ID;
    public static final int DIM_VAROS_ID = DMConfig.dimensionIDs.Varos_Dimension_ID;
    public static final int DIM_GALLIFREY_ID = DMConfig.dimensionIDs.Gallifrey_Dimension_ID;
    public static final int DIM_MARS_ID = DMConfig.dimensionIDs.Mars_Dimension_ID;
    public static final int DIM_VORTIS_ID = DMConfig.dimensionIDs.Vortis_Dimension_ID;
    public static final int DIM_MONDAS_ID = DMConfig.dimensionIDs.Mondas_Dimension_ID;

    /**
     * Each type is created at class load, before init. The id fields must stay above these lines,
     * since static fields initialize in order.
     */
    public static final DimensionType DIM_TARDIS = register("tardis", DIM_TARDIS_ID, WorldProviderTardis.class);
    public static final DimensionType DIM_SKARO = register("skaro", DIM_SKARO_ID, WorldProviderSkaro.class);
    public static final DimensionType DIM_MOON = register("moon", DIM_MOON_ID, WorldProviderMoon.class);
    public static final DimensionType DIM_MC_CLASSIC = register("mc_classic", DIM_MC_CLASSIC_ID, WorldProviderMCClassic.class);
    public static final DimensionType DIM_TRENZALORE = register("trenzalore", DIM_TRENZALORE_ID, WorldProviderTrenzalore.class);
    public static final DimensionType DIM_VAROS = register("varos", DIM_VAROS_ID, WorldProviderVaros.class);
    public static final DimensionType DIM_GALLIFREY = register("gallifrey", DIM_GALLIFREY_ID, WorldProviderGallifrey.class);
    public static final DimensionType DIM_MARS = register("mars", DIM_MARS_ID, WorldProviderMars.class);
    public static final DimensionType DIM_VORTIS = register("vortis", DIM_VORTIS_ID, WorldProviderVortis.class);
    public static final DimensionType DIM_MONDAS = register("mondas", DIM_MONDAS_ID, WorldProviderMondas.class);

    /**
     * Keyed by dimension id; a second planet for the same id replaces the first.
     */
    private static final Map<Integer, IPlanet> PLANETS = new LinkedHashMap<>();
    /**
     * Holds the ids in the order they were first added, which gives the index lookups that the map
     * cannot answer directly.
     */
    private static final List<Integer> PLANET_ORDER = new ArrayList<>();

    private static DimensionType register(String name, int id, Class<? extends WorldProvider> provider) {
        // The internal name is the given name with a _dm_ prefix, for example _dm_skaro. The last
        // argument is the keep-loaded flag, which is true when the id equals the TARDIS id.
        return DimensionType.register(name, "_dm_" + name, id, provider, id == DMConfig.dimensionIDs.Tardis_Dimension_ID);
    }

    /**
     * Registers the dimensions with the dimension manager and the planets a TARDIS can go to.
     */
    public static void init() {
        registerDimension(DIM_TARDIS_ID, DIM_TARDIS);
        registerDimension(DIM_SKARO_ID, DIM_SKARO);
        registerDimension(DIM_MOON_ID, DIM_MOON);
        registerDimension(DIM_MC_CLASSIC_ID, DIM_MC_CLASSIC);
        registerDimension(DIM_TRENZALORE_ID, DIM_TRENZALORE);
        registerDimension(DIM_VAROS_ID, DIM_VAROS);
        registerDimension(DIM_GALLIFREY_ID, DIM_GALLIFREY);
        registerDimension(DIM_MARS_ID, DIM_MARS);
        registerDimension(DIM_VORTIS_ID, DIM_VORTIS);
        registerDimension(DIM_MONDAS_ID, DIM_MONDAS);

        // Vanilla worlds come first, so Earth is index 0, the Nether 1 and the End 2. The TARDIS
        // dimension itself gets no planet.
        addPlanet(0, planet("Earth", PlanetRenders.EARTH));
        addPlanet(-1, planet("The Nether", PlanetRenders.NETHER));
        addPlanet(1, planet("The End", PlanetRenders.END));
        addPlanet(DIM_SKARO_ID, planet("Skaro", PlanetRenders.SKARO));
        addPlanet(DIM_MOON_ID, planet("The Moon", PlanetRenders.MOON));
        addPlanet(DIM_MC_CLASSIC_ID, planet("Minecraft Classic", PlanetRenders.CLASSIC));
        addPlanet(DIM_TRENZALORE_ID, planet("Trenzalore", PlanetRenders.TRENZALORE));
        addPlanet(DIM_VAROS_ID, planet("Varos", PlanetRenders.VAROS));
        addPlanet(DIM_GALLIFREY_ID, planet("Gallifrey", PlanetRenders.GALLIFREY));
        addPlanet(DIM_MARS_ID, planet("Mars", PlanetRenders.MARS));
        addPlanet(DIM_VORTIS_ID, planet("Vortis", PlanetRenders.VORTIS));
        addPlanet(DIM_MONDAS_ID, planet("Mondas", PlanetRenders.MONDAS));
    }

    private static void registerDimension(int id, DimensionType type) {
        // Skips an id that is already registered, for example by an earlier init call. In that
        // case the existing registration stays and this type is not used for that id.
        if (!DimensionManager.isDimensionRegistered(id)) {
            DimensionManager.registerDimension(id, type);
        }
    }

    private static IPlanet planet(String name, ResourceLocation renderer) {
        // Captures name and renderer; the planet holds nothing else.
        return new IPlanet() {
            @Override
            public String getPlanetName() {
                return name;
            }

            @Override
            public ResourceLocation getPlanetRenderer() {
                return renderer;
            }
        };
    }

    public static void addPlanet(int dimension, IPlanet planet) {
        // A new id is appended to the order once. Re-adding a known id replaces its planet but
        // keeps its place: a second addPlanet(0, p) leaves index 0 holding p. A config id equal to
        // 0, -1 or 1 would replace that vanilla planet in the same way.
        if (!PLANETS.containsKey(dimension)) {
            PLANET_ORDER.add(dimension);
        }
        PLANETS.put(dimension, planet);
    }

    /**
     * Returns the live map, not a copy; it iterates in insertion order.
     */
    public static Map<Integer, IPlanet> getPlanets() {
        return PLANETS;
    }

    /**
     * The dimension ids of the planets, in the order they were added.
     */
    public static List<Integer> getPlanetOrderedList() {
        return PLANET_ORDER;
    }

    public static IPlanet getPlanetForDimension(int dimension) {
        return PLANETS.get(dimension);
    }

    /**
     * Returns -1 for a dimension that has no planet.
     */
    public static int getIndexOfDimension(int dimension) {
        return PLANET_ORDER.indexOf(dimension);
    }

    public static int getIDOfDimensionAtIndex(int index) {
        // An index outside the list gives 0, Earth's id. With 12 planets, index 12 and index -1
        // both return 0.
        if (index < 0 || index >= PLANET_ORDER.size()) {
            return 0;
        }
        return PLANET_ORDER.get(index);
    }
}
