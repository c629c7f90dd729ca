// Plain stand-in for the host (game): not the real code.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185848_a = of("wood");
    public static final SoundType field_185849_b = of("gravel");
    public static final SoundType field_185850_c = of("grass");
    public static final SoundType field_185851_d = of("stone");
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, ev("metal", "break"), ev("metal", "step"), ev("metal", "place"), ev("metal", "hit"), ev("metal", "fall"));
    public static final SoundType field_185853_f = of("glass");
    public static final SoundType field_185854_g = of("cloth");
    public static final SoundType field_185855_h = of("sand");
    public static final SoundType field_185856_i = of("snow");
    public static final SoundType field_185857_j = of("ladder");
    public static final SoundType field_185858_k = new SoundType(0.3F, 1.0F, ev("anvil", "break"), ev("anvil", "step"), ev("anvil", "place"), ev("anvil", "hit"), ev("anvil", "fall"));
    public static final SoundType field_185859_l = of("slime");

    public final float field_185860_m;
    public final float field_185861_n;
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    /**
     * Builds a new event from the name on each call, whereas the game's sound types point at its
     * shared registered sound events, so these are never the same objects as the game's.
     */
    private static SoundEvent ev(String kind, String what) { return new SoundEvent(new ResourceLocation("block." + kind + "." + what)); }

    private static SoundType of(String kind) {
        return new SoundType(1.0F, 1.0F, ev(kind, "break"), ev(kind, "step"), ev(kind, "place"), ev(kind, "hit"), ev(kind, "fall"));
    }

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
        this.breakSound = breakSound;
        this.stepSound = stepSound;
        this.placeSound = placeSound;
        this.hitSound = hitSound;
        this.fallSound = fallSound;
    }

    public float func_185843_a() { return field_185860_m; }
    public float func_185847_b() { return field_185861_n; }
    public SoundEvent func_185845_c() { return breakSound; }
    public SoundEvent func_185844_d() { return stepSound; }
    public SoundEvent func_185841_e() { return placeSound; }
    public SoundEvent func_185846_f() { return hitSound; }
    public SoundEvent func_185842_g() { return fallSound; }
}
