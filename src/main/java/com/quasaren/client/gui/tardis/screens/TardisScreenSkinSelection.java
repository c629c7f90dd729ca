/*
 * Keeps an index into the exterior skin list. The index starts at the TARDIS's current exterior
 * whenever the page is shown, moves with wrap-around on the arrow buttons, and is sent to the
 * server on Apply. Render looks the skin up by that index and draws its name and turning model,
 * while update advances the angle each tick. A skin counts as unlocked when the player passes
 * func_184812_l_ or the index is in the TARDIS's unlocked list.
 */
package com.quasaren.client.gui.tardis.screens;

import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTardisDataField;
import com.quasaren.utils.Graphics;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;

import org.lwjgl.opengl.GL11;

/**
 * Chameleon circuit page: step through the exterior skins, see each one turning, and apply the
 * shown one. Locked skins are drawn black and cannot be applied outside creative.
 */
public class TardisScreenSkinSelection extends AbstractTardisScreen
{
    /**
     * An index into DMTardis.ccTardisesAL, as the wrap logic uses it; Apply sends this same number
     * as the exterior.
     */
    public int selectedSkin = 0;
    private float rotation = 0;

    @Override
    public void show(GuiScreen s) {
        // Runs the inherited show first and then resets the selection, so reopening the page
        // starts at the current exterior rather than the last one browsed, provided data is
        // present.
        super.show(s);
        TardisData data = ((GuiTardisMonitorNew)s).data;
        if (data != null) {
            this.selectedSkin = data.getExteriorID();
        }
    }

    @Override public void init(GuiScreen s) {
        GuiTardisMonitorNew gui = (GuiTardisMonitorNew)s;
        gui.getButtonList().add(new GuiButton(10, s.field_146294_l / 2 - 100, s.field_146295_m / 2 + 22, 20, 20, "<"));
        gui.getButtonList().add(new GuiButton(11, s.field_146294_l / 2 + 80, s.field_146295_m / 2 + 22, 20, 20, ">"));
        gui.getButtonList().add(new GuiButton(12, s.field_146294_l / 2 - 40, s.field_146295_m / 2 + 22, 80, 20, "Apply"));
    }

    private boolean isUnlocked(GuiScreen s, TardisData data) {
        return s.field_146297_k.field_71439_g.func_184812_l_() || data.getUnlockedExteriors().contains(this.selectedSkin);
    }

    @Override public void render(GuiScreen s, float mouseX, float mouseY, float partialTicks) {
        float width = s.field_146294_l;
        float height = s.field_146295_m;
        TardisData data = ((GuiTardisMonitorNew)s).data;
        fontRenderer.func_175065_a("Chameleon Circuit", width / 2 - fontRenderer.func_78256_a("Chameleon Circuit") / 2, height / 2 - 72, 0xFF9999FF, false);

        ChameleonCircuitBase skin = DMTardis.getTardisSkin(this.selectedSkin);
        // An index with no skin, or missing data, leaves only the title drawn.
        if (skin == null || data == null) {
            return;
        }
        String name = skin.getExteriorName();
        fontRenderer.func_175065_a(name, width / 2 - fontRenderer.func_78256_a(name) / 2, height / 2 - 60, -1, false);

        GlStateManager.func_179094_E();
        boolean unlocked = isUnlocked(s, data);
        if (!unlocked) {
            fontRenderer.func_175065_a("LOCKED", width / 2 - fontRenderer.func_78256_a("LOCKED") / 2, height / 2 + 8, 0xFFEE3333, false);
            // The colour is set to black before the model is drawn and reset to white straight
            // after, so later drawing is not darkened.
            GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
        }
        if (skin.getTexture() != null) {
            Graphics.bindTexture(skin.getTexture());
        }
        // The model is drawn at the horizontal centre, raised by the skin's own offset and lowered
        // by 10, at the skin's scale minus 0.6. For example, an offset of 30 puts it 20 above
        // centre.
        Graphics.drawModelToGui(skin.getModel(), (int) (width / 2), (int) (height / 2 - skin.modelGUIYOffset() + 10), skin.modelGUIScale() - 0.6F, this.rotation);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    @Override public void update(GuiScreen s) {
        // Adds 2 per update and wraps at 360, so starting from 0 the angle stays between 0 and
        // 358, and 358 goes to 0.
        this.rotation = (this.rotation + 2) % 360;
    }

    @Override
    public void actionPerformed(GuiScreen s, GuiButton btn) {
        int count = DMTardis.ccTardisesAL.size();
        // With an empty skin list, every button is ignored, Apply included.
        if (count == 0) {
            return;
        }
        // Previous and next wrap around the skin list.
        if (btn.field_146127_k == 10) {
            // For example, with 5 skins, stepping back from 0 gives 4, and stepping forward from 4
            // gives 0.
            this.selectedSkin = this.selectedSkin - 1 < 0 ? count - 1 : this.selectedSkin - 1;
        }
        if (btn.field_146127_k == 11) {
            this.selectedSkin = this.selectedSkin + 1 >= count ? 0 : this.selectedSkin + 1;
        }
        if (btn.field_146127_k == 12) {
            TardisData data = ((GuiTardisMonitorNew)s).data;
            // Apply checks the lock again on the client and sends the index as a decimal string
            // under "exterior"; a locked skin sends nothing.
            if (data != null && isUnlocked(s, data)) {
                PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisDataField(data.getTardisID(), "exterior", Integer.toString(this.selectedSkin)));
            }
        }
    }
}
