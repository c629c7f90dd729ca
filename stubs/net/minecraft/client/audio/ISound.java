// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

public interface ISound {
    ResourceLocation func_147650_b();

    SoundEventAccessor func_184366_a(SoundHandler handler);

    Sound func_184364_b();

    SoundCategory func_184365_d();

    boolean func_147657_c();

    int func_147652_d();

    float func_147653_e();

    float func_147655_f();

    float func_147649_g();

    float func_147654_h();

    float func_147651_i();

    ISound.AttenuationType func_147656_j();

    /**
     * The game's enum has a getter for this int code; this stub has none.
     */
    public static enum AttenuationType {
        NONE(0),
        LINEAR(2);

        private final int type;

        private AttenuationType(int typeIn) {
            this.type = typeIn;
        }
    }
}
