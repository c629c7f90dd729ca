// Plain stand-in for the host (game): not the real code.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Reads the game's text form of NBT ({key:value,...}, [..], [I;..], 1b, 2s, 3L, 4f, 5d, "str"). */
public class JsonToNBT {
    private final String s;
    private int cursor;

    private JsonToNBT(String s) { this.s = s; }

    public static NBTTagCompound func_180713_a(String json) throws NBTException {
        JsonToNBT p = new JsonToNBT(json);
        NBTTagCompound tag = p.readCompound();
        p.skipWs();
        if (p.cursor != json.length()) throw p.error("Trailing data found");
        return tag;
    }

    private NBTException error(String msg) { return new NBTException(msg, s, cursor); }

    private void skipWs() { while (cursor < s.length() && Character.isWhitespace(s.charAt(cursor))) cursor++; }

    private boolean canRead() { return cursor < s.length(); }

    private char peek() { return s.charAt(cursor); }

    private void expect(char c) throws NBTException {
        skipWs();
        if (!canRead() || peek() != c) throw error("Expected '" + c + "' but got '" + (canRead() ? String.valueOf(peek()) : "<EOF>") + "'");
        cursor++;
    }

    private NBTTagCompound readCompound() throws NBTException {
        expect('{');
        NBTTagCompound tag = new NBTTagCompound();
        skipWs();
        while (canRead() && peek() != '}') {
            String key = readString();
            if (key.isEmpty()) throw error("Expected key");
            expect(':');
            tag.func_74782_a(key, readValue());
            skipWs();
            if (!canRead() || peek() != ',') break;
            cursor++;
            skipWs();
        }
        expect('}');
        return tag;
    }

    private NBTBase readValue() throws NBTException {
        skipWs();
        if (!canRead()) throw error("Expected value");
        char c = peek();
        if (c == '{') return readCompound();
        if (c == '[') return readList();
        boolean quoted = c == '"' || c == '\'';
        String v = readString();
        // An empty unquoted value, as in {a:}, becomes an empty string here, whereas the game's
        // parser throws "Expected value".
        return quoted ? new NBTTagString(v) : typed(v);
    }

    private NBTBase readList() throws NBTException {
        expect('[');
        skipWs();
        if (cursor + 1 < s.length() && s.charAt(cursor + 1) == ';' && "BIL".indexOf(peek()) >= 0) {
            char type = peek();
            cursor += 2;
            List<NBTBase> items = new ArrayList<NBTBase>();
            skipWs();
            while (canRead() && peek() != ']') {
                items.add(readValue());
                skipWs();
                if (!canRead() || peek() != ',') break;
                cursor++;
            }
            expect(']');
            // Elements are cast to NBTPrimitive and narrowed without a type check. The game's
            // parser throws for any element whose tag type is not the array's own, as in [B;1,2].
            if (type == 'B') {
                byte[] a = new byte[items.size()];
                for (int i = 0; i < a.length; i++) a[i] = ((NBTPrimitive) items.get(i)).func_150290_f();
                return new NBTTagByteArray(a);
            } else if (type == 'I') {
                int[] a = new int[items.size()];
                for (int i = 0; i < a.length; i++) a[i] = ((NBTPrimitive) items.get(i)).func_150287_d();
                return new NBTTagIntArray(a);
            } else {
                long[] a = new long[items.size()];
                for (int i = 0; i < a.length; i++) a[i] = ((NBTPrimitive) items.get(i)).func_150291_c();
                return new NBTTagLongArray(a);
            }
        }
        NBTTagList list = new NBTTagList();
        while (canRead() && peek() != ']') {
            // Elements of mixed types are not checked here, whereas the game's parser throws when
            // one differs from the first element's type.
            list.func_74742_a(readValue());
            skipWs();
            if (!canRead() || peek() != ',') break;
            cursor++;
            skipWs();
        }
        expect(']');
        return list;
    }

    private String readString() throws NBTException {
        skipWs();
        if (!canRead()) throw error("Expected string");
        char q = peek();
        if (q == '"' || q == '\'') {
            cursor++;
            StringBuilder sb = new StringBuilder();
            boolean esc = false;
            while (canRead()) {
                char c = s.charAt(cursor++);
                if (esc) { sb.append(c); esc = false; }
                else if (c == '\\') esc = true;
                else if (c == q) return sb.toString();
                else sb.append(c);
            }
            throw error("Missing termination quote");
        }
        int start = cursor;
        while (canRead() && isAllowed(peek())) cursor++;
        return s.substring(start, cursor);
    }

    private static boolean isAllowed(char c) {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c == '_' || c == '-' || c == '.' || c == '+';
    }

    private static NBTBase typed(String v) {
        try {
            // Every pattern here matches only a lowercase e, and a float needs a dot, so 4f and
            // 1E2f become strings. The game matches case-insensitively with an optional dot and
            // gives floats.
            if (v.matches("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?[fF]")) return new NBTTagFloat(Float.parseFloat(v.substring(0, v.length() - 1)));
            if (v.matches("[-+]?(?:0|[1-9][0-9]*)[bB]")) return new NBTTagByte(Byte.parseByte(v.substring(0, v.length() - 1)));
            if (v.matches("[-+]?(?:0|[1-9][0-9]*)[lL]")) return new NBTTagLong(Long.parseLong(v.substring(0, v.length() - 1)));
            if (v.matches("[-+]?(?:0|[1-9][0-9]*)[sS]")) return new NBTTagShort(Short.parseShort(v.substring(0, v.length() - 1)));
            if (v.matches("[-+]?(?:0|[1-9][0-9]*)")) return new NBTTagInt(Integer.parseInt(v));
            if (v.matches("[-+]?(?:[0-9]+[.]?|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?[dD]")) return new NBTTagDouble(Double.parseDouble(v.substring(0, v.length() - 1)));
            if (v.matches("[-+]?(?:[0-9]+[.]|[0-9]*[.][0-9]+)(?:e[-+]?[0-9]+)?")) return new NBTTagDouble(Double.parseDouble(v));
        } catch (NumberFormatException e) {
            // falls through to a string
        }
        if ("true".equalsIgnoreCase(v)) return new NBTTagByte((byte) 1);
        if ("false".equalsIgnoreCase(v)) return new NBTTagByte((byte) 0);
        return new NBTTagString(v);
    }
}
