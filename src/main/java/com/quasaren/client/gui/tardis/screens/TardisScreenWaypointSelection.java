/*
 * Shows a TARDIS monitor screen that lists up to ten waypoints per page in two columns, lets the
 * player pick one and sends it to the server as the TARDIS destination. show resets paging and
 * selection and asks the server for page 0, and setWaypoints rebuilds the list from an NBT
 * compound. render records which slot is under the mouse each frame, and mouseClicked turns that
 * slot into the selection. actionPerformed handles button ids 10 to 14, which init registers, for
 * paging, selecting, editing and adding.
 */
package com.quasaren.client.gui.tardis.screens;

import com.quasaren.client.gui.elements.GuiButtonImage;
import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.client.gui.tardis.GuiTardisMonitorNew.TardisMonitorScreen;
import com.quasaren.common.data.WaypointData;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_RequestWaypoints;
import com.quasaren.network.packets.Packet_UpdateTardisDataField;
import com.quasaren.utils.Graphics;
import com.quasaren.utils.Vector3;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;

public class TardisScreenWaypointSelection extends AbstractTardisScreen {
	/**
	 * Holds the waypoints of the current page, where a list index is also a slot index on screen.
	 */
	public List<WaypointData> waypoints = new ArrayList<WaypointData>();
	public int totalWaypoints = 0;
	/**
	 * Set to -1 when no slot is under the cursor.
	 */
	public int hoveredWaypoint = 0;
	/**
	 * Index into waypoints of the entry shown in the Info panel.
	 */
	public int selectedWaypoint = 0;
	private boolean isLoading = false;
	public int pageNum = 0;

	@Override
	public void show(GuiScreen parent) {
		super.show(parent);
		GuiTardisMonitorNew tardis = (GuiTardisMonitorNew) parent;
		this.totalWaypoints = 0;
		// Starting at -1 means a click that comes before the first render selects nothing.
		this.hoveredWaypoint = -1;
		this.selectedWaypoint = 0;
		this.pageNum = 0;
		this.setLoading(true);
		PacketHandler.INSTANCE.sendToServer(new Packet_RequestWaypoints(tardis.data.getTardisID(), this.pageNum));
	}

	@Override
	public void init(GuiScreen parent) {
		GuiTardisMonitorNew tardis = (GuiTardisMonitorNew) parent;
		// Each button is placed relative to the centre of the parent screen, and its id is what
		// actionPerformed compares against.
		tardis.getButtonList().add(new GuiButtonImage(10, tardis.field_146294_l / 2 + 42, tardis.field_146295_m / 2 + 36, 0, 136, 10, 20).setTooltip("Previous Page")); // Previous Page
		tardis.getButtonList().add(new GuiButtonImage(11, tardis.field_146294_l / 2 + 101, tardis.field_146295_m / 2 + 36, 10, 136, 10, 20).setTooltip("Next Page")); // Next Page
		tardis.getButtonList().add(new GuiButtonImage(12, tardis.field_146294_l / 2 + 57, tardis.field_146295_m / 2 + 36, 88, 192, 40, 20).setTooltip("Select Waypoint")); // Select Waypoint
		tardis.getButtonList().add(new GuiButtonImage(13, tardis.field_146294_l / 2 + 42, tardis.field_146295_m / 2 + 60, 20, 192, 32, 14).setTooltip("Edit Selected Waypoint")); // Edit Waypoint
		tardis.getButtonList().add(new GuiButtonImage(14, tardis.field_146294_l / 2 + 78, tardis.field_146295_m / 2 + 60, 52, 192, 32, 14).setTooltip("Add New Waypoint")); // Add Waypoint
	}

	@Override
	public void render(GuiScreen parent, float mouseX, float mouseY, float partialTicks) {
		float width = parent.field_146294_l;
		float height = parent.field_146295_m;
		fontRenderer.func_175065_a("Waypoints", width / 2 - fontRenderer.func_78256_a("Waypoints") / 2, height / 2 - 72, 0xFF9999FF, false);
		// Recomputed every frame, so mouseClicked only sees the slot that was under the cursor at
		// the last draw.
		this.hoveredWaypoint = -1;

		for (int i = 0; i < 10; i++) {
			if (i < this.waypoints.size()) {
				int col = 0x554444AA;
				// Column is i / 5 and row is i % 5, so for example i = 7 gives column 1 (x offset
				// 76) and row 2 (y offset 36).
				float wpBX = width / 2 - 110 + 76 * (i / 5);
				float wpBY = height / 2 - 54 + (i % 5) * 18;
				if (mouseX > wpBX && mouseX < wpBX + 72) {
					if (mouseY > wpBY && mouseY < wpBY + 14) {
						col = 0x776666CC;
						this.hoveredWaypoint = i;
					}
				}
				// The selected colour overrides the hover colour, and a slot that is both selected
				// and hovered gets the brightest shade.
				if (this.selectedWaypoint == i) {
					col = 0xAA9999EE;
					if (this.hoveredWaypoint == i) {
						col = 0xBBAAAAFF;
					}
				}
				Graphics.FillRect(wpBX, wpBY, 72D, 14D, 0D, col);
				WaypointData wpData = this.waypoints.get(i);
				// The name is trimmed to 68 pixels because the text starts 4 pixels inside the
				// 72-wide slot.
				String wpName = fontRenderer.func_78269_a(wpData.getWaypointName(), 68);
				fontRenderer.func_175065_a(wpName, width / 2 - 106 + 76 * (i / 5), height / 2 - 51 + (i % 5) * 18, -1, false);
			} else {
				// Slots with no waypoint are still drawn in grey, so the grid always shows ten
				// boxes.
				Graphics.FillRect(width / 2 - 110 + 76 * (i / 5), height / 2 - 54 + (i % 5) * 18, 72D, 14D, 0D, 0x55666666);
			}
		}

		Graphics.FillRect(width / 2 + 42, height / 2 - 54, 68D, 86D, 0D, 0x554444AA);
		fontRenderer.func_175065_a("Info", width / 2 + 64, height / 2 - 48, -1, false);
		// The range check keeps the panel from reading past a list that has become shorter than
		// the selection.
		if (selectedWaypoint >= 0 && selectedWaypoint < this.waypoints.size()) {
			WaypointData wp = this.waypoints.get(selectedWaypoint);
			fontRenderer.func_175065_a("X: " + wp.getPos().x, width / 2 + 48, height / 2 - 34, -1, false);
			fontRenderer.func_175065_a("Y: " + wp.getPos().y, width / 2 + 48, height / 2 - 22, -1, false);
			fontRenderer.func_175065_a("Z: " + wp.getPos().z, width / 2 + 48, height / 2 - 10, -1, false);
			fontRenderer.func_175065_a("Dim: " + wp.getDimension(), width / 2 + 48, height / 2 + 2, -1, false);
			fontRenderer.func_175065_a("Rot: " + (int) (wp.getRotation()), width / 2 + 48, height / 2 + 14, -1, false);
		}
	}

