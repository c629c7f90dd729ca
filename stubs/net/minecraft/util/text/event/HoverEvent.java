// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.text.event;

import net.minecraft.util.text.ITextComponent;

/**
 * No equals is defined here, so matching events differ, while the game's class compares action and
 * value.
 */
public class HoverEvent {
    private final HoverEvent.Action action;
    private final ITextComponent value;

    public HoverEvent(HoverEvent.Action action, ITextComponent value) {
        this.action = action;
        this.value = value;
    }

    public HoverEvent.Action func_150701_a() { return action; }
    public ITextComponent func_150702_b() { return value; }

    @Override
    public String toString() { return "HoverEvent{action=" + action + ", value='" + value + "'}"; }

    public static enum Action {
        SHOW_TEXT("show_text", true),
        SHOW_ITEM("show_item", true),
        SHOW_ENTITY("show_entity", true);

        private final boolean allowedInChat;
        private final String canonicalName;

        private Action(String name, boolean allowed) {
            this.canonicalName = name;
            this.allowedInChat = allowed;
        }

        public boolean func_150686_a() { return allowedInChat; }
        public String func_150685_b() { return canonicalName; }
    }
}
