/*
 * A single-shot gun that fires a DematLaserEntity carrying target coordinates saved on the gun
 * stack. Using a block while sneaking writes a position and dimension into the stack's tag.
 * func_77659_a stops early without enough Artron fuel in a cartridge. After the charge time,
 * func_77615_a checks the DEMAT_GUN game rule, takes the fuel, spawns the laser with the stored
 * target and calls func_222118_a on the stack. Fuel is read from and written to the ATRON_CHARGE
 * key of an ArtronCartridge stack, and each shot costs half that cartridge's capacity.
 */
package com.quasaren.common.item.gun;

import com.quasaren.common.entity.DematLaserEntity;
import com.quasaren.common.init.DMGameRules;
import com.quasaren.common.init.DMNBTKeys;
import com.quasaren.common.init.DMProjectiles;
import com.quasaren.common.item.ArtronCartridge;
import com.quasaren.common.item.FullArtronCartridge;
import com.quasaren.util.PlayerUtil;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DematGun extends SingleShotGunItem {
    private static final Logger LOGGER = LogManager.getLogger(DematGun.class);

    
    /**
     * Fraction of a cartridge's getMaxFuelCapacity taken per shot: with ArtronCartridge's 1000,
     * that is 500.
     */
    private static final double FUEL_CONSUMPTION_RATIO = 0.5;

    @SafeVarargs
    public DematGun(IItemTier tier, float requiredChargeInSeconds, float attackDamage, DMProjectiles.Laser laserType, RegistryObject<SoundEvent> chargeSound, RegistryObject<SoundEvent> shootSound, Item.Properties properties, RegistryObject<Item>...  bullets) {
        super(tier, requiredChargeInSeconds, attackDamage, laserType, chargeSound, shootSound, properties, bullets);
    }

    /**
     * Always reports ammo, so the fuel checks decide whether a shot happens; bulletItem is not
     * assigned here.
     */
    @Override
    public AmmoData getAmmo(LivingEntity shooter, ItemStack gunStack) {
        AmmoData data = new AmmoData();
        data.hasAmmo = true; 
        return data;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        
        // Players for whom func_184812_l_ is true skip the fuel check. Everyone else needs a
        // cartridge holding at least one shot's cost before the parent handler runs.
        if (!playerIn.func_184812_l_() && !hasArtronFuel(playerIn)) {
            return ActionResult.func_226251_d_(playerIn.func_184586_b(handIn));
        }
        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, LivingEntity entityLiving, int timeLeft) {
        AmmoData data = this.getAmmo(entityLiving, stack);
        // Firing, fuel deduction and logging run only when field_72995_K is false, so fuel is
        // taken in one place per shot.
        if (data.hasAmmo && !worldIn.field_72995_K) {
            
            // With the DEMAT_GUN rule off, non-players stop silently. Players stop with a notice
            // unless func_184812_l_ is true for them, in which case firing continues.
            if (!worldIn.func_82736_K().func_223586_b(DMGameRules.DEMAT_GUN)) {
                
                if (!(entityLiving instanceof PlayerEntity)) return;
                PlayerEntity player = (PlayerEntity) entityLiving;
                if (!player.func_184812_l_()) {
                    player.func_146105_b(new TranslationTextComponent("notice.dalekmod.demat_gun.disabled"), true);
                    return;
                }
            }
            
            // i is the elapsed use time, func_77626_a minus the ticks left: a duration of 100 with
            // 80 left gives 20. A release before requiredChargeTime fires nothing and costs no
            // fuel.
            int i = this.func_77626_a(stack) - timeLeft;
            if (i < requiredChargeTime) {
                return;
            }

            
            // Fuel is taken before the laser exists, so a failed take aborts the shot with only a
            // warning logged. Non-player shooters pay nothing.
            if (entityLiving instanceof PlayerEntity) {
                boolean consumed = consumeArtronFuel((PlayerEntity) entityLiving);
                if (!consumed) {
                    LOGGER.warn("DematGun failed to fire - insufficient Artron fuel for player: {}", ((PlayerEntity) entityLiving).func_200200_C_().getString());
                    return; 
                }
            }

            worldIn.func_184148_a((PlayerEntity) null, entityLiving.func_226277_ct_(), entityLiving.func_226278_cu_(), entityLiving.func_226281_cx_(), this.getShootSound(), SoundCategory.NEUTRAL, 1.0F, 1.0F);
            DematLaserEntity laser = new DematLaserEntity(worldIn, entityLiving, 0.0F, 0.0F);
            
            
            // All three coordinate keys must be present; otherwise the laser is still spawned,
            // with no target set, and a warning is logged.
            CompoundNBT nbt = stack.func_196082_o();
            if (nbt.func_74764_b("DematX") && nbt.func_74764_b("DematY") && nbt.func_74764_b("DematZ")) {
                double x = nbt.func_74769_h("DematX");
                double y = nbt.func_74769_h("DematY");
                double z = nbt.func_74769_h("DematZ");
                String dimension = nbt.func_74779_i("DematDimension");
                laser.setTargetCoordinates(x, y, z, dimension);
                LOGGER.info("DematGun fired with target coordinates: ({}, {}, {}) in dimension: {}", x, y, z, dimension);
            } else {
                LOGGER.warn("DematGun fired but no target coordinates set!");
            }

            // Bullet effects and item use apply only when getAmmo supplied a bulletItem.
            if (data.bulletItem != null) {
                laser.setEffectiveAgainst(data.bulletItem.getEffective());
            }
            laser.setLaserType(this.laserType);
            laser.setEmitsSmoke(true);
            laser.setDamageSource(new EntityDamageSource("dalekgun", entityLiving));
            laser.shoot(entityLiving, entityLiving.field_70125_A, entityLiving.field_70177_z, 0.0F, 2.5F, 0.0F);
            worldIn.func_217376_c(laser);

            if (entityLiving instanceof PlayerEntity) {
                PlayerEntity playerEntity = (PlayerEntity) entityLiving;
                if (data.bulletItem != null) {
                    PlayerUtil.consumeItem(playerEntity, data.bulletItem, 1);
                    if (!playerEntity.func_184812_l_()) this.randomDropCasing(0.2D, data, worldIn, entityLiving.func_233580_cy_().func_177984_a());
                } 
            }

            // Only a ServerPlayerEntity for whom func_184812_l_ is false triggers the
            // func_222118_a call on the gun stack.
            if (entityLiving instanceof ServerPlayerEntity && !((ServerPlayerEntity) entityLiving).func_184812_l_()) {
                stack.func_222118_a(1, entityLiving, player -> player.func_213334_d(player.func_184600_cs()));
            }
        }
    }

    
    /**
     * Writes under the same four keys that func_77615_a and getTargetCoordinates read, so a later
     * call replaces the previous target.
     */
    public static void setTargetCoordinates(ItemStack stack, double x, double y, double z, String dimension) {
        CompoundNBT nbt = stack.func_196082_o();
        nbt.func_74780_a("DematX", x);
        nbt.func_74780_a("DematY", y);
        nbt.func_74780_a("DematZ", z);
        nbt.func_74778_a("DematDimension", dimension);
    }
    
    /**
     * Scans inventory slots in index order and returns at the first cartridge holding enough for
     * one shot. Charge comes from the ATRON_CHARGE tag, counts as full for a FullArtronCartridge
     * with no tag, and is zero otherwise. A cartridge storing 400 of 1000 fails the 500 test, and
     * the scan moves on. Nothing is written.
     */
    private boolean hasArtronFuel(PlayerEntity player) {
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (stack.func_77973_b() instanceof ArtronCartridge) {
                ArtronCartridge cartridge = (ArtronCartridge) stack.func_77973_b();
                double maxFuel = cartridge.getMaxFuelCapacity();
                double requiredFuel = maxFuel * FUEL_CONSUMPTION_RATIO;
                
                double currentFuel = 0;
                if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(DMNBTKeys.ATRON_CHARGE)) {
                    currentFuel = stack.func_77978_p().func_74769_h(DMNBTKeys.ATRON_CHARGE);
                } else if (cartridge instanceof FullArtronCartridge) {
                    // A full cartridge without a stored charge counts as full
                    currentFuel = maxFuel;
                }
                
                if (currentFuel >= requiredFuel) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Uses the same slot order and test as hasArtronFuel, so it spends from the first cartridge
     * that check would accept. Each success removes exactly one shot's cost: 1000 stored becomes
     * 500, then 0, and a third attempt fails because 0 is below 500.
     */
    private boolean consumeArtronFuel(PlayerEntity player) {
        
        if (player.func_184812_l_()) {
            return true;
        }
        
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if (stack.func_77973_b() instanceof ArtronCartridge) {
                ArtronCartridge cartridge = (ArtronCartridge) stack.func_77973_b();
                double maxFuel = cartridge.getMaxFuelCapacity();
                double requiredFuel = maxFuel * FUEL_CONSUMPTION_RATIO;
                
                double currentFuel = 0;
                if (stack.func_77942_o() && stack.func_77978_p().func_74764_b(DMNBTKeys.ATRON_CHARGE)) {
                    currentFuel = stack.func_77978_p().func_74769_h(DMNBTKeys.ATRON_CHARGE);
                } else if (cartridge instanceof FullArtronCartridge) {
                    
                    currentFuel = maxFuel;
                    
                    // An untagged FullArtronCartridge first gets its full charge written, so the
                    // deduction below starts from maxFuel.
                    stack.func_196082_o().func_74780_a(DMNBTKeys.ATRON_CHARGE, maxFuel);
                }
                
                if (currentFuel >= requiredFuel) {
                    
                    double newFuel = currentFuel - requiredFuel;
                    stack.func_196082_o().func_74780_a(DMNBTKeys.ATRON_CHARGE, newFuel);
                    return true;
                }
            }
        }
        return false;
    }

    
    /**
     * Returns x, y and z in that order, or null if any coordinate key is absent; the dimension is
     * not included.
     */
    public static double[] getTargetCoordinates(ItemStack stack) {
        CompoundNBT nbt = stack.func_196082_o();
        if (nbt.func_74764_b("DematX") && nbt.func_74764_b("DematY") && nbt.func_74764_b("DematZ")) {
            return new double[] {
                nbt.func_74769_h("DematX"),
                nbt.func_74769_h("DematY"),
                nbt.func_74769_h("DematZ")
            };
        }
        return null;
    }

    
    /**
     * While the player's func_225608_bj_ is true, the target becomes the position func_177984_a
     * gives for the clicked block, centred by adding 0.5 on x and z. A position of (10, 65, -3) is
     * stored as (10.5, 65, -2.5).
     */
    @Override
    public ActionResultType onItemUseFirst(ItemStack stack, ItemUseContext context) {
        if (context.func_195999_j() != null) {
            PlayerEntity player = context.func_195999_j();
            if (player.func_225608_bj_()) { 
                
                BlockPos pos = context.func_195995_a().func_177984_a();
                String dimension = context.func_195991_k().func_234923_W_().func_240901_a_().toString();
                
                // The tag is written only when field_72995_K is false, but SUCCESS is returned
                // either way, so the parent handler is skipped on both sides.
                if (!context.func_195991_k().field_72995_K) {
                    setTargetCoordinates(stack, pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5, dimension);
                }
                
                return ActionResultType.SUCCESS;
            }
        }
        return super.onItemUseFirst(stack, context);
    }
    
    @Override
    public void func_77624_a(ItemStack stack, World world, java.util.List<ITextComponent> tooltip, ITooltipFlag flag) {
        super.func_77624_a(stack, world, tooltip, flag);
        
        
        // A fixed 500, equal to FUEL_CONSUMPTION_RATIO times ArtronCartridge's 1000 capacity; it
        // is not read from any cartridge the player holds.
        double requiredFuel = 500.0; 
        tooltip.add(new net.minecraft.util.text.StringTextComponent("Requires " + (int)requiredFuel + " Artron fuel per shot")
            .func_240699_a_(net.minecraft.util.text.TextFormatting.YELLOW));
        
        
        // Coordinates are cast to int for display, which truncates toward zero: 10.5 shows as 10
        // and -2.5 as -2.
        double[] coords = getTargetCoordinates(stack);
        if (coords != null) {
            tooltip.add(new net.minecraft.util.text.StringTextComponent("Target: " + (int)coords[0] + ", " + (int)coords[1] + ", " + (int)coords[2])
                .func_240699_a_(net.minecraft.util.text.TextFormatting.AQUA));
        } else {
            tooltip.add(new net.minecraft.util.text.StringTextComponent("No target set (Shift+Right-click block to set)")
                .func_240699_a_(net.minecraft.util.text.TextFormatting.GRAY));
        }
    }
}
