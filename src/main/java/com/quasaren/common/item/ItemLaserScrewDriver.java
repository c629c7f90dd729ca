/*
 * Two-mode handheld tool whose "mode" tag flag picks the behaviour. In sonic mode (false), block
 * use checks the stored owner UUID, then calls utils.onSonicUsed and ActionList.sonicInteraction.
 * In laser mode (true), a server right-click fires an EntityLaser costing ammo and 5 charge. When
 * func_70093_af is true, block use and right-click on a tagged stack flip the mode through
 * toggleMode instead. onCreated-style setup writes owner, uuid, working, charge, maxcharges and
 * Level, which the tooltip reads back. Entity hits apply per-type effects and count a scan; the
 * inventory update restores "working", smokes when broken and clears the scan.
 */
package com.quasaren.common.item;

import com.quasaren.common.block.actions.ActionList;
import com.quasaren.common.capability.CapabilityRegeneration;
import com.quasaren.common.capability.interfaces.IRegenerationCapability;
import com.quasaren.common.entity.EntityLaser;
import com.quasaren.common.init.DMDamageSources;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSounds;
import com.quasaren.utils.PlayerUtils;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * The scan count, the scanned entity and its timer are kept in each stack's tag, so every
 * player's screwdriver scans on its own.
 */
public class ItemLaserScrewDriver extends Item {

    /**
     * Sound for every effect. Block use replaces a null value with DMSounds.sonicScrewdriver, but
     * the other paths use it as it is.
     */
    SoundEvent usageSound;
    public SonicUtils utils;
    /**
     * Yellow code placed before tooltip values, after the white bold prefix_formatting label.
     */
    private String formatting = TextFormatting.YELLOW.toString();
    public int chargeTime = 0;
    public boolean displayed = false;
    public int EntityScanned = 0;

    /**
     * Stores only the sound. It passes 1 to func_77625_d and creates one SonicUtils per item
     * object, shared by every stack of that item.
     */
    public ItemLaserScrewDriver(SoundEvent useSound, String[] desc) {
        usageSound = useSound;
        this.func_77625_d(1);
        utils = new SonicUtils();
    }

    private String prefix_formatting = TextFormatting.WHITE.toString() + TextFormatting.BOLD;

