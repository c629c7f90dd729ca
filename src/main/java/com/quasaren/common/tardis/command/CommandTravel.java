/*
 * Script command that finds the TARDIS owning the command position, checks the player may use it,
 * parses a target position and optional dimension, and hands them to
 * TardisFunctions.setToLocation, which clamps y and saves the record. Any failed step sends a
 * message and returns false.
 */
package com.quasaren.common.tardis.command;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisFunctions;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.dmapi.command.ITardisCommand;
import com.quasaren.utils.EnumDefaultResponse;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;

/**
 * Sets the destination of the TARDIS whose interior holds the command position.
 */
public class CommandTravel implements ITardisCommand {
    @Override
    public String getCommandName() {
        return "travel";
    }

    @Override
    public String getUsage() {
        return TextFormatting.RED + "/travel <x> <y> <z> [dimension]";
    }

    @Override
    public boolean executeCommand(EntityPlayer player, BlockPos pos, String[] args) {
        if (args.length > 2) {
            TardisData data = DMTardis.getTardis(pos);
            if (data == null) {
                PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.TARDIS_DOES_NOT_EXIST);
                return false;
            }
            // The TARDIS and permission checks come before parsing, so a player without permission
            // sees NOT_YOUR_TARDIS even for malformed arguments.
            if (!DMTardis.hasPermission(data, player)) {
                PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.NOT_YOUR_TARDIS);
                return false;
            }
            // Leaving out the dimension keeps the current destination dimension.
            int dim = data.getTardisDestinationDimension();
            BlockPos target;
            try {
                // Plain integers only, unlike setblock and particle, which resolve their
                // coordinates with DMUtils.getPosFromArg.
                target = new BlockPos(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2]));
                if (args.length > 3) {
                    dim = Integer.parseInt(args[3]);
                }
            } catch (Exception e) {
                PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
                return false;
            }
            // The dimension must be a key of DMDimensions.getPlanets(), including when it was
            // defaulted above.
            if (!DMDimensions.getPlanets().containsKey(dim)) {
                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "This planet does not exist on this server");
                return false;
            }
            // setToLocation clamps y to 1..255, so travel 100 300 -50 stores y 255.
            TardisFunctions.setToLocation(player.field_70170_p, target, dim, data);
            PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.YELLOW + "Tardis location set");
        } else {
            PlayerUtils.Messaging.sendMessageToPlayer(player, getUsage());
        }
        return true;
    }
}
