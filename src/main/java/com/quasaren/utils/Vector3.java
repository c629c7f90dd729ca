package com.quasaren.utils;

import java.io.Serializable;

/**
 * A block position that can be saved with a TARDIS record; whole blocks only.
 */
public class Vector3 implements Serializable {

    public int x;
    public int y;
    public int z;

    public Vector3(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Rounds down to the block.
     */
    public Vector3(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    @Override
    public String toString() {
        return x + ", " + y + ", " + z;
    }
}
