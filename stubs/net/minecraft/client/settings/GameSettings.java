// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.settings;

import java.io.File;

import net.minecraft.client.Minecraft;

public class GameSettings {
    public boolean field_74319_N;
    public int field_74320_O;
    public boolean field_74330_P;
    public int field_74335_Z;
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");

    public GameSettings(Minecraft mcIn, File mcDataDir) {
    }
}
