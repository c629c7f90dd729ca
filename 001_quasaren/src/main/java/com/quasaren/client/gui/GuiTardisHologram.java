/*
 * Screen for choosing the exterior a hologram block shows: it starts from the block entity's
 * current exterior, skin and flags, lets the player step through the exterior registry and its
 * skins, toggle three flags, and see a spinning preview. The choice lives in selectedExterior and
 * subSkinID, which the button handlers and the render pass share. Nothing reaches the block until
 * Apply sends one packet with the block position, both indices and the three checkbox states, and
 * then closes the screen.
 */
package com.quasaren.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.client.gui.util.GuiUtils;
import com.quasaren.client.tardis.data.ClientTardisCache;
import com.quasaren.client.tardis.data.ExteriorModels;
import com.quasaren.common.init.DMTardisRegistry;
import com.quasaren.common.init.DMTranslationKeys;
import com.quasaren.common.tardis.Tardis;
import com.quasaren.common.tileentity.TardisHologramTileEntity;
import com.quasaren.model.javajson.JSONModel;
import com.quasaren.network.NetworkHandler;
import com.quasaren.network.packets.PacketTardisHologram;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.CheckboxButton;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;

public class GuiTardisHologram extends Screen {

    public static ResourceLocation BACKGROUND = new ResourceLocation("dalekmod", "textures/gui/chameleon_circuit.png");
    /**
     * Registry snapshot taken when the screen is built; selectedExterior indexes into it, so every
     * handler that changes the index keeps it within 0..size-1.
     */
    public List<Tardis> tardises = DMTardisRegistry.getRegistryAsList();

    private int selectedExterior = 0;

    private Button btnApply;
    private Button btnToggle;

    /**
     * Skin index within the selected exterior; it goes back to 0 when the exterior changes, unless
     * the player returns to the exterior the block already uses.
     */
    private int subSkinID = 0;

    private CheckboxButton btnSnowy;
    private CheckboxButton btnLocked;
    private CheckboxButton btnSolid;

    private TardisHologramTileEntity tile;

