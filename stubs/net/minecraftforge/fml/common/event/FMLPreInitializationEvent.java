// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Loader;

public class FMLPreInitializationEvent extends FMLEvent {
    private final String modId;
    private final File configDir;

    public FMLPreInitializationEvent(String modId) {
        this(modId, Loader.instance().getConfigDir());
    }

    public FMLPreInitializationEvent(String modId, File configDir) {
        this.modId = modId;
        this.configDir = configDir;
    }

    public File getModConfigurationDirectory() {
        return configDir;
    }

    public File getSuggestedConfigurationFile() {
        return new File(configDir, modId + ".cfg");
    }

    public Logger getModLog() {
        return LogManager.getLogger(modId);
    }
}