	@Override
	public void update(GuiScreen parent) {
	}

	@Override
	public void actionPerformed(GuiScreen screen, GuiButton button) {
		GuiTardisMonitorNew tardis = (GuiTardisMonitorNew) screen;
		// Edit clamps an out-of-range selection to 0 and gives the waypoint to the edit screen
		// before switching, so that screen already has it when shown.
		if (button.field_146127_k == 13) {
			if (this.waypoints.size() > 0) {
				if (selectedWaypoint < 0 || selectedWaypoint >= this.waypoints.size()) {
					selectedWaypoint = 0;
				}
				((TardisScreenEditWaypoint) TardisMonitorScreen.WAYPOINT_EDIT.screen).currentWaypoint = this.waypoints.get(this.selectedWaypoint);
				tardis.changeScreen(TardisMonitorScreen.WAYPOINT_EDIT);
			}
		}
		if (button.field_146127_k == 14) {
			tardis.changeScreen(TardisMonitorScreen.WAYPOINT_ADD);
		}

		// Select sends the dimension and an "x:y:z:rotation" string as two field updates, then
		// closes the GUI by displaying a null screen.
		if (button.field_146127_k == 12) {
			if (this.waypoints.size() > 0) {
				WaypointData currentWP = this.waypoints.get(selectedWaypoint);
				PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisDataField(tardis.data.getTardisID(), "tardisDIM", Integer.toString(currentWP.getDimension()))); 
				PacketHandler.INSTANCE.sendToServer(new Packet_UpdateTardisDataField(tardis.data.getTardisID(), "position", (currentWP.getPos().x + ":" + currentWP.getPos().y + ":" + currentWP.getPos().z + ":" + currentWP.getRotation()))); 

				Minecraft.func_71410_x().func_147108_a((GuiScreen) null);
			}
		}
		if (button.field_146127_k == 10) { // Prev Page
			// On page 0 the page stays at 0 and no request is sent.
			if (this.pageNum - 1 < 0) {
				this.pageNum = 0;
			} else {
				this.pageNum--;
				this.setLoading(true);
				PacketHandler.INSTANCE.sendToServer(new Packet_RequestWaypoints(tardis.data.getTardisID(), this.pageNum));
			}
		}
		if (button.field_146127_k == 11) { // Next Page
			// The page count is ceil(totalWaypoints / 10), so 23 waypoints give 3 pages and a last
			// index of 2. At or past that page, pageNum is clamped to it and no request is sent.
			if (this.pageNum + 1 >= Math.ceil(this.totalWaypoints / 10F)) {
				this.pageNum = (int) Math.ceil(this.totalWaypoints / 10F) - 1;
			} else {
				this.pageNum++;
				this.setLoading(true);
				PacketHandler.INSTANCE.sendToServer(new Packet_RequestWaypoints(tardis.data.getTardisID(), this.pageNum));
			}
		}
	}

	public void setLoading(boolean loading) {
		this.isLoading = loading;
	}

	public boolean isLoading() {
		return this.isLoading;
	}

	/**
	 * The list and selection are cleared first. Keys "wp_0" up to one less than the tag's key
	 * count are then read in order, skipping any that are absent. Each entry holds int x, y and z,
	 * a name "n", a dimension "d", a float rotation "r" and a file name "fn".
	 */
	public void setWaypoints(NBTTagCompound waypoints) {
		this.waypoints.clear();
		this.selectedWaypoint = 0;
		for (int i = 0; i < waypoints.func_186856_d(); i++) {
			if (waypoints.func_74764_b("wp_" + i)) {
				NBTTagCompound t = waypoints.func_74775_l("wp_" + i);
				Vector3 v = new Vector3(t.func_74762_e("x"), t.func_74762_e("y"), t.func_74762_e("z"));
				WaypointData d = new WaypointData(t.func_74779_i("n"), v, t.func_74762_e("d"), t.func_74760_g("r"));
				d.setWaypointFileName(t.func_74779_i("fn"));
				this.waypoints.add(d);
			}
		}
	}

	@Override
	public void mouseClicked(GuiScreen screen, int mouseButton, int mouseX, int mouseY) {
		// Only a left click on a slot hovered in the last render changes the selection, and it
		// plays the button click sound.
		if ((mouseButton == 0) && (this.hoveredWaypoint != -1) && (hoveredWaypoint < this.waypoints.size())) {
			screen.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
			this.selectedWaypoint = this.hoveredWaypoint;
		}
	}
}
