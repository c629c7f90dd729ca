/*
 * Builds the screen or container for a numeric GUI ID at a block position, in the two halves
 * Forge's IGuiHandler defines: a GUI object on the client side and a container on the server side.
 * Both halves first fetch the tile entity at x, y, z, then branch on the ID constants declared
 * here, usually checking the tile entity's type before constructing anything. The client half goes
 * through the static openGui, which other code can also call directly. The server half handles
 * only three inventory IDs and returns null for all others. The client screen and the server
 * container for one ID come from separate type checks, so both must accept the same tile entity
 * for the pair to be built.
 */
package com.quasaren.client.init;

import com.quasaren.client.gui.GuiBookshelfContainer;
import com.quasaren.client.gui.GuiChalkboard;
import com.quasaren.client.gui.GuiEntityPlinth;
import com.quasaren.client.gui.GuiFlightMode;
import com.quasaren.client.gui.GuiRoundelContainer;
import com.quasaren.client.gui.GuiSafeContainer;
import com.quasaren.client.gui.GuiTCNLoaderOld;
import com.quasaren.client.gui.GuiTardisCommandBlock;
import com.quasaren.client.gui.GuiTardisInterior;
import com.quasaren.client.gui.GuiTardisInteriorSurvival;
import com.quasaren.client.gui.GuiTardisPanel;
import com.quasaren.client.gui.GuiTardisPlayerLocator;
import com.quasaren.client.gui.regeneration.GuiRegeneration;
import com.quasaren.client.gui.tardis.GuiTardisMonitorNew;
import com.quasaren.client.gui.vortex.GuiVMMenu;
import com.quasaren.common.tileentity.TileEntitySafe;
import com.quasaren.common.tileentity.TileEntityTCNLoader;
import com.quasaren.common.tileentity.TileEntityTardisCommandBlock;
import com.quasaren.common.tileentity.container.ContainerBookshelf;
import com.quasaren.common.tileentity.container.ContainerSafe;
import com.quasaren.common.tileentity.interfaces.IContainerInfo;
import com.quasaren.common.tileentity.roundel.TileEntityRoundelBase;
import com.quasaren.common.tileentity.tardis.TileEntityMonitorBase;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityChalkboard;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisBookshelf;
import com.quasaren.common.tileentity.tardis.decoration.TileEntityTardisPanel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerDispenser;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class DMGuiHandler implements IGuiHandler {

    /**
     * These are the ID values sent with a GUI open request; the switch in openGui and the
     * server-side checks compare against them. Any value with no matching case reaches default and
     * yields null.
     */
    public static final int GUI_TCN_LOADER = 0;
    public static final int GUI_TARDIS_PANEL = 1;
    public static final int GUI_TARDIS_INTERFACE = 2;
    public static final int GUI_ROUNDEL_CONTAINER = 3;
    public static final int GUI_BOOKSHELF_CONTAINER = 4;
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
    public static final int GUI_TARDIS_FLIGHT_GUI = 22;

    /**
     * Returns the client-side object for ID, or null when nothing matches. Several cases have no
     * break, so when their type check fails, control runs straight into the code of the next case.
     */
    public static Object openGui(int ID, EntityPlayer player, World world, int x, int y, int z, String... args) {
        BlockPos pos = new BlockPos(x, y, z);
        // Fetched once for the position and shared by every case. When no tile entity exists there
        // it is null, and the instanceof checks below reject null.
        TileEntity tileEntity = world.func_175625_s(pos);

        switch (ID) {
            case GUI_TCN_LOADER:
                // The cast has no type check, so this ID requires the position to hold a
                // TileEntityTCNLoader. It repeats the position lookup instead of reusing
                // tileEntity.
                return new GuiTCNLoaderOld((TileEntityTCNLoader) world.func_175625_s(new BlockPos(x, y, z)));
            case GUI_TARDIS_PANEL:
                // No break follows this if. A non-panel tile entity falls into the bookshelf check
                // below, and from that case's break on to the monitor check after the switch.
                if (tileEntity != null && tileEntity instanceof TileEntityTardisPanel) {
                    return new GuiTardisPanel((TileEntityTardisPanel) tileEntity);
                }
            case GUI_BOOKSHELF_CONTAINER:
                if(tileEntity instanceof TileEntityTardisBookshelf)
                    return new GuiBookshelfContainer(player.field_71071_by, (TileEntityTardisBookshelf) tileEntity);
                break;
            case GUI_TARDIS_INTERFACE:
                // This case only breaks, so ID 2 is decided entirely by the monitor check after
                // the switch.
                break;
            case GUI_ROUNDEL_CONTAINER:
                if(tileEntity instanceof TileEntityRoundelBase)
                    return new GuiRoundelContainer(player.field_71071_by, (TileEntityRoundelBase) tileEntity);
                break;
            case GUI_SAFE_CONTAINER:
                if(tileEntity instanceof TileEntitySafe)
                    return new GuiSafeContainer(player.field_71071_by, (TileEntitySafe)tileEntity);
                break;
            case GUI_CHALKBOARD:
                // Like the command block case below, this cast has no type check, so the position
                // must hold the matching tile entity class.
                return new GuiChalkboard((TileEntityChalkboard) tileEntity);
            case GUI_TARDIS_COMMAND_BLOCK:
                return new GuiTardisCommandBlock((TileEntityTardisCommandBlock) tileEntity);
            case GUI_VMMENU:
                return new GuiVMMenu();
            case GUI_MOB_PLINTH:
                return new GuiEntityPlinth(tileEntity);
            case GUI_REGEN:
                return new GuiRegeneration();
            case GUI_TARDIS_PLAYER_LOCATOR:
                // Receives the position itself rather than the tile entity, so this ID does not
                // depend on what block sits there.
                return new GuiTardisPlayerLocator(pos);
            case GUI_TARDIS_INTERIOR:
                // Neither TARDIS check has a break. With a tile entity that is not a
                // TileEntityTardis, ID 20 falls through the survival check and ends at
                // GuiFlightMode, and so does ID 21.
                if(tileEntity instanceof TileEntityTardis)
                    return new GuiTardisInterior((TileEntityTardis) tileEntity);
            case GUI_TARDIS_INTERIOR_SURVIVAL:
                if(tileEntity instanceof TileEntityTardis)
                    return new GuiTardisInteriorSurvival((TileEntityTardis) tileEntity);
            case GUI_TARDIS_FLIGHT_GUI:
                return new GuiFlightMode();
            default:
                return null;
        }

        // Reached only after a break: always for ID 2, and for IDs 1, 3, 4 and 18 when their own
        // type check failed. A monitor tile entity then receives the monitor screen under any of
        // those IDs.
        if (tileEntity instanceof TileEntityMonitorBase)
            return new GuiTardisMonitorNew((TileEntityMonitorBase) tileEntity);

        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {

        // Passes no extra strings, so args is an empty array on this path.
        return openGui(ID, player, world, x, y, z);
    }

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Builds the server-side container. Only IDs 18, 3 and 4 can produce one, each guarded by
        // its own type check.
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));

        if(ID == GUI_SAFE_CONTAINER) {
            // Hands over the safe's inventory field plus the player, whereas the other two
            // containers receive the tile entity itself.
            if (tileEntity instanceof TileEntitySafe)
                return new ContainerSafe(player.field_71071_by, ((TileEntitySafe)tileEntity).inventory, player);
        }

        if(ID == GUI_ROUNDEL_CONTAINER) {
            // For the roundel ID, the server checks for TileEntityDispenser while openGui checks
            // for TileEntityRoundelBase. A container is therefore returned only when the tile
            // entity at the position is a dispenser.
            if(tileEntity instanceof TileEntityDispenser)
                return new ContainerDispenser(player.field_71071_by, (TileEntityDispenser)tileEntity);
        }

        if(ID == GUI_BOOKSHELF_CONTAINER) {
            if(tileEntity instanceof TileEntityTardisBookshelf)
                return new ContainerBookshelf(player.field_71071_by, (TileEntityTardisBookshelf)tileEntity);
        }

        if(tileEntity != null && tileEntity instanceof IContainerInfo) {

        }

        // All other IDs, and the three listed ones when the tile entity has the wrong type, get no
        // server-side container.
        return null;
    }
}
