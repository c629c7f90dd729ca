// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.block.statemap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;

public class StateMap extends StateMapperBase {
    private final IProperty<?> name;
    private final String suffix;
    private final List<IProperty<?>> ignored;

    private StateMap(IProperty<?> name, String suffix, List<IProperty<?>> ignored) {
        this.name = name;
        this.suffix = suffix;
        this.ignored = ignored;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected ModelResourceLocation func_178132_a(IBlockState state) {
        Map<IProperty<?>, Comparable<?>> map = new LinkedHashMap<IProperty<?>, Comparable<?>>(state.func_177228_b());
        String s;
        if (this.name == null) {
            s = String.valueOf(state.func_177230_c().getRegistryName());
        } else {
            IProperty property = this.name;
            s = String.format("%s:%s", state.func_177230_c().getRegistryName().func_110624_b(), property.func_177702_a(map.remove(this.name)));
        }
        if (this.suffix != null) {
            s = s + this.suffix;
        }
        for (IProperty<?> iproperty : this.ignored) {
            map.remove(iproperty);
        }
        return new ModelResourceLocation(s, this.func_178131_a(map));
    }

    /**
     * Unlike the game's builder, this one cannot set the name property or suffix, so both stay
     * null and only the registry-name branch runs.
     */
    public static class Builder {
        private IProperty<?> name;
        private String suffix;
        private final List<IProperty<?>> ignored = new ArrayList<IProperty<?>>();

        public StateMap.Builder func_178442_a(IProperty<?>... ignores) {
            Collections.addAll(this.ignored, ignores);
            return this;
        }

        public StateMap func_178441_a() {
            return new StateMap(this.name, this.suffix, this.ignored);
        }
    }
}
