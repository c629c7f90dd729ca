/*
 * Shows a sonic item's usage screen: five category icons marked by whether the stack can run each
 * one, and a paged 2×2 list of the objects registered under the chosen category. refreshCategories
 * sorts DMSonicRegistry.SONIC_LOOKUP keys into an insertion-ordered map whose order matches the
 * icons, so an icon's hover index doubles as a key position. Rendering records which icon or page
 * arrow is under the mouse, and the click handler reads those fields, updates the selection or
 * page and calls resetPages to recompute the page bounds. The battery lines come from the stack's
 * energy tag.
 */
package com.quasaren.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.quasaren.common.init.DMSonicRegistry;
import com.quasaren.common.sonic.category.ISonicCategory;
import com.quasaren.common.sonic.category.SonicCategories;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.RenderState;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class GuiSonic extends Screen {
    /**
     * Read each frame for the energy tag and for the canExecute checks that choose each icon's
     * texture row.
     */
    ItemStack stack;
    public GuiSonic(ItemStack stack) {
        super(new StringTextComponent(""));
        this.stack = stack;
        this.refreshCategories();
    }
    private List<ITextComponent> tags = new ArrayList<ITextComponent>();
    /**
     * Position of the chosen category in categoryObjects' key order, -1 until an icon is clicked.
     */
    int selected = -1;
    /**
     * Icon index 0 to 4 under the mouse during the last frame, or -1.
     */
    int hovered = -1;
    /**
     * 0 while the next-page arrow is hovered, 1 for the previous-page arrow, -1 otherwise; reset
     * at the start of each frame.
     */
    int arrow = -1;
    /**
     * Zero-based page of the object list, four objects per page.
     */
    private int page = 0;
    ISonicCategory selectedCategory = null;

    public static ResourceLocation TEXTURE = new ResourceLocation("dalekmod", "textures/gui/sonic_bg.png");
    /**
     * Enables alpha blending with separate colour and alpha factors; render sets it up after the
     * dimmed backdrop and clears it before the widgets are drawn.
     */
    private final RenderState.TransparencyState bg_transparency = new RenderState.TransparencyState("translucent_transparency", () -> {
        RenderSystem.enableBlend();
        RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
    }, () -> {
        RenderSystem.disableBlend();
        RenderSystem.defaultBlendFunc();
    });

    /**
     * Insertion order fixes the category order REDSTONE, TNT, FARMLAND, SMELT, ENTITY, matching
     * the icons drawn left to right.
     */
    private LinkedHashMap<ISonicCategory, ArrayList<Object>> categoryObjects = new LinkedHashMap<>();
    boolean canGoRight = false;
    boolean canGoLeft = false;
    public void refreshCategories() {
        this.categoryObjects.clear();
        this.categoryObjects.put(SonicCategories.REDSTONE, new ArrayList<Object>());
        this.categoryObjects.put(SonicCategories.TNT, new ArrayList<Object>());
        this.categoryObjects.put(SonicCategories.FARMLAND, new ArrayList<Object>());
        this.categoryObjects.put(SonicCategories.SMELT, new ArrayList<Object>());
        this.categoryObjects.put(SonicCategories.ENTITY, new ArrayList<Object>());

        for (Map.Entry<Object, DMSonicRegistry.ISonicInteraction> entry : DMSonicRegistry.SONIC_LOOKUP.entrySet()) {
            Object key = entry.getKey();
            DMSonicRegistry.ISonicInteraction value = entry.getValue();
            // Interactions whose category is not one of the five buckets are skipped.
            if(this.categoryObjects.get(value.getCategory()) != null) {
                this.categoryObjects.get(value.getCategory()).add(key);
            }
        }
    }

    @Override
    public boolean func_231044_a_(double p_231044_1_, double p_231044_3_, int p_231044_5_) {
        // A left click on an icon selects its category by position in the key order and returns to
        // the first page.
        if (p_231044_5_ == 0) {
            if (hovered != -1) {
                selected = hovered;
                selectedCategory = (ISonicCategory) this.categoryObjects.keySet().toArray()[selected];
                this.page = 0;
                resetPages();
                
            }
        }
        // Arrow clicks are checked for any mouse button and only move in a direction resetPages
        // allowed.
        if (arrow == 0) {
            if (canGoRight) {
                this.page++;
                resetPages();
            }
        }
        if (arrow == 1) {
            if (canGoLeft) {
                this.page--;
                resetPages();
            }
        }

        return super.func_231044_a_(p_231044_1_, p_231044_3_, p_231044_5_);
    }

    /**
     * Zero-based index of the last page, shown as maxPages + 1 in the page counter.
     */
    int maxPages = 1;
    public void resetPages() {
        if (selectedCategory != null) {
            // At 4 objects per page, 9 objects give ceil(2.25) - 1 = 2 and an empty category gives
            // max(0, -1) = 0. Nothing changes before a category is chosen.
            maxPages = Math.max(0, (int) Math.ceil((float) this.categoryObjects.get(selectedCategory).size() / 4) - 1);

            canGoRight = page < maxPages;
            canGoLeft = page > 0;

        }
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // Dims the world behind first, then switches blending on for everything up to the clear
        // call.
        this.func_230446_a_(matrixStack);
        this.bg_transparency.func_228547_a_();
        tags.clear();
        hovered = -1;
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE);
        func_238474_b_(matrixStack, field_230708_k_ / 2 - 128, field_230709_l_ / 2 - 79, 0, 0, 256, 158);

        this.arrow = -1;
        int sonicX = 8;
        // Each icon takes texture row 159 when canExecute holds for its category and row 184 when
        // not; icons are 26 px apart.
        func_238474_b_(matrixStack, field_230708_k_ / 2 - 32 + sonicX, field_230709_l_ / 2 - 58, 24, ISonicCategory.canExecute(stack, SonicCategories.REDSTONE) ? 159: 184, 25, 25);
        func_238474_b_(matrixStack, field_230708_k_ / 2 - 6 + sonicX, field_230709_l_ / 2 - 58, 171, ISonicCategory.canExecute(stack, SonicCategories.TNT) ? 159: 184, 25, 25);
        func_238474_b_(matrixStack, field_230708_k_ / 2 + 20 + sonicX, field_230709_l_ / 2 - 58, 147, ISonicCategory.canExecute(stack, SonicCategories.FARMLAND) ? 159: 184, 25, 25);
        func_238474_b_(matrixStack, field_230708_k_ / 2 + 46 + sonicX, field_230709_l_ / 2 - 58, 73, ISonicCategory.canExecute(stack, SonicCategories.SMELT) ? 159: 184, 25, 25);
        func_238474_b_(matrixStack, field_230708_k_ / 2 + 72 + sonicX, field_230709_l_ / 2 - 58, 49, ISonicCategory.canExecute(stack, SonicCategories.ENTITY) ? 159: 184, 25, 25);

        for(int i = 0; i < 5; i++) {

            int xPos = field_230708_k_ / 2 - 32 + sonicX + (26 * i);

            // Hit area is 24 px square, one pixel narrower than the drawn icon; i indexes the same
            // key order as the map.
            if(mouseX >= xPos && mouseX < xPos + 24) {
                if(mouseY >= field_230709_l_ / 2 - 58 && mouseY < field_230709_l_ / 2 - 58 + 24) {
                    tags.add(new StringTextComponent(((ISonicCategory) this.categoryObjects.keySet().toArray()[i]).getPermName().getString()));
                    hovered = i;
                }
            }
        }

        this.blitTextBox(matrixStack, field_230708_k_ / 2 + 30, field_230709_l_ / 2 - 32, "");

        if (selectedCategory != null) {
            // Frames for the current page: index = 4 * page + i, so page 1 slot 2 is object 6;
            // columns are 79 px apart (i % 2) and rows 16 px (i / 2).
            int maxObjs = Math.min(this.categoryObjects.get(selectedCategory).size(), 4);
            for (int i = 0; i < maxObjs; i++) {
                int index = (4 * page) + i;
                if (index >= this.categoryObjects.get(selectedCategory).size()) continue;
                int xPos = field_230708_k_ / 2 - 41 + (i % 2) * 79;
                int yPos = field_230709_l_ / 2 + (i / 2) * 16;
                this.blitSmallTextBox(matrixStack, xPos, yPos, "");
            }
        }

        // Next arrow at +41 and previous at +31, each drawn 13 px wide with a 10 px hit area.
        func_238474_b_(matrixStack, field_230708_k_ / 2 + 41, field_230709_l_ / 2 + 32, 0, 209, 13, 16);
        func_238474_b_(matrixStack, field_230708_k_ / 2 + 31, field_230709_l_ / 2 + 32, 14, 209, 13, 16);
        if (mouseX >= field_230708_k_ / 2 + 41 && mouseX < field_230708_k_ / 2 + 41 + 10) {
            if (mouseY >= field_230709_l_ / 2 + 32 && mouseY < field_230709_l_ / 2 + 32 + 16) {
                tags.add(new StringTextComponent("Next Page"));
                arrow = 0;
            }
        }
        if (mouseX >= field_230708_k_ / 2 + 31 && mouseX < field_230708_k_ / 2 + 31 + 10) {
            if (mouseY >= field_230709_l_ / 2 + 32 && mouseY < field_230709_l_ / 2 + 32 + 16) {
                tags.add(new StringTextComponent("Last Page"));
                arrow = 1;
            }
        }

        // Counter is one-based: page 0 with maxPages 2 reads 1/3.
        field_230712_o_.func_238405_a_(matrixStack, (page + 1) + "/" + (maxPages + 1), field_230708_k_ / 2 + 32, field_230709_l_ / 2 + 50, 0xffffffff);

        if (selectedCategory != null) {
            int maxObjs = Math.min(this.categoryObjects.get(selectedCategory).size(), 4);
            for (int i = 0; i < maxObjs; i++) {
                int index = (4 * page) + i;
                if (index >= this.categoryObjects.get(selectedCategory).size()) break;
                int xPos = field_230708_k_ / 2 - 32 + (i % 2) * 79;
                int yPos = field_230709_l_ / 2 + 3 + (i / 2) * 16;


                // Blocks and entity types resolve through their translation keys; other registry
                // entries fall back to their registry name, and anything else shows Invalid Name.
                Object o = this.categoryObjects.get(selectedCategory).get(index);

                String name = "";
                if(o instanceof Block) {
                    Block block = (Block)o;
                    name = new TranslationTextComponent(block.func_149739_a()).getString();
                }
                if(o instanceof EntityType) {
                    EntityType entityType = (EntityType)o;
                    name = new TranslationTextComponent(entityType.func_210760_d()).getString();
                }

                if(!name.isEmpty()) {
                    field_230712_o_.func_238405_a_(matrixStack, getFormattedName(name), xPos, yPos, 0xffffffff);
                } else {
                    if(o instanceof ForgeRegistryEntry) {
                        field_230712_o_.func_238405_a_(matrixStack, getFormattedName(new TranslationTextComponent(((ForgeRegistryEntry)o).getRegistryName().toString()).getString()), xPos, yPos, 0xffffffff);
                    } else {
                        field_230712_o_.func_238405_a_(matrixStack, getFormattedName("Invalid Name"), xPos, yPos, 0xffffffff);
                    }
                }
            }

            field_230712_o_.func_238405_a_(matrixStack, getFormattedName(selectedCategory.getPermName().getString()), field_230708_k_ / 2 + 37, field_230709_l_ / 2 - 29, 0xffffffff);
        }
        field_230712_o_.func_238405_a_(matrixStack, "Unlocked Sonic Usages", field_230708_k_ / 2 - 14, field_230709_l_ / 2 - 68, 0xff8b8b8b);
        field_230712_o_.func_238405_a_(matrixStack, "Selected Cat.", field_230708_k_ / 2 - 35, field_230709_l_ / 2 - 28, 0xff8b8b8b);
        field_230712_o_.func_238405_a_(matrixStack, "Available Objects", field_230708_k_ / 2 - 4, field_230709_l_ / 2 - 12, 0xff8b8b8b);

        int energy = 100;

        // Defaults to 100 when the stack has no tag or no energy key.
        if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("energy")) {
            energy = stack.func_77978_p().func_74762_e("energy");
        }

        field_230712_o_.func_238405_a_(matrixStack,"Battery: " + energy + "%", field_230708_k_ / 2 - 118, field_230709_l_ / 2 - 62, 0xffffffff);
        String batteryText = "OK Battery!";
        // The checks run in order so the later one wins: 50 reads Drained, 4 reads Empty, 51 and
        // above stay OK.
        if (energy < 51) {
            batteryText = "Drained Battery!";
        }

        if (energy < 5) {
            batteryText = "Empty Battery!";
        }
        field_230712_o_.func_238405_a_(matrixStack, batteryText, field_230708_k_ / 2 - 118, field_230709_l_ / 2 - 52, 0xff65ad4c);

        // Blending is cleared before super draws the widgets and the tooltip.
        this.bg_transparency.func_228549_b_();

        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        if(!tags.isEmpty()){
            this.func_243308_b(matrixStack, tags, mouseX, mouseY);
        }
    }


    // Cuts long names down to roughly 60 pixels and appends "..."
    public String getFormattedName(String name) {
        // A character is copied whenever the width of the characters before it is at most 60, so
        // with 6 px characters 11 are kept (66 px) before the ellipsis; the loop keeps summing the
        // rest but copies none.
        if(field_230712_o_.func_78256_a(name) > 60) {
            int width = 0;
            String newName = "";
            for (int j = 0; j < name.length(); j++) {
                if (61 > width) {
                    newName = newName + String.valueOf(name.charAt(j));
                }
                width += field_230712_o_.func_78256_a(String.valueOf(name.charAt(j)));
            }
            newName = newName + "...";
            return newName;
        } else {
            return name;
        }
    }

    /**
     * Both helpers draw a 90×15 frame from the bound texture, row 209 for the category box and row
     * 225 for object slots.
     */
    public void blitTextBox(MatrixStack matrixStack, int x, int y, String text) {
        func_238474_b_(matrixStack, x, y, 24, 209, 90, 15);
    }
    public void blitSmallTextBox(MatrixStack matrixStack, int x, int y, String text) {
        func_238474_b_(matrixStack, x, y, 24, 225, 90, 15);
    }

    /**
     * Returning false keeps the game from pausing while this screen is open.
     */
    @Override
    public boolean func_231177_au__() {
        return false;
    }
}
