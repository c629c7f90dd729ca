// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.relauncher;

import java.io.File;

public class FMLInjectionData {
    /** Index 6 is the game folder: system property "host.gameDir", else the working directory. */
    public static Object[] data() {
        File home = new File(System.getProperty("host.gameDir", System.getProperty("user.dir", ".")));
        return new Object[] { "14", "23", "5", "2768", "1.12.2", "9.42", home, null };
    }
}
