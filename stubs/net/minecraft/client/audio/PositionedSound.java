// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public abstract class PositionedSound implements ISound {
    protected Sound field_184367_a;
    private SoundEventAccessor soundEvent;
    protected SoundCategory field_184368_b;
    protected ResourceLocation field_147664_a;
    protected float field_147662_b;
    protected float field_147663_c;
    protected float field_147660_d;
    protected float field_147661_e;
    protected float field_147658_f;
    protected boolean field_147659_g;
    protected int field_147665_h;
    protected ISound.AttenuationType field_147666_i;

    protected PositionedSound(SoundEvent soundIn, SoundCategory categoryIn) {
        this(soundIn.func_187503_a(), categoryIn);
    }

    protected PositionedSound(ResourceLocation soundId, SoundCategory categoryIn) {
        this.field_147662_b = 1.0F;
        this.field_147663_c = 1.0F;
        this.field_147666_i = ISound.AttenuationType.LINEAR;
        this.field_147664_a = soundId;
        this.field_184368_b = categoryIn;
    }

    @Override
    public ResourceLocation func_147650_b() {
        return this.field_147664_a;
    }

    @Override
    public SoundEventAccessor func_184366_a(SoundHandler handler) {
        this.soundEvent = handler.func_184398_a(this.field_147664_a);
        // On a null accessor the game sets the sound to a shared missing-sound entry, while this
        // stub keeps whatever sound was there before.
        if (this.soundEvent != null) {
            this.field_184367_a = this.soundEvent.func_148720_g();
        }
        return this.soundEvent;
    }

    @Override
    public Sound func_184364_b() {
        return this.field_184367_a;
    }

    @Override
    public SoundCategory func_184365_d() {
        return this.field_184368_b;
    }

    @Override
    public boolean func_147657_c() {
        return this.field_147659_g;
    }

    @Override
    public int func_147652_d() {
        return this.field_147665_h;
    }

    @Override
    public float func_147653_e() {
        // This and the pitch getter return the raw fields, while the game multiplies them by the
        // resolved sound's own volume and pitch.
        return this.field_147662_b;
    }

    @Override
    public float func_147655_f() {
        return this.field_147663_c;
    }

    @Override
    public float func_147649_g() {
        return this.field_147660_d;
    }

    @Override
    public float func_147654_h() {
        return this.field_147661_e;
    }

    @Override
    public float func_147651_i() {
        return this.field_147658_f;
    }

    @Override
    public ISound.AttenuationType func_147656_j() {
        return this.field_147666_i;
    }
}
