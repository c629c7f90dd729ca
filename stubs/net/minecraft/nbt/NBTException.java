// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

public class NBTException extends Exception {
    public NBTException(String message, String input, int cursor) {
        super(message + " at: " + input.substring(0, Math.min(input.length(), Math.max(0, cursor))) + "<--[HERE]");
    }

    public NBTException(String message) {
        super(message);
    }
}