    public GuiTardisHologram(TardisHologramTileEntity tile) {
        super(new StringTextComponent("Tardis Hologram GUI"));
        this.tile = tile;
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();

        // Clears the button list before adding the buttons again, so rebuilding the screen, for
        // example after a resize, does not stack duplicates.
        field_230710_m_.clear();

        // Starts from the block's current exterior and skin so the preview and Apply begin with
        // what is already set.
        this.selectedExterior = this.tile.getSelectedExterior();
        this.subSkinID = this.tile.getSubSkinId();

        this.btnApply = this.func_230480_a_(new Button(field_230708_k_ / 2 + 34, field_230709_l_ / 2 + 37, 64, 20, new StringTextComponent("Apply"), (f) -> {
            Tardis tardis = tardises.get(this.selectedExterior);
            if (tardis != null) {
                NetworkHandler.sendServerPacket(new PacketTardisHologram(tile.func_174877_v(), this.selectedExterior, this.subSkinID, this.btnSnowy.func_212942_a(), this.btnLocked.func_212942_a(), this.btnSolid.func_212942_a()));
                // Passing null closes this screen once the packet has been queued.
                this.field_230706_i_.func_147108_a((Screen)null);
            }
        }));

        this.btnToggle = this.func_230480_a_(new Button(field_230708_k_ / 2 - 90, field_230709_l_ / 2 + 37, 64, 20, new StringTextComponent("Cycle Skins"), (f) -> {
            Tardis tardis = tardises.get(this.selectedExterior);
            int size = tardis.getData().getSkinCount();
            // Wraps to the first skin: with 3 skins, index 2 becomes 0 because 2 + 1 >= 3.
            if(this.subSkinID + 1 >= size)
                this.subSkinID = 0;
            else   this.subSkinID++;
        }));

        this.func_230480_a_(new Button(field_230708_k_ / 2 - 120, field_230709_l_ / 2 + 37, 20, 20, new StringTextComponent("<"), (f) -> {
            // Steps back with wrap-around: with 5 exteriors, index 0 goes to 4.
            if(this.selectedExterior - 1 < 0)
                this.selectedExterior = tardises.size() - 1;
            else {
                this.selectedExterior--;
            }
            // Going back to the block's own exterior restores its saved skin. Any other exterior
            // starts at skin 0, which keeps subSkinID valid for the new exterior's skin count.
            this.subSkinID = tile.getSelectedExterior() == this.selectedExterior ? tile.getSubSkinId() : 0;
        }));

        this.func_230480_a_(new Button(field_230708_k_ / 2 - 16, field_230709_l_ / 2 + 37, 20, 20, new StringTextComponent(">"), (f) -> {
            // Steps forward with wrap-around: with 5 exteriors, index 4 goes to 0.
            if(this.selectedExterior + 1 >= tardises.size())
                this.selectedExterior = 0;
            else {
                this.selectedExterior++;
            }
            this.subSkinID = tile.getSelectedExterior() == this.selectedExterior ? tile.getSubSkinId() : 0;
        }));

        // Checkboxes start from the block's current flags, and their states are read only when
        // Apply is pressed.
        this.btnSnowy = this.func_230480_a_(new CheckboxButton(field_230708_k_ / 2 + 16, field_230709_l_ / 2 - 55, 64, 20, DMTranslationKeys.GUI_TARDIS_HOLO_SNOWY, tile.snowy));
        this.btnLocked = this.func_230480_a_(new CheckboxButton(field_230708_k_ / 2 + 16, field_230709_l_ / 2 - 32, 64, 20, DMTranslationKeys.GUI_TARDIS_HOLO_LOCKED, tile.isLocked()));
        this.btnSolid = this.func_230480_a_(new CheckboxButton(field_230708_k_ / 2 + 16, field_230709_l_ / 2 - 9, 64, 20, DMTranslationKeys.GUI_TARDIS_HOLO_SOLID, tile.isSolid()));
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int x, int y, float renderTick) {
        this.func_230446_a_(matrixStack);

        this.field_230706_i_.field_71446_o.func_110577_a(BACKGROUND);
        // Draws the 256x153 background centred horizontally, since its left edge sits 128 pixels
        // left of the middle.
        this.func_238466_a_(matrixStack, this.field_230708_k_ / 2 - 128, this.field_230709_l_ / 2 - 85, 256, 153, 0, 0, 256, 153, 256, 256);

        super.func_230430_a_(matrixStack, x, y, renderTick);
        this.field_230712_o_.func_238421_b_(matrixStack, TextFormatting.GREEN + "Extras", this.field_230708_k_ / 2 + 26, this.field_230709_l_ / 2 - 72, 0xff444444);

        if(tardises == null) return;

        // The counter is one-based: index 0 of 5 exteriors shows 1/5.
        this.field_230712_o_.func_238421_b_(matrixStack, (selectedExterior + 1) + "/" + TextFormatting.GREEN + tardises.size(), this.field_230708_k_ / 2 - 113, this.field_230709_l_ / 2 - 72, 0xff888888);
        Tardis tardis = tardises.get(this.selectedExterior);
        if(tardis != null) {
            func_238471_a_(matrixStack, this.field_230712_o_, TextFormatting.GREEN + tardis.getData().getExteriorName().getString(), this.field_230708_k_ / 2 - 54, this.field_230709_l_ / 2 + 11, 0xffffffff);

            JSONModel model = ExteriorModels.getModel(tardis.getData().getModel(this.subSkinID));
            // If the skin's model resource is not in the client's resources, the preview falls
            // back to model 0 of the default exterior, so there is still something to draw.
            if(!Minecraft.func_71410_x().func_195551_G().func_219533_b(tardis.getData().getModel(this.subSkinID)))
                model = ExteriorModels.getModel(ClientTardisCache.DEFAULT_DATA.getTardisExterior().getData().getModel(0));

            float scale = 20;
            ExteriorModels.resetDoorAnimation(tardis.getData().getModel(this.subSkinID));
            // The spin angle comes from world game time as (time % 360) * 2. For example, time 200
            // gives 400, so the model turns two degrees per tick.
            GuiUtils.drawEntityOnScreen(matrixStack, this.field_230708_k_ / 2 - 54, this.field_230709_l_ / 2 - 7, scale, this.field_230706_i_.field_71441_e.func_82737_E() % 360 * 2, model);

            if(tardis.getData().hasSkins()) {
                // Moves 400 units along z so the skin counter draws in front of the model. The
                // matching -400 restores the stack for any later drawing.
                matrixStack.func_227861_a_(0.0D, 0.0D, 400.0D);
                this.field_230712_o_.func_238421_b_(matrixStack, (this.subSkinID + 1) + "/" + TextFormatting.GREEN + (tardis.getData().getSkinCount()), this.field_230708_k_ / 2 - 88, this.field_230709_l_ / 2 - 8, 0xff888888);
                matrixStack.func_227861_a_(0.0D, 0.0D, -400.0D);
            }
        }
    }

    /**
     * Returning false keeps the game running while this screen is open.
     */
    public boolean func_231177_au__() {
        return false;
    }
}
