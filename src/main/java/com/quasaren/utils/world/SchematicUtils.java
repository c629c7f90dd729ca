/*
 * Turns a Schematic into an ordered plan of world edits and carries it out. loadSchematic reads
 * the JSON from the mod's resources or from disk; plan resolves the palette once, walks the box
 * bottom layer first, and sorts each edit into a SchematicChunk by 16x16 column, applying the
 * ignore, clear and replacer rules. The immediate generateSchematic runs every step at once
 * through apply, while the queued forms only append the columns to a GenerationQueue's list,
 * static state shared by every caller. Within a column, block placements come first, then tile
 * NBT, then replacer callbacks.
 */
package com.quasaren.utils.world;

import com.google.common.base.Optional;
import com.quasaren.main.DM18BlockMap;
import com.quasaren.main.TheDalekMod;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Loads .schm files (see Schematic) and pastes them, either at once or a chunk per server tick
 * through a generation queue (ServerTickEvent drains the queues).
 */
public class SchematicUtils {

    public enum FileLocation {
        /** A resource inside the mod: assets/thedalekmod/schematics/<path>.schm */
        INTERNAL,
        /** A file on disk, path as given. */
        EXTERNAL
    }

    /**
     * Which block names the palette uses: this version's, or the 1.8 line's (mapped through
     * DM18BlockMap).
     */
    public enum BlockMap {
        DM_1_8,
        DM_1_12_2;

        /**
         * DM_1_12_2 leaves names unchanged; only DM_1_8 translates them before parseState looks
         * them up in the block registry.
         */
        public String map(String name) {
            if (this == DM_1_8) {
                return DM18BlockMap.map(name);
            }
            return name;
        }
    }

    public enum GenerationQueue {
        DEFAULT,
        CITADEL;

        /**
         * Each constant owns one list for the whole run, so every paste queued on the same
         * constant lands in the same list and stays there until removed.
         */
        private final List<SchematicChunk> list = new ArrayList<>();

        public List<SchematicChunk> getList() {
            return list;
        }
    }

    /**
     * The default queue.
     */
    public static List<SchematicChunk> generationQueue = GenerationQueue.DEFAULT.getList();

    /**
     * A block of a schematic that gets special treatment: a match is found by state (getBlockState)
     * or by block (getBlock); it stays (keepBlock) or becomes air, and replaceBlock runs at its
     * position once the block is placed.
     */
    public interface IReplaceBlockSpawn {
        /**
         * Called with the world and the absolute position, after every block and tile NBT step of
         * that column in the plan.
         */
        void replaceBlock(World world, BlockPos pos);

        IBlockState getBlockState();

        Block getBlock();

        /**
         * When false the matched block is pasted as air; the callback still runs at its position.
         */
        boolean keepBlock();
    }

    /**
     * The part of a paste that falls into one 16x16 column of one world.
     */
    public static class SchematicChunk {

        /**
         * Dimension id of the world the plan was made for, read from the world's provider.
         */
        private final int world;
        private final List<SchematicChunkBlockState> blocks = new ArrayList<>();

        public SchematicChunk(int world) {
            this.world = world;
        }

        public int getWorld() {
            return world;
        }

        public List<SchematicChunkBlockState> getBlocks() {
            return blocks;
        }

        /**
         * One step: place a state, apply tile NBT to what is there (block null, nbt set), or run a
         * replacer (blockUpdater set).
         */
        public static class SchematicChunkBlockState {

            private final BlockPos pos;
            private final IBlockState block;
            private final String nbt;
            /**
             * When set, apply runs only this and ignores block and nbt.
             */
            private final IReplaceBlockSpawn blockUpdater;

            public SchematicChunkBlockState(BlockPos pos, IBlockState block, String nbt, IReplaceBlockSpawn blockUpdater) {
                this.pos = pos;
                this.block = block;
                this.nbt = nbt;
                this.blockUpdater = blockUpdater;
            }

            public BlockPos getPos() {
                return pos;
            }

            public IBlockState getBlock() {
                return block;
            }

