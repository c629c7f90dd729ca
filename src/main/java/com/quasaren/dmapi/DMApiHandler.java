package com.quasaren.dmapi;

/**
 * Hooks the mod offers other mods: dimensions they register become TARDIS destinations.
 */
public class DMApiHandler {

    public static void init() {
        APIPlanets.addExternalPlanets();
    }
}
