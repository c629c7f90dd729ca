// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_110626_a;
    protected final String field_110625_b;

    protected ResourceLocation(int unused, String... parts) {
        this.field_110626_a = parts[0] == null || parts[0].isEmpty() ? "minecraft" : parts[0].toLowerCase(java.util.Locale.ROOT);
        this.field_110625_b = parts[1].toLowerCase(java.util.Locale.ROOT);
    }

    public ResourceLocation(String location) { this(0, func_177516_a(location)); }

    public ResourceLocation(String domain, String path) { this(0, domain, path); }

    protected static String[] func_177516_a(String location) {
        String[] parts = new String[] {"minecraft", location};
        int i = location.indexOf(':');
        if (i >= 0) {
            parts[1] = location.substring(i + 1);
            if (i > 1) parts[0] = location.substring(0, i);
        }
        return parts;
    }

    public String func_110623_a() { return field_110625_b; }
    public String func_110624_b() { return field_110626_a; }
    public String getResourcePath() { return field_110625_b; }
    public String getResourceDomain() { return field_110626_a; }

    @Override
    public String toString() { return field_110626_a + ':' + field_110625_b; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ResourceLocation)) return false;
        ResourceLocation r = (ResourceLocation) o;
        return field_110626_a.equals(r.field_110626_a) && field_110625_b.equals(r.field_110625_b);
    }

    @Override
    public int hashCode() { return 31 * field_110626_a.hashCode() + field_110625_b.hashCode(); }

    @Override
    public int compareTo(ResourceLocation o) {
        int i = field_110626_a.compareTo(o.field_110626_a);
        return i == 0 ? field_110625_b.compareTo(o.field_110625_b) : i;
    }
}
