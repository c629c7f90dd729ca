// Plain stand-in for the host (game): not the real code.
package net.minecraft.block.properties;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Unlike the game's class, equals and hashCode here ignore the range, so "age" 0..3 and "age" 0..7
 * count as equal.
 */
public class PropertyInteger extends PropertyHelper<Integer> {
    private final ImmutableSet<Integer> allowedValues;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0) throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
        if (max <= min) throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
        Set<Integer> set = new LinkedHashSet<Integer>();
        for (int i = min; i <= max; i++) set.add(i);
        this.allowedValues = ImmutableSet.copyOf(set);
    }

    @Override
    public Collection<Integer> func_177700_c() { return allowedValues; }

    public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }

    @Override
    public Optional<Integer> func_185929_b(String value) {
        try {
            Integer i = Integer.valueOf(value);
            return allowedValues.contains(i) ? Optional.of(i) : Optional.<Integer>absent();
        } catch (NumberFormatException e) {
            return Optional.<Integer>absent();
        }
    }

    @Override
    public String func_177702_a(Integer value) { return value.toString(); }
}
