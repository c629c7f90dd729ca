/*
 * Draws a read-only column of facts from the monitor's TardisData, one drawLine call per row. The
 * row counter advances only for rows that are actually drawn, so skipped position rows leave no
 * gaps. With no data it shows a warning instead. It adds no buttons and does nothing per tick.
 */
package com.quasaren.client.gui.tardis.screens;

import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.common.tardis.data.TardisData;

import net.minecraft.client.gui.GuiScreen;

/**
 * First page of the monitor: owner, location, destination, health and fuel of the TARDIS.
 */
public class TardisScreenStatus extends AbstractTardisScreen
{
    @Override public void init(GuiScreen s) {
    }

    @Override public void render(GuiScreen s, float mouseX, float mouseY, float partialTicks) {
        float width = s.field_146294_l;
        float height = s.field_146295_m;
        TardisData data = ((GuiTardisMonitorNew)s).data;

        fontRenderer.func_175065_a("TARDIS Status", width / 2 - fontRenderer.func_78256_a("TARDIS Status") / 2, height / 2 - 72, 0xFF9999FF, false);
        if (data == null) {
            fontRenderer.func_175065_a("No TARDIS data", width / 2 - 100, height / 2 - 50, 0xFFEE3333, false);
            return;
        }
        // Each drawn row bumps the counter; location and destination are skipped when null, which
        // moves every later row up.
        int line = 0;
        drawLine("Owner: " + data.getOwner(), width, height, line++);
        if (data.getCurrentTardisPosition() != null) {
            drawLine("Location: " + data.getCurrentTardisPosition().x + ", " + data.getCurrentTardisPosition().y + ", " + data.getCurrentTardisPosition().z, width, height, line++);
        }
        drawLine("Dimension: " + data.getTardisCurrentdimension(), width, height, line++);
        if (data.getTravelToLocation() != null) {
            drawLine("Destination: " + data.getTravelToLocation().x + ", " + data.getTravelToLocation().y + ", " + data.getTravelToLocation().z, width, height, line++);
        }
        drawLine("Destination dimension: " + data.getTardisDestinationDimension(), width, height, line++);
        // Health is kept out of 1000 and shown as a percentage.
        drawLine("Health: " + (data.getTardisHealth() / 10) + "%", width, height, line++);
        // The cast to int drops any fraction, so 42.9 shows as 42%.
        drawLine("Fuel: " + (int) data.getFuel() + "%", width, height, line++);
        drawLine("In flight: " + (data.isInFlight() ? "Yes" : "No"), width, height, line++);
        drawLine("Doors: " + (data.isDoorOpen() ? "Open" : "Closed") + (data.isLocked() ? ", locked" : ""), width, height, line++);
    }

    private void drawLine(String text, float width, float height, int line) {
        // Rows start 56 above centre and sit 11 apart; for example, row 3 is drawn 23 above
        // centre.
        fontRenderer.func_175065_a(text, width / 2 - 100, height / 2 - 56 + line * 11, 0xFFDDDDFF, false);
    }

    @Override public void update(GuiScreen s) {
    }
}
