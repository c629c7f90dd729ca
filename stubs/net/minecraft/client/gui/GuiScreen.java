// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.List;

import com.google.common.collect.Lists;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;

/** A screen: keeps its size, buttons and text; input handlers do the plain bookkeeping. */
public abstract class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    protected RenderItem field_146296_j;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = Lists.<GuiButton>newArrayList();
    protected FontRenderer field_146289_q;
    protected GuiButton field_146290_a;

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (int i = 0; i < this.field_146292_n.size(); ++i) {
            this.field_146292_n.get(i).func_191745_a(this.field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            // The game then gives input focus back to the world if no screen has opened, and this
            // stub skips that step.
            this.field_146297_k.func_147108_a((GuiScreen) null);
        }
    }

    public void func_146283_a(List<String> textLines, int x, int y) {
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 0) {
            for (int i = 0; i < this.field_146292_n.size(); ++i) {
                GuiButton guibutton = this.field_146292_n.get(i);
                if (guibutton.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
                    this.field_146290_a = guibutton;
                    // The game also plays the press sound and posts cancelable Forge action
                    // events, and this stub does neither.
                    this.func_146284_a(guibutton);
                }
            }
        }
    }

    protected void func_146286_b(int mouseX, int mouseY, int state) {
        if (this.field_146290_a != null && state == 0) {
            this.field_146290_a.func_146118_a(mouseX, mouseY);
            this.field_146290_a = null;
        }
    }

    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146296_j = mc.func_175599_af();
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        if (!net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.GuiScreenEvent.InitGuiEvent.Pre(this, this.field_146292_n))) {
            this.field_146292_n.clear();
            this.func_73866_w_();
        }
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.GuiScreenEvent.InitGuiEvent.Post(this, this.field_146292_n));
    }

    public void func_73866_w_() {
    }

    /**
     * This is empty here, while the game reads pending mouse and keyboard events and passes them
     * to the handlers.
     */
    public void func_146282_l() throws IOException {
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    public void func_146276_q_() {
        this.func_146270_b(0);
    }

    public void func_146270_b(int tint) {
        this.func_146278_c(tint);
    }

    public void func_146278_c(int tint) {
    }

    public boolean func_73868_f() {
        return true;
    }

    public void func_73878_a(boolean result, int id) {
    }

    public static boolean func_175277_d(int keyID) {
        return keyID == 30 && func_146272_n() && !func_146271_m() && !func_175283_s();
    }

    public static boolean func_175278_g(int keyID) {
        return keyID == 45 && func_146272_n() && !func_146271_m() && !func_175283_s();
    }

    public static boolean func_175279_e(int keyID) {
        return keyID == 46 && func_146272_n() && !func_146271_m() && !func_175283_s();
    }

    public static boolean func_175280_f(int keyID) {
        return keyID == 47 && func_146272_n() && !func_146271_m() && !func_175283_s();
    }

    public static boolean func_146272_n() {
        // This stub checks the same keys on every system, while the game checks other keys on
        // macOS.
        return Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157);
    }

    public static boolean func_146271_m() {
        return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
    }

    public static boolean func_175283_s() {
        return Keyboard.isKeyDown(56) || Keyboard.isKeyDown(184);
    }
}
