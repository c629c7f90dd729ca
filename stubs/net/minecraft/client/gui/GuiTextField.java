// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.gui;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

/** A text box that keeps its text, cursor and focus; drawing does nothing. */
public class GuiTextField extends Gui {
    private final int id;
    private final FontRenderer fontRenderer;
    public int field_146209_f;
    public int field_146210_g;
    public int field_146218_h;
    public int field_146219_i;
    private String text = "";
    private int maxStringLength = 32;
    private int cursorCounter;
    private boolean enableBackgroundDrawing = true;
    private boolean canLoseFocus = true;
    private boolean isFocused;
    private boolean isEnabled = true;
    private int cursorPosition;
    private int enabledColor = 14737632;
    private boolean visible = true;
    private Predicate<String> validator = Predicates.<String>alwaysTrue();

    public GuiTextField(int componentId, FontRenderer fontrendererObj, int x, int y, int par5Width, int par6Height) {
        this.id = componentId;
        this.fontRenderer = fontrendererObj;
        this.field_146209_f = x;
        this.field_146210_g = y;
        this.field_146218_h = par5Width;
        this.field_146219_i = par6Height;
    }

    private static boolean allowed(char c) {
        return c != 167 && c >= ' ' && c != 127;
    }

    private static String filter(String input) {
        StringBuilder sb = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (allowed(c)) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void func_146178_a() {
        ++this.cursorCounter;
    }

    public void func_146180_a(String textIn) {
        if (this.validator.apply(textIn)) {
            if (textIn.length() > this.maxStringLength) {
                this.text = textIn.substring(0, this.maxStringLength);
            } else {
                this.text = textIn;
            }
            this.func_146202_e();
        }
    }

    public String func_146179_b() {
        return this.text;
    }

    public void func_146191_b(String textToWrite) {
        String filtered = filter(textToWrite);
        int room = this.maxStringLength - this.text.length();
        if (filtered.length() > room) {
            filtered = filtered.substring(0, Math.max(0, room));
        }
        String result = this.text.substring(0, this.cursorPosition) + filtered + this.text.substring(this.cursorPosition);
        if (this.validator.apply(result)) {
            // Unlike the game, no responder is told of the new text.
            this.text = result;
            this.cursorPosition += filtered.length();
        }
    }

    private void deleteBack() {
        if (this.cursorPosition > 0) {
            String result = this.text.substring(0, this.cursorPosition - 1) + this.text.substring(this.cursorPosition);
            if (this.validator.apply(result)) {
                this.text = result;
                --this.cursorPosition;
            }
        }
    }

    private void deleteForward() {
        if (this.cursorPosition < this.text.length()) {
            String result = this.text.substring(0, this.cursorPosition) + this.text.substring(this.cursorPosition + 1);
            if (this.validator.apply(result)) {
                this.text = result;
            }
        }
    }

    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!this.isFocused) {
            return false;
        }
        // Unlike the game, there is no selection and no Ctrl or Shift handling, so Ctrl+A, C, V
        // and X and word-wise moves and deletes do nothing special.
        switch (keyCode) {
            case 14:
                if (this.isEnabled) {
                    this.deleteBack();
                }
                return true;
            case 199:
                this.func_146196_d();
                return true;
            case 203:
                this.func_146190_e(this.cursorPosition - 1);
                return true;
            case 205:
                this.func_146190_e(this.cursorPosition + 1);
                return true;
            case 207:
                this.func_146202_e();
                return true;
            case 211:
                if (this.isEnabled) {
                    this.deleteForward();
                }
                return true;
            default:
                if (allowed(typedChar)) {
                    if (this.isEnabled) {
                        this.func_146191_b(Character.toString(typedChar));
                    }
                    return true;
                }
                return false;
        }
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= this.field_146209_f && mouseX < this.field_146209_f + this.field_146218_h && mouseY >= this.field_146210_g && mouseY < this.field_146210_g + this.field_146219_i;
        if (this.canLoseFocus) {
            this.func_146195_b(inside);
        }
        // On a left click inside a focused box, the game also moves the cursor to the clicked
        // character, while this stub leaves the cursor where it was.
        return inside;
    }

    public void func_146194_f() {
    }

    public void func_146203_f(int length) {
        this.maxStringLength = length;
        if (this.text.length() > length) {
            this.text = this.text.substring(0, length);
        }
    }

    public void func_146190_e(int pos) {
        this.cursorPosition = Math.max(0, Math.min(pos, this.text.length()));
    }

    public void func_146196_d() {
        this.func_146190_e(0);
    }

    public void func_146202_e() {
        this.func_146190_e(this.text.length());
    }

    public int func_146198_h() {
        return this.cursorPosition;
    }

    public void func_146185_a(boolean enableBackgroundDrawingIn) {
        this.enableBackgroundDrawing = enableBackgroundDrawingIn;
    }

    public void func_146193_g(int color) {
        this.enabledColor = color;
    }

    public boolean func_146176_q() {
        return this.visible;
    }

    public void func_146195_b(boolean isFocusedIn) {
        if (isFocusedIn && !this.isFocused) {
            this.cursorCounter = 0;
        }
        this.isFocused = isFocusedIn;
    }
}
