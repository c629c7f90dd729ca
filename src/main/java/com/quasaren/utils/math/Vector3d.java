/*
 * A mutable triple of doubles whose toString prints the values as "x, y, z".
 */
package com.quasaren.utils.math;

public class Vector3d {

    public double x;
    public double y;
    public double z;

    public Vector3d(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return x + ", " + y + ", " + z;
    }
}
