// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common.config;

public @interface Config {
    public @interface LangKey {
    }
    public @interface Name {
    }
    public @interface RangeInt {
    }
    public @interface RequiresMcRestart {
    }
}
