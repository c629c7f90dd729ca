/*
 * Registers a dimension type named other_mod_world under id 7101, backed by a surface provider
 * that reports that type. It then checks how the TARDIS planet list treats the dimension. With the
 * name in the blocked list, checkUpdate leaves it without a planet; with the list empty,
 * addExternalPlanets adds a planet of the same name. The finally block restores the blocked list
 * and removes 7101 from both planet collections.
 */
package com.quasaren.dmapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.main.StartTest;
import com.quasaren.main.config.DMConfig;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProviderSurface;
import net.minecraftforge.common.DimensionManager;
import org.junit.Test;

public class APIPlanetsTest {

    /**
     * Registered once when the class loads; the provider's func_186058_p returns it, so the world
     * reports this type.
     */
    private static final DimensionType OTHER = DimensionType.register("other_mod_world", "_other", 7101, OtherModProvider.class, false);

    /** Another mod's world. */
    public static class OtherModProvider extends WorldProviderSurface {
        @Override
        public DimensionType func_186058_p() {
            return OTHER;
        }
    }

    /** Another mod's dimension becomes a TARDIS planet unless its name is in the blocked list. */
    @Test
    public void otherModsDimensionIsAPlanetUnlessBlocked() throws Exception {
        StartTest.run("/dalek-mod version");
        String[] blocked = DMConfig.tardis.blockedDimensions;
        try {
            // The dimension is registered under 7101 before either planet call runs.
            DimensionManager.registerDimension(7101, OTHER);
            DMConfig.tardis.blockedDimensions = new String[] {"other_mod_world"};
            APIPlanets.checkUpdate();
            assertNull(DMDimensions.getPlanetForDimension(7101));

            DMConfig.tardis.blockedDimensions = new String[0];
            APIPlanets.addExternalPlanets();
            assertEquals("other_mod_world", DMDimensions.getPlanetForDimension(7101).getPlanetName());
        } finally {
            DMConfig.tardis.blockedDimensions = blocked;
            // Both the planet map, keyed by id, and the ordered list are cleaned. Integer.valueOf
            // selects remove(Object) on the list rather than removal at index 7101.
            DMDimensions.getPlanets().remove(7101);
            DMDimensions.getPlanetOrderedList().remove(Integer.valueOf(7101));
        }
    }
}
