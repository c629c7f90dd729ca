/*
 * Script command that spawns particles of a type named by its first argument, at the command
 * position or at three given coordinates, with an optional count. Bad names or numbers send
 * INVALID_COMMAND_PARAMS and return false, which stops the rest of a script.
 */
package com.quasaren.common.tardis.command;

import com.quasaren.dmapi.command.ITardisCommand;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.EnumDefaultResponse;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.WorldServer;

public class CommandParticle implements ITardisCommand {
    @Override
    public String getCommandName() {
        return "particle";
    }

    @Override
    public String getUsage() {
        return TextFormatting.RED + "/particle <particle name> [x] [y] [z] [count]";
    }

    @Override
    public boolean executeCommand(EntityPlayer player, BlockPos pos, String[] args) {
        if (args.length > 0) {
            EnumParticleTypes type = null;
            // The name is compared case-insensitively with each type's func_179346_b; the loop
            // does not break, so the last match wins.
            for (EnumParticleTypes t : EnumParticleTypes.values()) {
                if (t.func_179346_b().equalsIgnoreCase(args[0])) {
                    type = t;
                }
            }
            if (type == null) {
                PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
                return false;
            }
            //Defaults: the command position, one particle
            double x = pos.func_177958_n() + 0.5D;
            // x and z are offset by 0.5 to the block's centre and y by one block above it.
            double y = pos.func_177956_o() + 1.0D;
            double z = pos.func_177952_p() + 0.5D;
            int count = 1;
            try {
                // Coordinates are used only when all three are present; otherwise the defaults
                // stay. The y argument gets no +1, unlike the default.
                if (args.length > 3) {
                    x = DMUtils.getPosFromArg(args[1], pos.func_177958_n()) + 0.5D;
                    y = DMUtils.getPosFromArg(args[2], pos.func_177956_o());
                    z = DMUtils.getPosFromArg(args[3], pos.func_177952_p()) + 0.5D;
                    if (args.length > 4) {
                        count = Integer.parseInt(args[4]);
                    }
                }
            } catch (Exception e) {
                PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
                return false;
            }
            // Particles are spawned only when the player's world is a WorldServer, with a spread
            // of 0.25 on each axis; otherwise nothing happens and true is still returned.
            if (player.field_70170_p instanceof WorldServer) {
                ((WorldServer) player.field_70170_p).func_175739_a(type, x, y, z, count, 0.25D, 0.25D, 0.25D, 0.0D);
            }
        } else {
            PlayerUtils.Messaging.sendMessageToPlayer(player, getUsage());
        }
        return true;
    }
}
