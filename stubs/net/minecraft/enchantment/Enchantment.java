// Plain stand-in for the host (game): not the real code.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Enchantment implements net.minecraftforge.registries.IForgeRegistryEntry<Enchantment> {
    private static final Map<Integer, Enchantment> BY_ID = new LinkedHashMap<Integer, Enchantment>();
    private static final Map<ResourceLocation, Enchantment> BY_NAME = new LinkedHashMap<ResourceLocation, Enchantment>();
    private static final Map<Enchantment, Integer> IDS = new LinkedHashMap<Enchantment, Integer>();

    static {
        func_185257_f();
    }

    private final Enchantment.Rarity rarity;
    protected String field_77350_z;
    private final int maxLevel;
    private ResourceLocation registryName;

    protected Enchantment(Enchantment.Rarity rarityIn, int maxLevelIn) {
        this.rarity = rarityIn;
        this.maxLevel = maxLevelIn;
    }

    public static Enchantment func_185262_c(int id) { return BY_ID.get(id); }

    public static Enchantment func_180305_b(String location) { return BY_NAME.get(new ResourceLocation(location)); }

    private static void register(int id, String name, Enchantment.Rarity rarity, int maxLevel, String unlocalized) {
        // Each entry is a plain Enchantment holding only rarity, max level and translation key;
        // the game registers dedicated subclasses with their own slot types, compatibility and
        // enchantability rules.
        Enchantment e = new Enchantment(rarity, maxLevel).func_77322_b(unlocalized);
        e.registryName = new ResourceLocation(name);
        BY_ID.put(id, e);
        BY_NAME.put(e.registryName, e);
        IDS.put(e, id);
    }

    public static void func_185257_f() {
        if (!BY_ID.isEmpty()) return;
        register(0, "protection", Rarity.COMMON, 4, "protect.all");
        register(1, "fire_protection", Rarity.UNCOMMON, 4, "protect.fire");
        register(2, "feather_falling", Rarity.UNCOMMON, 4, "protect.fall");
        register(3, "blast_protection", Rarity.RARE, 4, "protect.explosion");
        register(4, "projectile_protection", Rarity.UNCOMMON, 4, "protect.projectile");
        register(5, "respiration", Rarity.RARE, 3, "oxygen");
        register(6, "aqua_affinity", Rarity.RARE, 1, "waterWorker");
        register(7, "thorns", Rarity.VERY_RARE, 3, "thorns");
        register(8, "depth_strider", Rarity.RARE, 3, "waterWalker");
        register(9, "frost_walker", Rarity.RARE, 2, "frostWalker");
        register(10, "binding_curse", Rarity.VERY_RARE, 1, "binding_curse");
        register(16, "sharpness", Rarity.COMMON, 5, "damage.all");
        register(17, "smite", Rarity.UNCOMMON, 5, "damage.undead");
        register(18, "bane_of_arthropods", Rarity.UNCOMMON, 5, "damage.arthropods");
        register(19, "knockback", Rarity.UNCOMMON, 2, "knockback");
        register(20, "fire_aspect", Rarity.RARE, 2, "fire");
        register(21, "looting", Rarity.RARE, 3, "lootBonus");
        register(22, "sweeping", Rarity.RARE, 3, "sweeping");
        register(32, "efficiency", Rarity.COMMON, 5, "digging");
        register(33, "silk_touch", Rarity.VERY_RARE, 1, "untouching");
        register(34, "unbreaking", Rarity.UNCOMMON, 3, "durability");
        register(35, "fortune", Rarity.RARE, 3, "lootBonusDigger");
        register(48, "power", Rarity.COMMON, 5, "arrowDamage");
        register(49, "punch", Rarity.RARE, 2, "arrowKnockback");
        register(50, "flame", Rarity.RARE, 1, "arrowFire");
        register(51, "infinity", Rarity.VERY_RARE, 1, "arrowInfinite");
        register(61, "luck_of_the_sea", Rarity.RARE, 3, "lootBonusFishing");
        register(62, "lure", Rarity.RARE, 3, "fishingSpeed");
        register(70, "mending", Rarity.RARE, 1, "mending");
        register(71, "vanishing_curse", Rarity.VERY_RARE, 1, "vanishing_curse");
    }

    public Enchantment.Rarity func_77324_c() { return this.rarity; }

    public int func_77319_d() { return 1; }

    public int func_77325_b() { return this.maxLevel; }

    public Enchantment func_77322_b(String enchName) {
        this.field_77350_z = enchName;
        return this;
    }

    public String func_77320_a() { return "enchantment." + this.field_77350_z; }

    public final Enchantment setRegistryName(ResourceLocation name) {
        this.registryName = name;
        return this;
    }

    public final Enchantment setRegistryName(String name) { return this.setRegistryName(new ResourceLocation(name)); }

    public final ResourceLocation getRegistryName() { return this.registryName; }

    public final Class<Enchantment> getRegistryType() { return Enchantment.class; }

    public String toString() { return this.registryName == null ? this.func_77320_a() : this.registryName.toString(); }

    public static enum Rarity {
        COMMON(10),
        UNCOMMON(5),
        RARE(2),
        VERY_RARE(1);

        private final int weight;

        private Rarity(int rarityWeight) {
            this.weight = rarityWeight;
        }

        public int func_185270_a() { return this.weight; }
    }
}
