/*
 * Builds the screen or container for a numeric GUI id at a block position. getClientGuiElement
 * passes the call to openGui with no extra strings, so GuiTardisInterface gets an empty args array
 * there. openGui reads the tile entity at the position once and gives it to the screens that need
 * it. Any id it does not handle, and most cases whose tile entity has the wrong type, return null.
 * getServerGuiElement only builds containers: a ContainerSafe for the safe id, or else whatever an
 * IContainerInfo tile entity supplies.
 */
package com.quasaren.client.init;

import com.quasaren.client.gui.GuiChalkboard;
import com.quasaren.client.gui.GuiEntityPlinth;
import com.quasaren.client.gui.GuiRoundelContainer;
import com.quasaren.client.gui.GuiSafeContainer;
import com.quasaren.client.gui.GuiTCNLoaderOld;
import com.quasaren.client.gui.GuiTardisCommandBlock;
import com.quasaren.client.gui.GuiTardisInterface;
import com.quasaren.client.gui.GuiTardisInterior;
import com.quasaren.client.gui.GuiTardisInteriorSurvival;
import com.quasaren.client.gui.GuiTardisPanel;
import com.quasaren.client.gui.GuiTardisPlayerLocator;
import com.quasaren.client.gui.regeneration.GuiRegeneration;
import com.quasaren.client.gui.vortex.GuiVMMenu;
import com.quasaren.common.tileentity.TileEntitySafe;
import com.quasaren.common.tileentity.TileEntityTCNLoader;
import com.quasaren.common.tileentity.TileEntityTardisCommandBlock;
import com.quasaren.common.tileentity.container.ContainerSafe;
import com.quasaren.common.tileentity.interfaces.IContainerInfo;
import com.quasaren.common.tileentity.roundel.TileEntityRoundelBase;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityChalkboard;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisPanel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class DMGuiHandler implements IGuiHandler {

	/**
	 * Ids sent with a GUI request; each value picks one case in openGui.
	 */
	public static final int GUI_TCN_LOADER = 0;
	public static final int GUI_TARDIS_PANEL = 1;
	public static final int GUI_TARDIS_INTERFACE = 2;
	public static final int GUI_ROUNDEL_CONTAINER = 3;

	public static final int GUI_PLAYER_CLOTHING_INVENTORY = 6;
	public static final int GUI_CHALKBOARD = 7;
	public static final int GUI_TARDIS_COMMAND_BLOCK = 8;

	public static final int GUI_VMMENU = 9;

	public static final int GUI_MOB_PLINTH = 16;
	public static final int GUI_REGEN = 17;
	public static final int GUI_SAFE_CONTAINER = 18;
	public static final int GUI_TARDIS_PLAYER_LOCATOR = 19;
	public static final int GUI_TARDIS_INTERIOR = 20;
	public static final int GUI_TARDIS_INTERIOR_SURVIVAL = 21;

	/**
	 * args reach only the TARDIS interface screen, which the panel case can also fall through to.
	 */
	public static Object openGui(int ID, EntityPlayer player, World world, int x, int y, int z, String... args) {
		// The tile entity may be null or of any type; each case decides whether it needs one.
		TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));

		switch (ID) {
		case GUI_REGEN:
			return new GuiRegeneration();
		case GUI_MOB_PLINTH:
			return new GuiEntityPlinth(tileEntity);
		case GUI_TCN_LOADER:
			// Looks the tile entity up again and casts it, so the block must hold a
			// TileEntityTCNLoader or the cast fails.
			return new GuiTCNLoaderOld((TileEntityTCNLoader) world.func_175625_s(new BlockPos(x, y, z)));
		case GUI_TARDIS_PANEL:
			if(tileEntity != null) {
				if(tileEntity instanceof TileEntityTardisPanel) {
					return new GuiTardisPanel((TileEntityTardisPanel)tileEntity);
				}
			}
			// Without a panel, falls through to the TARDIS interface
		case GUI_TARDIS_INTERFACE:
			return new GuiTardisInterface(args);
		case GUI_TARDIS_PLAYER_LOCATOR:
			return new GuiTardisPlayerLocator();
		case GUI_ROUNDEL_CONTAINER:
			if (tileEntity instanceof TileEntityRoundelBase) {
				return new GuiRoundelContainer(player.field_71071_by, (TileEntityRoundelBase) tileEntity);
			}
			// Without a roundel tile entity the switch ends and the method returns null.
			break;
		case GUI_SAFE_CONTAINER:
			if(tileEntity instanceof TileEntitySafe) {
				return new GuiSafeContainer(player.field_71071_by, (TileEntitySafe) tileEntity);
			}
			break;
		case GUI_CHALKBOARD:
			// This cast and the command block one below accept a null tile entity and fail on any
			// other type.
			return new GuiChalkboard((TileEntityChalkboard)tileEntity);
		case GUI_TARDIS_COMMAND_BLOCK:
			return new GuiTardisCommandBlock((TileEntityTardisCommandBlock)tileEntity);
		case GUI_VMMENU:
			return new GuiVMMenu();
		case GUI_TARDIS_INTERIOR:
			// Without a TileEntityTardis this falls into the survival case, which makes the same
			// check and fails too, so the result is null.
			if(tileEntity instanceof TileEntityTardis) {
				return new GuiTardisInterior((TileEntityTardis)tileEntity);
			}
		case GUI_TARDIS_INTERIOR_SURVIVAL:
			if(tileEntity instanceof TileEntityTardis) {
				return new GuiTardisInteriorSurvival((TileEntityTardis)tileEntity);
			}
		}

		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return openGui(ID, player, world, x, y, z);
	}

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
		// The safe id is checked before the IContainerInfo branch, so a safe's container is always
		// built from its own inventory.
		if(ID == GUI_SAFE_CONTAINER && tileEntity instanceof TileEntitySafe) {
			return new ContainerSafe(player.field_71071_by, ((TileEntitySafe)tileEntity).inventory, player);
		}
		// Every other id is answered by any IContainerInfo tile entity at the position, whatever
		// the id is.
		if (tileEntity != null && tileEntity instanceof IContainerInfo) {
			return ((IContainerInfo) tileEntity).getContainer(player.field_71071_by);
		}
		return null;
	}

}
