/*
 * Registers an admin command tree whose usage line lists the names of all registered subcommands,
 * and defines two of those subcommands inline: one edits a TARDIS record and one prints fields
 * from it. The editor picks its record from a typed ID, or from the TARDIS block at the given
 * coordinates when that block carries temporary data. It then applies one keyed change, saves the
 * record, and calls DMTardis.loadClientData for each entry in the sender's world player list. The
 * reader looks a record up by ID only, refuses removed records, and only sends chat lines. Tab
 * completion for both depends on the argument position, offering coordinates, TARDIS IDs, key
 * words and player names in turn.
 */
package com.quasaren.common.commands;

import com.mojang.authlib.GameProfile;
import com.quasaren.common.data.PlayerData;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.common.tileentity.tardis.perms.TardisPermission;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.PlayerUtils.Messaging;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.math.Vector3d;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.server.command.CommandTreeBase;

/**
 * Root of the tree. The subcommands added in the constructor do the work; this class supplies the
 * root word and a usage line built from their names.
 */
public class CommandTardisAdmin extends CommandTreeBase {
	/**
	 * The last two registrations are the inner classes defined below, which take no constructor
	 * arguments and return their own names.
	 */
	public CommandTardisAdmin() {
		addSubcommand(new TardisAdminSubCommands.SetOwner(new String[] { "set-owner", "tardis_id", "player" }));
		addSubcommand(new TardisAdminSubCommands.ToggleOpen(new String[] { "toggle-open", "x", "y", "z" }));
		addSubcommand(new TardisAdminSubCommands.ToggleLock(new String[] { "toggle-lock", "x", "y", "z" }));
		addSubcommand(new TardisAdminSubCommands.Summon(new String[] { "summon", "tardis_id", "x", "y", "z", "rotation", "dimension", "boolean" }));
		addSubcommand(new TardisAdminSubCommands.Remove(new String[] { "remove", "automatic,manual", "tardis_id" }));
		addSubcommand(new TardisAdminSubCommands.Companion(new String[] { "companion", "add,remove", "player", "tardis_id" }));
		addSubcommand(new TardisAdminSubCommands.WTAILA(new String[] { "WTAILA", "x", "y", "z" }));
		addSubcommand(new TardisAdminSubCommands.TardisList());
		addSubcommand(new TardisInfo());
		addSubcommand(new DataChange());
	}

	/**
	 * The returned word is the root name and is reused by the usage line below.
	 */
	@Override
	public String func_71517_b() {
		return "tardis-admin";
	}

