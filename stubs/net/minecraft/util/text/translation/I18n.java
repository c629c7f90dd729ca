// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.text.translation;

public class I18n {
}
