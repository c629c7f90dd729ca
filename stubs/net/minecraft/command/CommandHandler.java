// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;

/** Keeps commands by name and alias and runs a typed line through the named one. */
public abstract class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();
    private final Set<ICommand> commandSet = new LinkedHashSet<ICommand>();

    @Override
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        rawCommand = rawCommand.trim();
        if (rawCommand.startsWith("/")) rawCommand = rawCommand.substring(1);
        String[] parts = rawCommand.split(" ");
        String name = parts[0];
        String[] args = func_71559_a(parts);
        ICommand command = this.commandMap.get(name);
        int done = 0;
        if (command == null) {
            TextComponentTranslation msg = new TextComponentTranslation("commands.generic.notFound");
            msg.func_150256_b().func_150238_a(TextFormatting.RED);
            sender.func_145747_a(msg);
        } else if (command.func_184882_a(this.func_184879_a(), sender)) {
            CommandEvent event = new CommandEvent(command, sender, args);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                if (event.getException() != null) {
                    TextComponentTranslation msg = new TextComponentTranslation("commands.generic.exception");
                    msg.func_150256_b().func_150238_a(TextFormatting.RED);
                    sender.func_145747_a(msg);
                }
                return 0;
            }
            if (event.getParameters() != null) args = event.getParameters();
            // Entity selectors in a player-name argument are not expanded and no command result
            // stats are set here; the game runs the command once per matched entity and records
            // the success count.
            if (this.func_175786_a(sender, args, command, rawCommand)) ++done;
        } else {
            TextComponentTranslation msg = new TextComponentTranslation("commands.generic.permission");
            msg.func_150256_b().func_150238_a(TextFormatting.RED);
            sender.func_145747_a(msg);
        }
        return done;
    }

    protected boolean func_175786_a(ICommandSender sender, String[] args, ICommand command, String input) {
        try {
            command.func_184881_a(this.func_184879_a(), sender, args);
            return true;
        } catch (WrongUsageException e) {
            TextComponentTranslation msg = new TextComponentTranslation("commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
            msg.func_150256_b().func_150238_a(TextFormatting.RED);
            sender.func_145747_a(msg);
        } catch (CommandException e) {
            TextComponentTranslation msg = new TextComponentTranslation(e.getMessage(), e.func_74844_a());
            msg.func_150256_b().func_150238_a(TextFormatting.RED);
            sender.func_145747_a(msg);
        } catch (Throwable t) {
            TextComponentTranslation msg = new TextComponentTranslation("commands.generic.exception");
            msg.func_150256_b().func_150238_a(TextFormatting.RED);
            sender.func_145747_a(msg);
            System.err.println("Couldn't process command: " + input);
            t.printStackTrace();
        }
        return false;
    }

    protected abstract MinecraftServer func_184879_a();

    public ICommand func_71560_a(ICommand command) {
        this.commandMap.put(command.func_71517_b(), command);
        this.commandSet.add(command);
        for (String alias : command.func_71514_a()) {
            ICommand other = this.commandMap.get(alias);
            if (other == null || !other.func_71517_b().equals(alias)) this.commandMap.put(alias, command);
        }
        return command;
    }

    private static String[] func_71559_a(String[] parts) {
        String[] args = new String[parts.length - 1];
        System.arraycopy(parts, 1, args, 0, parts.length - 1);
        return args;
    }

    @Override
    public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos) {
        String[] parts = input.split(" ", -1);
        String name = parts[0];
        if (parts.length == 1) {
            List<String> list = new ArrayList<String>();
            for (Map.Entry<String, ICommand> e : this.commandMap.entrySet()) {
                if (CommandBase.func_71523_a(name, e.getKey()) && e.getValue().func_184882_a(this.func_184879_a(), sender)) list.add(e.getKey());
            }
            Collections.sort(list);
            return list;
        }
        ICommand command = this.commandMap.get(name);
        if (command != null && command.func_184882_a(this.func_184879_a(), sender)) {
            return command.func_184883_a(this.func_184879_a(), sender, func_71559_a(parts), pos);
        }
        return Collections.<String>emptyList();
    }

    @Override
    public List<ICommand> func_71557_a(ICommandSender sender) {
        List<ICommand> list = new ArrayList<ICommand>();
        for (ICommand c : this.commandSet) if (c.func_184882_a(this.func_184879_a(), sender)) list.add(c);
        return list;
    }

    @Override
    public Map<String, ICommand> func_71555_a() { return this.commandMap; }

    public Set<ICommand> getCommandSet() { return this.commandSet; }
}
