/*
 * Prints, to standard output, the offset of the player's block position from the stored interior
 * door location of the TARDIS they stand in. The line is tagged with that TARDIS's exterior skin
 * name. It runs only for players in the TARDIS dimension, and only the dimension check sends a
 * message back to the player. Tab completion offers the same five position and rotation slots as
 * the door-position command, although execution here reads no arguments.
 */
package com.quasaren.common.commands;

import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.EnumDefaultResponse;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.WorldUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.server.command.CommandTreeBase;

public class CommandTardisDoorPosCalculator extends CommandTreeBase {

    @Override
    public String func_71517_b() {
        return "tardis-interior-pos-calc";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/" + func_71517_b();
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
        if (sender instanceof EntityPlayer) {
            EntityPlayer player = ((EntityPlayer) sender);

            if (player.field_70170_p.field_73011_w.getDimension() == DMDimensions.DIM_TARDIS_ID) {
                TardisData data = DMTardis.getTardis(player.func_180425_c());
                if (data != null) {
                    BlockPos current = WorldUtils.vec3ToBlockPos(data.getTardisInteriorDoorLocation());
                    BlockPos playerPos = player.func_180425_c();

                    // The offset is player minus door. For example, a player at (105, 70, -20)
                    // with the door at (100, 65, -22) prints 5 5 2.
                    int x = playerPos.func_177958_n() - current.func_177958_n();
                    int y = playerPos.func_177956_o() - current.func_177956_o();
                    int z = playerPos.func_177952_p() - current.func_177952_p();

                    System.out.println("Tardis Interior OFFSET: ("+DMTardis.getTardisSkin(data.getExteriorID()).getExteriorName()+") "+
                            x+" "+y+" "+z);

                }
            }else{
                PlayerUtils.Messaging.sendMessageToPlayer(player, EnumDefaultResponse.CANNOT_EXECUTE_IN_DIMENSION);
            }
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) {
        // Unlike the door-position command, slots 4 and 5 read sender.func_174793_f() without a
        // null check.
        switch (args.length) {
            case 1:
                return func_71530_a(args, String.valueOf(sender.func_180425_c().func_177958_n()));
            case 2:
                return func_71530_a(args, String.valueOf(sender.func_180425_c().func_177956_o()));
            case 3:
                return func_71530_a(args, String.valueOf(sender.func_180425_c().func_177952_p()));
            case 4:
                return func_71530_a(args, String.valueOf(sender.func_174793_f().func_70079_am()));
            case 5:
                return func_71530_a(args, String.valueOf(-sender.func_174793_f().field_70125_A));
        }
        return super.func_184883_a(server, sender, args, pos);
    }
}
