/*
 * Turns a key item floating in a full cauldron into its rusted counterpart on the server. Each
 * time the hooked entityInside runs, it checks the cauldron level, a 1-in-50 roll and the item's
 * height, then maps the item through getRustedKey. A match swaps the item entity for a new one
 * holding the rusted item, with particles and a sound. Items that are not keys pass through
 * unchanged.
 */
package com.quasaren.mixins;

import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMTags;

import net.minecraft.block.BlockState;
import net.minecraft.block.CauldronBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(CauldronBlock.class)
public class CauldronBlockMixin {

    @Inject(at = @At("TAIL"), method = "entityInside")
    public void entityInside(BlockState state, World world, BlockPos blockPos, Entity entity, CallbackInfo callbackInfo) {
        if (world.field_72995_K) return;
        // Only a level of 3, the full cauldron, and dropped item entities qualify; players and
        // other entities are ignored.
        if (state.func_177229_b(BlockStateProperties.field_208130_ae) == 3 && entity instanceof ItemEntity) {
            // The roll runs on every call while the item sits inside, so rusting is random rather
            // than instant, taking 50 calls on average.
            if (world.field_73012_v.nextInt(50) != 0) {
                return;
            }
            // 0.9375 is 15/16 of a block, the surface of full cauldron water; an item at y 64.95
            // in a cauldron at y 64 is above 64.9375 and is skipped.
            float height = (float)blockPos.func_177956_o() + 0.9375F;
            if (entity.func_213303_ch().field_72448_b > height) {
                return;
            }
            ItemStack stack = ((ItemEntity) entity).func_92059_d();
            Item rustedItem = getRustedKey(stack.func_77973_b());
            if (rustedItem != null) {
                // Serializing the whole stack and rewriting only its id keeps the count and any
                // tag data on the rusted item.
                CompoundNBT nbt = stack.serializeNBT();
                nbt.func_74778_a("id", rustedItem.getRegistryName().toString());

                ItemStack rustedStack = ItemStack.func_199557_a(nbt);

                // A fresh item entity is spawned at the old one's position with an upward push of
                // 0.4, rather than editing the existing entity.
                ItemEntity drop = new ItemEntity(EntityType.field_200765_E, world);
                drop.func_92058_a(rustedStack);
                drop.func_70107_b(entity.func_213303_ch().field_72450_a, entity.func_213303_ch().field_72448_b, entity.func_213303_ch().field_72449_c);
                drop.func_70024_g(0, 0.4D, 0);

                ServerWorld serverWorld = ((ServerWorld)world);
                // Ten particles at the cauldron's centre and water height, spread 0.1 horizontally
                // and not vertically.
                serverWorld.func_195598_a(ParticleTypes.field_218422_X, blockPos.func_177958_n() + 0.5D, blockPos.func_177956_o() + 0.9375D, blockPos.func_177952_p() + 0.5D, 10, 0.1D, 0.0D, 0.1D, 0.1D);
                serverWorld.func_184133_a(null, blockPos, SoundEvents.field_187547_bF, SoundCategory.BLOCKS, 1F, 1F);
                // The new item is added before the original is removed; the cauldron's water level
                // is left unchanged.
                world.func_217376_c(drop);
                entity.func_70106_y();
            }
        }
    }

    /**
     * Returns the rusted form of one of the four key items, or null. The tag check rejects most
     * items first; an item in the tag that is none of the four listed also yields null.
     */
    private static Item getRustedKey(Item key) {
        if (!key.func_206844_a(DMTags.Items.TARDIS_KEYS)) {
            return null;
        }

        if (key == DMItems.TARDIS_KEY.get()) {
            return DMItems.TARDIS_KEY_RUST.get();
        } else if (key == DMItems.TARDIS_SPADE_KEY.get()) {
            return DMItems.TARDIS_SPADE_KEY_RUST.get();
        } else if (key == DMItems.TARDIS_FAN_KEY.get()) {
            return DMItems.TARDIS_FAN_KEY_RUST.get();
        } else if (key == DMItems.TARDIS_LOCK_PICK_KEY.get()) {
            return DMItems.TARDIS_LOCK_PICK_KEY_RUST.get();
        } else {
            return null;
        }
    }
}
