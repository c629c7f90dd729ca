/*
 * Monitor block entity that keeps the base monitor's notes and saving, but tells client code to
 * draw the CHRONOTIS frame.
 */
package com.quasaren.common.tileentity.tardis;

import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileEntityChroMonitor extends TileEntityMonitorBase {
	
	@Override
	@SideOnly(Side.CLIENT)
	public GuiTardisMonitorNew.TardisMonitorFrame getFrame() {
		return GuiTardisMonitorNew.TardisMonitorFrame.CHRONOTIS;
	}

}
