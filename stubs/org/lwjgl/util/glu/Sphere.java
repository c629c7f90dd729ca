// Plain stand-in for the host (bundled library): not the real code.
package org.lwjgl.util.glu;

/** Keeps its drawing flags; drawing does nothing. */
public class Sphere {
    protected boolean textureFlag;

    public void setTextureFlag(boolean textureFlag) {
        this.textureFlag = textureFlag;
    }

    public void draw(float radius, int slices, int stacks) {
    }
}