	/**
	 * With subcommands named a and b, the result is "/tardis-admin [a|b] [parameters]".
	 */
	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/" + this.func_71517_b() + " [" + this.getSubCommandNames() + "] [parameters]";
	}

	/**
	 * Works in two passes: it copies each subcommand's name into an array sized to the subcommand
	 * count, then joins them. Names appear in the order getSubCommands() iterates.
	 */
	private String getSubCommandNames() {
		String[] subcmds = new String[this.getSubCommands().size()];
		int index = 0;
		for (ICommand c : this.getSubCommands()) {
			subcmds[index] = c.func_71517_b();
			index++;
		}

		// Only the last element gets no separator, so the names summon and remove give
		// "summon|remove". With no subcommands the builder stays empty.
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < subcmds.length; i++) {
			b.append(subcmds[i] + (i == subcmds.length - 1 ? "" : "|"));
		}
		
		return b.toString();
	}

	/**
	 * Edits one TARDIS record chosen by position or ID and applies a single keyed change. With
	 * enough arguments it always saves and resyncs afterwards, even when the key matches no case.
	 */
	private class DataChange extends CommandBase {
		@Override
		public String func_71517_b() {
			return "data-change";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/tardis-admin " + this.func_71517_b() + " [x y x] [tardis ID] [data] [value]";
		}

		/**
		 * The first three positions offer the targeted block's matching coordinate, or "~" when no
		 * block is targeted. The fourth offers known TARDIS IDs, and the fifth offers some of the
		 * keys that execution accepts.
		 */
		@Override
		public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
			switch (args.length) {
				default:
					break;
				case 1:
					if (targetPos != null)
						return func_71530_a(args, new String[] { targetPos.func_177958_n() + "" });
					else
						return func_71530_a(args, new String[] { "~" });
				case 2:
					if (targetPos != null)
						return func_71530_a(args, new String[] { targetPos.func_177956_o() + "" });
					else
						return func_71530_a(args, new String[] { "~" });
				case 3:
					if (targetPos != null)
						return func_71530_a(args, new String[] { targetPos.func_177952_p() + "" });
					else
						return func_71530_a(args, new String[] { "~" });
				case 4:
					return func_71530_a(args, DMTardis.getTardisListAsArray());
				case 5:
					return func_71530_a(args, new String[] { "chameleon-circuit", "scale", "demat", "health", "hads", "forcefield", "cloak", "locked", "permissions", "add-companion" });
				// The sixth argument depends on the fifth: online player names for owner or
				// add-companion, or the three permission words for permissions. Any other key
				// falls through to the superclass.
				case 6:
					if (args[4].equalsIgnoreCase("owner") || args[4].equalsIgnoreCase("add-companion"))
						return func_71530_a(args, server.func_71213_z());
					else if (args[4].equalsIgnoreCase("permissions"))
						return func_71530_a(args, new String[] { "nobody", "everyone", "companions" });
			}
			return super.func_184883_a(server, sender, args, targetPos);
		}

		/**
		 * Needs at least five arguments: x, y, z, an ID and a key, with an optional sixth value.
		 * Fewer arguments only print the usage line.
		 */
		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
			if (args.length > 4) {
				EntityPlayerMP player = func_71521_c(sender);
				// Each coordinate is resolved relative to the player, so "~" in every slot yields
				// the player's own position. The result is then turned into a block position.
				Vector3d coords = new Vector3d(func_175770_a(player.field_70165_t, args[0], true).func_179628_a(), func_175770_a(player.field_70163_u, args[1], true).func_179628_a(), func_175770_a(player.field_70161_v, args[2], true).func_179628_a());
				BlockPos blockpos = new BlockPos(coords.x, coords.y, coords.z);
				int id = func_175755_a(args[3]);
				String information = args[4];
				// Default used when no sixth argument is given. The four boolean keys below ignore
				// it and check the argument count directly.
				String value = "true";
				if (args.length > 5) {
					value = args[5];
				}
				// The typed ID selects the record first, and the block check below may replace it.
				TardisData data = DMTardis.getTardis(id);
				TileEntityTardis tardis = null;
				// If the coordinates hold a TARDIS block whose tile entity carries temporary data,
				// that data wins over the typed ID. Without temporary data the ID's record is
				// kept, but the tile entity is still remembered for the demat key.
				if (player.field_70170_p.func_180495_p(blockpos).func_177230_c() == DMBlocks.TARDIS) {
					if (player.func_130014_f_().func_175625_s(blockpos) instanceof TileEntityTardis) {
						tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(blockpos);
						if (tardis.tempTardisData != null) {
							data = tardis.tempTardisData;
						}
						id = data.getTardisID();
					}
				}
				// Shared result for the four boolean keys.
				boolean newState = false;
				switch (information) {
					default:
						break;
					case "chameleon-circuit":
						// Values of zero or below become 1, so "0" selects exterior 1. The
						// confirmation looks up the skin name for the stored ID.
						int chamid = func_175755_a(value);
						if (chamid <= 0)
							chamid = 1;
						data.setExteriorID(chamid);
						Messaging.sendMessageToPlayer(player, TextFormatting.YELLOW + "You set the TARDIS(" + data.getTardisID() + ") Chameleon Circuit to " + DMTardis.getTardisSkin(data.getExteriorID()).getExteriorName());
						break;
					case "scale":
						// !(scale > 0) is also true for NaN, so zero, negatives and NaN all become
						// 1.0. For example, "-2" yields a scale of 1.0.
						double scale = func_175765_c(value);
						if (!(scale > 0))
							scale = 1;
						data.setScale((float)scale);
						Messaging.sendMessageToPlayer(player, TextFormatting.YELLOW + "You have scaled the TARDIS(" + data.getTardisID() + ") to " + data.getScale());
						break;
					// Acts only when a TARDIS tile entity was found at the coordinates, and it
					// sends no confirmation.
					case "demat":
						if (tardis != null)
							tardis.setDemat(func_180527_d(value));
						break;
					case "health":
						// Uses the same floor of 1 as the exterior ID, so "-5" stores a health of
						// 1.
						int health = func_175755_a(value);
						if (health <= 0)
							health = 1;
						data.setTardisHealth(health);
						Messaging.sendMessageToPlayer(player, TextFormatting.YELLOW + "You set the TARDIS(" + data.getTardisID() + ") Health to " + data.getTardisHealth());
						break;
					// Pattern shared by hads, forcefield, cloak and locked. With a sixth argument,
					// "toggle" in any case inverts the current flag and any other text is parsed
					// as a boolean; with no sixth argument the flag is inverted. For example, "...
					// 3 hads" flips HADS and "... 3 hads false" clears it.
					case "hads":
						if (args.length > 5) {
							if (value.equalsIgnoreCase("toggle"))
								newState = !data.getHads();
							else
								newState = func_180527_d(value);
						}
						else {
							newState = !data.getHads();
						}
						data.setHads(newState);
						Messaging.sendMessageToPlayer(player, TextFormatting.YELLOW + "You set the TARDIS(" + data.getTardisID() + ") HADS to " + data.getHads());
						break;
					case "forcefield":
						if (args.length > 5) {
							if (value.equalsIgnoreCase("toggle"))
								newState = !data.areForcefieldsEnabled();
							else
								newState = func_180527_d(value);
						}
						else {
							newState = !data.areForcefieldsEnabled();
						}
						data.setForcefieldsEnabled(newState);
						Messaging.sendMessageToPlayer(player, TextFormatting.YELLOW + "You set the TARDIS(" + data.getTardisID() + ") Forcefield to " + data.areForcefieldsEnabled());
						break;
					case "cloak":
						if (args.length > 5) {
							if (value.equalsIgnoreCase("toggle"))
								newState = !data.isCloak();
							else
								newState = func_180527_d(value);
						}
						else {
							newState = !data.isCloak();
						}
						data.setCloak(newState);
						Messaging.sendMessageToPlayer(player, TextFormatting.YELLOW + "You set the TARDIS(" + data.getTardisID() + ") Cloack to " + data.isCloak());
						break;
					case "locked":
						if (args.length > 5) {
							if (value.equalsIgnoreCase("toggle"))
								newState = !data.isLocked();
							else
								newState = func_180527_d(value);
						}
						else {
							newState = !data.isLocked();
						}
						data.setLocked(newState);
						// This confirmation is built directly as a text component and also names
						// the record's owner.
						player.func_145747_a(new TextComponentString(TextFormatting.YELLOW + "You have force " + (data.isLocked() ?  "locked " : "unlocked ") + data.getOwner() + "'s Tardis(" + data.getTardisID() + ")"));
						break;
					// Requires the sixth argument. Without it nothing changes, but the save and
					// sync below still run.
					case "permissions":
						if (args.length > 5) {
							// Substring replacement rewrites the word "nobody", which tab
							// completion offers, to "owner" before the lookup. "everyone" and
							// "companions" pass through unchanged.
							data.setTardisPermissions(TardisPermission.getFromString(value.replaceAll("nobody", "owner")));
							Messaging.sendMessageToPlayer(player, TextFormatting.YELLOW + "You set the TARDIS(" + data.getTardisID() + ") Permission level to " + data.getTardisPermissions());
						}
						break;
					case "interior":
						// Interior needs door x y z at arguments 5-7, resolved relative to the
						// player and floored to the block. An optional ninth argument sets the spawn
						// facing, and it is applied before the door position.
						if (args.length > 7) {
							if (args.length > 8) {
								data.setSpawnFacing((float)func_175765_c(args[8]));
							}
							data.setTardisInteriorDoorLocation(new Vector3((int) Math.floor(func_175770_a(player.field_70165_t, args[5], true).func_179628_a()), (int) Math.floor(func_175770_a(player.field_70163_u, args[6], true).func_179628_a()), (int) Math.floor(func_175770_a(player.field_70161_v, args[7], true).func_179628_a())));
							Messaging.sendMessageToPlayer(player, TextFormatting.YELLOW + "You set the TARDIS(" + data.getTardisID() + ") Interior position to " + data.getTardisInteriorDoorLocation());
						}
						break;
					// Delegates to companion(), which also forces the permission level to
					// COMPANIONS when it adds someone.
					case "add-companion":
						if (args.length > 5) {
							companion(data, value, sender, server);
						}
						break;
					case "remove-companion":
						// Passes the raw value string to removeCompanion unchanged, without the
						// "@p" substitution that companion() performs.
						data.removeCompanion(value);
						Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.YELLOW + "Removed " + value + " from the TARDIS(" + data.getTardisID() + ")");
						break;
				}
				// Runs for every key, matched or not, so any call with five or more arguments
				// writes the record and resends it.
				TardisSaveHandler.saveTardis(data);
				// Each entry of the sender's world player list is cast to EntityPlayerMP and sent
				// the record for this ID.
				for (Object p : player.field_70170_p.field_73010_i) {
					DMTardis.loadClientData(data.getTardisID(), (EntityPlayerMP) p);
				}
			}
			else {
				Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Usage: " + this.func_71518_a(sender));
			}
		}

		private void companion(TardisData data, String value, ICommandSender sender, MinecraftServer server) throws PlayerNotFoundException {
			// Every "@p" in the value is replaced with the sender's name before the profile
			// lookup.
			GameProfile profile = sender.func_184102_h().func_152358_ax().func_152655_a(value.replaceAll("@p", sender.func_70005_c_()));
			if (profile != null) {
				UUID uuid = profile.getId();
				// Falls back to DMUtils.getUUIDs when the profile has no ID or the sender is not a
				// player. UUID.fromString throws IllegalArgumentException on text that is not a
				// UUID.
				if (uuid == null || !(sender instanceof EntityPlayerMP)) {
					uuid = UUID.fromString(DMUtils.getUUIDs(value.replaceAll("@p", sender.func_70005_c_())));
				}

				if (uuid == null) {
					Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Player " + value + " does not exist.");
					return;
				}
				if (uuid != null) {
					// Duplicates are found by comparing UUIDs, not names, so the same player typed
					// under another name is still rejected.
					for (PlayerData pd : data.getCompanions()) {
						UUID tempUUID = pd.getPlayerUUID();
						if (tempUUID.equals(uuid)) {
							Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Player " + value + " already a companion.");
							return;
						}
					}
					data.getCompanions().add(new PlayerData(uuid, value));
					// Adding any companion overwrites whatever permission level was set before.
					data.setTardisPermissions(TardisPermission.COMPANIONS);
					// The confirmation goes only to senders that are players.
					if (sender instanceof EntityPlayerMP)
						Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.YELLOW + "Added " + value + " to the TARDIS(" + data.getTardisID() + ")");

					if (server.func_175576_a(uuid) instanceof EntityPlayerMP) {
					}
				}
			}
		}
	}

	/**
	 * Read-only counterpart to DataChange. It looks a record up by ID alone, never by block, and
	 * sends chat lines without saving or syncing.
	 */
	private class TardisInfo extends CommandBase {

		@Override
		public String func_71517_b() {
			return "tardis-info";
		}

		@Override
		public String func_71518_a(ICommandSender sender) {
			return "/tardis-admin " + this.func_71517_b() + " [tardis ID] [information]";
		}

		/**
		 * The first position offers TARDIS IDs and the second the information keys. At the third,
		 * online player names are offered only when that argument reads "list".
		 */
		@Override
		public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
			switch (args.length) {
				default:
					break;
				case 1:
					return func_71530_a(args, DMTardis.getTardisListAsArray());
				case 2:
					return func_71530_a(args, new String[] { "all", "owner", "chameleon-circuit", "location", "destination", "flight", "health", "hads", "cloak", "locked", "permissions", "interior" });
				case 3:
					if (args[2].equalsIgnoreCase("list"))
						return func_71530_a(args, server.func_71213_z());
			}
			return super.func_184883_a(server, sender, args, targetPos);
		}

		/**
		 * Needs an ID and a key; any further arguments are ignored.
		 */
		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
			if (args.length > 1) {
				EntityPlayerMP player = func_71521_c(sender);
				int id = func_175755_a(args[0]);
				TardisData data = DMTardis.getTardis(id);
				String information = args[1];
				// A removed record is reported here and handling stops before the key is read.
				if(data.isRemoved()) {
					Messaging.sendMessageToPlayer(player, TextFormatting.RED + "TARDIS was Removed");
					return;
				}
				// String switch matching is exact and case-sensitive, and an unknown key prints
				// nothing.
				switch (information) {
					default:
						break;
					// "all" prints every field under a plain banner, with the ID on the next line.
					// Each single key below instead prints a banner carrying the ID, followed by
					// its own field.
					case "all":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "ID:" + data.getTardisID() + " | Owner: " + data.getOwner());
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Exterior: " + DMTardis.getTardisSkin(data.getExteriorID()).getExteriorName());
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Location: [" + data.getCurrentTardisPosition() + "]");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Interior Pos: [" + data.getTardisInteriorDoorLocation() + "](" + data.getInteriorX() + ";" + data.getInteriorZ() + ")");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Planet / Dimension: " + data.getTardisCurrentdimension());
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Destination: " + data.getCurrentLocationName());
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "In Flight: " + data.isInFlight());
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Health: " + data.getTardisHealth());
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "HADS: " + (data.getHads() ?  "enabled" : "disabled"));
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Cloaked: " + (data.isCloak() ?  "enabled" : "disabled"));
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Locked: " + data.isLocked());
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Permissions: " + data.getTardisPermissions());
						break;
					case "owner":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Owner: " + data.getOwner());
						break;
					case "chameleon-circuit":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Exterior: " + DMTardis.getTardisSkin(data.getExteriorID()).getExteriorName());
						break;
					// The only single key that prints two field lines after its banner: position
					// and dimension.
					case "location":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Location: [" + data.getCurrentTardisPosition() + "]");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Planet / Dimension: " + data.getTardisCurrentdimension());
						break;
					case "destination":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Destination: " + data.getCurrentLocationName());
						break;
					case "flight":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "In Flight: " + data.isInFlight());
						break;
					case "health":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Health: " + data.getTardisHealth());
						break;
					case "hads":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "HADS: " + (data.getHads() ? "enabled" : "disabled"));
						break;
					case "cloak":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Cloaked: " + (data.isCloak() ? "enabled" : "disabled"));
						break;
					case "locked":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Locked: " + data.isLocked());
						break;
					case "permissions":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Permissions: " + data.getTardisPermissions());
						break;
					// Shows the interior door location followed by the interior X and Z values,
					// separated by a semicolon.
					case "interior":
						Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "-------------TARDIS[" + TextFormatting.WHITE + data.getTardisID() + TextFormatting.GREEN + "]-------------");
						Messaging.sendMessageToPlayer(player, TextFormatting.WHITE + "Interior Pos: [" + data.getTardisInteriorDoorLocation() + "](" + data.getInteriorX() + ";" + data.getInteriorZ() + ")");
						break;
				}
			}
			else {
				// Printed when fewer than two arguments are given.
				Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Usage: " + this.func_71518_a(sender));
			}
		}
	}
}