            public String getNbt() {
                return nbt;
            }

            public IReplaceBlockSpawn getBlockUpdater() {
                return blockUpdater;
            }
        }
    }

    /**
     * Null when the file is missing or unreadable.
     */
    public static Schematic loadSchematic(String path, FileLocation location) {
        // Internal paths are looked up from the classpath root, so "tardis/console" reads
        // /assets/thedalekmod/schematics/tardis/console.schm; external paths are used verbatim
        // with no extension added.
        String name = location == FileLocation.INTERNAL ? "/assets/thedalekmod/schematics/" + path + ".schm" : path;
        try (InputStream in = location == FileLocation.INTERNAL ? SchematicUtils.class.getResourceAsStream(name) : openFile(name)) {
            // A missing resource or a path that is not a regular file gives a null stream and a
            // null result without logging.
            if (in == null) {
                return null;
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                // Gson fills the public fields by their JSON names; fields absent from the file
                // keep their initial values, such as an empty palette.
                Schematic schematic = TheDalekMod.GSON.fromJson(r, Schematic.class);
                // A file without a name takes the path it was loaded by, which getInteriorName
                // then reports.
                if (schematic != null && schematic.name == null) {
                    schematic.name = path;
                }
                return schematic;
            }
        } catch (Exception e) {
            TheDalekMod.LOG.error("Could not load schematic " + name + ": " + e);
            return null;
        }
    }

    private static InputStream openFile(String path) throws Exception {
        File f = new File(path);
        return f.isFile() ? new FileInputStream(f) : null;
    }

