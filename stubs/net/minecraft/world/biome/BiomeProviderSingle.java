// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.biome;

import java.util.Collections;
import java.util.List;
import java.util.Random;
import net.minecraft.util.math.BlockPos;

public class BiomeProviderSingle extends BiomeProvider {
    private final Biome biome;

    public BiomeProviderSingle(Biome biome) {
        this.biome = biome;
    }

    @Override
    public Biome func_180300_a(BlockPos pos, Biome defaultBiome) { return this.biome; }

    @Override
    public List<Biome> func_76932_a() { return Collections.singletonList(this.biome); }

    @Override
    public boolean func_76940_a(int x, int z, int radius, List<Biome> allowed) { return allowed.contains(this.biome); }

    @Override
    public BlockPos func_180630_a(int x, int z, int range, List<Biome> biomes, Random random) {
        return biomes.contains(this.biome) ? new BlockPos(x - range + random.nextInt(range * 2 + 1), 0, z - range + random.nextInt(range * 2 + 1)) : null;
    }

    @Override
    public boolean func_190944_c() { return true; }

    @Override
    public Biome func_190943_d() { return this.biome; }
}
