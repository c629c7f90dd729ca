/*
 * Fetches the server rules as JSON on a background thread when the screen initialises, and falls
 * back to a built-in list when the text is "{}" or holds no rules. updateRules wraps each rule to
 * fit the panel and hands the result to the client thread, which replaces the placeholder line in
 * RULE_SET. Rendering draws at most 11 lines from the scroll position, and scrolling moves that
 * position between zero and the last full page.
 */
package com.quasaren.client.dmu.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.main.DalekMod;
import com.quasaren.util.DMUUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

/**
 * Shows the server rules as wrapped lines in RULE_SET. The accept button stays disabled until the
 * list has been scrolled past its last page, or the loaded rules fit on one page.
 */
public class DMURulesScreen extends Screen {
    /**
     * Read on every frame by rendering and scrolling; updateRules never edits it directly but
     * queues the swap with execute, so changes to it happen on the client thread.
     */
    public List<String> RULE_SET = new ArrayList<>();
    private static ResourceLocation RULES_BG = new ResourceLocation("dalekmod", "textures/gui/panel_interface.png");
    private int MAX_WIDTH = 225;
    private Button rulesButton;
    /**
     * Always zero or negative: its absolute value is the index of the first drawn line, so -3
     * starts the page at the fourth line.
     */
    private int scrollOffset;
    private String rulesUrl = "https://data.example/dmu/main/rules.json";
    /**
     * Raw JSON cache: once it is filled, later calls to updateRules parse it again without
     * fetching.
     */
    private String rules = "";

    /**
     * Replaces the default address; the no-argument constructor keeps it.
     */
    public DMURulesScreen(String url) {
        super(new StringTextComponent("DMU Rules"));
        this.rulesUrl = url;
    }

    public DMURulesScreen() {
        super(new StringTextComponent("DMU Rules"));
    }

    /**
     * Runs on the thread started by func_231160_c_, so it relies on field_230712_o_ for text
     * widths and on rulesButton already being assigned when the queued task runs.
     */
    public void updateRules() {
        if (rules.isEmpty()) {
            rules = DMUUtil.getJSONData(rulesUrl);
        }
        DMURules dmuRules = new DMURules();
        boolean validJson = false;
        // Text equal to "{}" in any letter case skips parsing and goes straight to the defaults;
        // parsed JSON whose rules list is empty is treated the same way.
        if (!rules.equalsIgnoreCase("{}")) {
            dmuRules = DalekMod.GSON.fromJson(rules, DMURules.class);
            validJson = !dmuRules.rules.isEmpty();
        }
        // The built-in rules are appended to whichever DMURules object is at hand, so they appear
        // only when nothing usable was loaded.
        if (!validJson) {
            dmuRules.rules.add("1. Do not grief, steal from players or exploit in-game/mod related bugs. If you discover a bug, please report it immediately.");
            dmuRules.rules.add("2. Do not use mods that give an unfair advantage");
            dmuRules.rules.add("For Example: X-Ray, Freecam, Killaura (or any pvp enhancing mod), Any movement enhancing mods, Autofish/Autoclicker, Baritone/Autominer, ChestESP, Etc.");
            dmuRules.rules.add("Unsure about a mod? Ask a staff member.");
            dmuRules.rules.add("3. Do not travel to others tardis interiors within the tardis dimension without permission from the owner. This is known as TARDIS hopping.");
            dmuRules.rules.add("4. Be respectful of other players. No excessive swearing, insults or hate speech - such as (but not limited to) inappropriate jokes, skins and names.");
            dmuRules.rules.add("5. NSFW of any kind is not allowed. - this includes implications, roleplay and humour.");
            dmuRules.rules.add("6. Do not spam. \"Spam\" means excessive caps, random letters, links and advertisements.");
            dmuRules.rules.add("7. Land cannot be \"claimed.\"");
            dmuRules.rules.add("8. Do not build on other peoples builds.");
            dmuRules.rules.add("9. Automatic farms & automatic shops are banned, even if they can be turned off.");
            dmuRules.rules.add("10. Any questions? Ask via #dmu-talk (in the community discord) or through the in-game chat.");
        }
        // Lines are built here and swapped into RULE_SET on the client thread, which also removes
        // the "Retrieving rules..." placeholder that func_231160_c_ adds.
        List<String> wrapped = new ArrayList<>();
        for (String s : dmuRules.rules) {
            // Wrap lines wider than MAX_WIDTH, hyphenating when a word is cut
            if (this.field_230712_o_.func_78256_a(s) >= MAX_WIDTH) {
                // lastCache marks where the next segment starts; the outer loop runs once per
                // character, but once lastCache reaches the end the inner loop adds nothing and
                // the empty check drops those passes.
                int lastCache = 0;
                for (int i = 0; i < s.length(); i++) {
                    int width = 0;
                    boolean addSep = false;
                    StringBuilder newName = new StringBuilder();
                    // Characters are taken while the running width is below MAX_WIDTH - 1 (224),
                    // and the check comes before each character is added, so a segment can end one
                    // character past 224 px: with 6 px characters it stops at 228 px.
                    for (int j = lastCache; j < s.length() && MAX_WIDTH - 1 > width; j++) {
                        addSep = s.charAt(j) != ' ';
                        newName.append(s.charAt(j));
                        width += this.field_230712_o_.func_78256_a(String.valueOf(s.charAt(j)));
                        lastCache++;
                    }
                    if (!newName.toString().isEmpty()) {
                        // A hyphen is added only when text remains and the last character taken is
                        // not a space, so a cut that lands on a space gets none.
                        if (lastCache < s.length() && addSep)
                            newName.append("-");
                        wrapped.add(newName.toString());
                    }
                }
            } else {
                wrapped.add(s);
            }
        }
        // The swap removes the placeholder, and when the wrapped rules fit on one 11-line page it
        // enables the button, because no scroll could reach the bottom limit.
        Minecraft.func_71410_x().execute(() -> {
            RULE_SET.clear();
            RULE_SET.addAll(wrapped);
            if (RULE_SET.size() <= 11)
                this.rulesButton.field_230693_o_ = true;
        });
    }

