package com.quasaren.utils.world;

import com.quasaren.common.tardis.data.TardisInterior;

import java.util.ArrayList;
import java.util.List;

/**
 * A box of blocks read from a .schm file. The file is JSON: the box size, a palette of block
 * states written as "modid:block[prop=value,...]", one palette index per position (x fastest,
 * then z, then y) and the tile entities' NBT (as NBT text) by position.
 * A schematic is also usable as a TARDIS interior.
 */
public class Schematic extends TardisInterior {

    public String name;
    public int schem_dim_x;
    public int schem_dim_y;
    public int schem_dim_z;
    public List<String> palette = new ArrayList<>();
    public int[] blocks = new int[0];
    public List<TileData> tileEntities = new ArrayList<>();

    public static class TileData {
        public int x;
        public int y;
        public int z;
        public String nbt;
    }

    public Schematic() {
        super(null, null, null, null);
    }

    public int getIndex(int x, int y, int z) {
        return (y * schem_dim_z + z) * schem_dim_x + x;
    }

    /**
     * The palette entry at x, y, z, or null outside the box.
     */
    public String getBlockName(int x, int y, int z) {
        if (x < 0 || y < 0 || z < 0 || x >= schem_dim_x || y >= schem_dim_y || z >= schem_dim_z) {
            return null;
        }
        int i = getIndex(x, y, z);
        if (blocks == null || i >= blocks.length || blocks[i] < 0 || blocks[i] >= palette.size()) {
            return null;
        }
        return palette.get(blocks[i]);
    }

    @Override
    public String getInteriorName() {
        return name;
    }

    @Override
    public Schematic getSchematic() {
        return this;
    }
}
