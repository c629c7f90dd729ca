// Plain stand-in for the host (game): not the real code.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect implements Comparable<PotionEffect> {
    private final Potion potion;
    private int duration;
    private int amplifier;
    private boolean isAmbient;
    private boolean showParticles;

    public PotionEffect(Potion potionIn) { this(potionIn, 0, 0); }

    public PotionEffect(Potion potionIn, int durationIn) { this(potionIn, durationIn, 0); }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn) { this(potionIn, durationIn, amplifierIn, false, true); }

    public PotionEffect(Potion potionIn, int durationIn, int amplifierIn, boolean ambientIn, boolean showParticlesIn) {
        this.potion = potionIn;
        this.duration = durationIn;
        this.amplifier = amplifierIn;
        this.isAmbient = ambientIn;
        this.showParticles = showParticlesIn;
    }

    public PotionEffect(PotionEffect other) {
        this.potion = other.potion;
        this.duration = other.duration;
        this.amplifier = other.amplifier;
        this.isAmbient = other.isAmbient;
        this.showParticles = other.showParticles;
    }

    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > this.amplifier) {
            this.amplifier = other.amplifier;
            this.duration = other.duration;
        } else if (other.amplifier == this.amplifier && this.duration < other.duration) {
            this.duration = other.duration;
        } else if (!other.isAmbient && this.isAmbient) {
            this.isAmbient = other.isAmbient;
        }
        this.showParticles = other.showParticles;
    }

    public Potion func_188419_a() { return this.potion; }

    public int func_76459_b() { return this.duration; }

    public int func_76458_c() { return this.amplifier; }

    public boolean func_82720_e() { return this.isAmbient; }

    public boolean func_188418_e() { return this.showParticles; }

    public boolean func_76455_a(EntityLivingBase entityIn) {
        if (this.duration > 0) {
            if (this.potion.func_76397_a(this.duration, this.amplifier)) this.potion.func_76394_a(entityIn, this.amplifier);
            --this.duration;
        }
        return this.duration > 0;
    }

    public String func_76453_d() { return this.potion.func_76393_a(); }

    public String toString() {
        String s = this.amplifier > 0 ? this.func_76453_d() + " x " + (this.amplifier + 1) + ", Duration: " + this.duration : this.func_76453_d() + ", Duration: " + this.duration;
        return s;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PotionEffect)) return false;
        PotionEffect o = (PotionEffect) other;
        return this.duration == o.duration && this.amplifier == o.amplifier && this.isAmbient == o.isAmbient && this.potion.equals(o.potion);
    }

    public int hashCode() {
        int i = this.potion.hashCode();
        i = 31 * i + this.duration;
        i = 31 * i + this.amplifier;
        return 31 * i + (this.isAmbient ? 1 : 0);
    }

    public NBTTagCompound func_82719_a(NBTTagCompound nbt) {
        nbt.func_74774_a("Id", (byte) Potion.func_188409_a(this.potion));
        nbt.func_74774_a("Amplifier", (byte) this.amplifier);
        nbt.func_74768_a("Duration", this.duration);
        nbt.func_74757_a("Ambient", this.isAmbient);
        nbt.func_74757_a("ShowParticles", this.showParticles);
        return nbt;
    }

    public static PotionEffect func_82722_b(NBTTagCompound nbt) {
        Potion potion = Potion.func_188412_a(nbt.func_74771_c("Id") & 255);
        if (potion == null) return null;
        boolean showParticles = !nbt.func_150297_b("ShowParticles", 1) || nbt.func_74767_n("ShowParticles");
        return new PotionEffect(potion, nbt.func_74762_e("Duration"), Math.max(0, nbt.func_74771_c("Amplifier")), nbt.func_74767_n("Ambient"), showParticles);
    }

    /**
     * Orders by duration alone, longest first, where the game's ordering also weighs the ambient
     * flag and the effect's colour.
     */
    public int compareTo(PotionEffect other) {
        return Integer.compare(other.duration, this.duration);
    }
}
