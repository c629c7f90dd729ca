// Plain stand-in for the host (game): not the real code.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public class Potion implements net.minecraftforge.registries.IForgeRegistryEntry<Potion> {
    private static final Map<Integer, Potion> BY_ID = new LinkedHashMap<Integer, Potion>();
    private static final Map<ResourceLocation, Potion> BY_NAME = new LinkedHashMap<ResourceLocation, Potion>();
    private static final Map<Potion, Integer> IDS = new LinkedHashMap<Potion, Integer>();

    static {
        func_188411_k();
    }

    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";
    private int statusIconIndex = -1;
    private boolean beneficial;
    private ResourceLocation registryName;

    protected Potion(boolean isBadEffectIn, int liquidColorIn) {
        this.isBadEffect = isBadEffectIn;
        // Marks every effect that is not bad as beneficial, unlike the game, where only
        // func_188413_j does; glowing, which never calls it, reads as beneficial here but not in
        // the game.
        this.beneficial = !isBadEffectIn;
        this.liquidColor = liquidColorIn;
    }

    public static Potion func_188412_a(int potionID) { return BY_ID.get(potionID); }

    public static int func_188409_a(Potion potionIn) {
        Integer id = IDS.get(potionIn);
        return id == null ? -1 : id;
    }

    public static Potion func_180142_b(String location) { return BY_NAME.get(new ResourceLocation(location)); }

    private static void register(int id, String name, Potion potion) {
        BY_ID.put(id, potion);
        BY_NAME.put(new ResourceLocation(name), potion);
        IDS.put(potion, id);
        potion.registryName = new ResourceLocation(name);
    }

    public static void func_188411_k() {
        if (!BY_ID.isEmpty()) return;
        register(1, "speed", new Potion(false, 8171462).func_76390_b("effect.moveSpeed").func_188413_j());
        register(2, "slowness", new Potion(true, 5926017).func_76390_b("effect.moveSlowdown"));
        register(3, "haste", new Potion(false, 14270531).func_76390_b("effect.digSpeed").func_188413_j());
        register(4, "mining_fatigue", new Potion(true, 4866583).func_76390_b("effect.digSlowDown"));
        register(5, "strength", new Potion(false, 9643043).func_76390_b("effect.damageBoost").func_188413_j());
        register(6, "instant_health", new Potion(false, 16262179).func_76390_b("effect.heal").func_188413_j());
        register(7, "instant_damage", new Potion(true, 4393481).func_76390_b("effect.harm"));
        register(8, "jump_boost", new Potion(false, 2293580).func_76390_b("effect.jump").func_188413_j());
        register(9, "nausea", new Potion(true, 5578058).func_76390_b("effect.confusion"));
        register(10, "regeneration", new Potion(false, 13458603).func_76390_b("effect.regeneration").func_188413_j());
        register(11, "resistance", new Potion(false, 10044730).func_76390_b("effect.resistance").func_188413_j());
        register(12, "fire_resistance", new Potion(false, 14981690).func_76390_b("effect.fireResistance").func_188413_j());
        register(13, "water_breathing", new Potion(false, 3035801).func_76390_b("effect.waterBreathing").func_188413_j());
        register(14, "invisibility", new Potion(false, 8356754).func_76390_b("effect.invisibility").func_188413_j());
        register(15, "blindness", new Potion(true, 2039587).func_76390_b("effect.blindness"));
        register(16, "night_vision", new Potion(false, 2039713).func_76390_b("effect.nightVision").func_188413_j());
        register(17, "hunger", new Potion(true, 5797459).func_76390_b("effect.hunger"));
        register(18, "weakness", new Potion(true, 4738376).func_76390_b("effect.weakness"));
        register(19, "poison", new Potion(true, 5149489).func_76390_b("effect.poison"));
        register(20, "wither", new Potion(true, 3484199).func_76390_b("effect.wither"));
        register(21, "health_boost", new Potion(false, 16284963).func_76390_b("effect.healthBoost").func_188413_j());
        register(22, "absorption", new Potion(false, 2445989).func_76390_b("effect.absorption").func_188413_j());
        register(23, "saturation", new Potion(false, 16262179).func_76390_b("effect.saturation").func_188413_j());
        register(24, "glowing", new Potion(false, 9740385).func_76390_b("effect.glowing"));
        register(25, "levitation", new Potion(true, 13565951).func_76390_b("effect.levitation"));
        register(26, "luck", new Potion(false, 3381504).func_76390_b("effect.luck").func_188413_j());
        register(27, "unluck", new Potion(true, 12624973).func_76390_b("effect.unluck"));
    }

    /**
     * Does nothing, unlike the game, where effects such as regeneration, poison, wither, hunger
     * and instant health or damage act on the entity here.
     */
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
    }

    /**
     * Always false, where the game gives true for instant health and instant damage.
     */
    public boolean func_76403_b() { return false; }

    /**
     * Always false, so no effect ever acts on a tick; the game returns true at intervals for
     * effects such as regeneration and poison.
     */
    public boolean func_76397_a(int duration, int amplifier) { return false; }

    public Potion func_76390_b(String nameIn) {
        this.name = nameIn;
        return this;
    }

    public String func_76393_a() { return this.name; }

    public boolean func_76400_d() { return this.statusIconIndex >= 0; }

    public int func_76392_e() { return this.statusIconIndex; }

    public boolean func_76398_f() { return this.isBadEffect; }

    public int func_76401_j() { return this.liquidColor; }

    public boolean func_188408_i() { return this.beneficial; }

    public Potion func_188413_j() {
        this.beneficial = true;
        return this;
    }

    public final Potion setRegistryName(String name) { return this.setRegistryName(new ResourceLocation(name)); }

    public final Potion setRegistryName(String modID, String name) { return this.setRegistryName(new ResourceLocation(modID, name)); }

    public final Potion setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return this;
    }

    public final ResourceLocation getRegistryName() { return this.registryName; }

    public final Class<Potion> getRegistryType() { return Potion.class; }

    public String toString() { return this.registryName == null ? this.name : this.registryName.toString(); }
}
