// Plain stand-in for the host (bundled library): not the real code.
package org.lwjgl;

public class BufferUtils {
}
