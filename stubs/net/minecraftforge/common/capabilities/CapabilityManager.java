// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common.capabilities;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Keeps each registered capability (storage and factory) and hands it to the static fields and
 * methods marked @CapabilityInject with its type. Those are found once by looking through the
 * class path for class files that mention the annotation.
 */
public enum CapabilityManager {
    INSTANCE;

    private static final byte[] MARK = "net/minecraftforge/common/capabilities/CapabilityInject".getBytes(StandardCharsets.UTF_8);

    private final Map<String, Capability<?>> providers = new HashMap<>();
    private List<AccessibleObject> targets;

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
        register(type, storage, () -> implementation.getDeclaredConstructor().newInstance());
    }

    /**
     * Unlike Forge, which rejects a null type, storage or factory with an
     * IllegalArgumentException, this stub checks none of them: a null type fails with a
     * NullPointerException, and a null storage or factory is kept.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        String name = type.getName();
        if (providers.containsKey(name)) {
            throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + name);
        }
        Capability<T> cap = new Capability<>(name, storage, factory);
        providers.put(name, cap);
        for (AccessibleObject target : targets()) {
            CapabilityInject inject = target.getAnnotation(CapabilityInject.class);
            if (inject.value() == type) inject(target, cap);
        }
    }

    private static void inject(AccessibleObject target, Capability<?> cap) {
        try {
            if (target instanceof Method) {
                Method m = (Method) target;
                m.setAccessible(true);
                m.invoke(null, cap);
                return;
            }
            Field f = (Field) target;
            Class.forName(f.getDeclaringClass().getName(), true, f.getDeclaringClass().getClassLoader());
            if (!Modifier.isFinal(f.getModifiers())) {
                f.setAccessible(true);
                f.set(null, cap);
                return;
            }
            // A static final field cannot be set through reflection: write it in place.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
            unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, cap);
        } catch (Exception e) {
            throw new RuntimeException("Could not inject capability " + cap.getName() + " into " + target, e);
        }
    }

    private List<AccessibleObject> targets() {
        if (targets != null) return targets;
        targets = new ArrayList<>();
        ClassLoader loader = CapabilityManager.class.getClassLoader();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (entry.isEmpty()) continue;
            File root = new File(entry);
            try {
                if (root.isDirectory()) {
                    Path base = root.toPath();
                    try (Stream<Path> files = Files.walk(base)) {
                        for (Path p : (Iterable<Path>) files::iterator) {
                            String rel = base.relativize(p).toString().replace(File.separatorChar, '/');
                            if (rel.endsWith(".class") && mentions(Files.readAllBytes(p))) look(rel, loader);
                        }
                    }
                } else if (root.isFile() && entry.endsWith(".jar")) {
                    try (ZipFile zip = new ZipFile(root)) {
                        for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements();) {
                            ZipEntry ze = en.nextElement();
                            if (!ze.getName().endsWith(".class")) continue;
                            try (InputStream in = zip.getInputStream(ze)) {
                                if (mentions(readAll(in))) look(ze.getName(), loader);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // an unreadable class path entry holds no targets
            }
        }
        return targets;
    }

    private void look(String classFile, ClassLoader loader) {
        String name = classFile.substring(0, classFile.length() - ".class".length()).replace('/', '.');
        try {
            Class<?> c = Class.forName(name, false, loader);
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) && f.isAnnotationPresent(CapabilityInject.class)) targets.add(f);
            }
            for (Method m : c.getDeclaredMethods()) {
                if (Modifier.isStatic(m.getModifiers()) && m.isAnnotationPresent(CapabilityInject.class)) targets.add(m);
            }
        } catch (Throwable t) {
            // a class that cannot be loaded here holds no targets
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static boolean mentions(byte[] data) {
        outer:
        for (int i = 0; i + MARK.length <= data.length; i++) {
            for (int j = 0; j < MARK.length; j++) {
                if (data[i + j] != MARK[j]) continue outer;
            }
            return true;
        }
        return false;
    }
}