    /**
     * Without a tag this does nothing beyond the superclass. With func_70093_af true it only
     * toggles the mode and reports SUCCESS. Otherwise, sonic mode returns
     * ActionList.sonicInteraction's result and laser mode falls through to the superclass.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_77978_p() != null) {
            if (!player.func_70093_af()) {
                // A missing "mode" key is written as false, so tags start in sonic mode.
                if (!stack.func_77978_p().func_74764_b("mode")) {
                    stack.func_77978_p().func_74757_a("mode", false);
                }
                if (!stack.func_77978_p().func_74767_n("mode")) {
                    if (this.usageSound == null) {
                        this.usageSound = DMSounds.sonicScrewdriver;
                    }
                    // The sound, charge refill, ownership check and onSonicUsed run only when the
                    // held stack's item is this one; sonicInteraction below runs either way.
                    if (player.func_184586_b(hand).func_77973_b() == this) {
                        worldIn.func_184148_a((EntityPlayer) null, player.field_70165_t, player.field_70163_u, player.field_70161_v, usageSound, SoundCategory.PLAYERS, 1, 1);
                        if (stack.func_77978_p() == null) {
                            stack.func_77982_d(new NBTTagCompound());
                            stack.func_77978_p().func_74778_a("owner", player.func_174793_f().func_70005_c_());
                            stack.func_77978_p().func_74778_a("uuid", player.func_174793_f().func_110124_au().toString());
                            stack.func_77978_p().func_74757_a("working", true);
                            stack.func_77978_p().func_74768_a("charge", 100);
                            stack.func_77978_p().func_74768_a("maxcharges", 100);
                            stack.func_77978_p().func_74757_a("ext", false);
                        } else {

                            // A tag with no "owner" key has its charge set back to 100 on every
                            // sonic use of a block.
                            if (!stack.func_77978_p().func_74764_b("owner") && stack.func_77978_p().func_74779_i("owner").equals("")) {
                                stack.func_77978_p().func_74768_a("charge", 100);
                            }
                            // Only a stack that stores "uuid" is locked. A case-insensitive
                            // mismatch with the user's UUID sends the owner warning and returns
                            // PASS before onSonicUsed or sonicInteraction can run.
                            if (stack.func_77978_p().func_74764_b("uuid")) {
                                String uuid = stack.func_77978_p().func_74779_i("uuid");
                                if (!uuid.equalsIgnoreCase(player.func_110124_au().toString())) {
                                    PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "This screwdriver belongs to " + TextFormatting.YELLOW + stack.func_77978_p().func_74779_i("owner"));
                                    return EnumActionResult.PASS;
                                }
                            }
                            if (player.func_70093_af()) {
                                stack.func_77978_p().func_74757_a("ext", !(stack.func_77978_p().func_74767_n("ext")));
                            }

                            // onSonicUsed receives the stack and player only after the ownership
                            // check has passed.
                            utils.onSonicUsed(stack, player);
                        }
                    }
                    // hitZ is the only hit coordinate passed on.
                    return ActionList.sonicInteraction(worldIn, player, pos, hitZ, usageSound);
                }
            } else {
                toggleMode(stack, player);
                return EnumActionResult.SUCCESS;
            }
        }
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);

    }

    /**
     * Linear search that returns the first stack whose item is the same object as item. With no
     * match it returns ItemStack.field_190927_a, which the caller tests with func_190926_b.
     */
    public static ItemStack getCharges(NonNullList<ItemStack> stacks, Item item) {
        for (ItemStack stack : stacks) {
            if (stack.func_77973_b() == item) {
                return stack;
            }
        }
        return ItemStack.field_190927_a;
    }

