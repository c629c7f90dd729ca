/*
 * Adds six buttons, ids 10 to 15, for three toggles, the companions page and brightness steps. It
 * draws the current brightness and toggle states from the monitor's TardisData. Toggles send only
 * a setting key with an empty value, so the page shows a new state only once the data reflects it.
 * Brightness is worked out here from the current value and sent as a number. With no data, render
 * stops after the title and clicks do nothing.
 */
package com.quasaren.client.gui.tardis.screens;

import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTardisSettings;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Settings page: hostile action displacement, cloak, interior hum and brightness switches, and the
 * way to the companions page. Each switch is sent to the server, which flips the stored value.
 */
public class TardisScreenSettings extends AbstractTardisScreen
{
    @Override public void init(GuiScreen s) {
        GuiTardisMonitorNew gui = (GuiTardisMonitorNew)s;
        int x = s.field_146294_l / 2 - 100;
        // The buttons form a 200-wide grid of two 98-wide columns with a 4-pixel gap, starting 56
        // above centre, with rows 24 apart.
        int y = s.field_146295_m / 2 - 56;
        gui.getButtonList().add(new GuiButton(10, x, y, 98, 20, "HADS"));
        gui.getButtonList().add(new GuiButton(11, x + 102, y, 98, 20, "Cloak"));
        gui.getButtonList().add(new GuiButton(12, x, y + 24, 98, 20, "Interior Hum"));
        gui.getButtonList().add(new GuiButton(13, x + 102, y + 24, 98, 20, "Companions"));
        gui.getButtonList().add(new GuiButton(14, x, y + 48, 20, 20, "-"));
        // The + button sits at x + 180, so its 20-wide body ends at the grid's right edge, 200.
        gui.getButtonList().add(new GuiButton(15, x + 180, y + 48, 20, 20, "+"));
    }

    @Override public void render(GuiScreen s, float mouseX, float mouseY, float partialTicks) {
        float width = s.field_146294_l;
        float height = s.field_146295_m;
        TardisData data = ((GuiTardisMonitorNew)s).data;
        fontRenderer.func_175065_a("Settings", width / 2 - fontRenderer.func_78256_a("Settings") / 2, height / 2 - 72, 0xFF9999FF, false);
        if (data == null) {
            return;
        }
        // Shown as a rounded percentage; for example, 0.7 gives 70%.
        String light = "Brightness: " + Math.round(data.getBrightness() * 100) + "%";
        fontRenderer.func_175065_a(light, width / 2 - fontRenderer.func_78256_a(light) / 2, height / 2 - 2, -1, false);
        String state = "HADS " + (data.getHads() ? "on" : "off") + " | Cloak " + (data.isCloak() ? "on" : "off") + " | Hum " + (data.isHum() ? "on" : "off");
        fontRenderer.func_175065_a(state, width / 2 - fontRenderer.func_78256_a(state) / 2, height / 2 + 20, 0xFFDDDDFF, false);
    }

    @Override public void update(GuiScreen s) {
    }

    @Override
    public void actionPerformed(GuiScreen s, GuiButton btn) {
        GuiTardisMonitorNew gui = (GuiTardisMonitorNew)s;
        TardisData data = gui.data;
        // Without data nothing happens, not even the switch to the companions page.
        if (data == null) {
            return;
        }
        switch (btn.field_146127_k) {
            case 10:
                PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(data.getTardisID(), "hads", ""));
                break;
            case 11:
                PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(data.getTardisID(), "cloak", ""));
                break;
            case 12:
                PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(data.getTardisID(), "hum_toggle", ""));
                break;
            case 13:
                gui.changeScreen(GuiTardisMonitorNew.TardisMonitorScreen.COMPANIONS);
                break;
            case 14:
            case 15:
                // Brightness moves in steps of 0.1 between 0 and 1.
                float light = data.getBrightness() + (btn.field_146127_k == 15 ? 0.1F : -0.1F);
                // Rounding to one decimal removes float drift before clamping. For example, 0.7 +
                // 0.1 gives 0.8, 1.0 + 0.1 rounds to 1.1 and clamps to 1.0, and 0.0 - 0.1 clamps
                // to 0.0.
                light = Math.max(0.0F, Math.min(1.0F, Math.round(light * 10) / 10.0F));
                // Sent as the decimal string from Float.toString, for example "0.8".
                PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(data.getTardisID(), "light", Float.toString(light)));
                break;
        }
    }
}
