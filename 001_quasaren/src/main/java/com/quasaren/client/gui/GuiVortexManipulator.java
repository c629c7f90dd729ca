/*
 * Screen for sending a teleport request. The player types X, Y and Z, picks a dimension from the
 * supplied location list with the arrow buttons, and Teleport sends the parsed coordinates
 * together with the chosen dimension's registry id in one packet. The arrow handlers and the
 * render pass share index, which wraps at both ends of the list. The coordinate fields are built
 * during setup and prefilled with the player's block position. Their text is saved and restored
 * across a resize. A null or empty list closes the screen instead of building it.
 */
package com.quasaren.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.quasaren.client.gui.elements.TextFieldWidgetNoShadow;
import com.quasaren.common.tardis.data.TardisLocationRegistry;
import com.quasaren.network.NetworkHandler;
import com.quasaren.network.packets.PacketVMTeleport;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;

public class GuiVortexManipulator extends Screen {

    /**
     * Position in locations of the chosen dimension; it starts at 0 and wraps at both ends.
     */
    public int index;
    public List<TardisLocationRegistry.TardisLocation> locations;

    /**
     * Set when any coordinate fails to parse; the render pass then draws an error line under the
     * panel.
     */
    public boolean showError = false;

    public TextFieldWidgetNoShadow TF_X;
    public TextFieldWidgetNoShadow TF_Y;
    public TextFieldWidgetNoShadow TF_Z;

    public static ResourceLocation BACKGROUND = new ResourceLocation("dalekmod", "textures/gui/vortex_manipulator.png");

    public GuiVortexManipulator(List<TardisLocationRegistry.TardisLocation> locations) {
        super(new StringTextComponent("Vortex Manipulator"));

        this.locations = locations;

        // With no locations the screen asks to be closed at once, and the setup step checks the
        // same thing again.
        if(this.locations == null)
            Minecraft.func_71410_x().func_147108_a(null);
        else if(this.locations != null)
             if(this.locations.size() == 0)
                 Minecraft.func_71410_x().func_147108_a(null);
    }

