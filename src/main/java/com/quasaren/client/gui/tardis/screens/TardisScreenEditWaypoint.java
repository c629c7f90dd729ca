/*
 * One page of the TARDIS monitor. It has a name box filled from currentWaypoint when the page
 * initialises, shows the waypoint's coordinates and dimension, and offers Save, Delete and Cancel
 * buttons with ids 18 to 20. currentWaypoint must be set before init runs. Save and Delete send a
 * packet carrying the TARDIS id, the waypoint page's pageNum and the waypoint's file name, then
 * switch back to the waypoint page. Clicks, keys and ticks are forwarded to the name box.
 */
package com.quasaren.client.gui.tardis.screens;

import com.quasaren.client.gui.elements.GuiTextBox;
import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.common.data.WaypointData;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_DeleteWaypoint;
import com.quasaren.network.packets.Packet_EditWaypoint;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Rename or delete the waypoint chosen on the waypoint page (currentWaypoint), then go back to
 * that page.
 */
public class TardisScreenEditWaypoint extends AbstractTardisScreen
{
    public WaypointData currentWaypoint;
    /**
     * Zero-sized until init builds the real box; fontRenderer is read as it stands when this field
     * is initialised.
     */
    public GuiTextBox waypointName = new GuiTextBox(0, fontRenderer, 0, 0, 0, 0);
    /**
     * Cleared on every init and set only when a save is refused for a blank name.
     */
    public String warningMessage = "";

    @Override public void init(GuiScreen s) {
        waypointName = new GuiTextBox(0, fontRenderer, s.field_146294_l / 2 - 100, s.field_146295_m / 2 - 44, 200, 20);
        waypointName.func_146193_g(0xFFEAEAEA);
        waypointName.borderColor = 0x444444FF;
        waypointName.backgroundColor = 0x44FFFFFF;
        // A null waypoint leaves the box empty instead of failing.
        waypointName.func_146180_a(currentWaypoint != null ? currentWaypoint.getWaypointName() : "");
        warningMessage = "";
        // The cast requires the host screen to be a GuiTardisMonitorNew, and the buttons go into
        // that screen's list.
        GuiTardisMonitorNew gui = (GuiTardisMonitorNew)s;
        gui.getButtonList().add(new GuiButton(18, s.field_146294_l / 2 - 100, s.field_146295_m / 2 + 30, 64, 20, "Save"));
        gui.getButtonList().add(new GuiButton(19, s.field_146294_l / 2 - 32, s.field_146295_m / 2 + 30, 64, 20, "Delete"));
        gui.getButtonList().add(new GuiButton(20, s.field_146294_l / 2 + 36, s.field_146295_m / 2 + 30, 64, 20, "Cancel"));
    }

    @Override public void render(GuiScreen s, float mouseX, float mouseY, float partialTicks) {
        float width = s.field_146294_l;
        float height = s.field_146295_m;
        fontRenderer.func_175065_a("Edit Waypoint", width / 2 - fontRenderer.func_78256_a("Edit Waypoint") / 2, height / 2 - 72, 0xFF9999FF, false);
        fontRenderer.func_175065_a("Waypoint Name", width / 2 - 100, height / 2 - 58, 0xFF9999FF, false);
        if (currentWaypoint != null && currentWaypoint.getPos() != null) {
            fontRenderer.func_175065_a("X: " + currentWaypoint.getPos().x + " | Y: " + currentWaypoint.getPos().y + " | Z: " + currentWaypoint.getPos().z, width / 2 - 100, height / 2 - 14, 0xFF9999FF, false);
            fontRenderer.func_175065_a("Dimension: " + currentWaypoint.getDimension(), width / 2 - 100, height / 2 - 2, 0xFF9999FF, false);
        }
        fontRenderer.func_175065_a(warningMessage, width / 2 - fontRenderer.func_78256_a(warningMessage) / 2, height / 2 + 14, 0xFFEE3333, false);
        waypointName.func_146194_f();
    }

    @Override public void update(GuiScreen s) {
        waypointName.func_146178_a();
    }

    @Override
    public void actionPerformed(GuiScreen s, GuiButton btn) {
        GuiTardisMonitorNew gui = (GuiTardisMonitorNew)s;
        // Reads pageNum from the shared WAYPOINTS page so that both packets carry the same page
        // number that page holds.
        TardisScreenWaypointSelection list = (TardisScreenWaypointSelection) GuiTardisMonitorNew.TardisMonitorScreen.WAYPOINTS.screen;
        // Without a waypoint or TARDIS data, every button just returns to the list, so no packet
        // is built from null values.
        if (currentWaypoint == null || gui.data == null) {
            gui.changeScreen(GuiTardisMonitorNew.TardisMonitorScreen.WAYPOINTS);
            return;
        }
        if (btn.field_146127_k == 18) {
            // Only emptiness is checked, so a name made of spaces is accepted. A refused save
            // keeps the page open so the warning shows.
            if (waypointName.func_146179_b().length() > 0) {
                PacketHandler.INSTANCE.sendToServer(new Packet_EditWaypoint(gui.data.getTardisID(), list.pageNum, currentWaypoint.getWaypointFileName(), waypointName.func_146179_b()));
                gui.changeScreen(GuiTardisMonitorNew.TardisMonitorScreen.WAYPOINTS);
            } else {
                warningMessage = "Waypoint name cannot be blank";
            }
        }
        if (btn.field_146127_k == 19) {
            // Delete asks for no confirmation and switches back at once.
            PacketHandler.INSTANCE.sendToServer(new Packet_DeleteWaypoint(gui.data.getTardisID(), list.pageNum, currentWaypoint.getWaypointFileName()));
            gui.changeScreen(GuiTardisMonitorNew.TardisMonitorScreen.WAYPOINTS);
        }
        if (btn.field_146127_k == 20) {
            gui.changeScreen(GuiTardisMonitorNew.TardisMonitorScreen.WAYPOINTS);
        }
    }

    /**
     * Only the name box receives clicks here; button clicks arrive separately through
     * actionPerformed.
     */
    @Override public void mouseClicked(GuiScreen s, int btn, int mouseX, int mouseY) {
        waypointName.func_146192_a(mouseX, mouseY, btn);
    }

    @Override public void keyTyped(char key, int keyCode) {
        waypointName.func_146201_a(key, keyCode);
    }
}
