// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.multiplayer;

import java.io.File;

import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

/** The client keeps nothing on disk. */
public class SaveHandlerMP implements ISaveHandler {
    @Override
    public WorldInfo func_75757_d() {
        return null;
    }

    @Override
    public File func_75765_b() {
        return null;
    }

    @Override
    public File func_75758_b(String mapName) {
        return null;
    }
}
