// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

/** A key with its state; nothing presses keys, so a key is down only when set so. */
public class KeyBinding implements Comparable<KeyBinding> {
    private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();
    private final String keyDescription;
    private final int keyCodeDefault;
    private final String keyCategory;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCodeDefault = keyCode;
        this.keyCategory = category;
        ALL.add(this);
    }

    public boolean func_151470_d() {
        return this.pressed;
    }

    public boolean func_151468_f() {
        if (this.pressTime == 0) {
            return false;
        }
        --this.pressTime;
        return true;
    }

    public String getDisplayName() {
        return Keyboard.getKeyName(this.keyCode);
    }

    @Override
    public int compareTo(KeyBinding other) {
        int i = this.keyCategory.compareTo(other.keyCategory);
        return i != 0 ? i : this.keyDescription.compareTo(other.keyDescription);
    }
}