    @Override
    protected void func_231160_c_() {
        // Returns before creating the fields or buttons when there is nothing to choose, so no
        // handler or draw call indexes an empty list.
        if(this.locations == null || this.locations.isEmpty()) {
            Minecraft.func_71410_x().func_147108_a(null);
            return;
        }

        this.TF_X = new TextFieldWidgetNoShadow(this.field_230712_o_, this.field_230708_k_ / 2 - 57, this.field_230709_l_ / 2 - 40, 123, 13, new StringTextComponent(""));
        this.TF_X.setMaxLength(15);
        // Registered as a child so the screen routes keyboard input to the field.
        this.func_230481_d_(this.TF_X);
        this.TF_X.setBordered(false);
        // -1 is 0xFFFFFFFF, which is opaque white.
        this.TF_X.setTextColor(-1);
        // Prefills the field with the player's current block X, and the Y and Z fields below do
        // the same. Pressing Teleport straight away targets the player's current spot in the
        // chosen dimension.
        this.TF_X.setValue(Minecraft.func_71410_x().field_71439_g.func_233580_cy_().func_177958_n() + "");

        this.TF_Y = new TextFieldWidgetNoShadow(this.field_230712_o_, this.field_230708_k_ / 2 - 57, this.field_230709_l_ / 2 - 24, 123, 13, new StringTextComponent(""));
        this.TF_Y.setMaxLength(15);
        this.func_230481_d_(this.TF_Y);
        this.TF_Y.setBordered(false);
        this.TF_Y.setTextColor(-1);
        this.TF_Y.setValue(Minecraft.func_71410_x().field_71439_g.func_233580_cy_().func_177956_o() + "");

        this.TF_Z = new TextFieldWidgetNoShadow(this.field_230712_o_, this.field_230708_k_ / 2 - 57, this.field_230709_l_ / 2 - 8, 123, 13, new StringTextComponent(""));
        this.TF_Z.setMaxLength(15);
        this.func_230481_d_(this.TF_Z);
        this.TF_Z.setBordered(false);
        this.TF_Z.setTextColor(-1);
        this.TF_Z.setValue(Minecraft.func_71410_x().field_71439_g.func_233580_cy_().func_177952_p() + "");

        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 68, this.field_230709_l_ / 2 + 5, 16, 20, new StringTextComponent("<"), (button) -> {
            // Wraps backwards: with 3 locations, index 0 becomes 2.
            if(this.index - 1 < 0)
                this.index = this.locations.size() - 1;
            else this.index += -1;
        }));

        this.func_230480_a_(new Button(this.field_230708_k_ / 2 + 48, this.field_230709_l_ / 2 + 5, 16, 20, new StringTextComponent(">"), (button) -> {
            // Wraps forwards: with 3 locations, index 2 becomes 0.
            if(this.index + 1 >= this.locations.size())
                this.index = 0;
            else this.index += 1;
        }));

        this.func_230480_a_(new Button(this.field_230708_k_ / 2 - 68, this.field_230709_l_ / 2 + 28, 132, 20, new StringTextComponent("Teleport"), (button) -> {
            try {
                // Text that is not an integer, including an empty field or a value outside int
                // range, throws NumberFormatException. The catch sets the error flag and no packet
                // is sent.
                int x = Integer.parseInt(this.TF_X.getValue());
                int y = Integer.parseInt(this.TF_Y.getValue());
                int z = Integer.parseInt(this.TF_Z.getValue());

                // Sends the dimension's registry id rather than the location object, together with
                // the typed block position.
                NetworkHandler.sendServerPacket(new PacketVMTeleport(this.locations.get(this.index).getDimension().func_240901_a_(), new BlockPos(x, y, z)));
            }
            catch (Exception e) {
                this.showError = true;
            }
        }));

        super.func_231160_c_();
    }

    @Override
    public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float renderTick) {
        this.func_230446_a_(stack);

        Minecraft.func_71410_x().field_71446_o.func_110577_a(BACKGROUND);
        this.func_238474_b_(stack, this.field_230708_k_ / 2 - 74, this.field_230709_l_ / 2 - 51, 0, 0, 148, 116);

        // Black boxes behind the three borderless text fields, each 13 pixels tall and lined up
        // with the fields' rows.
        func_238467_a_(stack, this.field_230708_k_ / 2 - 59, this.field_230709_l_ / 2 - 43, this.field_230708_k_ / 2 + 64, this.field_230709_l_ / 2 - 30, 0xff000000);
        func_238467_a_(stack, this.field_230708_k_ / 2 - 59, this.field_230709_l_ / 2 - 27, this.field_230708_k_ / 2 + 64, this.field_230709_l_ / 2 - 14, 0xff000000);
        func_238467_a_(stack, this.field_230708_k_ / 2 - 59, this.field_230709_l_ / 2 - 11, this.field_230708_k_ / 2 + 64, this.field_230709_l_ / 2 + 2, 0xff000000);

        this.field_230712_o_.func_238405_a_(stack, "X:", this.field_230708_k_ / 2 - 69, this.field_230709_l_ / 2 - 40, -1);
        this.field_230712_o_.func_238405_a_(stack, "Y:", this.field_230708_k_ / 2 - 69, this.field_230709_l_ / 2 - 24, -1);
        this.field_230712_o_.func_238405_a_(stack, "Z:", this.field_230708_k_ / 2 - 69, this.field_230709_l_ / 2 - 8, -1);

        this.TF_X.func_230430_a_(stack, mouseX, mouseY, renderTick);
        this.TF_Y.func_230430_a_(stack, mouseX, mouseY, renderTick);
        this.TF_Z.func_230430_a_(stack, mouseX, mouseY, renderTick);

        func_238467_a_(stack, this.field_230708_k_ / 2 - 55, this.field_230709_l_ / 2 + 5, this.field_230708_k_ / 2 + 54, this.field_230709_l_ / 2 + 25, 0xff000000);
        TardisLocationRegistry.TardisLocation loc = this.locations.get(this.index);
        if(loc != null) {
            String locName = loc.getDimensionName().getString();
            int maxWidth = 88;
            // Names wider than 88 pixels are cut to 88 pixels and given a trailing ellipsis so
            // they fit the black label box between the arrow buttons.
            if(this.field_230712_o_.func_78256_a(locName) > maxWidth)
                locName = this.field_230712_o_.func_238412_a_(locName, maxWidth) + "...";
            this.field_230712_o_.func_238421_b_(stack, locName, this.field_230708_k_ / 2 - 48, this.field_230709_l_ / 2 + 11, -1);
        }

        if(showError)
            this.field_230712_o_.func_238421_b_(stack, "Invalid position", this.field_230708_k_ / 2 - 40, this.field_230709_l_ / 2 + 51, 0xffaa0000);

        // Called last so the buttons are drawn over the background and the boxes.
        super.func_230430_a_(stack, mouseX, mouseY, renderTick);
    }

    @Override
    public void func_231023_e_() {
        // Advances each field's per-tick state before the screen's own tick.
        this.TF_X.tick();
        this.TF_Y.tick();
        this.TF_Z.tick();
        super.func_231023_e_();
    }

    public void func_231152_a_(Minecraft minecraft, int width, int height) {
        String s = this.TF_X.getValue();
        String s1 = this.TF_Y.getValue();
        String s2 = this.TF_Z.getValue();

        // Running setup again rebuilds the fields with the player's position, so the typed text is
        // saved first and put back afterwards.
        this.func_231158_b_(minecraft, width, height);

        this.TF_X.setValue(s);
        this.TF_Y.setValue(s1);
        this.TF_Z.setValue(s2);
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Every click goes to all three fields first, so each can update its focus, and then to
        // the screen's own click handling.
        this.TF_X.func_231044_a_(mouseX, mouseY, button);
        this.TF_Y.func_231044_a_(mouseX, mouseY, button);
        this.TF_Z.func_231044_a_(mouseX, mouseY, button);

        return super.func_231044_a_(mouseX, mouseY, button);
    }

    @Override
    public boolean func_231042_a_(char chr, int modifiers) {
        // Typed characters go to the screen's normal handling, which passes them to the focused
        // child field.
        return super.func_231042_a_(chr, modifiers);
    }
}
