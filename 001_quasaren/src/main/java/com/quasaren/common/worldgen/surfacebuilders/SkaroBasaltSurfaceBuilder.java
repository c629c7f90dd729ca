/*
 * Sets the top three blocks of a column. The top block becomes a fixed cliff block, the underwater
 * block, or the config or alternate top. The two blocks below get the config or alternate under
 * block. The alternates win where chunk-seeded noise exceeds 0.35.
 */
package com.quasaren.common.worldgen.surfacebuilders;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunk;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;

public class SkaroBasaltSurfaceBuilder extends SurfaceBuilder<SurfaceBuilderConfig> {

    public SkaroBasaltSurfaceBuilder(Codec<SurfaceBuilderConfig> codec) {
        super(codec);
    }

    @Override
    public void func_205610_a_(Random random, IChunk chunk, Biome biome, int x, int z, int height, double noise, BlockState defaultBlock, BlockState defaultFluid, int seaLevel, long seed, SurfaceBuilderConfig config) {
        BlockState top = config.func_204108_a();
        BlockState under = config.func_204109_b();
        BlockState underwaterTop = config.func_204110_c();

        SharedSeedRandom seeded = new SharedSeedRandom(seed);
        // Seeds from the world seed and the chunk coordinates, where x >> 4 turns x = 37 into 2
        // and x = -3 into -1.
        seeded.func_202422_a(x >> 4, z >> 4);

        double patchNoise = octaveNoise(seeded, x, z, 0.004, 2);
        boolean useAlt = patchNoise > 0.35;

        BlockState altTop = Blocks.field_235406_np_.func_176223_P();
        BlockState altUnder = Blocks.field_235337_cO_.func_176223_P();

        BlockState chosenTop = useAlt ? altTop : top;
        BlockState chosenUnder = useAlt ? altUnder : under;

        boolean isUnderwater = height <= seaLevel && defaultFluid.func_177230_c() == Blocks.field_150355_j;

        BlockPos.Mutable pos = new BlockPos.Mutable();
        // Masking gives the in-chunk offset from 0 to 15, and also works for negatives: -3 & 15 is
        // 13.
        int localX = x & 15;
        int localZ = z & 15;

        // A column counts as a cliff when |noise| > 1.5 or height exceeds seaLevel + 30, which
        // means above 93 for sea level 63. A cliff top ignores both the alternate and the
        // underwater choice.
        boolean isCliff = isLikelyCliff(noise, height, seaLevel);

        pos.func_181079_c(localX, height - 1, localZ);
        if (isCliff) {
            chunk.func_177436_a(pos, Blocks.field_235337_cO_.func_176223_P(), false);
        } else {
            chunk.func_177436_a(pos, isUnderwater ? underwaterTop : chosenTop, false);
        }

        // Writes the under block at height - 2 and height - 3, even in cliff and underwater
        // columns.
        for (int d = 1; d <= 2; d++) {
            pos.func_181079_c(localX, height - 1 - d, localZ);
            chunk.func_177436_a(pos, chosenUnder, false);
        }
    }

    private boolean isLikelyCliff(double noise, int y, int seaLevel) {
        boolean highNoise = Math.abs(noise) > 1.5;
        boolean highY = y > seaLevel + 30;
        return highNoise || highY;
    }

    // Weighted average of per-octave random values in [-1, 1], halving the weight each octave
    private double octaveNoise(SharedSeedRandom rand, int x, int z, double baseFreq, int octaves) {
        // Each octave hashes its integer cell, so x = 300 lies in cell 1 at 0.004 and in cell 2 at
        // 0.008. The weights 1 and 0.5 give a norm of 1.5, and zero octaves return 0.
        double amp = 1.0;
        double freq = baseFreq;
        double sum = 0.0;
        double norm = 0.0;
        long base = rand.nextLong();
        for (int i = 0; i < octaves; i++) {
            long cx = (long) Math.floor(x * freq);
            long cz = (long) Math.floor(z * freq);
            long s = base + (cx * 49632L * (i + 1)) ^ (cz * 325176L * (i + 7));
            java.util.Random r = new java.util.Random(s);
            double v = (r.nextDouble() * 2.0 - 1.0);
            sum += v * amp;
            norm += amp;
            amp *= 0.5;
            freq *= 2.0;
        }
        return norm == 0 ? 0 : (sum / norm);
    }
}
