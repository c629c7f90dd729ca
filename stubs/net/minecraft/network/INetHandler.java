// Plain stand-in for the host (game): not the real code.
package net.minecraft.network;

import net.minecraft.util.text.ITextComponent;

public interface INetHandler {
    void func_147231_a(ITextComponent reason);
}