    @Override
    protected void func_231160_c_() {
        super.func_231160_c_();
        // A centred 70 by 20 button placed 70 px below the middle; its handler calls func_147108_a
        // with null.
        this.func_230480_a_(this.rulesButton = new Button(this.field_230708_k_ / 2 - 35, this.field_230709_l_ / 2 + 70, 70, 20, new StringTextComponent("Accept Rules"), button -> {
            Minecraft.func_71410_x().func_147108_a(null);
        }));
        // Disabled until func_231043_a_ sees a downward scroll at the bottom limit, or until the
        // loaded rules fit on one page.
        this.rulesButton.field_230693_o_ = false;
        // Shown until the queued swap in updateRules clears the list.
        RULE_SET.add("Retrieving rules...");
        // The fetch runs off the client thread, so the screen keeps drawing the placeholder while
        // it waits.
        Thread rulesThread = new Thread(this::updateRules);
        rulesThread.start();
    }

    public boolean func_231178_ax__() {
        return false;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float renderTick) {
        this.func_230446_a_(matrixStack);
        this.field_230706_i_.func_110434_K().func_110577_a(RULES_BG);
        // A 256 by 190 px panel centred on the screen, drawn before the text so the lines sit on
        // top of it.
        func_238474_b_(matrixStack, this.field_230708_k_ / 2 - 128, this.field_230709_l_ / 2 - 95, 0, 0, 256, 190);
        // Lines start 61 px above centre and step 11 px; the 11-line cap puts the last one 49 px
        // below centre, inside the panel's 95 px half-height.
        int y = -61;
        int instances = 0;
        // instances keeps counting past the cap, but only the first 11 lines from the scroll
        // position are drawn.
        for (int i = Math.abs(scrollOffset); i < RULE_SET.size(); i++) {
            if (11 > instances) {
                String s = RULE_SET.get(i);
                this.field_230712_o_.func_238405_a_(matrixStack, s, this.field_230708_k_ / 2 - 117, this.field_230709_l_ / 2 + y, -1);
                y += 11;
            }
            instances++;
        }
        // Buttons are drawn last, over the panel and the text.
        super.func_230430_a_(matrixStack, mouseX, mouseY, renderTick);
    }

    @Override
    public boolean func_231043_a_(double mouseX, double mouseY, double delta) {
        // With 15 lines, max is 4: downward scrolls take the offset from 0 to -4, one more
        // downward scroll at -4 enables the button, and upward scrolls bring it back to 0.
        // Returning true reports the event as handled even when nothing moved.
        if (RULE_SET.size() > 11) {
            int max = RULE_SET.size() - 11;
            if (delta < 0) {
                if (scrollOffset - 1 >= -max)
                    scrollOffset--;
                else {
                    this.rulesButton.field_230693_o_ = true;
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
