/*
 * Companion management for the TARDIS. A player-name box feeds Add (18) and Remove (19) buttons,
 * and button 20 cycles the permission set. Each action sends a Packet_UpdateTardisSettings
 * carrying the TARDIS ID, a setting name and a string value. Cycling also changes the monitor's
 * local data at once, so the Permission Set line in render shows the new value straight away.
 */
package com.quasaren.client.gui.tardis.screens;

import com.quasaren.client.gui.elements.GuiButtonImage;
import com.quasaren.client.gui.elements.GuiTextBox;
import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.perms.TardisPermission;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_UpdateTardisSettings;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class TardisScreenCompanions extends AbstractTardisScreen
{
    /**
     * init replaces this; the zero-size initial box only keeps the field non-null.
     */
    public GuiTextBox playerName = new GuiTextBox(0, fontRenderer, 0, 0, 0, 0);
    public String warningMessage = "";

    @Override public void init(GuiScreen s) {
        playerName = new GuiTextBox(0, fontRenderer, s.field_146294_l / 2 - 100, s.field_146295_m / 2 - 44, 200, 20);
        playerName.func_146193_g(0xFFEAEAEA);
        playerName.borderColor = 0x444444FF;
        playerName.backgroundColor = 0x44FFFFFF;
        // The box is cleared on each init, and again after each successful add or remove.
        playerName.func_146180_a("");
        ((GuiTardisMonitorNew)s).getButtonList().add(new GuiButtonImage(18, s.field_146294_l / 2 + 61, s.field_146295_m / 2 - 18, 208, 152, 40, 20).setTooltip("Add Companion"));
        ((GuiTardisMonitorNew)s).getButtonList().add(new GuiButtonImage(19, s.field_146294_l / 2 + 17, s.field_146295_m / 2 - 18, 208, 192, 40, 20).setTooltip("Remove Companion"));
        ((GuiTardisMonitorNew)s).getButtonList().add(new GuiButtonImage(20, s.field_146294_l / 2 - 100, s.field_146295_m / 2 + 22, 134, 136, 42, 14).setTooltip("Switch Permission Set"));
    }

    @Override public void render(GuiScreen s, float mouseX, float mouseY, float partialTicks) {

        float width = s.field_146294_l;
        float height = s.field_146295_m;
        TardisData data = ((GuiTardisMonitorNew)s).data;

        fontRenderer.func_175065_a("Companion Settings", width / 2 - fontRenderer.func_78256_a("Companion Settings") / 2, height / 2 - 72, 0xFF9999FF, false);
        fontRenderer.func_175065_a("Player Name", width / 2 - 100, height / 2 - 58, 0xFF9999FF, false);
        if(data != null) {
            // The permission value is joined into the string, so its toString decides the text
            // shown.
            fontRenderer.func_175065_a("Permission Set: " + ((GuiTardisMonitorNew)s).data.getTardisPermissions(), width / 2 - 100, height / 2 + 10, 0xFF9999FF, false);
        }
        fontRenderer.func_175065_a(warningMessage, width / 2 - fontRenderer.func_78256_a(warningMessage) / 2, height / 2 + 34, 0xFFEE3333, false);

        playerName.func_146194_f();
    }

    @Override public void update(GuiScreen s) {
        playerName.func_146178_a();
    }

    @Override
    public void actionPerformed(GuiScreen s, GuiButton btn){
        TardisData data = ((GuiTardisMonitorNew)s).data;
        // Without monitor data every button is ignored, including the blank-name warning.
        if(data == null) {
            return;
        }
        // The cycle runs NOBODY to COMPANIONS to EVERYONE and back to NOBODY, and any other
        // current value also goes to NOBODY. Every branch overwrites the initial "owner".
        if(btn.field_146127_k == 20){
            String perm = "owner";
            if(data.getTardisPermissions() == TardisPermission.NOBODY){
                // Local data changes before the packet is sent, so the next render already shows
                // the new set.
                data.setTardisPermissions(TardisPermission.COMPANIONS);
                perm = "companions";
            }else if(data.getTardisPermissions() == TardisPermission.COMPANIONS){
                data.setTardisPermissions(TardisPermission.EVERYONE);
                perm = "everyone";
            }else{
                data.setTardisPermissions(TardisPermission.NOBODY);
                perm = "owner";
            }

            // The value sent is the lowercase label, with "owner" paired with NOBODY, not the enum
            // itself.
            PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(data.getTardisID(), "permission_level", perm));

        }

        if(btn.field_146127_k == 18){
            String sData = playerName.func_146179_b();
            // Only the length is checked, so the name is sent exactly as typed, with no trimming
            // or case change.
            if(sData.length() > 0){
                PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(data.getTardisID(), "add_companion", sData));
                // Clearing the box after the send lets the next name be typed without erasing the
                // old one.
                playerName.func_146180_a("");
            }else{
                warningMessage = "Username cannot be blank";
            }
        }
        // Remove mirrors Add and differs only in the setting name sent.
        if(btn.field_146127_k == 19){
            String sData = playerName.func_146179_b();
            if(sData.length() > 0){
                PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisSettings(data.getTardisID(), "remove_companion", sData));
                playerName.func_146180_a("");
            }else{
                warningMessage = "Username cannot be blank";
            }

        }
    }

    /**
     * The first int is treated as the mouse button and is passed last to the box.
     */
    @Override public void mouseClicked(GuiScreen s, int btn, int mouseX, int mouseY) {
        playerName.func_146192_a(mouseX, mouseY, btn);
    }

    @Override public void keyTyped(char key, int keyCode) {
        playerName.func_146201_a(key, keyCode);
    }
}
