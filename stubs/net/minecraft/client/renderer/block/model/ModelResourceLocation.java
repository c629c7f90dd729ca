// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.renderer.block.model;

import java.util.Locale;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    protected ModelResourceLocation(int unused, String... resourceName) {
        super(0, resourceName[0], resourceName[1]);
        this.variant = resourceName[2] == null || resourceName[2].isEmpty() ? "normal" : resourceName[2].toLowerCase(Locale.ROOT);
    }

    public ModelResourceLocation(String pathIn) {
        this(0, parsePathString(pathIn));
    }

    public ModelResourceLocation(ResourceLocation location, String variantIn) {
        this(location.toString(), variantIn);
    }

    public ModelResourceLocation(String location, String variantIn) {
        this(0, parsePathString(location + '#' + (variantIn == null ? "normal" : variantIn)));
    }

    protected static String[] parsePathString(String pathIn) {
        String[] astring = new String[] {null, pathIn, null};
        int i = pathIn.indexOf('#');
        String s = pathIn;
        if (i >= 0) {
            astring[2] = pathIn.substring(i + 1);
            if (i > 1) {
                s = pathIn.substring(0, i);
            }
        }
        System.arraycopy(ResourceLocation.func_177516_a(s), 0, astring, 0, 2);
        return astring;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ModelResourceLocation && super.equals(other)) {
            return this.variant.equals(((ModelResourceLocation) other).variant);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + this.variant.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + '#' + this.variant;
    }
}
