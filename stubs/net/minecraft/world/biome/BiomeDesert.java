// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.biome;

import net.minecraft.init.Blocks;

public class BiomeDesert extends Biome {
    public BiomeDesert(Biome.BiomeProperties properties) {
        super(properties);
        // Unlike the game, no rabbit spawns are added.
        this.field_76762_K.clear();
        this.field_76752_A = Blocks.field_150354_m.func_176223_P();
        this.field_76753_B = Blocks.field_150354_m.func_176223_P();
        this.field_76760_I.field_76832_z = -999;
        this.field_76760_I.field_76804_C = 2;
        this.field_76760_I.field_76799_E = 50;
        this.field_76760_I.field_76800_F = 10;
    }
}
