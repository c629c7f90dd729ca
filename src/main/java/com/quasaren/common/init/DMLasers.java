/*
 * Holds three preset laser colours as red, green and blue floats, and gives each one a numeric id
 * from its position in a shared list that init fills; getLaser maps an id back to its colour.
 */
package com.quasaren.common.init;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of laser bolt (their colour), by id.
 */
public class DMLasers {

    private static final List<Laser> LASERS = new ArrayList<>();

    public static final Laser LASER_BLUE = new Laser("blue", 0.3F, 0.6F, 1.0F);
    public static final Laser LASER_ORANGE = new Laser("orange", 1.0F, 0.55F, 0.1F);
    public static final Laser LASER_RED = new Laser("red", 1.0F, 0.1F, 0.1F);

    public static void init() {
        // Clearing first lets init run again without duplicates, and the ids come out 0, 1, 2 each
        // time.
        LASERS.clear();
        add(LASER_BLUE);
        add(LASER_ORANGE);
        add(LASER_RED);
    }

    private static void add(Laser laser) {
        // The id is the list size before adding, so it equals the laser's index: blue 0, orange 1,
        // red 2.
        laser.id = LASERS.size();
        LASERS.add(laser);
    }

    public static List<Laser> getLasers() {
        return LASERS;
    }

    public static Laser getLaser(int id) {
        // An id outside the list falls back to red, and before init every id does; getLaser(1)
        // gives orange and getLaser(7) gives red.
        return id >= 0 && id < LASERS.size() ? LASERS.get(id) : LASER_RED;
    }

    public static class Laser {

        private final String name;
        private final float red;
        private final float green;
        private final float blue;
        private int id;

        public Laser(String name, float red, float green, float blue) {
            this.name = name;
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public String getName() {
            return name;
        }

        public float getRed() {
            return red;
        }

        public float getGreen() {
            return green;
        }

        public float getBlue() {
            return blue;
        }

        public int getID() {
            return id;
        }
    }
}
