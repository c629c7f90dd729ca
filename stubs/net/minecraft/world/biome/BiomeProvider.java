// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

/** Tells which biome is where. Without world-generation layers every place is plains here. */
public class BiomeProvider {
    /**
     * Holds three entries, fewer than the game's list, which also has hill and jungle biomes.
     */
    public static List<Biome> allowedBiomes = new ArrayList<Biome>(Arrays.asList(Biomes.field_76767_f, Biomes.field_76772_c, Biomes.field_76768_g));
    private final List<Biome> biomesToSpawnIn = new ArrayList<Biome>(allowedBiomes);

    protected BiomeProvider() { }

    public BiomeProvider(WorldInfo info) { this(); }

    public List<Biome> func_76932_a() { return biomesToSpawnIn; }

    public Biome func_180631_a(BlockPos pos) { return this.func_180300_a(pos, null); }

    /**
     * Both arguments are ignored; the game looks the position up in its biome cache.
     */
    public Biome func_180300_a(BlockPos pos, Biome defaultBiome) { return Biomes.field_76772_c; }

    public float func_76939_a(float temperature, int height) { return temperature; }

    public Biome[] func_76937_a(Biome[] biomes, int x, int z, int width, int height) {
        if (biomes == null || biomes.length < width * height) biomes = new Biome[width * height];
        for (int i = 0; i < width * height; i++) biomes[i] = this.func_180631_a(new BlockPos(x + i % width, 0, z + i / width));
        return biomes;
    }

    public Biome[] func_76933_b(Biome[] oldBiomeList, int x, int z, int width, int depth) {
        return this.func_76931_a(oldBiomeList, x, z, width, depth, true);
    }

    public Biome[] func_76931_a(Biome[] biomes, int x, int z, int width, int length, boolean cacheFlag) {
        // cacheFlag is ignored; the game reads its cache for flagged, aligned 16 by 16 areas.
        return this.func_76937_a(biomes, x, z, width, length);
    }

    public boolean func_76940_a(int x, int z, int radius, List<Biome> allowed) {
        for (int dx = -radius; dx <= radius; dx += 4)
            for (int dz = -radius; dz <= radius; dz += 4)
                if (!allowed.contains(this.func_180631_a(new BlockPos(x + dx, 0, z + dz)))) return false;
        return true;
    }

    public BlockPos func_180630_a(int x, int z, int range, List<Biome> biomes, Random random) {
        BlockPos found = null;
        int count = 0;
        for (int dx = -range; dx <= range; dx += 4) {
            for (int dz = -range; dz <= range; dz += 4) {
                BlockPos p = new BlockPos(x + dx, 0, z + dz);
                if (biomes.contains(this.func_180631_a(p)) && (found == null || random.nextInt(count + 1) == 0)) {
                    found = p;
                    ++count;
                }
            }
        }
        return found;
    }

    public boolean func_190944_c() { return false; }

    public Biome func_190943_d() { return null; }
}
