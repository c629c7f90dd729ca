/*
 * Toggles DM2Dis membership by id, always passing SERVER as the side: using the item on a living
 * entity toggles that entity's UUID, using it on a TardisTileEntity toggles the tile's globalID,
 * and using it on any other block toggles the user's own UUID when their check passes. Each toggle
 * reads isFlat first, then removes or adds, so two uses restore the original state. Changes happen
 * only when the world flag is false.
 */
package com.quasaren.common.item;

import com.quasaren.common.init.DM2Dis;
import com.quasaren.common.tileentity.TardisTileEntity;
import com.quasaren.network.NetworkHandler;

import java.util.Objects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class DM2DisItem extends Item {
    public DM2DisItem(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        if (!playerIn.field_70170_p.field_72995_K) {
            if (DM2Dis.isFlat(target.func_110124_au())) {
                DM2Dis.removeFromList(NetworkHandler.Side.SERVER, target.func_110124_au());
            } else {
                DM2Dis.addToList(NetworkHandler.Side.SERVER, target.func_110124_au());
            }
        }
        // The result still comes from the superclass on both sides after any toggle.
        return super.func_111207_a(stack, playerIn, target, hand);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World level = context.func_195991_k();
        if (!level.field_72995_K) {
            BlockPos pos = context.func_195995_a();
            if (level.func_175625_s(pos) instanceof TardisTileEntity) {
                TardisTileEntity tardisTile = (TardisTileEntity) level.func_175625_s(pos);

                if (DM2Dis.isFlat(tardisTile.globalID)) {
                    DM2Dis.removeFromList(NetworkHandler.Side.SERVER, tardisTile.globalID);
                } else {
                    DM2Dis.addToList(NetworkHandler.Side.SERVER, tardisTile.globalID);
                }
            } else {
                // requireNonNull throws if the context has no player; otherwise a failed check
                // returns PASS and leaves the list unchanged.
                if (!Objects.requireNonNull(context.func_195999_j()).func_225608_bj_()) return ActionResultType.PASS;
                if (DM2Dis.isFlat(context.func_195999_j().func_110124_au())) {
                    DM2Dis.removeFromList(NetworkHandler.Side.SERVER, context.func_195999_j().func_110124_au());
                } else {
                    DM2Dis.addToList(NetworkHandler.Side.SERVER, context.func_195999_j().func_110124_au());
                }
            }
        }
        return super.func_195939_a(context);
    }
}
