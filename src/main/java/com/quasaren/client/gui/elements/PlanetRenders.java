/*
 * Public constants that point at the planet icon textures. Each entry names a PNG file under
 * textures/gui/planet_icons in the thedalekmod resource domain. None of the fields are final, so
 * any code can repoint an icon at another texture.
 */
package com.quasaren.client.gui.elements;

import net.minecraft.util.ResourceLocation;

public class PlanetRenders {
    /**
     * A ResourceLocation with domain thedalekmod resolves to assets/thedalekmod/ followed by the
     * given path, so this names assets/thedalekmod/textures/gui/planet_icons/template.png.
     */
    public static ResourceLocation TEMPLATE = new ResourceLocation("thedalekmod","textures/gui/planet_icons/template.png");
    public static ResourceLocation EARTH = new ResourceLocation("thedalekmod","textures/gui/planet_icons/earth.png");
    public static ResourceLocation END = new ResourceLocation("thedalekmod","textures/gui/planet_icons/end.png");
    public static ResourceLocation NETHER = new ResourceLocation("thedalekmod","textures/gui/planet_icons/nether.png");
    public static ResourceLocation VAROS = new ResourceLocation("thedalekmod","textures/gui/planet_icons/varos.png");
    public static ResourceLocation TRENZALORE = new ResourceLocation("thedalekmod","textures/gui/planet_icons/trenzalore.png");
    public static ResourceLocation MOON = new ResourceLocation("thedalekmod","textures/gui/planet_icons/moon.png");
    public static ResourceLocation SKARO = new ResourceLocation("thedalekmod","textures/gui/planet_icons/skaro.png");
    public static ResourceLocation MARS = new ResourceLocation("thedalekmod","textures/gui/planet_icons/mars.png");
    public static ResourceLocation CLASSIC = new ResourceLocation("thedalekmod","textures/gui/planet_icons/classic.png");
    public static ResourceLocation GALLIFREY = new ResourceLocation("thedalekmod","textures/gui/planet_icons/gallifrey.png");
    public static ResourceLocation VORTIS = new ResourceLocation("thedalekmod","textures/gui/planet_icons/vortis.png");
    public static ResourceLocation MONDAS = new ResourceLocation("thedalekmod","textures/gui/planet_icons/mondas.png");
}
