// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.relauncher.FMLInjectionData;

/** Knows the loaded mods and which one is being set up now (the start loader tells it). */
public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private ModContainer active;

    public static Loader instance() {
        return INSTANCE;
    }

    public void addMod(ModContainer mod) {
        mods.put(mod.getModId(), mod);
    }

    public Map<String, ModContainer> getIndexedModList() {
        return mods;
    }

    /** True only for mods the start loader added; every other mod counts as absent. */
    public static boolean isModLoaded(String modname) {
        return INSTANCE.mods.containsKey(modname);
    }

    public ModContainer activeModContainer() {
        return active;
    }

    public void setActiveModContainer(ModContainer container) {
        this.active = container;
    }

    public File getConfigDir() {
        return new File((File) FMLInjectionData.data()[6], "config");
    }
}
