/*
 * Implements the "dalek-mod" command, with branches chosen by the first argument. "version" prints
 * a build string, and "cache reload" broadcasts a Packet_ClearCache to every client. "tardis
 * <action>" finds a Tardis block near the sender, reads its tile entity's tempTardisData, applies
 * toggle-open, toggle-lock or add-self, and saves. Tab completion in func_184883_a offers the same
 * words the executor recognises.
 */
package com.quasaren.common.commands;

import com.quasaren.common.block.tardis.BlockTardis;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.common.tileentity.tardis.perms.TardisPermission;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_ClearCache;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.WorldUtils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.server.command.CommandTreeBase;

public class CommandDM extends CommandTreeBase {
	@Override
	public String func_71517_b() {
		return "dalek-mod";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + func_71517_b() + " [action] [value]";
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args,
			@Nullable BlockPos targetPos) {
		// Completion depends on the word being typed: position one offers the three top-level
		// words, position two offers the sub-words for "cache" or "tardis", and anything else
		// falls back to the base class.
		switch (args.length) {
		case 1:
			return func_71530_a(args, new String[] { "cache", "tardis", "version" });
		case 2:
			if (args[0].equalsIgnoreCase("cache"))
				return func_71530_a(args, new String[] { "reload" });
			if (args[0].equalsIgnoreCase("tardis"))
				return func_71530_a(args,
						new String[] { "toggle-open", "toggle-lock", "add-self" });
		}
		return super.func_184883_a(server, sender, args, targetPos);
	}

	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (!(sender instanceof EntityPlayerMP))
			sender.func_145747_a(
					new TextComponentTranslation(TextFormatting.RED + "message.fail.playeronly", new Object[0]));

		EntityPlayerMP player = func_71521_c(sender);
		World world = player.func_130014_f_();
		// "version" is matched before the length check, so any arguments after it are ignored.
		if (args.length > 0 && args[0].equalsIgnoreCase("version")) {
			player.func_145747_a(new TextComponentString(
					TextFormatting.YELLOW + "You are playing: " + TextFormatting.RED + "Dalek Mod Testbuild" + " "
							+ TextFormatting.BLUE + "(Update 47 11.47.0.0)"));
		} else if (args.length == 2) {
			if (args[0].equalsIgnoreCase("cache") && args[1].equalsIgnoreCase("reload")) {
				PacketHandler.INSTANCE.sendToAll(new Packet_ClearCache());
				PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.LIGHT_PURPLE + "Cache clearing started...");
			}

			if (args[0].equalsIgnoreCase("tardis")) {
				BlockPos pos = player.func_180425_c();
				// The box is the player's own block cell grown by 3.0 on each side. A player at
				// x=10 searches x from 7 to 14, and likewise on y and z.
				AxisAlignedBB box = new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(),
						pos.func_177952_p(), (pos.func_177958_n() + 1), (pos.func_177956_o() + 1),
						(pos.func_177952_p() + 1)).func_186662_g(3.0D);
				List<WorldUtils.BlockWithPos> blocks = WorldUtils.getBlocksWithinBounds(sender.func_130014_f_(), box);
				WorldUtils.BlockWithPos blockWithPos = null;
				// The loop stops at the first Tardis block in the list from getBlocksWithinBounds,
				// so with several in range the list order decides which one is used.
				for (WorldUtils.BlockWithPos bwp : blocks) {
					Block block = bwp.getBlock();
					bwp.getBlockPos();
					if (block == DMBlocks.tardis) {
						blockWithPos = bwp;
						break;
					}
				}
				// When no Tardis block was in range, te is null and the instanceof check fails,
				// which leads to "No Tardis found".
				TileEntity te = blockWithPos != null ? world.func_175625_s(blockWithPos.getBlockPos()) : null;
				if (te instanceof TileEntityTardis) {
					TileEntityTardis tardis = (TileEntityTardis) te;
					TardisData data = tardis.tempTardisData;
					if (data != null) {
						if (args[1].equalsIgnoreCase("toggle-open")) {
							// A Tardis in flight cannot be force-toggled, and the return also
							// skips the save below.
							if (data.isInFlight()) {
								player.func_145747_a(new TextComponentString(
										TextFormatting.RED + "You cannot enter the Tardis during materialization"));
								return;
							}
							if (data.isLocked())
								player.func_145747_a(new TextComponentString(
										TextFormatting.YELLOW + data.getOwner() + "'s Tardis is now unlocked."));
							// isDoorOpen is read before onRightClick runs, so "closed" means the
							// door was open when the command started.
							player.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE
									+ "You have force " + (data.isDoorOpen() ? "closed " : "opened ")
									+ data.getOwner() + "'s Tardis"));
							BlockTardis.getSkin(world, blockWithPos.getBlockPos()).onRightClick(world, player,
									blockWithPos.getBlockPos(), tardis, true, false);
						}
						if (args[1].equalsIgnoreCase("toggle-lock")) {
							data.setLocked(!data.isLocked());
							// This message is built after the flip, so it reports the new lock
							// state.
							player.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE
									+ "You have force " + (data.isLocked() ? "locked " : "unlocked ") + data.getOwner()
									+ "'s Tardis"));
						}
						if (args[1].equalsIgnoreCase("add-self")) {
							data.addCompanion(player);
							// Adding the sender as a companion also switches the permission mode
							// to COMPANIONS, replacing whatever mode was set before.
							data.setTardisPermissions(TardisPermission.COMPANIONS);
							player.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE
									+ "You have force added yourself to " + data.getOwner() + "'s Tardis"));
						}
						// The save runs whenever data was present, even if the second argument
						// matched none of the three actions.
						TardisSaveHandler.saveTardis(data);
						return;
					}
				}
				// Reached when no Tardis block was found, its tile entity is not a
				// TileEntityTardis, or its tempTardisData is null.
				player.func_145747_a(new TextComponentString(TextFormatting.RED + "No Tardis found"));
			}
		} else {
			// Any argument count other than two, unless "version" comes first, gets the usage
			// string.
			PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), func_71518_a(sender));
		}
	}
}
