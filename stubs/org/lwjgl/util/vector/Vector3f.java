// Plain stand-in for the host (bundled library): not the real code.
package org.lwjgl.util.vector;

/**
 * This stub has only fields, getters and set, whereas LWJGL's class also extends Vector and has
 * arithmetic.
 */
public class Vector3f {
    public float x;
    public float y;
    public float z;

    public Vector3f() {
    }

    public Vector3f(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    public float getZ() {
        return this.z;
    }

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "Vector3f[" + this.x + ", " + this.y + ", " + this.z + "]";
    }
}
