/*
 * Shows the rules and terms of service from DMUTOS.TOS as one wrapped, scrollable list and asks
 * the player to accept them. func_231160_c_ builds the buttons and the list, picks the page size
 * from the screen height, and enables Accept at once when everything fits. The wheel and the "^"
 * and "v" buttons share one scroll rule, and a downward step at the bottom limit enables Accept.
 * Accepting records the current TOS protocol in DalekMod.DMU_TOS, saves it and opens a connection
 * screen, while the other button returns to the main menu.
 */
package com.quasaren.client.dmu.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.main.DMUTOS;
import com.quasaren.main.DalekMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.DialogTexts;
import net.minecraft.client.gui.screen.ConnectingScreen;
import net.minecraft.client.gui.screen.MainMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

public class DMUTOSScreen extends Screen {


    /**
     * Zero or negative; its absolute value is the index of the first line drawn.
     */
    private int scrollOffset;


    /**
     * Stores the client instance so the Accept handler can pass it to ConnectingScreen.
     */
    public DMUTOSScreen(Minecraft minecraft) {
        super(new StringTextComponent(""));
        this.field_230706_i_ = minecraft;
    }

    public List<String> RULE_SET = new ArrayList<>();
    public List<String> TOS_SET = new ArrayList<>();
    /**
     * Lines per page: 17 unless func_231160_c_ lowers it for a short screen.
     */
    private int MAX_INSTANCES = 17;

    public Button acceptButton;

    @Override
    protected void func_231160_c_() {
        // The stored value is the protocol of DMUTOS.TOS at the moment of acceptance; it is saved
        // before the connection on port 25565 is opened.
        this.acceptButton = this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 85, this.field_230709_l_  - 32, 135, 20, new StringTextComponent("Accept"), button -> {
            DalekMod.DMU_TOS.tosVersion = DMUTOS.TOS.getProtocol();
            DalekMod.DMU_TOS.save();
            Minecraft.func_71410_x().func_147108_a(new ConnectingScreen(new MainMenuScreen(), this.field_230706_i_, "dmu-server.example", 25565));
        }));
        // Enabled by a downward step (the "v" button or the wheel) at the bottom limit, or at once when all lines fit.
        this.acceptButton.field_230693_o_ = false;
        // Leaves for the main menu without touching DMU_TOS, so nothing is saved.
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 225, this.field_230709_l_ - 32, 135, 20, DialogTexts.field_240633_d_, button ->  {
            Minecraft.func_71410_x().func_147108_a(new MainMenuScreen());
        }));
        // Mirrors an upward wheel step: it moves one line toward the top and never goes above
        // offset 0.
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 + 55, this.field_230709_l_  - 32, 15, 20, new StringTextComponent("^"), button -> {
            if (RULE_SET.size() + TOS_SET.size() > MAX_INSTANCES) {
                int max = RULE_SET.size() - MAX_INSTANCES;
                if (scrollOffset < 0)
                    scrollOffset++;
            }
        }));
        // Mirrors a downward wheel step, including enabling Accept when pressed on the last page.
        this.func_230480_a_(new Button(this.field_230708_k_ / 2 + 75, this.field_230709_l_  - 32, 15, 20, new StringTextComponent("v"), button -> {
            if (RULE_SET.size() + TOS_SET.size() > MAX_INSTANCES) {
                int max = RULE_SET.size() - MAX_INSTANCES;
                if (scrollOffset - 1 >= -max)
                    scrollOffset--;
                else {
                    this.acceptButton.field_230693_o_ = true;
                }
            }
        }));
        // Clearing before rebuilding keeps lines from piling up if func_231160_c_ runs again on
        // the same screen.
        RULE_SET.clear();
        TOS_SET.clear();
        // Rules and terms are each wrapped at 420 px and joined into RULE_SET with a blank line
        // and a heading between them.
        RULE_SET = updateSet(DMUTOS.TOS.getRules(), 420);
        RULE_SET.add("");
        RULE_SET.add("Terms of Service");
        RULE_SET.addAll(updateSet(DMUTOS.TOS.getTos(), 420));


        // A height of 240 keeps 17 lines and 200 gives 10, while 40 passes both checks, so the
        // second one sets 3.
        if (this.field_230709_l_ <= 235)
            MAX_INSTANCES = 10;
        if (this.field_230709_l_ <= 50)
        MAX_INSTANCES = 3;
        // Evaluated after MAX_INSTANCES is final, so the fit check uses the reduced page size.
        this.acceptButton.field_230693_o_ = RULE_SET.size() + TOS_SET.size() <= MAX_INSTANCES;
    }

    /**
     * Returns a new list: a null array yields the single error line, and each entry at least
     * MAX_WIDTH px wide is cut into segments, with characters added until the running width
     * reaches MAX_WIDTH - 1 (419 for the 420 used here).
     */
    public List<String> updateSet(String[] str, int MAX_WIDTH) {
        String[] list = str;
        if (list == null) {
            list = new String[] {"Error getting data from the Server"};
        }
        List<String> ar = new ArrayList<>();
        for (String s : list) {
            // Wrap lines wider than MAX_WIDTH, hyphenating when a word is cut
            if (this.field_230712_o_.func_78256_a(s) >= MAX_WIDTH) {
                int lastCache = 0;
                for (int i = 0; i < s.length(); i++) {
                    int width = 0;
                    boolean addSep = false;
                    StringBuilder newName = new StringBuilder();
                    // Width is checked before each character is added, so a segment can run one
                    // character past 419 px.
                    for (int j = lastCache; j < s.length() && MAX_WIDTH - 1 > width; j++) {
                        addSep = s.charAt(j) != ' ';
                        newName.append(s.charAt(j));
                        width += this.field_230712_o_.func_78256_a(String.valueOf(s.charAt(j)));
                        lastCache++;
                    }
                    if (!newName.toString().isEmpty()) {
                        // A hyphen is added only when text remains and the last character taken is
                        // not a space.
                        if (lastCache < s.length() && addSep)
                            newName.append("-");
                        ar.add(newName.toString());
                    }
                }
            } else {
                ar.add(s);
            }
        }
        return ar;
    }


    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        // Widgets are drawn before the text here, so lines appear over any button they overlap.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        // The first line sits 101 px above centre (-40 plus -61) and each later one 11 px lower,
        // below the heading at 120 px above centre.
        int y = -61;
        int instances = 0;
        this.field_230712_o_.func_238405_a_(matrixStack, "DMU Rules and TOS: ", this.field_230708_k_ / 2 - 225, this.field_230709_l_ / 2 - 120, -1);
        for (int i = Math.abs(scrollOffset); i < RULE_SET.size(); i++) {
            if (MAX_INSTANCES > instances) {
                String s = RULE_SET.get(i);
                this.field_230712_o_.func_238405_a_(matrixStack, s, this.field_230708_k_ / 2 - 225, this.field_230709_l_ / 2 - 40 + y, -1);
                y += 11;
            }
            instances++;
        }
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        // With 25 lines and 17 per page, max is 8: offsets run from 0 to -8, and a downward step
        // at -8 enables Accept instead of moving.
        if (RULE_SET.size() + TOS_SET.size() > MAX_INSTANCES) {
            int max = RULE_SET.size() - MAX_INSTANCES;
            if (delta < 0) {
                if (scrollOffset - 1 >= -max)
                    scrollOffset--;
                else {
                    this.acceptButton.field_230693_o_ = true;
                }
            }
            if (delta > 0) {
                if (scrollOffset < 0)
                    scrollOffset++;
            }
        }
        return true;
    }
}
