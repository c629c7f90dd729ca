// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean func_194127_a();
}
