/*
 * Turns a console block inside the TARDIS dimension into a switch for flight mode. On a
 * server-side right-click it checks the config flag and the dimension, then finds the TARDIS data
 * for the block's position. When that TARDIS is landed outside the TARDIS dimension, it checks the
 * space at the exterior, records the player's interior position and view in the flight capability,
 * and moves the player to the exterior's coordinates. It then removes the block there and gives
 * the player flight and invulnerability. When the TARDIS is already flying, it asks the client to
 * open the flight GUI instead.
 */
package com.quasaren.common.block;

import com.quasaren.client.init.DMGuiHandler;
import com.quasaren.common.block.tardis.console_controls.IPanelControl;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.main.config.DMConfig;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_OpenGui;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.TeleportUtils;
import com.quasaren.utils.WorldUtils;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class BlockTardisFlightPanel extends BlockDMTileEntityBase implements IPanelControl {
    public BlockTardisFlightPanel(Supplier<TileEntity> tileSupplier){
        super(tileSupplier);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // All work runs on the server; the client side skips it and still returns true, so the
        // click counts as handled.
        if(!worldIn.field_72995_K) {
            if (!DMConfig.tardis.disableFlightPanel) {
                if (worldIn.field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID) {
                    ITardisCapability capa = playerIn.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
                    // The TARDIS is found from the panel's position; when none is found nothing
                    // happens and the method still returns true.
                    TardisData data = DMTardis.getTardis(pos);

                    if (data != null) {
                        WorldServer server = worldIn.func_73046_m().func_71218_a(data.getTardisCurrentdimension());
                        if (!data.isInFlight()) {
                            BlockPos exteriorPos = WorldUtils.vec3ToBlockPos(data.getCurrentTardisPosition());
                            // Checks a box three wide, three deep and four high around the
                            // exterior's column; one block in the returned list is tolerated, two
                            // or more abort the launch.
                            List<Block> blocksInTheWay = WorldUtils.getBlocksForLandingWithinBounds(server, new AxisAlignedBB(exteriorPos.func_177958_n() - 1, exteriorPos.func_177956_o(), exteriorPos.func_177952_p() - 1, exteriorPos.func_177958_n() + 1, exteriorPos.func_177956_o() + 3, exteriorPos.func_177952_p() + 1));
                            if (blocksInTheWay.size() > 1) {
                                PlayerUtils.Messaging.sendMessageToPlayer(playerIn, TextFormatting.RED + "Not enough space to enter flight");
                                // A null player in this call means every nearby player hears the
                                // malfunction sound.
                                playerIn.field_70170_p.func_184148_a(null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, DMSounds.tardis_malfunction, SoundCategory.BLOCKS, 1.0F, 1.0F);
                                return false;
                            }
                        }

                        // A player who is riding something cannot start flight; because this comes
                        // after the space check, a blocked landing site is reported first.
                        if (playerIn.func_184187_bx() != null || playerIn.func_184218_aH()) return false;
                        if (!data.isInFlight() && data.getTardisCurrentdimension() != DMDimensions.DIM_TARDIS_ID) {
                            float pitch = playerIn.field_70125_A;
                            float yaw = playerIn.field_70177_z;

                            // Position, pitch and yaw are captured while the player is still
                            // inside, before the teleport changes them.
                            capa.setTARDISPos(playerIn.func_180425_c());
                            capa.setPitch(pitch);
                            capa.setYaw(yaw);
                            capa.setInFlight(true);
                            capa.setTARDISID(data.getTardisID());

                            WorldServer exteriorWorld = worldIn.func_73046_m().func_71218_a(data.getTardisCurrentdimension());
                            // Teleports to the exterior's coordinates with zero yaw and pitch,
                            // then clears the block at that spot so the player takes the
                            // exterior's place.
                            TeleportUtils.teleportToDimensionFlightPanel((EntityPlayerMP) playerIn, data.getTardisCurrentdimension(), data.getCurrentTardisPosition().x, data.getCurrentTardisPosition().y, data.getCurrentTardisPosition().z, 0F, 0F);
                            exteriorWorld.func_175698_g(WorldUtils.vec3ToBlockPos(data.getCurrentTardisPosition()));

                            playerIn.func_70095_a(false);
                            // Grants flying, sets it active and adds an upward motion of 8 to lift
                            // the player off the ground, and turns off building.
                            if (!playerIn.field_71075_bZ.field_75101_c) playerIn.field_71075_bZ.field_75101_c = true;
                            playerIn.field_70160_al = false;
                            playerIn.func_70637_d(false);

                            playerIn.field_71075_bZ.field_75102_a = true;
                            playerIn.field_70181_x += 8.0;
                            playerIn.field_71075_bZ.field_75099_e = false;
                            playerIn.eyeHeight = 2.0f;

                            playerIn.func_184224_h(true);

                            // Pushes the changed abilities to the client; without this the client
                            // would not know it may fly.
                            playerIn.func_71016_p();

                            // The TARDIS is marked in flight and saved before the capability
                            // syncs, so a later click on the panel takes the GUI branch.
                            data.setInFlightMode(true);
                            TardisSaveHandler.saveTardis(data);


                            capa.syncToPlayer();
                        } else {
                            // Reached when the TARDIS is already in flight or sits in its own
                            // dimension; only the first case opens the GUI, and only when the
                            // config allows it.
                            if (data.getTardisCurrentdimension() != DMDimensions.DIM_TARDIS_ID) {
                                if (DMConfig.clientSide.allowFlightPanelGUI) {
                                    // The GUI is opened on the client through a packet carrying
                                    // the panel's position, since this code runs on the server.
                                    PacketHandler.INSTANCE.sendTo(new Packet_OpenGui(DMGuiHandler.GUI_TARDIS_FLIGHT_GUI, pos, ""), (EntityPlayerMP) playerIn);
                                }
                            }
                        }
                    }
                } else {
                    PlayerUtils.Messaging.sendMessageToPlayer(playerIn, TextFormatting.RED + "Can only be used in the Tardis");
                }
            } else {
                PlayerUtils.Messaging.sendMessageToPlayer(playerIn, TextFormatting.RED + "Flight panel has been disabled");
            }
        }
        return true;
    }

    @Override
    public String getDesc() {
        return "Flight Panel";
    }
}
