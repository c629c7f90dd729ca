package com.quasaren.client.overlay;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.common.item.gun.DematGun;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class OverlayDematGun extends Overlay {
    
    @Override
    public void render(MatrixStack stack) {
        if (stack == null) return;
        
        PlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) return; // Safety check for player
        
        // Only the main hand is checked. A Demat Gun held in the other hand shows nothing.
        ItemStack heldItem = player.func_184614_ca(); // Get main hand
        if (heldItem == null || heldItem.func_190926_b()) return; // Safety checks
        
        // Check if player is holding a Demat Gun
        if (heldItem.func_77973_b() instanceof DematGun) {
            // Display target coordinates if set, otherwise show text indicator
            FontRenderer fontRenderer = Minecraft.func_71410_x().field_71466_p; // Get font renderer
            if (fontRenderer == null) return; // Safety check for font renderer
            
            // A null result means no target is stored, and the hint text is shown instead.
            double[] coords = DematGun.getTargetCoordinates(heldItem); // Get target coordinates from NBT
            
            String coordText;
            // This value also sets the colour the text is drawn with, falling back to 0xFFFFFF if
            // func_211163_e returns null.
            TextFormatting color;
            if (coords != null) {
                // Get dimension from NBT if available
                CompoundNBT nbt = heldItem.func_196082_o();
                String dimension = nbt.func_74779_i("DematDimension");
                // A null or empty dimension string is shown as "Unknown".
                String dimDisplay = (dimension != null && !dimension.isEmpty()) ? dimension : "Unknown";
                // %.0f rounds each coordinate to a whole number. For example, 12.6, 64.2, -3.7
                // becomes "12.6→13, 64, -4".
                coordText = String.format("Target: %.0f, %.0f, %.0f [%s]", coords[0], coords[1], coords[2], dimDisplay); // Format coordinates and dimension
                color = TextFormatting.AQUA; // The color for the text
            } else {
                coordText = "No Target Set (Shift+Right-click to set)";
                color = TextFormatting.GRAY; // The color for the text
            }
            
            // Create a text component for the target coordinates
            StringTextComponent text = new StringTextComponent(coordText); // The text to display
            text.func_240699_a_(color); // Set the color of the text
            
            int textWidth = fontRenderer.func_238414_a_(text); // Calculate text width for positioning
            // screenWidth comes from Overlay. Integer division centres the text: a width of 320
            // and text of 100 gives x = 110.
            int x = (screenWidth - textWidth) / 2; // Center horizontally
            // The text sits a fixed 70 pixels above the bottom of the screen.
            int y = screenHeight - 70; // Position above the hotbar (which is at bottom)
            
            // The backdrop extends 2 pixels past the text on each side and 1 pixel above and
            // below. 0x80000000 is black with about half alpha in ARGB.
            this.fill(stack, x - 2, y - 1, x + textWidth + 2, y + fontRenderer.field_78288_b + 1, 0x80000000); // Draw background
    
            // Draw 2D text
            fontRenderer.func_243246_a(stack, text, x, y, color.func_211163_e() != null ? color.func_211163_e() : 0xFFFFFF); 
        }
    }
    
    private void fill(MatrixStack matrixStack, int x1, int y1, int x2, int y2, int color) {
        Screen.func_238467_a_(matrixStack, x1, y1, x2, y2, color); // Fill a rectangle with a solid color
    }
}
