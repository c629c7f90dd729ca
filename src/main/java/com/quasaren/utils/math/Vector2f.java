/*
 * A mutable pair of floats with public fields and read accessors.
 */
package com.quasaren.utils.math;

public class Vector2f {

    public float x;
    public float y;

    public Vector2f(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
