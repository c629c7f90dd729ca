/*
 * A mutable triple of doubles with public fields; createVectorHelper is a static factory equal to
 * calling the constructor.
 */
package com.quasaren.utils.math;

public class Vector3 {

    public double xCoord;
    public double yCoord;
    public double zCoord;

    public Vector3(double x, double y, double z) {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
    }

    public static Vector3 createVectorHelper(double x, double y, double z) {
        return new Vector3(x, y, z);
    }
}
