// Plain stand-in for the host (mod loader): not the real code.
package net.minecraftforge.server.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

/** A command whose first argument names one of its sub-commands, which gets the remaining arguments. */
public abstract class CommandTreeBase extends CommandBase {
    private final Map<String, ICommand> commandMap = new HashMap<>();
    private final Map<String, ICommand> commandAliasMap = new HashMap<>();

    public void addSubcommand(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        for (String alias : command.func_71514_a()) commandAliasMap.put(alias, command);
    }

    /**
     * Forge's class also offers getSortedCommandList, which this stub lacks.
     */
    public Collection<ICommand> getSubCommands() {
        return commandMap.values();
    }

    public ICommand getSubCommand(String command) {
        ICommand cmd = commandMap.get(command);
        return cmd != null ? cmd : commandAliasMap.get(command);
    }

    public Map<String, ICommand> getCommandMap() {
        return Collections.unmodifiableMap(commandMap);
    }

    private static String[] shiftArgs(String[] s) {
        return s == null || s.length == 0 ? new String[0] : Arrays.copyOfRange(s, 1, s.length);
    }

    private String availableSubCommands(MinecraftServer server, ICommandSender sender) {
        List<String> names = new ArrayList<>();
        for (ICommand c : getSubCommands()) {
            if (c.func_184882_a(server, sender)) names.add(c.func_71517_b());
        }
        Collections.sort(names);
        return String.join(", ", names);
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos pos) {
        if (args.length == 1) {
            List<String> keys = new ArrayList<>();
            for (ICommand c : getSubCommands()) {
                if (c.func_184882_a(server, sender)) keys.add(c.func_71517_b());
            }
            Collections.sort(keys);
            return func_175762_a(args, keys);
        }
        ICommand cmd = args.length > 0 ? getSubCommand(args[0]) : null;
        if (cmd != null) return cmd.func_184883_a(server, sender, shiftArgs(args), pos);
        return super.func_184883_a(server, sender, args, pos);
    }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        if (index > 0 && args.length > 1) {
            ICommand cmd = getSubCommand(args[0]);
            if (cmd != null) return cmd.func_82358_a(shiftArgs(args), index - 1);
        }
        return false;
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 1) {
            sender.func_145747_a(new TextComponentTranslation("commands.tree_base.available_subcommands", availableSubCommands(server, sender)));
            return;
        }
        ICommand cmd = getSubCommand(args[0]);
        if (cmd == null) {
            throw new CommandException("commands.tree_base.invalid_cmd.list_subcommands", args[0], availableSubCommands(server, sender));
        }
        if (!cmd.func_184882_a(server, sender)) {
            throw new CommandException("commands.generic.permission");
        }
        cmd.func_184881_a(server, sender, shiftArgs(args));
    }
}
