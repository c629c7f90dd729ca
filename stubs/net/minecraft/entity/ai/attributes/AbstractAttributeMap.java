// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.Multimap;

public abstract class AbstractAttributeMap {
    protected final Map<IAttribute, IAttributeInstance> field_111154_a = new LinkedHashMap<IAttribute, IAttributeInstance>();
    protected final Map<String, IAttributeInstance> field_111153_b = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) { return this.field_111154_a.get(attribute); }

    public IAttributeInstance func_111152_a(String attributeName) { return this.field_111153_b.get(attributeName); }

    /**
     * Unlike the game, no link from the attribute's parent to this instance is recorded.
     */
    public IAttributeInstance func_111150_b(IAttribute attribute) {
        if (this.field_111153_b.containsKey(attribute.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
        IAttributeInstance instance = this.func_180376_c(attribute);
        this.field_111153_b.put(attribute.func_111108_a(), instance);
        this.field_111154_a.put(attribute, instance);
        return instance;
    }

    protected abstract IAttributeInstance func_180376_c(IAttribute attribute);

    public Collection<IAttributeInstance> func_111146_a() { return this.field_111153_b.values(); }

}
