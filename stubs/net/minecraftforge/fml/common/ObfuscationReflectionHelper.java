// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class ObfuscationReflectionHelper {
    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, int fieldIndex) {
        ReflectionHelper.setPrivateValue(classToAccess, instance, value, fieldIndex);
    }

    /**
     * Names pass unchanged here and below; Forge first remaps them to the runtime field names.
     */
    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
        ReflectionHelper.setPrivateValue(classToAccess, instance, value, fieldNames);
    }

    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, int fieldIndex) {
        return ReflectionHelper.getPrivateValue(classToAccess, instance, fieldIndex);
    }

    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        return ReflectionHelper.getPrivateValue(classToAccess, instance, fieldNames);
    }
}
