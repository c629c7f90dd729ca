// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

import com.google.common.collect.Lists;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;

public abstract class CommandBase implements ICommand {
    private static ICommandListener commandListener;

    public int func_82362_a() { return 4; }

    @Override
    public List<String> func_71514_a() { return Collections.<String>emptyList(); }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender.func_70003_b(this.func_82362_a(), this.func_71517_b());
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
        return Collections.<String>emptyList();
    }

    @Override
    public boolean func_82358_a(String[] args, int index) { return false; }

    @Override
    public int compareTo(ICommand other) { return this.func_71517_b().compareTo(other.func_71517_b()); }

    // ---- parsing

    public static int func_175755_a(String input) throws NumberInvalidException {
        try {
            return Integer.parseInt(input);
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", input);
        }
    }

    public static int func_180528_a(String input, int min) throws NumberInvalidException { return func_175764_a(input, min, Integer.MAX_VALUE); }

    public static int func_175764_a(String input, int min, int max) throws NumberInvalidException {
        int i = func_175755_a(input);
        if (i < min) throw new NumberInvalidException("commands.generic.num.tooSmall", i, min);
        if (i > max) throw new NumberInvalidException("commands.generic.num.tooBig", i, max);
        return i;
    }

    public static double func_175765_c(String input) throws NumberInvalidException {
        try {
            double d = Double.parseDouble(input);
            if (Double.isNaN(d) || Double.isInfinite(d)) throw new NumberInvalidException("commands.generic.num.invalid", input);
            return d;
        } catch (NumberFormatException e) {
            throw new NumberInvalidException("commands.generic.num.invalid", input);
        }
    }

    public static double func_180526_a(String input, double min) throws NumberInvalidException { return func_175756_a(input, min, Double.MAX_VALUE); }

    public static double func_175756_a(String input, double min, double max) throws NumberInvalidException {
        double d = func_175765_c(input);
        if (d < min) throw new NumberInvalidException("commands.generic.num.tooSmall", String.format("%.2f", d), String.format("%.2f", min));
        if (d > max) throw new NumberInvalidException("commands.generic.num.tooBig", String.format("%.2f", d), String.format("%.2f", max));
        return d;
    }

    public static boolean func_180527_d(String input) throws CommandException {
        if (!"true".equals(input) && !"1".equals(input)) {
            if (!"false".equals(input) && !"0".equals(input)) throw new CommandException("commands.generic.boolean.invalid", input);
            return false;
        }
        return true;
    }

    public static BlockPos func_175757_a(ICommandSender sender, String[] args, int start, boolean centerBlock) throws NumberInvalidException {
        BlockPos base = sender.func_180425_c();
        // These coordinates get no range check here; the game's version limits x and z to
        // ±30,000,000 and y to 0 through 256.
        return new BlockPos(coord(base.func_177958_n(), args[start], centerBlock), coord(base.func_177956_o(), args[start + 1], false), coord(base.func_177952_p(), args[start + 2], centerBlock));
    }

    private static double coord(double base, String s, boolean center) throws NumberInvalidException {
        boolean rel = s.startsWith("~");
        String rest = rel ? s.substring(1) : s;
        double d = rel ? base : 0.0D;
        if (!rest.isEmpty()) {
            d += func_175765_c(rest);
            if (!rel && !rest.contains(".") && center) d += 0.5D;
        }
        return d;
    }

    public static CommandBase.CoordinateArg func_175770_a(double base, String selectorArg, boolean centerBlock) throws NumberInvalidException {
        return func_175767_a(base, selectorArg, -30000000, 30000000, centerBlock);
    }

    public static CommandBase.CoordinateArg func_175767_a(double base, String selectorArg, int min, int max, boolean centerBlock) throws NumberInvalidException {
        boolean relative = selectorArg.startsWith("~");
        if (relative && Double.isNaN(base)) throw new NumberInvalidException("commands.generic.num.invalid", base);
        double d = 0.0D;
        if (!relative || selectorArg.length() > 1) {
            boolean dot = selectorArg.contains(".");
            if (relative) selectorArg = selectorArg.substring(1);
            d += func_175765_c(selectorArg);
            if (!dot && !relative && centerBlock) d += 0.5D;
        }
        double result = d + (relative ? base : 0.0D);
        if (min != 0 || max != 0) {
            if (result < min) throw new NumberInvalidException("commands.generic.num.tooSmall", String.format("%.2f", result), min);
            if (result > max) throw new NumberInvalidException("commands.generic.num.tooBig", String.format("%.2f", result), max);
        }
        return new CommandBase.CoordinateArg(result, d, relative);
    }

    public static class CoordinateArg {
        private final double result;
        private final double amount;
        private final boolean isRelative;

        protected CoordinateArg(double result, double amount, boolean relative) {
            this.result = result;
            this.amount = amount;
            this.isRelative = relative;
        }

        public double func_179628_a() { return result; }
        public double func_179629_b() { return amount; }
        public boolean func_179630_c() { return isRelative; }
    }

    // ---- players and entities

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws PlayerNotFoundException {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        throw new PlayerNotFoundException("commands.generic.player.unspecified");
    }

    // ---- text helpers

    public static String func_71527_a(Object[] elements) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < elements.length; ++i) {
            // A null element prints as "null" here; the game calls toString on it and throws.
            String s = String.valueOf(elements[i]);
            if (i > 0) sb.append(i == elements.length - 1 ? " and " : ", ");
            sb.append(s);
        }
        return sb.toString();
    }

    public static String func_96333_a(Collection<String> strings) { return func_71527_a(strings.toArray(new String[strings.size()])); }

    public static boolean func_71523_a(String original, String region) { return region.regionMatches(true, 0, original, 0, original.length()); }

    public static List<String> func_71530_a(String[] args, String... possibilities) { return func_175762_a(args, java.util.Arrays.asList(possibilities)); }

    public static List<String> func_175762_a(String[] inputArgs, Collection<?> possibleCompletions) {
        String last = inputArgs[inputArgs.length - 1];
        List<String> list = Lists.<String>newArrayList();
        if (!possibleCompletions.isEmpty()) {
            for (Object o : possibleCompletions) {
                String s = o instanceof ResourceLocation ? o.toString() : String.valueOf(o);
                if (func_71523_a(last, s)) list.add(s);
            }
            if (list.isEmpty()) {
                for (Object o : possibleCompletions) {
                    if (o instanceof ResourceLocation && func_71523_a(last, ((ResourceLocation) o).func_110623_a())) list.add(String.valueOf(o));
                }
            }
        }
        return list;
    }

    // ---- feedback

    public static void func_71529_a(ICommandListener listener) { commandListener = listener; }

}
