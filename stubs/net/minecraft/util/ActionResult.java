// Plain stand-in for the host (game): not the real code.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
        this.result = result;
    }

    public EnumActionResult func_188397_a() { return type; }
    public T func_188398_b() { return result; }

    public static <T> ActionResult<T> newResult(EnumActionResult type, T result) { return new ActionResult<T>(type, result); }
}
