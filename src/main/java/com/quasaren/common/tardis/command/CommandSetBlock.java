/*
 * Script command that places a block named by the fourth argument at three coordinates resolved
 * against the command position, with an optional meta value defaulting to 0.
 */
package com.quasaren.common.tardis.command;

import com.quasaren.dmapi.command.ITardisCommand;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.EnumDefaultResponse;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;

public class CommandSetBlock implements ITardisCommand {
    @Override
    public String getCommandName() {
        return "setblock";
    }

    @Override
    public String getUsage() {
        return TextFormatting.RED + "/setblock <x> <y> <z> <block name> [meta]";
    }

    @Override
    public boolean executeCommand(EntityPlayer player, BlockPos pos, String[] args) {
        if (args.length > 3) {
            BlockPos target;
            // Looked up before the coordinates are parsed but checked only afterwards, so bad
            // coordinates or meta are reported ahead of an unknown block name.
            Block block = Block.func_149684_b(args[3]);
            int meta = 0;
            try {
                // Each coordinate goes through DMUtils.getPosFromArg with the matching coordinate
                // of the command position.
                target = new BlockPos(DMUtils.getPosFromArg(args[0], pos.func_177958_n()), DMUtils.getPosFromArg(args[1], pos.func_177956_o()), DMUtils.getPosFromArg(args[2], pos.func_177952_p()));
                if (args.length > 4) {
                    meta = Integer.parseInt(args[4]);
                }
            } catch (Exception e) {
                PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
                return false;
            }
            if (block == null) {
                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "There is no block called " + args[3]);
                return false;
            }
            // The state comes from block.func_176203_a(meta) and is set in the player's world.
            player.field_70170_p.func_180501_a(target, block.func_176203_a(meta), 3);
        } else {
            PlayerUtils.Messaging.sendMessageToPlayer(player, getUsage());
        }
        // Showing usage also returns true, so the script goes on.
        return true;
    }
}
