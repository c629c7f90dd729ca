// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler {
    WorldInfo func_75757_d();

    File func_75765_b();

    File func_75758_b(String name);
}
