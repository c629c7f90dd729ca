/*
 * Draws extra text and item icons over the player's inventory screens when the INVENTORY_OVERLAYS
 * setting is on. On the creative container screen it shows a Dalek spawner and gear icon with a
 * version line, plus a development line in a dev environment. On the plain inventory screen it
 * shows an elixir icon and the remaining regeneration count, if the player can regenerate. update
 * holds no state, so each frame reads everything fresh.
 */
package com.quasaren.client.overlay;

import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMItems;
import com.quasaren.main.TheDalekMod;
import com.quasaren.main.config.DMConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.gui.inventory.GuiContainerCreative;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class OverlayInvExtras implements IOverlay {
   @Override
   public int depthLevel() {
      return 0;
   }

   @Override
   public void render(ScaledResolution scale, Minecraft mc, EntityPlayer player, FontRenderer font) {
      if (player != null && DMConfig.clientSide.INVENTORY_OVERLAYS) {
         // Needs both the player check and the creative container screen. Because only one screen
         // is open at a time, this icon at (4,4) never overlaps the elixir drawn there below.
         if (player.func_184812_l_() && Minecraft.func_71410_x().field_71462_r instanceof GuiContainerCreative) {
            mc.func_175599_af().func_175042_a(new ItemStack(DMItems.DALEK_SPAWNER), 4, 4);
            // The text is offset to x 24 so it sits right of the 16-pixel-wide icon at x 4, and
            // its y of 9 lines it up beside the icon.
            mc.field_71466_p.func_175065_a("DM (Update 62.5.0)", 24.0F, 9.0F, 16777215, false);
            mc.func_175599_af().func_175042_a(new ItemStack(DMBlocks.gear), 4, 24);
            if (TheDalekMod.isDevEnv()) {
               // Drawn 20 pixels below the version line, next to the gear icon at y 24.
               mc.field_71466_p.func_175065_a("Development Build", 24.0F, 29.0F, 16777215, false);
            }
         }

         // Fetched with a null side and used only on the inventory screen.
         IRegenerationCapability capability = player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
         if (Minecraft.func_71410_x().field_71462_r instanceof GuiInventory && capability.canPlayerRegenerate()) {
            mc.func_175599_af().func_175042_a(new ItemStack(DMItems.ElixirOfLife), 4, 4);
            // The count comes from getRegenAmount each frame, e.g. "Regenerations Remaining: 12".
            mc.field_71466_p.func_175065_a("Regenerations Remaining: " + capability.getRegenAmount(), 20.0F, 9.0F, 15848479, false);
         }
      }

   }

   @Override
   public void update() {
   }
}
