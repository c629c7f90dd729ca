/*
 * Scans the plugins folder under the mod data directory for jars, reads each jar's Plugin-Class
 * manifest entry and runs that class's static no-argument init through a class loader of its own.
 */
package com.quasaren.common.init;

import com.quasaren.main.TheDalekMod;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.jar.JarFile;

/**
 * Add-ons dropped into mods/Dalek Mod/plugins/: each jar names its entry class in the manifest
 * attribute "Plugin-Class", whose static init() is run.
 */
public class DMPlugins {

    public static void init() throws Exception {
        File folder = new File(TheDalekMod.proxy.getModDataDirectory(), "plugins");
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        // listFiles gives null when the folder is absent or is not a directory, so there is
        // nothing to load.
        if (jars == null) {
            return;
        }
        for (File jar : jars) {
            String entry;
            try (JarFile file = new JarFile(jar)) {
                entry = file.getManifest() == null ? null : file.getManifest().getMainAttributes().getValue("Plugin-Class");
            }
            if (entry == null) {
                TheDalekMod.LOG.warn("Plugin " + jar.getName() + " names no Plugin-Class");
                continue;
            }
            // Parenting the loader on this class's loader lets plugin classes resolve the mod's
            // own classes.
            URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, DMPlugins.class.getClassLoader());
            // Any exception here leaves init, so the jars after a failing one are not loaded.
            loader.loadClass(entry).getMethod("init").invoke(null);
            TheDalekMod.LOG.info("Loaded plugin " + jar.getName());
        }
    }
}
