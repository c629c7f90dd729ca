// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no language files: a key translates to itself, except the game's own (en_us) lines for
 * the messages the command manager sends, and any mapping injected.
 */
public class I18n {
    private static final Map<String, String> table = new HashMap<String, String>();

    static {
        table.put("commands.generic.exception", "An unknown error occurred while attempting to perform this command");
        table.put("commands.generic.permission", "You do not have permission to use this command");
        table.put("commands.generic.syntax", "Invalid command syntax");
        table.put("commands.generic.player.notFound", "Player '%s' cannot be found");
        table.put("commands.generic.entity.notFound", "Entity '%s' cannot be found");
        table.put("commands.generic.player.unspecified", "You must specify which player you wish to perform this action on.");
        table.put("commands.generic.notFound", "Unknown command. Try /help for a list of commands");
        table.put("commands.generic.num.invalid", "'%s' is not a valid number");
        table.put("commands.generic.boolean.invalid", "'%s' is not true or false");
        table.put("commands.generic.num.tooSmall", "The number you have entered (%s) is too small, it must be at least %s");
        table.put("commands.generic.num.tooBig", "The number you have entered (%s) is too big, it must be at most %s");
        table.put("commands.generic.usage", "Usage: %s");
        table.put("chat.type.admin", "[%s: %s]");
    }

    public static String func_74838_a(String key) {
        String s = table.get(key);
        return s == null ? key : s;
    }

    public static boolean func_94522_b(String key) { return table.containsKey(key); }

    public static void injectLanguage(Map<String, String> entries) { table.putAll(entries); }
}
