package com.quasaren.common.planets;

import net.minecraft.util.ResourceLocation;

/**
 * A destination a TARDIS can travel to.
 */
public interface IPlanet {

    String getPlanetName();

    /**
     * The picture shown for the planet on the TARDIS monitor; null for none.
     */
    ResourceLocation getPlanetRenderer();
}
