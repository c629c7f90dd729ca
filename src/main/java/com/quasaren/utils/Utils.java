package com.quasaren.utils;

import java.util.Random;

public class Utils {

    public static final Random RANDOM = new Random();

    /**
     * Splits a flat array into rows of the given width: result[x][y] = data[y * width + x].
     */
    public static int[][] to2dArray(int[] data, int width, int height) {
        int[][] result = new int[width][height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                if (i < data.length) {
                    result[x][y] = data[i];
                }
            }
        }
        return result;
    }
}
