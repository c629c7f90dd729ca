/*
 * Script command that sends its arguments back to the player as one message, or the usage text
 * when there are none.
 */
package com.quasaren.common.tardis.command;

import com.quasaren.dmapi.command.ITardisCommand;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;

public class CommandEcho implements ITardisCommand {
    @Override
    public String getCommandName() {
        return "echo";
    }

    @Override
    public String getUsage() {
        return TextFormatting.RED + "/echo <message>";
    }

    @Override
    public boolean executeCommand(EntityPlayer player, BlockPos pos, String[] args) {
        // Arguments arrive split on whitespace, so the join rebuilds the text with single spaces:
        // "a   b" echoes as "a b".
        if (args.length > 0) {
            //Sends the rest of the line back to the player
            PlayerUtils.Messaging.sendMessageToPlayer(player, String.join(" ", args));
        } else {
            PlayerUtils.Messaging.sendMessageToPlayer(player, getUsage());
        }
        // True even after showing usage, so a script keeps running.
        return true;
    }
}
