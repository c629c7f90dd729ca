// Plain stand-in for the host (bundled library): not the real code.
package org.lwjgl.opengl;

public final class GL12 {
    public static final int GL_RESCALE_NORMAL = 0x803A;

    private GL12() {
    }
}