    /**
     * Right-click path, which needs a tag. It fires only on the server, in laser mode, with
     * func_70093_af false. In every tagged case it then checks "working" and calls toggleMode.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if (stack.func_77978_p() != null) {

            // Gives a tag without "mode" the sonic default before the mode is read here or in
            // toggleMode.
            if (!stack.func_77978_p().func_74764_b("mode")) {
                stack.func_77978_p().func_74757_a("mode", false);
            }
            if (!playerIn.func_70093_af()) {
                if (!worldIn.field_72995_K) {
                    if (stack.func_77978_p().func_74767_n("mode")) {
                        //Laser

                        Vec3d velocity = playerIn.func_70040_Z();
                        // Firing needs func_70431_c to find DMItems.iAMMO, or func_184812_l_ to be
                        // true. In the latter case no ammo is taken. It also needs "working" and a
                        // positive charge.
                        if ((playerIn.field_71071_by.func_70431_c(new ItemStack(DMItems.iAMMO)) || playerIn.func_184812_l_()) && stack.func_77978_p().func_74767_n("working") && stack.func_77978_p().func_74762_e("charge") > 0) {
                            // Ammo is looked up in field_70462_a first. If no stack there holds
                            // DMItems.iAMMO, field_184439_c is searched, and one item is taken
                            // from the stack found.
                            if (!playerIn.func_184812_l_()) {
                                ItemStack ammo = getCharges(playerIn.field_71071_by.field_70462_a, DMItems.iAMMO);
                                if (ammo.func_190926_b()) {
                                    ammo = getCharges(playerIn.field_71071_by.field_184439_c, DMItems.iAMMO);
                                }
                                ammo.func_190918_g(1);
                            }
                            EntityLaser laser = ItemAmmo.createLaser(worldIn, playerIn.func_184586_b(handIn), playerIn, EnumParticleTypes.CRIT);
                            // The colour mixes AWT constants: ORANGE's red (255) and blue (0) with
                            // YELLOW's green (255), giving (255, 255, 0) at 0.9 alpha.
                            laser.setLazerRGB(Color.ORANGE.getRed(), Color.YELLOW.getGreen(), Color.ORANGE.getBlue(), 0.9f);
                            laser.setDamage(3);
                            laser.setDamageSource(DMDamageSources.LASERSD.setSource(playerIn));
                            laser.func_70186_c(velocity.field_72450_a, velocity.field_72448_b, velocity.field_72449_c, 1.5F, 0);
                            worldIn.func_72838_d(laser);
                            // Each shot takes 5 charge. Starting from 100, it reaches 0 after 20
                            // shots, after which firing stops.
                            stack.func_77978_p().func_74768_a("charge", stack.func_77978_p().func_74762_e("charge") - 5);
                            // The firing sound uses SoundCategory.MASTER at the player's block
                            // position, while the other sounds here use PLAYERS at the player's
                            // coordinates.
                            worldIn.func_184133_a(null, playerIn.func_180425_c(), usageSound, SoundCategory.MASTER, 1.0F, 1.0F);

                        }
                    }
                }
            }
            // A missing "working" key counts as not working. The warning is only a message; the
            // laser above does not fire in this case.
            boolean isWorking = false;
            if (stack.func_77978_p().func_74764_b("working")) {
                isWorking = stack.func_77978_p().func_74767_n("working");
            }
            if (!isWorking) {
                if (!playerIn.field_70170_p.field_72995_K) {
                    PlayerUtils.Messaging.sendMessageToPlayer(playerIn, "Please charge/repair your sonic before usage.");
                }
            }
            // Runs after the firing step. Because firing requires func_70093_af to be false, a
            // right-click with it true never fires and only flips the mode.
            toggleMode(stack, playerIn);
        }

        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    /**
     * Changes nothing unless func_70093_af is true. The stack must already have a tag, since it is
     * read without a null check. After the flip, true is announced as laser mode and false as
     * sonic mode.
     */
    public void toggleMode(ItemStack stack, EntityPlayer player) {
        if (player.func_70093_af()) {
            stack.func_77978_p().func_74757_a("mode", !stack.func_77978_p().func_74767_n("mode"));
            if (stack.func_77978_p().func_74767_n("mode")) {
                player.func_146105_b(new TextComponentString("Enabled Laser Mode"), true);
            } else {
                player.func_146105_b(new TextComponentString("Enabled Sonic Mode"), true);
            }
        }
    }

