// Plain stand-in for the host (game): not the real code.
package net.minecraft.command.server;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

/** /summon <entity id> [x y z]: creates the entity by its registered name where the sender is or at the given place, and spawns it. */
public class CommandSummon extends CommandBase {
    @Override
    public String func_71517_b() { return "summon"; }

    @Override
    public int func_82362_a() { return 2; }

    @Override
    public String func_71518_a(ICommandSender sender) { return "commands.summon.usage"; }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (args.length < 1) throw new WrongUsageException("commands.summon.usage");
        Vec3d at = sender.func_174791_d();
        double x = at.field_72450_a;
        double y = at.field_72448_b;
        double z = at.field_72449_c;
        if (args.length >= 4) {
            x = func_175770_a(x, args[1], true).func_179628_a();
            y = func_175770_a(y, args[2], false).func_179628_a();
            z = func_175770_a(z, args[3], true).func_179628_a();
        }
        World world = sender.func_130014_f_();
        if (!world.func_175667_e(new BlockPos(x, y, z))) throw new CommandException("commands.summon.outOfWorld");
        // No NBT argument, lightning-bolt case or initial spawn setup here; the game has all three
        // and reports success through the command listener.
        Entity entity = EntityList.func_188429_b(new ResourceLocation(args[0]), world);
        if (entity == null) throw new CommandException("commands.summon.failed");
        entity.func_70012_b(x, y, z, entity.field_70177_z, entity.field_70125_A);
        world.func_72838_d(entity);
        sender.func_145747_a(new TextComponentTranslation("commands.summon.success"));
    }
}
