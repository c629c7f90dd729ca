/*
 * Handles the "sound" command by sending a custom sound packet to the players near pos. The
 * arguments are the sound name, then either three coordinates with optional pitch and volume, or
 * exactly a pitch and a volume. Pitch and volume default to 1 and the position defaults to pos.
 * Any parse failure sends INVALID_COMMAND_PARAMS and returns false, while no arguments at all
 * sends the usage text.
 */
package com.quasaren.common.tardis.command;

import com.quasaren.dmapi.command.ITardisCommand;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.EnumDefaultResponse;
import com.quasaren.utils.PlayerUtils;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketCustomSound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;

public class CommandPlaySound implements ITardisCommand {
    @Override
    public String getCommandName() {
        return "sound";
    }

    @Override
    public String getUsage() {
        return TextFormatting.RED + "/sound <sound name> [x] [y] [z] [pitch] [volume]";
    }

    @Override
    public boolean executeCommand(EntityPlayer player, BlockPos pos, String[] args) {
        if(args.length > 0) {
            //Defaults: full volume, normal pitch and the command position
            int x = pos.func_177958_n();
            int y = pos.func_177956_o();
            int z = pos.func_177952_p();
            float pitch = 1f;
            float vol = 1f;

            try {
                // More than three arguments means the name plus x, y and z, and
                // DMUtils.getPosFromArg parses each coordinate with the matching pos value as its
                // base; for example, "foo 1 2 3 0.5" sets pitch to 0.5 and leaves volume at 1.
                if (args.length > 3) {
                    x = DMUtils.getPosFromArg(args[1], pos.func_177958_n());
                    y = DMUtils.getPosFromArg(args[2], pos.func_177956_o());
                    z = DMUtils.getPosFromArg(args[3], pos.func_177952_p());
                    //Optional pitch and volume follow the coordinates
                    if(args.length >= 5){
                        pitch = Float.parseFloat(args[4]);
                        if(args.length > 5){
                            vol = Float.parseFloat(args[5]);
                        }
                    }
                    //No coordinates given, so only pitch and volume may follow the sound name
                } else {
                    // Only exactly three arguments are accepted here: "foo 0.5 2" sets pitch 0.5
                    // and volume 2, while "foo 0.5" is rejected.
                    if(args.length > 1) {
                        if(args.length == 3) {
                            pitch = Float.parseFloat(args[1]);
                            vol = Float.parseFloat(args[2]);
                        } else {
                            PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.INVALID_COMMAND_PARAMS);
                            return false;
                        }
                    }
                }
            }catch(Exception e){
                PlayerUtils.Messaging.sendMessageToPlayer(player,EnumDefaultResponse.INVALID_COMMAND_PARAMS);
                return false;
            }
            List<EntityPlayer> playerMPList = player.field_70170_p.<EntityPlayer>func_72872_a(EntityPlayer.class, Block.field_185505_j.func_186670_a(pos).func_72314_b(10, 10, 10));
            // Only EntityPlayerMP entries receive the packet, which is sent through their
            // field_71135_a; the SPacketCustomSound constructor takes volume before pitch, which
            // is why vol comes first here.
            for(EntityPlayer pl : playerMPList) {
                if (pl instanceof EntityPlayerMP) {
                    ((EntityPlayerMP) pl).field_71135_a.func_147359_a(new SPacketCustomSound(args[0], SoundCategory.AMBIENT,x,y,z,vol,pitch));
                }
            }

        } else {
            PlayerUtils.Messaging.sendMessageToPlayer(player, getUsage());
        }
        // The usage case also returns true, so only parameter errors return false.
        return true;
    }
}
