/*
 * Form for saving the TARDIS's current location as a named waypoint. init lays out a name box plus
 * Save (18) and Cancel (19) buttons on the parent monitor. render reads that monitor's data to
 * show position, dimension and rotation. Save sends a Packet_SaveWaypoint built from the name and
 * the current data, then both Save and Cancel switch the monitor back to its waypoints screen.
 */
package com.quasaren.client.gui.tardis.screens;

import com.quasaren.client.gui.elements.GuiButtonImage;
import com.quasaren.client.gui.elements.GuiTextBox;
import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.common.data.WaypointData;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_SaveWaypoint;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class TardisScreenAddWaypoint extends AbstractTardisScreen
{
    /**
     * Zero-size placeholder that keeps the field non-null until init replaces it with the laid-out
     * box.
     */
    public GuiTextBox waypointName = new GuiTextBox(0, fontRenderer, 0, 0, 0, 0);
    /**
     * Red line drawn centred under the details; only a Save with a blank name sets it.
     */
    public String warningMessage = "";
    public WaypointData currntWaypoint;

    @Override public void init(GuiScreen s) {
        // 200 wide and starting 100 left of the midline, so the box sits centred on the screen.
        waypointName = new GuiTextBox(0, fontRenderer, s.field_146294_l / 2 - 100, s.field_146295_m / 2 - 44, 200, 20);
        waypointName.func_146193_g(0xFFEAEAEA);
        waypointName.borderColor = 0x444444FF;
        waypointName.backgroundColor = 0x44FFFFFF;
        // Each init clears the name, so coming back to this screen starts blank.
        waypointName.func_146180_a("");
        ((GuiTardisMonitorNew)s).getButtonList().add(new GuiButtonImage(18, s.field_146294_l / 2 + 70, s.field_146295_m / 2 + 50, 128, 192, 40, 20).setTooltip("Save Waypoint"));
        ((GuiTardisMonitorNew)s).getButtonList().add(new GuiButtonImage(19, s.field_146294_l / 2 + 26, s.field_146295_m / 2 + 50, 168, 192, 40, 20).setTooltip("Cancel"));
    }

    @Override public void render(GuiScreen s, float mouseX, float mouseY, float partialTicks) {

        float width = s.field_146294_l;
        float height = s.field_146295_m;
        TardisData data = ((GuiTardisMonitorNew)s).data;

        // Centred by subtracting half the string's pixel width: with a width of 400 and a 60-pixel
        // title, x = 200 - 30 = 170.
        fontRenderer.func_175065_a("Add Waypoint", width / 2 - fontRenderer.func_78256_a("Add Waypoint") / 2, height / 2 - 72, 0xFF9999FF, false);
        fontRenderer.func_175065_a("Waypoint Name", width / 2 - 100, height / 2 - 58, 0xFF9999FF, false);

        fontRenderer.func_175065_a("Details", width / 2 - 100, height / 2 - 18, 0xFF9999FF, false);

        // Without monitor data only the labels, the warning and the box are drawn.
        if(data != null) {
        if(data.getCurrentTardisPosition() != null) {
            fontRenderer.func_175065_a("X: " + data.getCurrentTardisPosition().x + " | Y: " + data.getCurrentTardisPosition().y + " | Z: " + data.getCurrentTardisPosition().z, width / 2 - 100, height / 2 - 6, 0xFF9999FF, false);
        }

        fontRenderer.func_175065_a("Dimension: " + data.getTardisCurrentdimension(), width / 2 - 100, height / 2 + 6, 0xFF9999FF, false);
        // The cast truncates to whole degrees, so 93.7 shows as "93 deg".
        fontRenderer.func_175065_a("Rotation: " + (int)data.getActualLandRotation() + " deg", width / 2 - 100, height / 2 + 18, 0xFF9999FF, false);
        }
        fontRenderer.func_175065_a(warningMessage, width / 2 - fontRenderer.func_78256_a(warningMessage) / 2, height / 2 + 34, 0xFFEE3333, false);
        waypointName.func_146194_f();
    }

    @Override public void update(GuiScreen s) {
        waypointName.func_146178_a();
    }

    @Override
    public void actionPerformed(GuiScreen s, GuiButton btn) {
        TardisData data = ((GuiTardisMonitorNew)s).data;
        // When the monitor has no data, Save does nothing at all, not even a warning.
        if(btn.field_146127_k == 18){
            if(data != null) {
                // Only an empty name is rejected; a name made of spaces passes.
                if (waypointName.func_146179_b().length() > 0) {

                    // The waypoint is built from the values read at the moment of the click: the
                    // name, current position, current dimension and travel rotation.
                    PacketHandler.INSTANCE.sendToServer(new Packet_SaveWaypoint(data.getTardisID(),
                            new WaypointData(waypointName.func_146179_b(), data.getCurrentTardisPosition(), data.getTardisCurrentdimension(), data.getTravelRotation())));
                    ((GuiTardisMonitorNew)s).changeScreen(GuiTardisMonitorNew.TardisMonitorScreen.WAYPOINTS);
                } else {
                    warningMessage = "Waypoint name cannot be blank";
                }
            }
        }
        // Cancel sends nothing and just returns to the waypoints screen.
        if(btn.field_146127_k == 19){
            ((GuiTardisMonitorNew)s).changeScreen(GuiTardisMonitorNew.TardisMonitorScreen.WAYPOINTS);
        }
    }

    /**
     * The first int is treated as the mouse button and is handed to the box last, after the
     * coordinates.
     */
    @Override public void mouseClicked(GuiScreen s, int btn, int mouseX, int mouseY) {
        waypointName.func_146192_a(mouseX, mouseY, btn);
    }

    @Override public void keyTyped(char key, int keyCode) {
        waypointName.func_146201_a(key, keyCode);
    }
}
