// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    /**
     * The map is kept but is never told of changes here; the game tells the map when a modifier or
     * base value changes, so that watched attributes are sent to clients.
     */
    private final AbstractAttributeMap attributeMap;
    private final IAttribute genericAttribute;
    private final Map<UUID, AttributeModifier> mapByUUID = new LinkedHashMap<UUID, AttributeModifier>();
    private double baseValue;

    public ModifiableAttributeInstance(AbstractAttributeMap attributeMapIn, IAttribute genericAttributeIn) {
        this.attributeMap = attributeMapIn;
        this.genericAttribute = genericAttributeIn;
        this.baseValue = genericAttributeIn.func_111110_b();
    }

    public IAttribute func_111123_a() { return this.genericAttribute; }

    public double func_111125_b() { return this.baseValue; }

    public void func_111128_a(double baseValue) { this.baseValue = baseValue; }

    public Collection<AttributeModifier> func_111130_a(int operation) {
        List<AttributeModifier> list = new ArrayList<AttributeModifier>();
        for (AttributeModifier m : this.mapByUUID.values()) {
            if (m.func_111169_c() == operation) list.add(m);
        }
        return list;
    }

    public Collection<AttributeModifier> func_111122_c() { return new ArrayList<AttributeModifier>(this.mapByUUID.values()); }

    public boolean func_180374_a(AttributeModifier modifier) { return this.mapByUUID.containsKey(modifier.func_111167_a()); }

    public AttributeModifier func_111127_a(UUID uuid) { return this.mapByUUID.get(uuid); }

    public void func_111121_a(AttributeModifier modifier) {
        if (this.func_111127_a(modifier.func_111167_a()) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        this.mapByUUID.put(modifier.func_111167_a(), modifier);
    }

    public void func_111124_b(AttributeModifier modifier) { this.mapByUUID.remove(modifier.func_111167_a()); }

    public void func_188479_b(UUID uuid) { this.mapByUUID.remove(uuid); }

    public void func_142049_d() { this.mapByUUID.clear(); }

    /**
     * This recomputes the value on every call from this instance's own modifiers. The game caches
     * the value and also adds the modifiers of parent attributes' instances.
     */
    public double func_111126_e() {
        double base = this.baseValue;
        for (AttributeModifier m : this.func_111130_a(0)) base += m.func_111164_d();
        double value = base;
        for (AttributeModifier m : this.func_111130_a(1)) value += base * m.func_111164_d();
        for (AttributeModifier m : this.func_111130_a(2)) value *= 1.0D + m.func_111164_d();
        return this.genericAttribute.func_111109_a(value);
    }
}
