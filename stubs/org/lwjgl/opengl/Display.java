// Plain stand-in for the host (bundled library): not the real code.
package org.lwjgl.opengl;

/** No window. */
public class Display {
    public static boolean isActive() {
        return false;
    }
}