    /**
     * Reads "modid:block[prop=value,...]" into a state; null for unknown blocks.
     */
    public static IBlockState parseState(String text, BlockMap map) {
        if (text == null) {
            return null;
        }
        String name = text;
        String props = null;
        int bracket = text.indexOf('[');
        // Only a bracket with a closing bracket at the very end is read as properties; otherwise
        // the whole text is taken as the block name.
        if (bracket >= 0 && text.endsWith("]")) {
            name = text.substring(0, bracket);
            props = text.substring(bracket + 1, text.length() - 1);
        }
        Block block = Block.func_149684_b(map.map(name));
        if (block == null) {
            return null;
        }
        IBlockState state = block.func_176223_P();
        if (props != null && !props.isEmpty()) {
            // For "minecraft:oak_stairs[facing=east,half=top]" this yields facing=east and
            // half=top, each applied to the default state in turn; pairs without '=', unknown
            // property names and unparsable values are skipped, leaving that property at its
            // default.
            for (String pair : props.split(",")) {
                String[] kv = pair.split("=", 2);
                if (kv.length != 2) continue;
                IProperty<?> property = block.func_176194_O().func_185920_a(kv[0].trim());
                if (property != null) {
                    state = withValue(state, property, kv[1].trim());
                }
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> IBlockState withValue(IBlockState state, IProperty<T> property, String value) {
        // The type parameter ties the parsed value to the property so withProperty accepts it; an
        // absent value returns the state unchanged.
        Optional<T> v = property.func_185929_b(value);
        return v.isPresent() ? state.func_177226_a(property, v.get()) : state;
    }

    /**
     * Parsing each palette entry once lets every position reuse the result; unknown names stay
     * null and plan skips those positions.
     */
    private static IBlockState[] resolvePalette(Schematic schematic, BlockMap map) {
        IBlockState[] states = new IBlockState[schematic.palette.size()];
        for (int i = 0; i < states.length; i++) {
            states[i] = parseState(schematic.palette.get(i), map);
        }
        return states;
    }

    private static boolean matches(IReplaceBlockSpawn r, IBlockState state) {
        // States are compared by reference, which works because each block shares a single state
        // instance per set of property values; a replacer may match by exact state, by block, or
        // both.
        return (r.getBlockState() != null && r.getBlockState() == state) || (r.getBlock() != null && r.getBlock() == state.func_177230_c());
    }

    /**
     * Works out what the paste does, step by step, grouped by 16x16 column.
     */
    private static Map<Long, SchematicChunk> plan(World world, BlockPos origin, Schematic schematic, BlockMap map, IBlockState[] ignore, IBlockState clear, IReplaceBlockSpawn[] replacers) {
        Map<Long, SchematicChunk> chunks = new LinkedHashMap<>();
        // Replacer steps are held apart per column and appended at the end, so they run after
        // every block and tile NBT step of their column.
        Map<Long, List<SchematicChunk.SchematicChunkBlockState>> later = new HashMap<>();
        IBlockState[] states = resolvePalette(schematic, map);
        List<IBlockState> ignored = ignore == null ? new ArrayList<>() : Arrays.asList(ignore);
        int dim = world.field_73011_w.getDimension();
        // The y, then z, then x order matches getIndex, so i walks the blocks array in sequence
        // and each column's steps start from the bottom layer.
        for (int y = 0; y < schematic.schem_dim_y; y++) {
            for (int z = 0; z < schematic.schem_dim_z; z++) {
                for (int x = 0; x < schematic.schem_dim_x; x++) {
                    int i = schematic.getIndex(x, y, z);
                    // Positions beyond a short blocks array, out-of-range palette indices and
                    // unresolved states are skipped, leaving the world unchanged there.
                    if (schematic.blocks == null || i >= schematic.blocks.length) continue;
                    int paletteIndex = schematic.blocks[i];
                    if (paletteIndex < 0 || paletteIndex >= states.length || states[paletteIndex] == null) continue;
                    IBlockState state = states[paletteIndex];
                    // Ignored states are dropped before any column is created for them.
                    if (ignored.contains(state)) continue;
                    BlockPos pos = origin.func_177982_a(x, y, z);
                    // Packs the column x into the upper 32 bits and the column z into the lower
                    // ones; the mask keeps a negative z from filling the upper half. Block x -5, z
                    // 20 gives columns -1 and 1 and the key 0xFFFFFFFF00000001.
                    long key = (((long) (pos.func_177958_n() >> 4)) << 32) ^ ((pos.func_177952_p() >> 4) & 0xffffffffL);
                    // The linked map keeps columns in the order they are first met, layer by layer
                    // from the bottom, and that is the order in which they are pasted.
                    SchematicChunk chunk = chunks.computeIfAbsent(key, k -> new SchematicChunk(dim));
                    // The clear state takes precedence over replacers: it is pasted as air and no
                    // callback is planned.
                    if (clear != null && state == clear) {
                        state = Blocks.field_150350_a.func_176223_P();
                    } else if (replacers != null) {
                        // Only the first matching replacer in array order is used.
                        for (IReplaceBlockSpawn r : replacers) {
                            if (r != null && matches(r, state)) {
                                later.computeIfAbsent(key, k -> new ArrayList<>()).add(new SchematicChunk.SchematicChunkBlockState(pos, null, null, r));
                                if (!r.keepBlock()) {
                                    state = Blocks.field_150350_a.func_176223_P();
                                }
                                break;
                            }
                        }
                    }
                    // A step is added even when the state became air, so cleared and replaced
                    // positions overwrite what was in the world.
                    chunk.getBlocks().add(new SchematicChunk.SchematicChunkBlockState(pos, state, null, null));
                }
            }
        }
        // Tile NBT steps follow the block steps already in their column, so the block and its tile
        // entity exist when the NBT is read.
        if (schematic.tileEntities != null) {
            for (Schematic.TileData t : schematic.tileEntities) {
                BlockPos pos = origin.func_177982_a(t.x, t.y, t.z);
                long key = (((long) (pos.func_177958_n() >> 4)) << 32) ^ ((pos.func_177952_p() >> 4) & 0xffffffffL);
                chunks.computeIfAbsent(key, k -> new SchematicChunk(dim)).getBlocks().add(new SchematicChunk.SchematicChunkBlockState(pos, null, t.nbt, null));
            }
        }
        for (Map.Entry<Long, List<SchematicChunk.SchematicChunkBlockState>> e : later.entrySet()) {
            // The column always exists here, since a replacer step is only recorded after its
            // column was created.
            chunks.get(e.getKey()).getBlocks().addAll(e.getValue());
        }
        return chunks;
    }

    /**
     * Carries out one step at once.
     */
    public static void apply(World world, SchematicChunk.SchematicChunkBlockState bs) {
        // One action per step, checked in this order; a step with none of the three does nothing.
        if (bs.getBlockUpdater() != null) {
            bs.getBlockUpdater().replaceBlock(world, bs.getPos());
        } else if (bs.getBlock() != null) {
            // Flag 2 sends the change to clients but does not notify neighbouring blocks.
            world.func_180501_a(bs.getPos(), bs.getBlock(), 2);
        } else if (bs.getNbt() != null && bs.getNbt().length() > 0) {
            TileEntity t = world.func_175625_s(bs.getPos());
            // Without a tile entity at the position, for example because its block was ignored,
            // the NBT is dropped without a log entry.
            if (t != null) {
                try {
                    NBTTagCompound tag = JsonToNBT.func_180713_a(bs.getNbt());
                    // The coordinates in the tag are overwritten with the world position, so the
                    // tile entity keeps where it actually stands whatever the file recorded.
                    tag.func_74768_a("x", bs.getPos().func_177958_n());
                    tag.func_74768_a("y", bs.getPos().func_177956_o());
                    tag.func_74768_a("z", bs.getPos().func_177952_p());
                    t.func_145839_a(tag);
                    t.func_70296_d();
                } catch (Exception e) {
                    // Malformed NBT text is logged and only that step is skipped; the rest of the
                    // paste goes on.
                    TheDalekMod.LOG.error(e);
                }
            }
        }
    }

    /**
     * Pastes the whole schematic at once with its corner at pos.
     */
    public static void generateSchematic(World world, BlockPos pos, Schematic schematic) {
        generateSchematic(world, pos, schematic, BlockMap.DM_1_12_2, null, null, null);
    }

    public static void generateSchematic(World world, BlockPos pos, Schematic schematic, BlockMap map, IBlockState[] ignore, IBlockState clear, IReplaceBlockSpawn[] replacers) {
        if (world == null || pos == null || schematic == null) {
            return;
        }
        // Columns and their steps run in plan order within this call, so the whole paste is in the
        // world when it returns.
        for (SchematicChunk chunk : plan(world, pos, schematic, map, ignore, clear, replacers).values()) {
            for (SchematicChunk.SchematicChunkBlockState bs : chunk.getBlocks()) {
                apply(world, bs);
            }
        }
    }

    /**
     * Queues the paste: the server places one chunk of it per tick. States in ignore are not
     * pasted (what is there stays), the state clear is pasted as air, and replacers handle their
     * blocks.
     */
    public static void generateSchematic(GenerationQueue queue, World world, BlockPos pos, Schematic schematic, BlockMap map, IBlockState[] ignore, IBlockState clear, IReplaceBlockSpawn[] replacers) {
        if (world == null || pos == null || schematic == null) {
            return;
        }
        // Nothing is placed here; the steps already hold absolute positions and the dimension id,
        // and all planned columns are appended to the queue's shared list.
        queue.getList().addAll(plan(world, pos, schematic, map, ignore, clear, replacers).values());
    }

    public static void generateSchematic(GenerationQueue queue, World world, BlockPos pos, Schematic schematic, BlockMap map, IBlockState[] ignore, IBlockState clear) {
        // Same as the full form with an empty replacer array, so no callbacks are planned.
        generateSchematic(queue, world, pos, schematic, map, ignore, clear, new IReplaceBlockSpawn[0]);
    }

    public static void generateSchematic(GenerationQueue queue, World world, BlockPos pos, Schematic schematic, BlockMap map) {
        // No ignored states, no clear state and no replacers.
        generateSchematic(queue, world, pos, schematic, map, null, null, new IReplaceBlockSpawn[0]);
    }
}
