// Plain stand-in for the host (game): not the real code.
package net.minecraft.world.biome;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** How many of each feature a biome asks for; no world generation runs here, so decorate does nothing. */
public class BiomeDecorator {
    public boolean field_185425_a;
    public BlockPos field_180294_c;
    public int field_76833_y;
    public int field_76832_z;
    public float field_189870_A = 0.1F;
    public int field_76802_A = 2;
    public int field_76803_B = 1;
    public int field_76804_C;
    public int field_76798_D;
    public int field_76799_E;
    public int field_76800_F;
    public int field_76801_G = 1;
    public int field_76805_H = 3;
    public int field_76806_I = 1;
    public int field_76807_J;
    public boolean field_76808_K = true;

    public void func_180292_a(World world, Random random, Biome biome, BlockPos pos) {
        if (this.field_185425_a) throw new RuntimeException("Already decorating");
    }
}
