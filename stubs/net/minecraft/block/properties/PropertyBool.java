// Plain stand-in for the host (game): not the real code.
package net.minecraft.block.properties;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import java.util.Collection;

public class PropertyBool extends PropertyHelper<Boolean> {
    private final ImmutableSet<Boolean> allowedValues = ImmutableSet.<Boolean>of(true, false);

    protected PropertyBool(String name) { super(name, Boolean.class); }

    @Override
    public Collection<Boolean> func_177700_c() { return allowedValues; }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }

    @Override
    public Optional<Boolean> func_185929_b(String value) {
        return !"true".equals(value) && !"false".equals(value) ? Optional.<Boolean>absent() : Optional.of(Boolean.valueOf(value));
    }

    @Override
    public String func_177702_a(Boolean value) { return value.toString(); }
}
