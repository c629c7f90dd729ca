/*
 * Implements the /tardis-admin subcommands, which let an operator inspect and change stored TARDIS
 * records. They can reassign owners, summon a TARDIS to a spot, force its door or lock, delete ID
 * ranges, manage companions, print a status sheet and list ownership. Each SubCommand subclass
 * holds a name array: the first entry is the subcommand word and each later entry labels one
 * argument, and this array drives both the usage line and tab completion. The executors resolve a
 * TARDIS ID from an explicit argument, from typed coordinates, from the block in front of the
 * player, or from the player's flight-mode capability. They then load the TardisData through
 * DMTardis, change it and persist it with TardisSaveHandler.saveTardis. TardisList is a plain
 * CommandBase that reads ownership records and the save folder instead.
 */
package com.quasaren.common.commands;

import com.mojang.authlib.GameProfile;
import com.quasaren.common.block.tardis.BlockTardis;
import com.quasaren.common.capability.CapabilityTardis;
import com.quasaren.common.capability.interfaces.ITardisCapability;
import com.quasaren.common.data.PlayerData;
import com.quasaren.common.init.DMBlocks;
import com.quasaren.common.init.DMDimensions;
import com.quasaren.common.init.DMSounds;
import com.quasaren.common.init.DMTardis;
import com.quasaren.common.tardis.TardisSaveHandler;
import com.quasaren.common.tardis.data.TardisData;
import com.quasaren.common.tardis.data.UserTardises;
import com.quasaren.common.tardis.data.chameleon.ChameleonCircuitBase;
import com.quasaren.common.tileentity.tardis.TileEntityTardis;
import com.quasaren.common.tileentity.tardis.perms.TardisPermission;
import com.quasaren.main.TheDalekMod;
import com.quasaren.network.packets.PacketHandler;
import com.quasaren.network.packets.Packet_TardisDoors;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.PlayerUtils;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.WorldUtils;
import com.quasaren.utils.math.Vector3d;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.PlayerNotFoundException;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.relauncher.FMLInjectionData;
import net.minecraftforge.server.command.CommandTreeBase;

/**
 * Holder class only; every subcommand is a static nested class, so each can be built without an
 * outer instance.
 */
public class TardisAdminSubCommands {
    /**
     * Shared base for the name-array-driven subcommands; subclasses add only an executor and reuse
     * this usage text and completion logic.
     */
    public static class SubCommand extends CommandTreeBase {
        /**
         * Index 0 is the subcommand word, and name[k] describes args[k - 1]. A label matching a
         * known key (tardis_id, player, x, y, z, rotation, dimension, boolean) gets computed
         * suggestions. Any other label is read as a comma-separated list of literal choices.
         */
        private String[] name;

        public SubCommand(String[] name) {
            this.name = name;
        }

        /**
         * Returns name[0], so the name array must hold at least one entry.
         */
        public String func_71517_b() {
            return this.name[0];
        }

        /**
         * Wraps every label after index 0 in brackets. For a name array {"remove", "mode",
         * "tardis_id"} it yields "/tardis-admin remove [mode] [tardis_id]".
         */
        public String func_71518_a(ICommandSender sender) {
            StringBuilder builder = new StringBuilder();

            for(int i = 1; i < this.name.length; ++i) {
                builder.append(" [" + this.name[i] + "]");
            }

            return "/tardis-admin " + this.func_71517_b() + builder.toString();
        }

