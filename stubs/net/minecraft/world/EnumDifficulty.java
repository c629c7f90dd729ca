// Plain stand-in for the host (game): not the real code.
package net.minecraft.world;

/**
 * Lacks the game's static lookup of a difficulty by id.
 */
public enum EnumDifficulty {
    PEACEFUL(0, "options.difficulty.peaceful"),
    EASY(1, "options.difficulty.easy"),
    NORMAL(2, "options.difficulty.normal"),
    HARD(3, "options.difficulty.hard");

    private final int id;
    private final String translationKey;

    private EnumDifficulty(int id, String key) {
        this.id = id;
        this.translationKey = key;
    }

    public int func_151525_a() { return id; }

    public String func_151526_b() { return translationKey; }
}
