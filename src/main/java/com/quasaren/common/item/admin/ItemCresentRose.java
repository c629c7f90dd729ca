/*
 * Defines a two-mode weapon whose mode is the "is_sy" boolean in the stack's NBT tag. With is_sy
 * true, a drawn-and-released use fires a 99-damage laser and consumes ammo found by findAmmo. With
 * it false, a permitted holder who has it selected gets a Speed effect. Sneaking use on a block
 * calls lightning to the looked-at point. Every inventory tick reduces fall distance, and
 * HasPermission gates access: on the server, a holder without permission has the stack emptied.
 */
package com.quasaren.common.item.admin;

import com.google.common.collect.Multimap;
import com.quasaren.client.init.DMDownload;
import com.quasaren.common.entity.EntityLaser;
import com.quasaren.common.init.DMDamageSource;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMSoundEvents;
import com.quasaren.common.item.ItemAmmo;
import com.quasaren.utils.Vector3;
import com.quasaren.utils.math.MathUtils;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemCresentRose extends Item {

	public ItemCresentRose() {
		super();
		this.func_77625_d(1);
		// Registers an "is_sy" model property that reads 0.0 when is_sy is true, and 1.0 when it
		// is false or the stack has no tag, so the client can choose a model per mode.
		this.func_185043_a(new ResourceLocation("is_sy"), new IItemPropertyGetter() {
			@SideOnly(Side.CLIENT)
			public float func_185085_a(ItemStack stack, @Nullable World worldIn, @Nullable EntityLivingBase entityIn) {
				return stack.func_77978_p() == null ? 1.0F : stack.func_77978_p().func_74767_n("is_sy") ? 0.0F : 1.0F;
			}
		});
	}

	// Sneaking players summon lightning where they are looking
	@Override
	public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX,
			float hitY, float hitZ, EnumHand hand) {
		// The lightning is spawned only when MathUtils.getLooking returns a point. PASS is
		// returned in every case, so normal item use still follows.
		if (player.func_70093_af()) {
			Vector3 vec = MathUtils.getLooking(player);
			if (vec != null) {
				player.field_70170_p.func_72942_c(new EntityLightningBolt(
						player.field_70170_p, vec.getX(), vec.getY(), vec.getZ(), false));
			}
		}

		return EnumActionResult.PASS;
	}

	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {
		if (entityLiving instanceof EntityPlayer) {
			// A stack without a tag gets one with is_sy false, so the read below never meets a
			// null tag and that stack takes the non-firing path.
			if (stack.func_77978_p() == null) {
				stack.func_77982_d(new NBTTagCompound());
				stack.func_77978_p().func_74757_a("is_sy", false);
			}

			boolean isGun = stack.func_77978_p().func_74767_n("is_sy");

			if (isGun) {
				EntityPlayer shooter = (EntityPlayer) entityLiving;
				// Firing is allowed without ammo for creative players, for stacks enchanted with
				// Infinity, and for players HasPermission approves.
				boolean unlimited = shooter.field_71075_bZ.field_75098_d
						|| EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, stack) > 0
						|| HasPermission(shooter.func_110124_au().toString());
				ItemStack ammo = findAmmo(shooter);
				// Charge is the 72000-tick use duration minus the ticks left; releasing with 71980
				// left gives 20. The Forge arrow-loose event may change it, and a negative result
				// cancels the shot.
				int i = this.func_77626_a(stack) - timeLeft;
				i = ForgeEventFactory.onArrowLoose(stack, worldIn, shooter, i,
						!ammo.func_190926_b() || unlimited);
				if (i < 0) {
					return;
				}
				if (!ammo.func_190926_b() || unlimited) {
					if (ammo.func_190926_b()) {
						ammo = new ItemStack(DMItems.iAmmo);
					}

					// f is fixed at 1.0, so this check always passes. The pitch below is 1/(1.2 to
					// 1.6) + 0.5, which is about 1.125 to 1.33.
					float f = 1.0F;
					if (f >= 0.1) {
						// Unlike unlimited, this ignores Infinity and instead asks the ammo item's
						// isInfinite; it decides whether ammo is consumed.
						boolean infiniteAmmo = shooter.field_71075_bZ.field_75098_d
								|| this.HasPermission(shooter.func_110124_au().toString())
								|| ammo.func_77973_b() instanceof ItemAmmo
										&& ((ItemAmmo) ammo.func_77973_b()).isInfinite(ammo, stack, shooter);
						// The laser is created and spawned on the server only, as a bullet with 99
						// damage and the TL damage source. The Flame enchantment sets it burning
						// for 100.
						if (!worldIn.field_72995_K) {
							EntityLaser laser = ItemAmmo.createLaser(worldIn, ammo, shooter,
									EnumParticleTypes.REDSTONE);
							laser.setIsBullet(true);
							laser.setDamage(99.0F);
							laser.setDamageSource(DMDamageSource.TL);

							if (EnchantmentHelper.func_77506_a(Enchantments.field_185311_w, stack) > 0) {
								laser.func_70015_d(100);
							}
							worldIn.func_72838_d(laser);
						}

						worldIn.func_184148_a((EntityPlayer) null, shooter.field_70165_t, shooter.field_70163_u,
								shooter.field_70161_v, DMSoundEvents.pistol_shot, SoundCategory.PLAYERS, 1.0F,
								1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
						// Outside creative mode and without infinite ammo, one round is taken from
						// the stack, and a stack emptied this way is removed from the inventory.
						if (!infiniteAmmo && !shooter.field_71075_bZ.field_75098_d) {
							ammo.func_190918_g(1);
							if (ammo.func_190926_b()) {
								shooter.field_71071_by.func_184437_d(ammo);
							}
						}
						// Counts one use of this item in the shooter's statistics.
						shooter.func_71029_a(StatList.func_188057_b(this));
					}
				}
			}
		}
	}

	/**
	 * Search order is the off hand, then the main hand, then each inventory slot by index; the
	 * empty stack is returned when nothing is ItemAmmo.
	 */
	protected ItemStack findAmmo(EntityPlayer player) {
		if (this.isAmmo(player.func_184586_b(EnumHand.OFF_HAND))) {
			return player.func_184586_b(EnumHand.OFF_HAND);
		} else if (this.isAmmo(player.func_184586_b(EnumHand.MAIN_HAND))) {
			return player.func_184586_b(EnumHand.MAIN_HAND);
		} else {
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
				ItemStack itemstack = player.field_71071_by.func_70301_a(i);

				if (this.isAmmo(itemstack)) {
					return itemstack;
				}
			}

			return ItemStack.field_190927_a;
		}
	}

	protected boolean isAmmo(ItemStack stack) {
		return stack.func_77973_b() instanceof ItemAmmo;
	}

	/**
	 * How long it takes to use or consume an item
	 */
	public int func_77626_a(ItemStack stack) {
		// The very long duration keeps the draw open until release, when func_77615_a subtracts
		// the remaining time to get the charge.
		return 72000;
	}

	/**
	 * returns the action that specifies what animation to play when the items is
	 * being used
	 */
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
					new AttributeModifier(field_111210_e, "Weapon modifier", 99D, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
					new AttributeModifier(field_185050_h, "Weapon modifier", 99D, 0));
		}

		return multimap;
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		ItemStack itemstack = playerIn.func_184586_b(handIn);
		boolean hasAmmo = !this.findAmmo(playerIn).func_190926_b();

		// Creative players, or players holding any ammo, begin using the item; that use ends in
		// func_77615_a. In this branch hasAmmo is false, so the result is FAIL.
		if (!playerIn.field_71075_bZ.field_75098_d && !hasAmmo) {
			return hasAmmo ? new ActionResult(EnumActionResult.PASS, itemstack)
					: new ActionResult(EnumActionResult.FAIL, itemstack);
		} else {
			playerIn.func_184598_c(handIn);
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
	}

	public void func_77663_a(ItemStack stack, World worldIn, Entity entity, int itemSlot, boolean isSelected) {
		// On the server, fall distance is multiplied by 0.2 each tick while the item is carried,
		// so 10 becomes 2 and then 0.4.
		if (!entity.field_70170_p.field_72995_K) {
			entity.field_70143_R = (float) (entity.field_70143_R * 0.2D);
		}

		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;

			// On the server, a carrier without permission has the stack count set to 0 and gets a
			// chat message. The inventory is then marked dirty and the container sends its
			// changes.
			if (!worldIn.field_72995_K && !this.HasPermission(player.func_110124_au().toString())
					&& player.field_71071_by.func_70431_c(stack)) {
				stack.func_190920_e(0);
				entity.func_145747_a(
						new TextComponentString("Please contact Alex if you want to be be able to use this."));

				player.field_71071_by.func_70296_d();
				player.field_71069_bz.func_75142_b();
			}

			// A permitted player who has the item selected in the is_sy-false mode gets Speed at
			// amplifier 5 for 50 ticks, with hidden particles. The effect is applied again only
			// after the previous one has lapsed.
			if (this.HasPermission(player.func_110124_au().toString()) && !worldIn.field_72995_K && isSelected) {
				if (stack.func_77942_o()) {
					if (!stack.func_77978_p().func_74767_n("is_sy")) {
						if (player.func_70660_b(MobEffects.field_76424_c) == null) {
							player.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 50, 5, false, false));
						}
					}
				}

			}
		}

		super.func_77663_a(stack, worldIn, entity, itemSlot, isSelected);
	}

	/**
	 * When the downloaded SubWeapons array is present, it alone decides. Only when it is null does
	 * the single built-in UUID grant access; any other UUID returns false.
	 */
	private boolean HasPermission(String uuid) {
		if (DMDownload.SubWeapons != null) {
			return Arrays.asList(DMDownload.SubWeapons).contains(uuid);
		}

		if (uuid.contentEquals("00000000-0000-4000-8000-000000000004")) {
			return true;
		}

		return false;
	}

	@Override
	public String func_77653_i(ItemStack stack) {
		return "Crescent Rose";
	}

}
