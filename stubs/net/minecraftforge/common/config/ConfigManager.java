// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common.config;

/** Reading and writing the config file is not done yet: the fields keep the values they were given in code. */
public class ConfigManager {
    public static void load(String modid, Config.Type type) {
    }

    public static void sync(String modid, Config.Type type) {
    }
}
