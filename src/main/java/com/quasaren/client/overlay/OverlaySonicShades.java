/*
 * Draws a heads-up display while the sonic shades are worn. It only runs when a player exists, no
 * screen is open, func_71382_s holds, and the head item is iSonicShades with func_77952_i not
 * equal to 1. Each frame it casts 20 blocks ahead for both a living target and a block hit. A
 * targeted entity gets a box with name, health, position and description or UUID. Otherwise a hit
 * block gets its name, position, state properties, matching OverlaySonicUI.blockInfo lines and an
 * item icon. Pressing the shades key while a block is targeted plays the sonic sound and sends the
 * block position to the server. Rotating symbols are drawn across the screen on every qualifying
 * frame, driven by the rotation field that persists between calls.
 */
package com.quasaren.client.overlay;

import com.quasaren.client.init.DMKeybinds;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_SonicInteraction;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.FileUtils;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.math.MathUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;

import org.lwjgl.opengl.GL11;

public class OverlaySonicShades implements IOverlay
{
    public static ResourceLocation OVERLAY;
    private float rotation;
    /**
     * Holds the item form of the last looked-at block, rebuilt on each frame that shows the block
     * panel.
     */
    private ItemStack stack;
    
    public OverlaySonicShades() {
        this.stack = null;
    }
    
    @Override
    public int depthLevel() {
        return 0;
    }
    