        /**
         * Both overloads route through func_71521_c, so any PlayerNotFoundException it raises
         * propagates to the executor that called them.
         */
        public static void sendMessage(ICommandSender sender, String message) throws PlayerNotFoundException {
            PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), message);
        }

        public static void sendMessage(ICommandSender sender, ITextComponent message) throws PlayerNotFoundException {
            PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), message);
        }

        /**
         * Splits a completion label on commas, e.g. "add,remove" becomes {"add", "remove"}; a
         * label without commas yields one suggestion equal to itself.
         */
        public static String[] split(String value) {
            return value.split(",");
        }

        /**
         * The call is made on expected, so a null value yields false rather than throwing; case is
         * ignored.
         */
        public static boolean eqArg(String value, String expected) {
            return expected.equalsIgnoreCase(value);
        }

        /**
         * Produces suggestions for the argument described by name[i]. Callers pass args.length as
         * i, so it always targets the argument currently being typed.
         */
        private List<String> getTabCompletionsForArg(int i, MinecraftServer server,ICommandSender sender, String[] args, @Nullable  BlockPos targetPos) {
            EntityPlayerMP player = null;
            // A sender with no player form only has the trace printed and player stays null; the
            // rotation label then suggests just an empty string.
            try {
                player = func_71521_c(sender);
            } catch (PlayerNotFoundException e) {
                e.printStackTrace();
            }
            // Dimension IDs are turned into strings because the completion helper takes a String
            // array; DimensionManager.getIDs() is called again on each iteration.
            String[] dim_ids = new String[(DimensionManager.getIDs()).length];
            for (int j = 0; j < dim_ids.length; j++) {
                dim_ids[j] = (DimensionManager.getIDs())[j]+ "";
            }
            // Arguments past the last label get a lone empty suggestion instead of an index error.
            if (this.name.length > i) {
                switch(this.name[i]) {
                    case "tardis_id":
                        return func_71530_a(args, DMTardis.getTardisListAsArray());
                    case "player":
                        return func_71530_a(args, server.func_71213_z());
                    case "x":
                        // With a targeted block its coordinate is offered; without one the
                        // relative marker "~" is offered. The same rule applies to y and z below.
                        if (targetPos != null) {
                            return func_71530_a(args, new String[]{targetPos.func_177958_n() + ""});
                        } else {
                            return func_71530_a(args, new String[]{"~"});
                        }
                    case "y":
                        if (targetPos != null) {
                            return func_71530_a(args, new String[]{targetPos.func_177956_o() + ""});
                        } else {
                            return func_71530_a(args, new String[]{"~"});
                        }
                    case "z":
                        if (targetPos != null) {
                            return func_71530_a(args, new String[]{targetPos.func_177952_p() + ""});
                        } else {
                            return func_71530_a(args, new String[]{"~"});
                        }
                    case "rotation":
                        // The func_70079_am rotation is shifted into 0 to 360 before truncation,
                        // e.g. -90.7 becomes 269.3 and is offered as "269".
                        return player == null ? func_71530_a(args, new String[]{""}) : func_71530_a(args, new String[]{(int) (player.func_70079_am() < 0 ? player.func_70079_am() + 360 : player.func_70079_am()) + ""});
                    case "dimension":
                        if (player != null) {
                            return func_71530_a(args, dim_ids);
                        }
                    case "boolean":
                        return func_71530_a(args, new String[]{"true", "false"});
                    default:
                        // Unrecognised labels are literal choice lists, split on commas.
                        return func_71530_a(args, split(this.name[i]));
                }
            } else {
                return func_71530_a(args, new String[]{""});
            }
        }

        @Override
        public List<String> func_184883_a(MinecraftServer server,ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
            switch(args.length) {
                case 1:
                    return getTabCompletionsForArg(1, server, sender, args, targetPos);
                case 2:
                    return getTabCompletionsForArg(2, server, sender, args, targetPos);
                case 3:
                    return getTabCompletionsForArg(3, server, sender, args, targetPos);
                case 4:
                    return getTabCompletionsForArg(4, server, sender, args, targetPos);
                case 5:
                    return getTabCompletionsForArg(5, server, sender, args, targetPos);
                case 6:
                    return getTabCompletionsForArg(6, server, sender, args, targetPos);
                case 7:
                    return getTabCompletionsForArg(7, server, sender, args, targetPos);
                case 8:
                    return getTabCompletionsForArg(8, server, sender, args, targetPos);
                default:
                    return super.func_184883_a(server, sender, args, targetPos);
            }
        }
    }

    /**
     * Transfers a TARDIS to another player and keeps both players' ownership lists in step with
     * the record.
     */
    public static class SetOwner extends SubCommand {
        public SetOwner(String[] name) {
            super(name);
        }

        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            // Exactly two arguments are accepted: the TARDIS ID and the new owner's name. Any
            // other count prints the usage line.
            if (args.length == 2) {
                String owner = args[1];
                int id = func_175755_a(args[0]);
                TardisData data = DMTardis.getTardis(id);
                // A name with no cached profile fails this test, and the command ends without a
                // message and with nothing changed.
                if (sender.func_184102_h().func_152358_ax().func_152655_a(owner) != null) {
                    UUID uuid = sender.func_184102_h().func_152358_ax().func_152655_a(owner).getId();
                    // When the sender is not a player, or the profile has no ID, the UUID comes
                    // from DMUtils.getUUIDs instead. Any "@p" in the name is first replaced by the
                    // sender's name.
                    if (uuid == null || !(sender instanceof EntityPlayerMP)) {
                        uuid = UUID.fromString(DMUtils.getUUIDs(owner.replaceAll("@p", sender.func_70005_c_())));
                    }

                    if (uuid == null) {
                        PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Player " + owner + " does not exist.");
                        return;
                    }

                    if (uuid != null) {
                        // The old owner is read before setCurrentOwner overwrites it. Reversing
                        // these steps would strip the ID from the new owner's list instead of the
                        // old one's.
                        UserTardises uTarOld = DMTardis.getUserTardises(data.getCurrentOwner());
                        UserTardises uTarNew = DMTardis.getUserTardises(uuid);
                        // removeAll with a one-element list drops every occurrence of the ID, so a
                        // duplicated entry in the old owner's list cannot remain.
                        uTarOld.getTardises().removeAll(Arrays.asList(data.getTardisID()));
                        uTarNew.addTardis(data.getTardisID());
                        // Both ownership lists are written back before the TARDIS record itself is
                        // changed and saved.
                        DMTardis.updateUserTardisData(uTarOld, data.getCurrentOwner());
                        DMTardis.updateUserTardisData(uTarNew, uuid);
                        data.setCurrentOwner(uuid);
                        // The stored display name gets the same "@p" substitution used for the
                        // UUID lookup, so the record shows the sender's real name.
                        data.setOwner(owner.replaceAll("@p", sender.func_70005_c_()));
                        TardisSaveHandler.saveTardis(data);
                        sendMessage(sender, TextFormatting.YELLOW + "You have transferred TARDIS(" + data.getTardisID() + ") ownership to " + data.getOwner());
                    }
                }
            } else {
                sendMessage(sender, TextFormatting.RED + "Usage: " + func_71518_a(sender));
            }

        }
    }

    /**
     * Moves a TARDIS to a chosen or looked-at spot and records the new location and dimension.
     */
    public static class Summon extends SubCommand {
        public Summon(String[] name) {
            super(name);
        }

        /**
         * Arguments are positional: TARDIS ID, x, y, z, rotation, dimension, and a boolean for the
         * ground search. Each one is read only when all earlier ones are present, and coordinates
         * need all three together.
         */
        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            EntityPlayerMP player = func_71521_c(sender);
            // Without an ID argument the TARDIS comes from the player's flight-mode capability.
            ITardisCapability capa = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
            int tardisID = capa.getTARDISID();
            BlockPos landpos = player.func_180425_c();
            // When func_71264_H is false, the spot is found by stepping from the player's
            // position, raised by func_70047_e, along the func_70040_Z vector for at most 64
            // steps. Otherwise a RayTraceResult from func_174822_a with 16.0 picks the block.
            if (!server.func_71264_H()) {
                Vec3d start = player.func_174791_d().func_72441_c(0.0D, (double) player.func_70047_e(), 0.0D);
                boolean found = false;

                for(int i = 0; i < 64; ++i) {
                    start = start.func_178787_e(player.func_70040_Z());
                    landpos = new BlockPos(start);
                    // Stops at the first position whose block passes the func_185913_b test; if no
                    // step matches, landpos ends up back at the player's own position.
                    if (player.field_70170_p.func_180495_p(landpos).func_177230_c().func_176223_P().func_185913_b()) {
                        found = true;
                        break;
                    }

                    if (!found) {
                        landpos = player.func_180425_c();
                    }
                }
            } else {
                RayTraceResult trace = ((EntityLivingBase) player).func_174822_a(16.0D, 1.0F);
                landpos = trace.func_178782_a();
            }

            boolean calc = true;
            float rotation = player.func_70079_am();
            World world = player.field_70170_p;
            // An explicit first argument overrides the capability ID taken above.
            if (args.length > 0) {
                tardisID = func_175755_a(args[0]);
            }

            TardisData data = DMTardis.getTardis(tardisID);
            // Coordinate mode needs x, y and z together; with fewer arguments the looked-at
            // position is kept.
            if (args.length > 3) {
                // An "r" in a coordinate is replaced by a random position inside the overworld border
                int x = (int)(Math.random() * server.func_71218_a(0).func_175723_af().func_177741_h() - (server.func_71218_a(0).func_175723_af().func_177741_h() / 2));
                int z = (int)(Math.random() * server.func_71218_a(0).func_175723_af().func_177741_h() - (server.func_71218_a(0).func_175723_af().func_177741_h() / 2));
                // The pattern "(.*)r" replaces everything up to and including the last r, so "r"
                // or "~r" become the random value, and a random y becomes 64. With a border size
                // of 1000, Math.random() * 1000 - 500 gives x from -500 up to just under 500.
                Vector3d landcoords = new Vector3d(func_175770_a(player.field_70165_t, args[1].replaceAll("(.*)r", "" + x), true).func_179628_a(), func_175770_a(player.field_70163_u, args[2].replaceAll("(.*)r", "64"), true).func_179628_a(), func_175770_a(player.field_70161_v, args[3].replaceAll("(.*)r", "" + z), true).func_179628_a());
                landpos = new BlockPos(landcoords.x, landcoords.y, landcoords.z);
                // The bounds check runs before rotation and dimension are read, so an out-of-range
                // spot aborts before anything is changed.
                if (!WorldUtils.isInWorldBounds(new Vector3((double)landpos.func_177958_n(), (double)landpos.func_177956_o(), (double)landpos.func_177952_p()))) {
                    sendMessage(sender, TextFormatting.RED + "TARDIS Cannot land outside the world border");
                    return;
                }

                if (args.length > 4) {
                    // Every r in the rotation argument becomes a random angle from 0 up to 360, so
                    // a bare "r" gives a random facing.
                    rotation =(float) func_175765_c(args[4].replaceAll("r", "" + Math.random() * 360));
                }

                // A dimension equal to DMDimensions.DIM_TARDIS_ID is ignored, and the player's
                // current world is kept.
                if (args.length > 5 && func_175755_a(args[5]) != DMDimensions.DIM_TARDIS_ID) {
                    world = server.func_71218_a(func_175755_a(args[5]));
                }

                if (args.length > 6) {
                    // A false seventh argument keeps the exact y given instead of searching for
                    // ground.
                    calc = func_180527_d(args[6]);
                }
            }

            if (calc) {
                // Scans y from 1 to 254 at the chosen x and z. It stops at the first block that
                // fails func_185913_b while the block below passes it, and with no match landpos
                // ends at y 254. Example: if y 1 to 62 pass and y 63 fails, the landing is at y
                // 63.
                for(int i = 1; i < 255; ++i) {
                    landpos = new BlockPos(landpos.func_177958_n(), i, landpos.func_177952_p());
                    if (!world.func_180495_p(landpos).func_185913_b() && world.func_180495_p(landpos.func_177982_a(0, -1, 0)).func_185913_b()) {
                        break;
                    }
                }
            }

            // Only a successful summon updates the current dimension. The destination dimension,
            // position and save below run whatever the summon returns.
            if (WorldUtils.summonTardisToPos(world, data, landpos, rotation) == EnumActionResult.SUCCESS) {
                data.setTardisCurrentDimensionLocation(world.field_73011_w.getDimension());
            }

            data.setTardisDestinationDimension(world.field_73011_w.getDimension());
            data.setCurrentTardisPosition(new Vector3((double)landpos.func_177958_n(), (double)landpos.func_177956_o(), (double)landpos.func_177952_p()));
            PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.GREEN + "Summoned Tardis with ID: " + data.getTardisID() + " to " + landpos.func_177958_n() + "|" + landpos.func_177956_o() + "|" + landpos.func_177952_p() + " DIM: " + world.field_73011_w.func_186058_p().func_186065_b());
            TardisSaveHandler.saveTardis(data);
        }
    }

    /**
     * Forces a TARDIS door open or closed. It goes through the block's own skin handler when a
     * tile is loaded, and otherwise edits the record and notifies clients.
     */
    public static class ToggleOpen extends SubCommand {
        public ToggleOpen(String[] name) {
            super(name);
        }

        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            EntityPlayerMP player = func_71521_c(sender);
            BlockPos tardis_pos = null;
            int tardisID = 0;
            TileEntityTardis tardis = null;
            boolean found = false;
            // Argument forms: one TARDIS ID, three coordinates of a TARDIS block, or any other
            // count to use the block the player looks at.
            if (args.length == 1) {
                found = true;
                tardisID = func_175755_a(args[0]);
            } else if (args.length == 3) {

                Vector3d coords = new Vector3d(func_175770_a(player.field_70165_t, args[0], true).func_179628_a(), func_175770_a(player.field_70163_u, args[1], true).func_179628_a(), func_175770_a(player.field_70161_v, args[2], true).func_179628_a());
                tardis_pos = new BlockPos(coords.x, coords.y, coords.z);
                // The coordinates count only when both the block and its tile entity are a TARDIS.
                // The ID comes from the tile's tempTardisData and stays 0 if that is null.
                if (player.field_70170_p.func_180495_p(tardis_pos).func_177230_c() == DMBlocks.TARDIS && player.func_130014_f_().func_175625_s(tardis_pos) instanceof TileEntityTardis) {
                    found = true;
                    tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(tardis_pos);
                    if (tardis.tempTardisData != null) {
                        tardisID = tardis.tempTardisData.getTardisID();
                    }
                }
            } else {
                if (!server.func_71264_H()) {
                    Vec3d start = player.func_174791_d().func_72441_c(0.0D, (double) player.func_70047_e(), 0.0D);

                    for(int i = 0; i < 64; ++i) {
                        start = start.func_178787_e(player.func_70040_Z());
                        tardis_pos = new BlockPos(start);
                        // The march stops at the first block that passes func_185913_b or is a
                        // TARDIS block. found then records whether that block carries a
                        // TileEntityTardis.
                        if (player.field_70170_p.func_180495_p(tardis_pos).func_177230_c().func_176223_P().func_185913_b() || player.field_70170_p.func_180495_p(tardis_pos).func_177230_c() == DMBlocks.TARDIS) {
                            found = true;
                        }

                        if (found && player.func_130014_f_().func_175625_s(tardis_pos) instanceof TileEntityTardis) {
                            found = true;
                            tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(tardis_pos);
                            if (tardis.tempTardisData != null) {
                                tardisID = tardis.tempTardisData.getTardisID();
                            }
                        }

                        if (found) {
                            found = tardis != null;
                            break;
                        }
                    }
                } else {
                    RayTraceResult trace = ((EntityLivingBase) player).func_174822_a(16.0D, 1.0F);
                    tardis_pos = trace.func_178782_a();
                    if (player.func_130014_f_().func_175625_s(tardis_pos) instanceof TileEntityTardis) {
                        found = true;
                        tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(tardis_pos);
                        if (tardis.tempTardisData != null) {
                            tardisID = tardis.tempTardisData.getTardisID();
                        }
                    }
                }

                // If nothing usable was found, the ID falls back to the player's flight-mode
                // capability.
                if (!found) {
                    ITardisCapability capa = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
                    tardisID = capa.getTARDISID();
                }
            }

            TardisData data = DMTardis.getTardis(tardisID);
            // The world is chosen by the record's stored dimension and the position by its stored
            // location. The toggle therefore targets where the record says the TARDIS stands, not
            // necessarily what was looked at.
            WorldServer worldserver = player.func_184102_h().func_71218_a(data.getTardisCurrentdimension());
            tardis_pos = new BlockPos(data.getCurrentTardisPosition().x, data.getCurrentTardisPosition().y, data.getCurrentTardisPosition().z);
            // The tile entity is fetched again at the stored position; if this check fails, any
            // tile found earlier is kept.
            if (worldserver.func_180495_p(tardis_pos).func_177230_c() == DMBlocks.TARDIS && player.func_130014_f_().func_175625_s(tardis_pos) instanceof TileEntityTardis) {
                tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(tardis_pos);
            }

            if (tardis != null) {
                // With a tile, the door is toggled through the skin's right-click handler at
                // tardis_pos, passing true and false as its last two flags.
                BlockTardis.getSkin(player.field_70170_p, tardis_pos).onRightClick(player.field_70170_p, player, tardis_pos, tardis, true, false);
            } else if (server != null) {
                ChameleonCircuitBase skin = DMTardis.getTardisSkin(data.getExteriorID());
                // Without a tile, doors can be forced only for skins that report door rotation;
                // other skins, or no skin, fall through to the usage line.
                if (skin != null && skin.hasDoorRotation()) {
                    // The packet carries the new state, taken from isDoorOpen before setDoorOpen
                    // flips it, so clients and the record agree. It is sent to every player in the
                    // TARDIS's dimension.
                    PacketHandler.INSTANCE.sendToDimension(new Packet_TardisDoors(WorldUtils.vec3ToBlockPos(data.getCurrentTardisPosition()), !data.isDoorOpen()), worldserver.field_73011_w.getDimension());
                    data.setDoorOpen(!data.isDoorOpen());
                    TardisSaveHandler.saveTardis(data);
                    // The sound plays at the command user's position and is picked from the skin
                    // by the new door state.
                    DMSounds.playSound(player, data.isDoorOpen() ? skin.doorSound(ChameleonCircuitBase.DoorState.OPEN) : skin.doorSound(ChameleonCircuitBase.DoorState.CLOSED), SoundCategory.BLOCKS, player.func_180425_c(), 1.0F, 1.0F);
                    player.func_145747_a(new TextComponentString(TextFormatting.YELLOW + "You have force " + (data.isDoorOpen() ? "opened " : "closed ") + "the TARDIS(" + data.getTardisID() + ")'s Doors"));
                    return;
                }
                sendMessage(sender, TextFormatting.RED + "Usage: " + func_71518_a(sender));
            } else {
                sendMessage(sender, TextFormatting.RED + "Usage: " + func_71518_a(sender));
            }

        }
    }

    /**
     * Flips a TARDIS's lock flag in its stored record; it resolves the target the same way
     * ToggleOpen does.
     */
    public static class ToggleLock extends SubCommand {
        public ToggleLock(String[] name) {
            super(name);
        }

        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            EntityPlayerMP player = func_71521_c(sender);
            BlockPos tardis_pos = null;
            int tardisID = 0;
            TileEntityTardis tardis = null;
            boolean found = false;
            // One argument is the ID itself and three are coordinates. Any other count scans the
            // looked-at block, then falls back to the flight-mode capability.
            if (args.length == 1) {
                tardisID = func_175755_a(args[0]);
            } else if (args.length == 3) {

                Vector3d coords = new Vector3d(func_175770_a(player.field_70165_t, args[0], true).func_179628_a(), func_175770_a(player.field_70163_u, args[1], true).func_179628_a(), func_175770_a(player.field_70161_v, args[2], true).func_179628_a());
                tardis_pos = new BlockPos(coords.x, coords.y, coords.z);
                if (player.field_70170_p.func_180495_p(tardis_pos).func_177230_c() == DMBlocks.TARDIS && player.func_130014_f_().func_175625_s(tardis_pos) instanceof TileEntityTardis) {
                    found = true;
                    tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(tardis_pos);
                    if (tardis.tempTardisData != null) {
                        tardisID = tardis.tempTardisData.getTardisID();
                    }
                }
            } else {
                if (!server.func_71264_H()) {
                    Vec3d start = player.func_174791_d().func_72441_c(0.0D, (double) player.func_70047_e(), 0.0D);

                    for(int i = 0; i < 64; ++i) {
                        start = start.func_178787_e(player.func_70040_Z());
                        tardis_pos = new BlockPos(start);
                        if (player.field_70170_p.func_180495_p(tardis_pos).func_177230_c().func_176223_P().func_185913_b() || player.field_70170_p.func_180495_p(tardis_pos).func_177230_c() == DMBlocks.TARDIS) {
                            found = true;
                        }

                        if (found && player.func_130014_f_().func_175625_s(tardis_pos) instanceof TileEntityTardis) {
                            found = true;
                            tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(tardis_pos);
                            if (tardis.tempTardisData != null) {
                                tardisID = tardis.tempTardisData.getTardisID();
                            }
                        }

                        if (found) {
                            found = tardis != null;
                            break;
                        }
                    }
                } else {
                    RayTraceResult trace = ((EntityLivingBase) player).func_174822_a(16.0D, 1.0F);
                    tardis_pos = trace.func_178782_a();
                    if (player.func_130014_f_().func_175625_s(tardis_pos) instanceof TileEntityTardis) {
                        found = true;
                        tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(tardis_pos);
                        if (tardis.tempTardisData != null) {
                            tardisID = tardis.tempTardisData.getTardisID();
                        }
                    }
                }

                if (!found) {
                    ITardisCapability capa = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
                    tardisID = capa.getTARDISID();
                }
            }

            TardisData data = DMTardis.getTardis(tardisID);
            // ID 0, the value left when no lookup succeeded, is refused along with a missing
            // record, and both lead to the usage line.
            if (data != null && tardisID > 0) {
                // Only the record is changed and saved; no block or client is updated here.
                data.setLocked(!data.isLocked());
                TardisSaveHandler.saveTardis(data);
                player.func_145747_a(new TextComponentString(TextFormatting.YELLOW + "You have force " + (data.isLocked() ? "locked " : "unlocked ") + data.getOwner() + "'s Tardis(" + data.getTardisID() + ")"));
                return;
            }
            sendMessage(sender, TextFormatting.RED + "Usage: " + func_71518_a(sender));
        }
    }

    /**
     * Deletes one TARDIS or an inclusive range of IDs through DMTardis.removeTardis.
     */
    public static class Remove extends SubCommand {
        public Remove(String[] name) {
            super(name);
        }

        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            // Needs a mode word and a start ID; an optional third argument gives the last ID of a
            // range.
            if (args.length > 1) {
                EntityPlayerMP player = func_71521_c(sender);
                int tardisID = func_175755_a(args[1]);
                // Only the word "automatic", in any case, turns on automatic mode; any other word
                // means manual.
                boolean auto = args[0].equalsIgnoreCase("automatic");
                if (auto) {
                    sendMessage(sender, TextFormatting.RED + "Warning! automatic mode can be laggy on the server!");
                }

                if (args.length > 2) {
                    int to_tardisID = func_175755_a(args[2]);

                    // Both ends of the range are included, e.g. "manual 3 5" visits 3, 4 and 5,
                    // and an end below the start runs nothing. Each ID is reported only when
                    // removeTardis returns true, and the range form never prints the usage line.
                    for(int i = tardisID; i < to_tardisID + 1; ++i) {
                        TardisData data = DMTardis.getTardis(i);
                        if (DMTardis.removeTardis(data, player, auto)) {
                            PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Removed TARDIS with ID: " + data.getTardisID());
                        }
                    }
                    return;
                }

                TardisData data = DMTardis.getTardis(tardisID);
                // A single removal that returns false falls through to the usage line.
                if (DMTardis.removeTardis(data, player, auto)) {
                    PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Removed TARDIS with ID: " + data.getTardisID());
                    return;
                }
            }
            sendMessage(sender, TextFormatting.RED + "Usage: " + func_71518_a(sender));
        }
    }

    public static class Companion extends SubCommand {
        public Companion(String[] name) {
            super(name);
        }

        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            // Positional arguments: "add" or any other word meaning remove, the companion name, an
            // optional TARDIS ID, and optional x, y, z.
            if (args.length > 1) {
                EntityPlayerMP player = func_71521_c(sender);
                int tardisID = 0;
                if (args.length > 2) {
                    tardisID = func_175755_a(args[2]);
                }

                // An ID of 0, given or defaulted, means the TARDIS is found from coordinates or
                // from the view instead. For example, "add <name> 0 10 64 -3" uses the block at
                // 10, 64, -3.
                if (tardisID == 0) {
                    BlockPos tardis_pos = null;
                    TileEntityTardis tardis = null;
                    boolean found = false;
                    if (args.length == 1) {
                        tardisID = func_175755_a(args[0]);
                    } else if (args.length == 6) {
                        Vector3d coords = new Vector3d(func_175770_a(player.field_70165_t, args[3], true).func_179628_a(), func_175770_a(player.field_70163_u, args[4], true).func_179628_a(), func_175770_a(player.field_70161_v, args[5], true).func_179628_a());
                        tardis_pos = new BlockPos(coords.x, coords.y, coords.z);
                        if (player.field_70170_p.func_180495_p(tardis_pos).func_177230_c() == DMBlocks.TARDIS && player.func_130014_f_().func_175625_s(tardis_pos) instanceof TileEntityTardis) {
                            found = true;
                            tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(tardis_pos);
                            if (tardis.tempTardisData != null) {
                                tardisID = tardis.tempTardisData.getTardisID();
                            }
                        }
                    } else {
                        if (!server.func_71264_H()) {
                            Vec3d start = player.func_174791_d().func_72441_c(0.0D, (double) player.func_70047_e(), 0.0D);

                            for(int i = 0; i < 64; ++i) {
                                start = start.func_178787_e(player.func_70040_Z());
                                tardis_pos = new BlockPos(start);
                                if (player.field_70170_p.func_180495_p(tardis_pos).func_177230_c().func_176223_P().func_185913_b() || player.field_70170_p.func_180495_p(tardis_pos).func_177230_c() == DMBlocks.TARDIS) {
                                    found = true;
                                }

                                if (found && player.func_130014_f_().func_175625_s(tardis_pos) instanceof TileEntityTardis) {
                                    found = true;
                                    tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(tardis_pos);
                                    if (tardis.tempTardisData != null) {
                                        tardisID = tardis.tempTardisData.getTardisID();
                                    }
                                }

                                if (found) {
                                    found = tardis != null;
                                    break;
                                }
                            }
                        } else {
                            RayTraceResult trace = ((EntityLivingBase) player).func_174822_a(16.0D, 1.0F);
                            tardis_pos = trace.func_178782_a();
                            if (player.func_130014_f_().func_175625_s(tardis_pos) instanceof TileEntityTardis) {
                                found = true;
                                tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(tardis_pos);
                                if (tardis.tempTardisData != null) {
                                    tardisID = tardis.tempTardisData.getTardisID();
                                }
                            }
                        }

                        if (!found) {
                            ITardisCapability capa = player.getCapability(CapabilityTardis.FLIGHTMODE_CAP, null);
                            tardisID = capa.getTARDISID();
                        }
                    }
                }

                // Both selectors are replaced with the sender's name before the name is used for
                // lookups.
                String companion = args[1].replaceAll("@s", sender.func_70005_c_()).replaceAll("@p", sender.func_70005_c_());
                // Any first word other than "add", in any case, removes.
                boolean add = args[0].equalsIgnoreCase("add");
                TardisData data = DMTardis.getTardis(tardisID);
                // "@a" runs the same add or remove for each name in the array from
                // server.func_71213_z().
                if (companion.equalsIgnoreCase("@a")) {
                    for(int i = 0; i < server.func_71213_z().length; ++i) {
                        companion = server.func_71213_z()[i];
                        if (add) {
                            GameProfile profile = sender.func_184102_h().func_152358_ax().func_152655_a(companion);
                            if (profile != null) {
                                // UUID resolution is the same as in set-owner: the profile ID, or
                                // DMUtils.getUUIDs when the sender is not a player or the profile
                                // has no ID.
                                UUID uuid = profile.getId();
                                if (uuid == null || !(sender instanceof EntityPlayerMP)) {
                                    uuid = UUID.fromString(DMUtils.getUUIDs(companion.replaceAll("@p", sender.func_70005_c_())));
                                }

                                if (uuid == null) {
                                    PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Player " + companion + " does not exist.");
                                    return;
                                }

                                if (uuid != null) {
                                    // A UUID already among the companions returns from the whole
                                    // command, so later names in the loop are not processed and
                                    // the save at the end is not reached.
                                    for (PlayerData pd : data.getCompanions()) {
                                        UUID tempUUID = pd.getPlayerUUID();
                                        if (tempUUID.equals(uuid)) {
                                            PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Player " + companion + " already a companion.");
                                            return;
                                        }
                                    }

                                    data.getCompanions().add(new PlayerData(uuid, companion));
                                    // Each successful add calls setTardisPermissions with
                                    // COMPANIONS.
                                    data.setTardisPermissions(TardisPermission.COMPANIONS);
                                    // The confirmation is sent only to player senders.
                                    if (sender instanceof EntityPlayerMP) {
                                        PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.YELLOW + "Added " + companion + " to the TARDIS(" + data.getTardisID() + ")");
                                    }
                                }
                            }
                        } else {
                            // Removal is by name with no existence check, and the confirmation is
                            // sent either way.
                            data.removeCompanion(companion);
                            PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.YELLOW + "Removed " + companion + " from the TARDIS(" + data.getTardisID() + ")");
                        }
                    }
                } else if (add) {
                    // A name with no cached profile is passed over without a message, but the
                    // record is still saved below.
                    GameProfile profile = sender.func_184102_h().func_152358_ax().func_152655_a(companion);
                    if (profile != null) {
                        UUID uuid = profile.getId();
                        if (uuid == null || !(sender instanceof EntityPlayerMP)) {
                            uuid = UUID.fromString(DMUtils.getUUIDs(companion.replaceAll("@p", sender.func_70005_c_())));
                        }

                        if (uuid == null) {
                            PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Player " + companion + " does not exist.");
                            return;
                        }

                        if (uuid != null) {
                            for (PlayerData pd : data.getCompanions()) {
                                UUID tempUUID = pd.getPlayerUUID();
                                if (tempUUID.equals(uuid)) {
                                    PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Player " + companion + " already a companion.");
                                    return;
                                }
                            }

                            data.getCompanions().add(new PlayerData(uuid, companion));
                            data.setTardisPermissions(TardisPermission.COMPANIONS);
                            if (sender instanceof EntityPlayerMP) {
                                PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.YELLOW + "Added " + companion + " to the TARDIS(" + data.getTardisID() + ")");
                            }
                        }
                    }
                } else {
                    data.removeCompanion(companion);
                    PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.YELLOW + "Removed " + companion + " from the TARDIS(" + data.getTardisID() + ")");
                }

                // Every path that reaches this point saves the record, including a removal that
                // matched no companion.
                TardisSaveHandler.saveTardis(data);
            } else {
                sendMessage(sender, TextFormatting.RED + "Usage: " + func_71518_a(sender));
            }

        }
    }

    /**
     * Prints a status sheet for a TARDIS block. With "edit" among the arguments, each row becomes
     * clickable and runs or suggests the admin command that changes it.
     */
    public static class WTAILA extends SubCommand {
        public WTAILA(String[] name) {
            super(name);
        }

        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            EntityPlayerMP player = func_71521_c(sender);
            // Starts at the origin; the block check further down decides whether the final
            // position holds a TARDIS.
            BlockPos blockpos = new BlockPos(0, 0, 0);
            // Three or more arguments are read as coordinates, so "edit" can follow them as a
            // fourth argument, e.g. "~ ~ ~ edit".
            if (args.length > 2) {
                Vector3d coords = new Vector3d(func_175770_a(player.field_70165_t, args[0], true).func_179628_a(), func_175770_a(player.field_70163_u, args[1], true).func_179628_a(), func_175770_a(player.field_70161_v, args[2], true).func_179628_a());
                blockpos = new BlockPos(coords.x, coords.y, coords.z);
            } else if (!server.func_71264_H()) {
                Vec3d start = player.func_174791_d().func_72441_c(0.0D, (double) player.func_70047_e(), 0.0D);

                for(int i = 0; i < 64; ++i) {
                    start = start.func_178787_e(player.func_70040_Z());
                    blockpos = new BlockPos(start);
                    // This march stops only on a TARDIS block. With no hit, blockpos is left at
                    // the 64th step, and the check below reports "Not a TARDIS".
                    if (player.field_70170_p.func_180495_p(blockpos).func_177230_c() == DMBlocks.TARDIS) {
                        break;
                    }
                }
            } else {
                RayTraceResult trace = ((EntityLivingBase) player).func_174822_a(16.0D, 1.0F);
                blockpos = trace.func_178782_a();
            }

            boolean edit = false;

            // "edit" may appear at any position and in any case.
            for(int i = 0; i < args.length; ++i) {
                if (args[i].equalsIgnoreCase("edit")) {
                    edit = true;
                }
            }

            TileEntityTardis tardis = null;
            if (player.field_70170_p.func_180495_p(blockpos).func_177230_c() == DMBlocks.TARDIS) {
                if (player.func_130014_f_().func_175625_s(blockpos) instanceof TileEntityTardis) {
                    tardis = (TileEntityTardis)player.func_130014_f_().func_175625_s(blockpos);
                    if (tardis.tempTardisData != null) {
                        // The values shown come from the DMTardis record for the tile's ID, not
                        // from the tile's own tempTardisData copy.
                        TardisData data = DMTardis.getTardis(tardis.tempTardisData.getTardisID());
                        ITextComponent header = new TextComponentString("-------------" + (edit ? "EDIT" : "TARDIS") + "-------------");
                        header.func_150255_a((new Style()).func_150238_a(TextFormatting.GREEN));
                        sendMessage(player, header);
                        ITextComponent owner = new TextComponentString("ID: " + data.getTardisID() + " | Owner: " + data.getOwner());
                        if (edit) {
                            // SUGGEST_COMMAND only fills the chat box, here with the sender as the
                            // new owner, so the name can be edited before sending; RUN_COMMAND
                            // rows act at once.
                            owner.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/tardis-admin set-owner " + data.getTardisID() + " " + sender.func_70005_c_())).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Change Owner"))));
                        }

                        sendMessage(player, owner);
                        ITextComponent exterior = new TextComponentString("Exterior: " + DMTardis.getTardisSkin(data.getExteriorID()).getExteriorName());
                        if (edit) {
                            // Clicking runs data-change with "chameleon-circuit next" straight
                            // away.
                            exterior.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tardis-admin data-change " + data.getTardisID() + " chameleon-circuit next")).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Change Chameleon Circuit"))));
                        }

                        sendMessage(player, exterior);
                        ITextComponent demat = new TextComponentString("Location: [" + data.getCurrentTardisPosition() + "]");
                        if (edit) {
                            // De-materialising goes through the /blockdata command, writing
                            // isDemat:1 into the tile at the inspected block position.
                            demat.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/blockdata " + blockpos.func_177958_n() + " " + blockpos.func_177956_o() + " " + blockpos.func_177952_p() + " {isDemat:1}")).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("De-Materialize"))));
                        }

                        sendMessage(player, demat);
                        ITextComponent interior = new TextComponentString("Interior Pos: [" + data.getTardisInteriorDoorLocation() + "](" + data.getInteriorX() + ";" + data.getInteriorZ() + ")");
                        if (edit) {
                            // The suggestion pre-fills the player's current position and
                            // func_70079_am rotation as the new interior spot.
                            interior.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/tardis-admin data-change " + data.getTardisID() + " interior " + player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v + " " + player.func_70079_am())).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Change Interior Position"))));
                        }

                        sendMessage(player, interior);
                        ITextComponent destination = new TextComponentString("Planet / Dimension: " + data.getTardisCurrentdimension() + "\nDestination: " + data.getCurrentLocationName() + "\nIn Flight: " + data.isInFlight());
                        if (edit) {
                            destination.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/tardis-admin summon " + data.getTardisID())).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Summon TARDIS (TAB to autocomplete destination)"))));
                        }

                        sendMessage(player, destination);
                        ITextComponent health = new TextComponentString("Health: " + data.getTardisHealth());
                        if (edit) {
                            // Suggests setting health to 1000, a value that can be edited before
                            // sending.
                            health.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/tardis-admin data-change " + tardis.tempTardisData.getTardisID() + " health 1000")).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Changes the health"))));
                        }

                        sendMessage(player, health);
                        ITextComponent hads = new TextComponentString("HADS: " + (data.getHads() ? "enabled" : "disabled"));
                        if (edit) {
                            hads.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tardis-admin data-change " + data.getTardisID() + " hads toggle")).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Toggles the HADS"))));
                        }

                        sendMessage(player, hads);
                        ITextComponent ffield = new TextComponentString("Force-Field: " + (data.areForcefieldsEnabled() ? "enabled" : "disabled"));
                        if (edit) {
                            ffield.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tardis-admin data-change " + data.getTardisID() + " forcefield toggle")).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Toggles the Force-Field"))));
                        }

                        sendMessage(player, ffield);
                        ITextComponent cloak = new TextComponentString("Cloaked: " + (data.isCloak() ? "enabled" : "disabled"));
                        if (edit) {
                            cloak.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tardis-admin data-change " + data.getTardisID() + " cloak toggle")).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Toggles the Cloak"))));
                        }

                        sendMessage(player, cloak);
                        ITextComponent lock = new TextComponentString("Locked: " + data.isLocked());
                        if (edit) {
                            // Lock and door rows pass the block's coordinates, which sends
                            // toggle-lock and toggle-open down their three-argument branch.
                            lock.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tardis-admin toggle-lock " + blockpos.func_177958_n() + " " + blockpos.func_177956_o() + " " + blockpos.func_177952_p())).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Toggles the Door Lock"))));
                        }

                        sendMessage(player, lock);
                        ITextComponent door = new TextComponentString("Open: " + data.isDoorOpen());
                        if (edit) {
                            door.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tardis-admin toggle-open " + blockpos.func_177958_n() + " " + blockpos.func_177956_o() + " " + blockpos.func_177952_p())).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Toggles the Door"))));
                        }

                        sendMessage(player, door);
                        ITextComponent permission = new TextComponentString("Permissions: " + data.getTardisPermissions());
                        if (edit) {
                            permission.func_150255_a((new Style()).func_150238_a(TextFormatting.WHITE).func_150241_a(new ClickEvent(ClickEvent.Action.SUGGEST_COMMAND, "/tardis-admin data-change " + tardis.tempTardisData.getTardisID() + " permissions companions")).func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new TextComponentString("Change the permission level (TAB to autocomplete permission level)"))));
                        }

                        sendMessage(player, permission);
                    } else {
                        // A TARDIS tile whose tempTardisData is null prints "null".
                        sendMessage(sender, TextFormatting.RED + "null");
                    }
                } else {
                    sendMessage(sender, TextFormatting.RED + "Not a TARDIS");
                }
            } else {
                sendMessage(sender, TextFormatting.RED + "Not a TARDIS");
            }

        }
    }

    /**
     * Lists TARDIS ownership or ID usage. Unlike the other subcommands, it builds its own usage
     * text and completions.
     */
    public static class TardisList extends CommandBase {
        public String func_71517_b() {
            return "list";
        }

        public String func_71518_a(ICommandSender sender) {
            return "/tardis-admin " + this.func_71517_b() + " <online|player|count>";
        }

        @Override
        public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
            // The first argument offers the three modes; the second offers player names only after
            // "player".
            switch(args.length) {
                case 1:
                    return func_71530_a(args, new String[]{"online", "player", "count"});
                case 2:
                    if (args[0].equalsIgnoreCase("player")) {
                        return func_71530_a(args, server.func_71213_z());
                    }
            }

            return super.func_184883_a(server, sender, args, targetPos);
        }

        public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
            if (args.length > 0) {
                File f;
                StringBuilder builder;
                int i;
                UserTardises uTar;
                int size;
                switch(args[0]) {
                    case "count":
                        // The count comes from the number of entries in
                        // saves/<func_71270_I()>/Tardis_Data/Tardises, minus one.
                        String fileDir = ((File) FMLInjectionData.data()[6]).getAbsolutePath() + "/saves/" + TheDalekMod.FML.getMinecraftServerInstance().func_71270_I() + "/Tardis_Data/Tardises/";
                        f = new File(fileDir);
                        // Worked example: 11 entries give size 10. With removed IDs [4, 7]
                        // recorded, 8 are reported in use and the next ID is 4, the first removed
                        // one; with no removed IDs the next is 11. A missing folder gives 0 in use
                        // and next ID 1.
                        size = f.listFiles() == null ? 0 : f.listFiles().length - 1;
                        PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.GREEN + "IDs in use: " + (DMTardis.removed_tardis.size() > 0 ? size - DMTardis.removed_tardis.size() : size));
                        PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.GREEN + "Next ID : " + (DMTardis.removed_tardis.size() > 0 ? DMTardis.removed_tardis.get(0) : size + 1));
                        return;
                    case "online":
                        PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.BOLD + "Displaying TARDIS List for all online players");

                        // Each listed player's lookup is rebuilt before reading, and players
                        // owning no TARDIS are left out of the output.
                        for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
                            UUID uuid = player.func_110124_au();
                            if (uuid != null) {
                                DMTardis.reconstructPlayerLookup(uuid.toString());
                                uTar = DMTardis.getUserTardises(uuid);
                                if (uTar != null && uTar.getTardises().size() > 0) {
                                    builder = new StringBuilder();

                                    for(i = 0; i < uTar.getTardises().size(); ++i) {
                                        // IDs are joined with commas and no trailing comma, e.g.
                                        // [3, 8] prints as "3,8".
                                        builder.append(uTar.getTardises().get(i)).append(i == uTar.getTardises().size() - 1 ? "" : ",");
                                    }

                                    PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.GREEN + player.func_70005_c_() + " owns the following Tardises: " + TextFormatting.RESET + builder.toString());
                                }
                            }
                        }

                        return;
                    case "player":
                        if (args.length > 1) {
                            // A name with no cached profile skips to the "does not exist" message
                            // below.
                            GameProfile profile = sender.func_184102_h().func_152358_ax().func_152655_a(args[1]);
                            if (profile != null) {
                                UUID uuid = profile.getId();
                                // UUID resolution is the same as in set-owner, with "@p" replaced
                                // by the sender's name.
                                if (uuid == null || !(sender instanceof EntityPlayerMP)) {
                                    uuid = UUID.fromString(DMUtils.getUUIDs(args[1].replaceAll("@p", sender.func_70005_c_())));
                                }

                                if (uuid == null) {
                                    PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Player " + args[1] + " does not exist.");
                                    return;
                                }

                                if (uuid != null) {
                                    DMTardis.reconstructPlayerLookup(uuid.toString());
                                    uTar = DMTardis.getUserTardises(uuid);
                                    if (uTar != null && uTar.getTardises().size() > 0) {
                                        builder = new StringBuilder();

                                        for(i = 0; i < uTar.getTardises().size(); ++i) {
                                            builder.append(uTar.getTardises().get(i)).append(i == uTar.getTardises().size() - 1 ? "" : ",");
                                        }

                                        PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.GREEN + args[1] + " owns the following Tardises: " + TextFormatting.RESET + builder.toString());
                                        return;
                                    }

                                    // A known player with an empty or absent ownership list gets
                                    // this message.
                                    PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + args[1] + " has no Tardises");
                                    return;
                                }
                            }

                            PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + args[1] + " does not exist");
                            return;
                        }
                }
            }

            // Reached with no arguments, with an unknown mode, or with "player" but no name.
            PlayerUtils.Messaging.sendMessageToPlayer(func_71521_c(sender), TextFormatting.RED + "Usage: " + func_71518_a(sender));
        }
    }
}
