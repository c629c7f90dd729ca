// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenSavannaTree;

public class BiomeSavanna extends Biome {
    private static final WorldGenSavannaTree SAVANNA_TREE = new WorldGenSavannaTree(false);

    public BiomeSavanna(Biome.BiomeProperties properties) {
        // Unlike the game, no horse or donkey spawns are added.
        super(properties);
        this.field_76760_I.field_76832_z = 1;
        this.field_76760_I.field_76802_A = 4;
        this.field_76760_I.field_76803_B = 20;
    }

    @Override
    public WorldGenAbstractTree func_150567_a(Random rand) { return rand.nextInt(5) > 0 ? SAVANNA_TREE : field_76757_N; }
}
