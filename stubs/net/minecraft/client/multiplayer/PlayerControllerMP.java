// Plain stand-in for the host (game): not the real code.
package net.minecraft.client.multiplayer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * The client's side of the player's clicks: a right-click acts first in the client's world with
 * the client's player, then the server's player does the same in the server's world.
 */
public class PlayerControllerMP {
    private final Minecraft mc;

    public PlayerControllerMP(Minecraft mc) {
        this.mc = mc;
    }

    /** The server's player that the client's player stands for. */
    private static EntityPlayerMP serverPlayer(EntityPlayer player) {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        return server == null ? null : server.func_184103_al().func_177451_a(player.func_110124_au());
    }

    /** Right-click on a block face at the hit vector. */
    public EnumActionResult func_187099_a(EntityPlayerSP player, WorldClient world, BlockPos pos, EnumFacing facing, Vec3d vec, EnumHand hand) {
        float hx = (float) (vec.field_72450_a - pos.func_177958_n()), hy = (float) (vec.field_72448_b - pos.func_177956_o()), hz = (float) (vec.field_72449_c - pos.func_177952_p());
        EnumActionResult result = EnumActionResult.PASS;
        if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos, facing))) {
            ItemStack stack = player.func_184586_b(hand);
            if (!player.func_70093_af() || (player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b())) {
                IBlockState state = world.func_180495_p(pos);
                if (state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hx, hy, hz)) result = EnumActionResult.SUCCESS;
            }
            if (result != EnumActionResult.SUCCESS && !stack.func_190926_b()) {
                result = stack.func_77973_b().func_180614_a(player, world, pos, hand, facing, hx, hy, hz);
            }
        }
        EntityPlayerMP p = serverPlayer(player);
        if (p != null) {
            p.field_71134_c.func_187251_a(p, p.field_70170_p, p.func_184586_b(hand), hand, pos, facing, hx, hy, hz);
        }
        return result;
    }

    /** Right-click with the held item, at nothing. */
    public EnumActionResult func_187101_a(EntityPlayer player, World world, EnumHand hand) {
        EnumActionResult result = EnumActionResult.PASS;
        ItemStack stack = player.func_184586_b(hand);
        if (!stack.func_190926_b() && !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand))) {
            result = stack.func_77973_b().func_77659_a(world, player, hand).func_188397_a();
        }
        EntityPlayerMP p = serverPlayer(player);
        if (p != null) p.field_71134_c.func_187250_a(p, p.field_70170_p, p.func_184586_b(hand), hand);
        return result;
    }
}
