/*
 * Prints a header with the count, then one chat line per saved TARDIS id from DMTardis, adding
 * owner, position and dimension when that TARDIS's data loads.
 */
package com.quasaren.common.commands;

import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.data.TardisData;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * Lists the saved TARDISes: id, owner and where each one stands.
 */
public class CommandTardisList extends CommandBase {

	@Override
	public String func_71517_b() {
		return "tardis-list";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + this.func_71517_b();
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		// An empty list gets its own yellow message and no header.
		String[] ids = DMTardis.getTardisListAsArray();
		if (ids.length == 0) {
			sender.func_145747_a(new TextComponentString(TextFormatting.YELLOW + "There are no Tardises"));
			return;
		}
		sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Tardises (" + ids.length + "):"));
		for (String id : ids) {
			TardisData data = null;
			try {
				// An id that is not a number is caught and listed bare, just like one whose data
				// is null.
				data = DMTardis.getTardis(Integer.parseInt(id));
			} catch (NumberFormatException e) {
			}
			if (data == null) {
				sender.func_145747_a(new TextComponentString(" #" + id));
			} else {
				// Position and dimension enter the line through string concatenation, so their
				// shape comes from their own toString.
				sender.func_145747_a(new TextComponentString(" #" + id + " " + TextFormatting.GRAY + data.getOwner() + TextFormatting.RESET + " at "
						+ data.getCurrentTardisPosition() + " (dim " + data.getTardisCurrentdimension() + ")"));
			}
		}
	}
}
