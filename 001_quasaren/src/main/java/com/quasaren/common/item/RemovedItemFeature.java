/*
 * An item whose per-tick hook converts its own stacks into other items. The hook acts only when
 * the stack's registry name equals item_id and that id is the reinforced bottle. In that case a
 * ServerPlayerEntity's stack is reduced by its full size and replaced with Items.field_151069_bo
 * and steel ingots.
 */
package com.quasaren.common.item;

import com.quasaren.common.init.DMItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.World;

public class RemovedItemFeature extends Item {

    String item_id;
    String replace_with;

    public RemovedItemFeature(Properties properties, String item_id, String replace_with) {
        super(properties);
        this.item_id = item_id;
        this.replace_with = replace_with;
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected) {
        // size is captured first because the stack is reduced by it below, and the returned counts
        // are computed from this saved number.
        int size = stack.func_190916_E();
        if (stack.func_77973_b().getRegistryName().toString().equals(this.item_id)) {
            if (this.item_id.equals("dalekmod:reinforced_bottle")) {
                if (entity instanceof ServerPlayerEntity) {
                    ServerPlayerEntity player = (ServerPlayerEntity) entity;

                    stack.func_190918_g(size);

                    // Each removed unit yields four of the first item and one ingot, so a stack of
                    // 3 gives 12 and 3.
                    ItemStack glass = new ItemStack(Items.field_151069_bo, (4 * size));
                    ItemStack addStack = new ItemStack((IItemProvider) DMItems.STEEL_INGOT.get(), size);

                    // A stack that func_70441_a does not accept goes to func_71019_a instead, and
                    // the two stacks are handled separately.
                    if (!player.field_71071_by.func_70441_a(glass)) {
                        player.func_71019_a(glass, false);
                    }
                    if (!player.field_71071_by.func_70441_a(addStack)) {
                        player.func_71019_a(addStack, false);
                    }
                    player.field_71071_by.func_70296_d();
                }
            }
        }

        super.func_77663_a(stack, world, entity, itemSlot, isSelected);
    }
}
