// Plain stand-in for the host (game): not the real code.
package net.minecraft.init;

public class SoundEvents {
}
