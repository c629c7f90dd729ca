// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.fml.common.Loader;

/**
 * Binds the public static fields of each @Config class to config/&lt;name&gt;.cfg (name: the
 * annotation's name, else the mod id) in the game folder. Fields holding an object become a
 * category of that object's public fields. The loader hands over the @Config classes it finds.
 */
public class ConfigManager {
    private static final Map<String, List<Class<?>>> CLASSES = new LinkedHashMap<>();
    private static final Set<Class<?>> READ = new HashSet<>();

    public static void register(Class<?> cls) {
        Config cfg = cls.getAnnotation(Config.class);
        if (cfg == null) return;
        List<Class<?>> list = CLASSES.computeIfAbsent(cfg.modid(), k -> new ArrayList<>());
        if (!list.contains(cls)) list.add(cls);
    }

    /** Reads the file into the fields, then writes the fields back (adding what the file lacked). */
    public static void load(String modid, Config.Type type) {
        for (Class<?> cls : CLASSES.getOrDefault(modid, new ArrayList<>())) {
            read(cls);
            write(cls);
        }
    }

    /** The first time the file is read into the fields; the fields are then written to the file. */
    public static void sync(String modid, Config.Type type) {
        for (Class<?> cls : CLASSES.getOrDefault(modid, new ArrayList<>())) {
            if (READ.add(cls)) read(cls);
            write(cls);
        }
    }

    public static File getFile(Class<?> cls) {
        Config cfg = cls.getAnnotation(Config.class);
        String name = cfg.name().isEmpty() ? cfg.modid() : cfg.name();
        return new File(Loader.instance().getConfigDir(), name + ".cfg");
    }

    // ---- writing ----