    /**
     * Fills a tag only for a stack created without one and leaves an existing tag alone. These
     * keys feed the rest of the class: uuid locks block use to this player, charge feeds the
     * laser, and owner plus charge make the tooltip show a count instead of Unlimited.
     */
    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer player) {
        if (stack.func_77978_p() == null) {
            stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74778_a("owner", player.func_174793_f().func_70005_c_());
            stack.func_77978_p().func_74778_a("uuid", player.func_174793_f().func_110124_au().toString());
            stack.func_77978_p().func_74757_a("working", true);
            stack.func_77978_p().func_74768_a("charge", 100);
            stack.func_77978_p().func_74768_a("maxcharges", 100);
            stack.func_77978_p().func_74768_a("Level", 1);
        }
        super.func_77622_d(stack, worldIn, player);
    }

    /**
     * Without a tag only the two description lines appear. A missing or empty owner is labelled
     * "Obtained Via Creative", and a missing or zero Level shows "0/ 15". Charges appear as
     * charge/maxcharges only when "charge" and "owner" both exist; for example, 85/100 after three
     * laser shots. Otherwise the tooltip shows "Unlimited".
     */
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(TextFormatting.BLUE + "A useful device for finding information");
        tooltip.add(TextFormatting.BLUE + "or even opening doors!");
        NBTTagCompound nbt_tag = stack.func_77978_p();
        if (nbt_tag != null) {
            if (nbt_tag.func_74764_b("owner") && !stack.func_77978_p().func_74779_i("owner").equals("")) {
                tooltip.add(prefix_formatting + "Owned by " + formatting + nbt_tag.func_74779_i("owner"));
            } else {
                tooltip.add(prefix_formatting + "Obtained Via Creative");
            }
            if (nbt_tag.func_74764_b("Level") && nbt_tag.func_74762_e("Level") != 0) {
                tooltip.add(prefix_formatting + "Level: " + formatting + nbt_tag.func_74762_e("Level") + "/15");
            } else {
                tooltip.add(prefix_formatting + "Level: " + formatting + "0/ 15");
            }
            if (nbt_tag.func_74764_b("charge") && nbt_tag.func_74764_b("owner")) {
                tooltip.add("Charges: " + nbt_tag.func_74762_e("charge") + "/" + nbt_tag.func_74762_e("maxcharges"));
            } else {
                tooltip.add(prefix_formatting + "Charges: " + formatting + "Unlimited");
            }
            // The working line appears only when the key exists, and prints true or false.
            if (nbt_tag.func_74764_b("working")) {
                tooltip.add(prefix_formatting + "Working?: " + formatting + nbt_tag.func_74767_n("working"));
            }
        }
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    /**
     * Always returns true. It creates an empty tag if needed and warns on the server when
     * "working" is not true. It then applies effects by target type and advances the scan counter.
     */
    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) {
        NBTTagCompound sonic_tag = stack.func_77978_p();
        if (sonic_tag == null) {
            stack.func_77982_d(new NBTTagCompound());
            sonic_tag = stack.func_77978_p();
        }
        boolean isWorking = false;
        if (sonic_tag.func_74764_b("working")) {
            isWorking = sonic_tag.func_74767_n("working");
        }
        if (!isWorking) {
            if (!player.field_70170_p.field_72995_K) {
                PlayerUtils.Messaging.sendMessageToPlayer(player, "Please charge/repair your sonic before usage.");
            }
        }
        // Sheep: on the server with a working tool, a sheep for which func_70892_o is false gets
        // func_70893_e(true) and drops 3 of Blocks.field_150325_L's item.
        if (target instanceof EntitySheep) {
            if (isWorking) {
                if (!player.field_70170_p.field_72995_K) {
                    EntitySheep sheep = (EntitySheep) target;
                    if (!sheep.func_70892_o()) {
                        player.field_70170_p.func_184148_a((EntityPlayer) null, player.field_70165_t, player.field_70163_u, player.field_70161_v, usageSound, SoundCategory.PLAYERS, 1, 1);
                        sheep.func_70893_e(true);
                        sheep.func_145779_a(Item.func_150898_a(Blocks.field_150325_L), 3);
                    }
                }
            }
        }
        // Creeper: func_70829_a(1) and func_70652_k run on whichever side calls this. Then one
        // roll in four (nextInt(4) == 1) on the server adds a sound and func_72876_a at the
        // creeper with argument 2.
        if (target instanceof EntityCreeper) {
            if (isWorking) {
                EntityCreeper creeper = (EntityCreeper) target;
                creeper.func_70829_a(1);
                creeper.func_70652_k(player);
                if (Item.field_77697_d.nextInt(4) == 1) {
                    if (!player.field_70170_p.field_72995_K) {
                        player.field_70170_p.func_184148_a((EntityPlayer) null, player.field_70165_t, player.field_70163_u, player.field_70161_v, usageSound, SoundCategory.PLAYERS, 1, 1);
                        player.field_70170_p.func_72876_a(player, target.field_70165_t, target.field_70163_u, target.field_70161_v, 2, true);
                    }
                }
            }
        }
        // The isWorking check binds only to the named-player case, so pigs are affected even by a
        // broken tool. A roll of 2 from nextInt(10), one chance in ten, gives func_72876_a at the
        // target with argument 1.
        if (target instanceof EntityPig || (target instanceof EntityPlayer && target.func_70005_c_().equals("SampleUser123") && isWorking)) {
            if (!player.field_70170_p.field_72995_K) {
                if (Item.field_77697_d.nextInt(10) == 2) {
                    player.field_70170_p.func_184148_a((EntityPlayer) null, player.field_70165_t, player.field_70163_u, player.field_70161_v, usageSound, SoundCategory.PLAYERS, 1, 1);
                    player.field_70170_p.func_72876_a(player, target.field_70165_t, target.field_70163_u, target.field_70161_v, 1, true);
                }
            }
        }
        // Every hit on an entity other than the scanned one adds one, even across different
        // entities. The 13th hit (chargeTime > 12) sets "ready" and records that entity. Because 0
        // means "none", an entity whose id is 0 can be recorded again and again.
        if (sonic_tag.func_74762_e("EntityScanned") != target.func_145782_y()) {
            sonic_tag.func_74768_a("chargeTime", sonic_tag.func_74762_e("chargeTime") + 1);
            // Unlike the effects above, this sound has no side check.
            player.field_70170_p.func_184148_a((EntityPlayer) null, player.field_70165_t, player.field_70163_u, player.field_70161_v, usageSound, SoundCategory.PLAYERS, 1, 1);
            if (sonic_tag.func_74762_e("chargeTime") > 12) {
                stack.func_77978_p().func_74757_a("ready", true);
                target.func_70005_c_();
                sonic_tag.func_74768_a("chargeTime", 0);
                sonic_tag.func_74768_a("EntityScanned", target.func_145782_y());
            }
        }
        return true;
    }

    int timer = 0;

    @Override
    public void func_77663_a(ItemStack item, World world, Entity entity, int itemSlot, boolean isSelected) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            NBTTagCompound sonic_tag = item.func_77978_p();
            if (item.func_77978_p() == null && isSelected) {
                item.func_77982_d(new NBTTagCompound());
                sonic_tag = item.func_77978_p();
            } else {

                // In this branch the tag can be null only when the stack isn't selected, and every
                // tag read below sits behind isSelected or func_77942_o.
                if (world.field_72995_K && isSelected) {
                    if (sonic_tag.func_74764_b("working") && !sonic_tag.func_74767_n("working")) {
                        // Client side only: a selected tool whose "working" is explicitly false
                        // emits three large smoke particles per call, offset from the player's
                        // position.
                        for (int i = 0; i < 3; i++) {
                            world.func_175682_a(EnumParticleTypes.SMOKE_LARGE, true, entity.field_70165_t - 0.4, entity.field_70163_u + 0.8, entity.field_70161_v + 0.2, 0.1D, 0.0D, 0.0D);
                        }
                    }
                }
                // Any positive charge writes working true on every call. The false written by the
                // regeneration check below therefore lasts only until the next call while charge
                // stays above 0.
                if (item.func_77942_o() && item.func_77978_p().func_74764_b("charge")) {
                    if (item.func_77978_p().func_74762_e("charge") > 0) {
                        item.func_77978_p().func_74757_a("working", true);
                    }
                }
                if (player.hasCapability(CapabilityRegeneration.REGEN_CAP, null)) {
                    if (isSelected && !player.field_70170_p.field_72995_K) {
                        IRegenerationCapability regenCap = player.getCapability(CapabilityRegeneration.REGEN_CAP, null);
                        // Exact match: the tool is marked broken only on a call where
                        // getTicksExisted() is exactly 150, on the server, while selected.
                        if (regenCap.getTicksExisted() == 150) {
                            PlayerUtils.Messaging.sendMessageToPlayer(player, "Your laser screwdriver has been damaged by regeneration.");
                            sonic_tag.func_74757_a("working", false);
                        }
                    }
                }
            }
            // Forget the last scanned entity after a while so it can be scanned again
            if (item.func_77942_o() && item.func_77978_p().func_74762_e("EntityScanned") != 0) {
                item.func_77978_p().func_74768_a("timer", item.func_77978_p().func_74762_e("timer") + 1);
                // This counts calls, not time. The record clears on the 101st call.
                if (item.func_77978_p().func_74762_e("timer") > 100) {
                    item.func_77978_p().func_74768_a("EntityScanned", 0);
                    item.func_77978_p().func_74768_a("timer", 0);
                }
            }

        }
    }
}
