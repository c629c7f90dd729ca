/*
 * Handles a player-only command run inside the TARDIS dimension, and only by the owner of the
 * TARDIS at the player's position. With no arguments it reports the stored interior door location.
 * With three or more arguments it parses a new position, plus optional rotations, and stores them
 * if the position falls inside the same TARDIS; it then saves the data through TardisSaveHandler.
 * One or two arguments get the invalid-parameters reply. Tab completion suggests values from the
 * sender's current position and facing.
 */
package com.quasaren.common.commands;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.EnumDefaultResponse;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.Vector3;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.server.command.CommandTreeBase;

public class CommandTardisDoorPos extends CommandTreeBase {

    @Override
    public String func_71517_b() {
        return "tardis-interior-pos";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/" + func_71517_b() + " <x> <y> <z> <x_rot> <y_rot>";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        if (sender instanceof EntityPlayer) {
            EntityPlayer player = ((EntityPlayer) sender);
            if (player.field_70170_p.field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID) {
                TardisData data = DMTardis.getTardis(player.func_180425_c());
                if (data != null) {
                    // A TARDIS with no recorded owner makes the command return silently, with no
                    // message sent.
                    if (data.getCurrentOwner() == null) return;
                    if (!data.getCurrentOwner().equals(player.func_110124_au())) {
                        PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.NOT_YOUR_TARDIS);
                        return;
                    }

                    if (args.length < 1) {
                        PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "You Tardis interior door is located at: "+data.getTardisInteriorDoorLocation().toString());
                    } else {
                        if (args.length > 2) {
                            int x = data.getTardisInteriorDoorLocation().x;
                            int y = data.getTardisInteriorDoorLocation().y;
                            int z = data.getTardisInteriorDoorLocation().z;
                            // Snap the player's yaw to a multiple of 45 degrees
                            float angle = player.func_70079_am();
                            int snap = (int) Math.floor(angle / 45F);
                            if (angle - (snap * 45) > 22) snap++;
                            float angleX = (snap * 45);

                            float xr = angleX;
                            float yr = 0;

                            try {
                                // Rotations replace the snapped default only when five or more
                                // arguments are given; with exactly four arguments, args[3] is not
                                // read. Any parse failure aborts before anything is saved.
                                if (args.length > 4) {
                                    xr = Float.parseFloat(args[3]);
                                    yr = Float.parseFloat(args[4]);
                                }
                                x = DMUtils.getPosFromArg(args[0], (int) Math.floor(player.field_70165_t));
                                y = DMUtils.getPosFromArg(args[1], (int) player.field_70163_u);
                                z = DMUtils.getPosFromArg(args[2], (int) Math.floor(player.field_70161_v));
                            } catch (Exception e) {
                                PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
                                return;
                            }

                            int owningTardisID = DMTardis.getIDForXZ(x, z);

                            // Heights above 254 are rejected before the ownership check.
                            if (y > 254) {
                                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED+"Cannot set interior position outside of the world");
                                return;
                            }

                            // The target x and z must map, through DMTardis.getIDForXZ, to this
                            // TARDIS's own id, which keeps the door inside the player's interior
                            // area.
                            if (owningTardisID == data.getTardisID()) {
                                data.setTardisInteriorDoorLocation(new Vector3(x, y, z));
                                data.setSpawnFacing(xr);
                                // The vertical rotation is stored negated. This is why tab
                                // completion offers the negated value: completing and running the
                                // command stores the sender's own value back.
                                data.setSpawnFacingY(-yr);
                                TardisSaveHandler.saveTardis(data);
                                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "Tardis interior door position set to "+data.getTardisInteriorDoorLocation().toString());
                            }else{
                                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED+"Cannot set interior position outside of TARDIS");
                            }
                        }else{
                            PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
                        }

                    }

                }else{
                    PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.TARDIS_DOES_NOT_EXIST);
                }
            }else{
                PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.CANNOT_EXECUTE_IN_DIMENSION);
            }
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) {
        // Each argument slot suggests the matching value from the sender: block x, y and z for
        // slots 1 to 3, and command-entity rotation values for slots 4 and 5. When there is no
        // command entity, the last two slots fall through to the default completion.
        switch (args.length) {
            case 1:
                return func_71530_a(args, String.valueOf(sender.func_180425_c().func_177958_n()));
            case 2:
                return func_71530_a(args, String.valueOf(sender.func_180425_c().func_177956_o()));
            case 3:
                return func_71530_a(args, String.valueOf(sender.func_180425_c().func_177952_p()));
            case 4:
                if (sender.func_174793_f() == null) break;
                return func_71530_a(args, String.valueOf(sender.func_174793_f().func_70079_am()));
            case 5:
                if (sender.func_174793_f() == null) break;
                return func_71530_a(args, String.valueOf(-sender.func_174793_f().field_70125_A));
        }
        return super.func_184883_a(server, sender, args, pos);
    }
}
