// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

public class DifficultyInstance {
    private final EnumDifficulty worldDifficulty;
    private final float additionalDifficulty;

    public DifficultyInstance(EnumDifficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.worldDifficulty = difficulty;
        // Unlike the game, the times and the moon factor are ignored, so the value is only ever 0,
        // 0.75 or 1.75.
        this.additionalDifficulty = difficulty == EnumDifficulty.PEACEFUL ? 0.0F : 0.75F + (difficulty == EnumDifficulty.HARD ? 1.0F : 0.0F);
    }

    public EnumDifficulty func_176180_a() { return worldDifficulty; }
    public float func_180168_b() { return additionalDifficulty; }
    public float func_180170_c() { return additionalDifficulty < 2.0F ? 0.0F : (additionalDifficulty > 4.0F ? 1.0F : (additionalDifficulty - 2.0F) / 2.0F); }
}