    private static void write(Class<?> cls) {
        StringBuilder sb = new StringBuilder("# Configuration file\n\n");
        String category = cls.getAnnotation(Config.class).category();
        sb.append(quote(category)).append(" {\n");
        writeFields(sb, cls.getFields(), null, "    ");
        sb.append("}\n");
        File file = getFile(cls);
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.err.println("Could not write " + file + ": " + e);
        }
    }

    private static void writeFields(StringBuilder sb, Field[] fields, Object owner, String indent) {
        for (Field f : fields) {
            if (Modifier.isStatic(f.getModifiers()) != (owner == null)) continue;
            Object value;
            try {
                value = f.get(owner);
            } catch (IllegalAccessException e) {
                continue;
            }
            String name = quote(nameOf(f));
            Config.Comment c = f.getAnnotation(Config.Comment.class);
            // Only the @Comment lines are written above a value, and @RangeInt is never read
            // anywhere in this stub. Forge's Configuration also adds the default value and any
            // range to each comment.
            if (c != null) for (String line : c.value()) sb.append(indent).append("# ").append(line).append('\n');
            char t = typeChar(f.getType());
            if (t != 0) {
                sb.append(indent).append(t).append(':').append(name).append('=').append(value).append('\n');
            } else if (f.getType().isArray() && typeChar(f.getType().getComponentType()) != 0 && value != null) {
                sb.append(indent).append(typeChar(f.getType().getComponentType())).append(':').append(name).append(" <\n");
                for (int i = 0; i < Array.getLength(value); i++) sb.append(indent).append("    ").append(Array.get(value, i)).append('\n');
                sb.append(indent).append(" >\n");
            } else if (value != null && !f.getType().isPrimitive() && !f.getType().isArray()) {
                sb.append(indent).append(name).append(" {\n");
                writeFields(sb, value.getClass().getFields(), value, indent + "    ");
                sb.append(indent).append("}\n");
            }
        }
    }

    // ---- reading ----

    private static void read(Class<?> cls) {
        File file = getFile(cls);
        if (!file.isFile()) return;
        Map<String, Object> values = new HashMap<>();
        try {
            List<String> path = new ArrayList<>();
            String arrayKey = null;
            List<String> array = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (array != null) {
                    if (line.equals(">")) {
                        values.put(arrayKey, array);
                        array = null;
                    } else {
                        array.add(line);
                    }
                } else if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("{")) {
                    path.add(unquote(line.substring(0, line.length() - 1).trim()));
                } else if (line.equals("}")) {
                    if (!path.isEmpty()) path.remove(path.size() - 1);
                } else if (line.length() > 2 && line.charAt(1) == ':') {
                    // the value keeps its trailing spaces
                    String rest = raw.substring(raw.indexOf(line.charAt(0)) + 2);
                    if (rest.trim().endsWith("<")) rest = rest.trim();
                    if (rest.endsWith("<")) {
                        arrayKey = key(path, unquote(rest.substring(0, rest.length() - 1).trim()));
                        array = new ArrayList<>();
                    } else {
                        int eq = rest.startsWith("\"") ? rest.indexOf('=', rest.indexOf('"', 1)) : rest.indexOf('=');
                        if (eq > 0) values.put(key(path, unquote(rest.substring(0, eq).trim())), rest.substring(eq + 1));
                    }
                }
            }
        } catch (IOException e) {
            System.err.println("Could not read " + file + ": " + e);
            return;
        }
        List<String> path = new ArrayList<>();
        path.add(cls.getAnnotation(Config.class).category());
        readFields(values, cls.getFields(), null, path);
    }

    private static void readFields(Map<String, Object> values, Field[] fields, Object owner, List<String> path) {
        for (Field f : fields) {
            if (Modifier.isStatic(f.getModifiers()) != (owner == null)) continue;
            try {
                Object found = values.get(key(path, nameOf(f)));
                Class<?> type = f.getType();
                if (typeChar(type) != 0) {
                    if (found instanceof String && !Modifier.isFinal(f.getModifiers())) {
                        Object v = parse(type, (String) found);
                        if (v != null) f.set(owner, v);
                    }
                } else if (type.isArray() && typeChar(type.getComponentType()) != 0) {
                    if (found instanceof List && !Modifier.isFinal(f.getModifiers())) {
                        List<?> items = (List<?>) found;
                        Object arr = Array.newInstance(type.getComponentType(), items.size());
                        for (int i = 0; i < items.size(); i++) {
                            Object v = parse(type.getComponentType(), (String) items.get(i));
                            if (v == null) {
                                arr = null;
                                break;
                            }
                            Array.set(arr, i, v);
                        }
                        if (arr != null) f.set(owner, arr);
                    }
                } else if (!type.isPrimitive() && !type.isArray()) {
                    Object value = f.get(owner);
                    if (value != null) {
                        path.add(nameOf(f));
                        readFields(values, value.getClass().getFields(), value, path);
                        path.remove(path.size() - 1);
                    }
                }
            } catch (IllegalAccessException e) {
                // not settable: keeps its value
            }
        }
    }

    private static Object parse(Class<?> type, String s) {
        try {
            if (type == boolean.class || type == Boolean.class) {
                if (s.trim().equalsIgnoreCase("true")) return true;
                if (s.trim().equalsIgnoreCase("false")) return false;
                return null;
            }
            if (type == int.class || type == Integer.class) return Integer.parseInt(s.trim());
            if (type == double.class || type == Double.class) return Double.parseDouble(s.trim());
            if (type == String.class) return s;
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    // ---- names ----

    private static char typeChar(Class<?> type) {
        // Only boolean, int and double (with their boxed forms) and String map to a value here,
        // alone or as an array. Forge's ConfigManager also binds other field types such as float,
        // long, enums and maps. This stub skips such fields when they are primitive, and otherwise
        // writes and reads them as nested categories of their public fields.
        if (type == boolean.class || type == Boolean.class) return 'B';
        if (type == int.class || type == Integer.class) return 'I';
        if (type == double.class || type == Double.class) return 'D';
        if (type == String.class) return 'S';
        return 0;
    }

    private static String nameOf(Field f) {
        Config.Name n = f.getAnnotation(Config.Name.class);
        return n != null ? n.value() : f.getName();
    }

    private static String key(List<String> path, String name) {
        return String.join("/", path) + "/" + name;
    }

    private static String quote(String s) {
        return "\"" + s + "\"";
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
