/*
 * Summons the player's TARDIS to a spot two blocks away along the axis given by
 * player.func_184172_bi(), answering to several spoken aliases. The spot must first pass
 * world.func_190527_a for the TARDIS block. Next the player's TARDIS capability supplies the id,
 * and the TARDIS data must exist. Finally DMTardis.hasPermission must allow the player before
 * WorldUtils.summonTardisToPos places it. Each failed step ends with its own message to the
 * player.
 */
package com.quasaren.common.commands.handles;

import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.utils.WorldUtils;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class CommandSummonTARDIS extends CommandHandlesBase {

    public CommandSummonTARDIS() {
        this.alias = new ArrayList<>();
        this.alias.add("where's my tardis?");
        this.alias.add("where's my tardis");
        this.alias.add("wheres my tardis?");
        this.alias.add("wheres my tardis");
        this.alias.add("where is my tardis?");
        this.alias.add("where is my tardis");
        this.alias.add("tardis");
        this.alias.add("where my ride at");
    }

    @Override
    public void processCommand(EntityPlayerMP player, String[] args) {
        int x = player.func_184172_bi().func_82601_c();
        int z = player.func_184172_bi().func_82599_e();

        // Any negative component becomes -2 and any positive one becomes 2, while zero stays 0. So
        // components (1, 0) give an offset of (2, 0, 0).
        if (x < 0) x = -2;
        if (x > 0) x = 2;
        if (z < 0) z = -2;
        if (z > 0) z = 2;

        BlockPos pos = player.func_180425_c().func_177982_a(x,0,z);
        World world = player.func_130014_f_();

        if (world.func_190527_a(DMBlocks.TARDIS, pos, true, EnumFacing.DOWN, player)) {
            ITardisCapability capability = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
			if (capability != null) {
				// The capability only holds an id; a missing capability and missing TARDIS data
				// both produce the same NULL text.
				TardisData data = DMTardis.getTardis(true, capability.getTARDISID());
                if (data == null) {
                    player.func_146105_b(new TextComponentString("Can't summon your tardis :: NULL"), true); return;
                }
                if (DMTardis.hasPermission(data, player)) {

                    // The floored value is wrapped once into the positive range: -90 becomes 270.
                    // A value below -360 stays negative, for example -400 becomes -40.
                    int yaw = MathHelper.func_76128_c((double) (player.field_70126_B));

                    if (yaw < 0) {
                        yaw = 360 + yaw;
                    }

                    if (data != null) {
                        if (WorldUtils.summonTardisToPos(world, data, pos, yaw) == EnumActionResult.SUCCESS) {
                            sendMessage(player, "Here is your Tardis");
                        }else{
                            sendMessage(player, "I seem to be having problems summoning your Tardis");
                        }
                    }
                } else {
                    sendMessage(player, "You don't have permission to summon this tardis!");
                }
            }else{
                player.func_146105_b(new TextComponentString("Can't summon your tardis :: NULL"), true); return;
            }
        }else{
            sendMessage(player, "There is no room infront of you to summon your Tardis");
        }
    }

    @Override
    public String getCommandName() {
        return "bring me my tardis";
    }

}