    @Override
    public void render(final ScaledResolution s, final Minecraft mc, final EntityPlayer player, final FontRenderer font) {
        if (player != null && Minecraft.func_71410_x().field_71439_g != null && Minecraft.func_71410_x().field_71462_r == null && Minecraft.func_71382_s() && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() != Items.field_190931_a && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == DMItems.iSonicShades && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77952_i() != 1) {
            final EntityLivingBase targetEntity = MathUtils.getTarget(1.0f, 20.0);
            final RayTraceResult rayTrace = player.func_174822_a(20.0, 1.0f);
            if (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77952_i() != 1 && rayTrace != null) {
                final BlockPos p = rayTrace.func_178782_a();
                // The block panel and key interaction only run when no entity is targeted, so an
                // entity under the crosshair takes precedence.
                if (p != null && targetEntity == null) {
                    final IBlockState state = mc.field_71441_e.func_180495_p(p);
                    // Blocks whose name starts with "tile." or equals "Air" get the air item and
                    // no panel.
                    if (state.func_177230_c().func_149732_F().startsWith("tile.") || state.func_177230_c().func_149732_F().contentEquals("Air")) {
                        this.stack = new ItemStack(Item.func_150898_a(Blocks.field_150350_a));
                    }
                    else {
                        // An AtomicInteger is used because the forEach lambda cannot reassign a
                        // local int. It ends up equal to lines.size().
                        final AtomicInteger infoCount = new AtomicInteger();
                        final List<String> lines = new ArrayList<String>();
                        this.stack = new ItemStack(Item.func_150898_a(state.func_177230_c()));
                        for (final Map.Entry<IProperty<?>, Comparable<?>> propertyEntry : state.func_177228_b().entrySet()) {
                            final Map.Entry rawEntry = propertyEntry;
                            final String propertyText = ((IProperty)rawEntry.getKey()).func_177701_a() + ": " + rawEntry.getValue().toString();
                            lines.add(propertyText);
                            infoCount.addAndGet(1);
                        }
                        OverlaySonicUI.blockInfo.forEach(blockInfo -> {
                            if (blockInfo.block.getRegistryName().toString().equalsIgnoreCase(state.func_177230_c().getRegistryName().toString())) {
                                lines.add(blockInfo.info);
                                infoCount.addAndGet(1);
                            }
                        });
                        // Property lines start 90 pixels above mid-height, 10 apart, below the top
                        // rule (-120), name (-110) and position (-100). With 2 lines they sit at
                        // -90 and -80, and the bottom rule lands at -120 + 2*10 + 30 = -70, just
                        // under them.
                        for (int j = 0; j < lines.size(); ++j) {
                            mc.field_71466_p.func_78276_b(lines.get(j), 10, s.func_78328_b() / 2 - 90 + j * 10, -1);
                        }
                        // The rule is the block name with every character, newlines included via
                        // (?s), turned into "-", plus ten more. For example, "Stone" gives 15
                        // dashes.
                        mc.field_71466_p.func_78276_b(state.func_177230_c().func_149732_F().replaceAll("(?s).", "-") + "----------", 10, s.func_78328_b() / 2 - 120, -1);
                        mc.field_71466_p.func_78276_b(state.func_177230_c().func_149732_F(), 10, s.func_78328_b() / 2 - 110, -1);
                        mc.field_71466_p.func_78276_b("Position: " + DMUtils.blockPosToString(p), 10, s.func_78328_b() / 2 - 100, -1);
                        mc.field_71466_p.func_78276_b(state.func_177230_c().func_149732_F().replaceAll("(?s).", "-") + "----------", 10, s.func_78328_b() / 2 - 120 + (infoCount.get() * 10 + 30), -1);
                        if (this.stack.func_77973_b() != Items.field_190931_a) {
                            GlStateManager.func_179094_E();
                            // The icon and its backing are drawn under a 1.5 scale, so their
                            // coordinates land at 1.5 times their given values on screen.
                            GL11.glScaled(1.5, 1.5, 1.5);
                            final int scale = 25;
                            Graphics.drawGUIBack(s.func_78326_a() / 2 + 36, 6, scale, scale);
                            RenderHelper.func_74520_c();
                            mc.func_175599_af().func_175042_a(this.stack, s.func_78326_a() / 2 + 40, 10);
                            RenderHelper.func_74518_a();
                            GlStateManager.func_179121_F();
                        }
                    }
                    // This is only reached when a block, not an entity, is targeted. The sound
                    // plays locally at the player's position, and the packet carries the block
                    // position.
                    if (DMKeybinds.SONICSHADES.func_151468_f()) {
                        player.field_70170_p.func_184134_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, DMSounds.sonicScrewdriver, SoundCategory.MASTER, 1.0f, 1.0f, false);
                        PacketHandler.INSTANCE.sendToServer(new Packet_SonicInteraction(p));
                    }
                }
                if (targetEntity != null) {
                    final List<String> lines2 = new ArrayList<String>();
                    lines2.add("Name: " + targetEntity.func_70005_c_());
                    lines2.add("Health: " + targetEntity.func_110143_aJ());
                    lines2.add("Position: " + DMUtils.blockPosToString(targetEntity.func_180425_c()));
                    if (targetEntity instanceof EntityPlayer) {
                        // The description is looked up by UUID string; an empty result falls back
                        // to showing the raw UUID.
                        final String msg = OverlaySonicUI.getPlayerDescription(targetEntity.func_110124_au().toString());
                        if (!msg.equals("")) {
                            lines2.add(msg);
                        }
                        else {
                            lines2.add("UUID: " + targetEntity.func_110124_au().toString());
                        }
                    }
                    lines2.add(targetEntity.func_70005_c_().replaceAll("(?s).", "-") + "---------");
                    // The box width is 1.5 times the pixel width of the longest line, with a fixed
                    // height of 55 whatever the line count.
                    Graphics.drawGUIBack(5, 5, mc.field_71466_p.func_78256_a(DMUtils.getLongestString(lines2)) * 3 / 2, 55);
                    for (int k = 0; k < lines2.size(); ++k) {
                        mc.field_71466_p.func_78276_b(lines2.get(k), 10, 10 + k * 10, -1);
                    }
                }
                // Placed from half the scaled resolution height.
                mc.field_71466_p.func_78276_b("Press " + DMKeybinds.SONICSHADES.getDisplayName() + " to interact", 4, s.func_78328_b() / 2 - 12, 16777215);
            }
            GlStateManager.func_179094_E();
            // Rotation advances 0.05 per render call and resets to 0 past 360, so one full turn
            // takes 7200 calls.
            this.rotation += 0.05f;
            if (this.rotation > 360.0f) {
                this.rotation = 0.0f;
            }
            // Adjacent symbols spin in opposite directions, using -rotation and +rotation, and the
            // largest is drawn at 300 by 300.
            Graphics.drawSymbol(DMUtils.SYMBOL, 0.0f, 0.0f, 180.0f, 180.0f, 1.0f, -this.rotation);
            Graphics.drawSymbol(DMUtils.SYMBOL_2, mc.field_71443_c / 2, 0.0f, 180.0f, 180.0f, 1.0f, this.rotation);
            Graphics.drawSymbol(DMUtils.SYMBOL_2, 0.0f, mc.field_71440_d / 2, 180.0f, 180.0f, 1.0f, -this.rotation);
            Graphics.drawSymbol(DMUtils.SYMBOL, mc.field_71443_c / 2, mc.field_71440_d / 2, 180.0f, 180.0f, 1.0f, this.rotation);
            Graphics.drawSymbol(DMUtils.SYMBOL_2, mc.field_71443_c / 4, mc.field_71440_d / 2 + 110, 300.0f, 300.0f, 1.0f, -this.rotation);
            GlStateManager.func_179121_F();
        }
    }
    
    @Override
    public void update() {
    }
    
    static {
        // The shades overlay texture location is resolved once, when the class loads.
        OverlaySonicShades.OVERLAY = FileUtils.newResourceLocation("thedalekmod:gui/shades_overlay.png");
    }
}
