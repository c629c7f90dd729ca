// Plain stand-in for the host (game): not the real code.
package net.minecraft.command;

import java.util.List;
import java.util.Map;
import net.minecraft.util.math.BlockPos;

public interface ICommandManager {
    int func_71556_a(ICommandSender sender, String rawCommand);

    List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos);

    List<ICommand> func_71557_a(ICommandSender sender);

    Map<String, ICommand> func_71555_a();
}
