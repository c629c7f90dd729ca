// Plain stand-in for the host (bundled library): not the real code.
package org.lwjgl.input;

/** No mouse: nothing is pressed and nothing moves. */
public class Mouse {
    public static boolean isButtonDown(int button) {
        return false;
    }

    public static int getX() {
        return 0;
    }

    public static int getY() {
        return 0;
    }

    public static int getEventX() {
        return 0;
    }

    public static int getEventY() {
        return 0;
    }

    public static int getDX() {
        return 0;
    }

    public static int getDY() {
        return 0;
    }

    public static boolean isInsideWindow() {
        return false;
    }
}
