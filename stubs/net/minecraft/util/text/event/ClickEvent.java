// Plain stand-in for the host (game): not the real code.
package net.minecraft.util.text.event;

/**
 * Unlike the game's class, this stub defines no equals, so events with the same action and value
 * still differ.
 */
public class ClickEvent {
    private final ClickEvent.Action action;
    private final String value;

    public ClickEvent(ClickEvent.Action action, String value) {
        this.action = action;
        this.value = value;
    }

    public ClickEvent.Action func_150669_a() { return action; }
    public String func_150668_b() { return value; }

    @Override
    public String toString() { return "ClickEvent{action=" + action + ", value='" + value + "'}"; }

    public static enum Action {
        OPEN_URL("open_url", true),
        OPEN_FILE("open_file", false),
        RUN_COMMAND("run_command", true),
        SUGGEST_COMMAND("suggest_command", true),
        CHANGE_PAGE("change_page", true);

        private final boolean allowedInChat;
        private final String canonicalName;

        private Action(String name, boolean allowed) {
            this.canonicalName = name;
            this.allowedInChat = allowed;
        }

        public boolean func_150674_a() { return allowedInChat; }
        public String func_150673_b() { return canonicalName; }
    }
}
