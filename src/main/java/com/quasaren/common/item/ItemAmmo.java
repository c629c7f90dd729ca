package com.quasaren.common.item;

import com.quasaren.common.entity.EntityLaser;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/**
 * Laser ammunition for the mod's guns. A gun fires one laser per ammo item; with Infinity on the
 * gun no ammo is used.
 */
public class ItemAmmo extends Item {

	/**
	 * A laser leaving the shooter's eyes in the direction they look, at speed 3.
	 */
	public static EntityLaser createLaser(World world, ItemStack ammo, EntityLivingBase shooter, EnumParticleTypes particle) {
		EntityLaser laser = new EntityLaser(world, shooter, particle);
		laser.func_184538_a(shooter, shooter.field_70125_A, shooter.field_70177_z, 0.0F, 3.0F, 0.0F);
		return laser;
	}

	public boolean isInfinite(ItemStack ammo, ItemStack gun, EntityPlayer player) {
		return EnchantmentHelper.func_77506_a(Enchantments.field_185312_x, gun) > 0;
	}
}
