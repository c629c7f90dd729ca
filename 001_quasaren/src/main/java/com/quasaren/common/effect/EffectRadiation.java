/*
 * A status effect that, where field_72995_K is false, has a 1 in 5 chance on each func_76394_a
 * call to deal 1 point of DamageSource.field_76377_j damage to its bearer. Bearers with
 * ANTI_RADIATION, bearers DMFlightMode reports in flight, and bearers wearing any metalert armour
 * piece take nothing.
 */
package com.quasaren.common.effect;

import com.quasaren.common.init.DMFlightMode;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.init.DMPotionEffects;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;

public class EffectRadiation extends Effect
{
	public EffectRadiation(EffectType typeIn, int liquidColorIn)
	{
		super(typeIn, liquidColorIn);
	}
	
	@Override
	public boolean shouldRender(EffectInstance effect)
	{
		return true;
	}
	
	@Override
	public boolean shouldRenderHUD(EffectInstance effect)
	{
		return false;
	}
	
	/**
	 * The amplifier is never read, so every level hurts the same. Because the four armour checks
	 * are nested, one metalert piece in any of the chest, head, legs or feet slots protects fully;
	 * only a bearer wearing none of them can be hit.
	 */
	@Override
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier)
	{
		if(!entityLivingBaseIn.field_70170_p.field_72995_K)
		{
			if(entityLivingBaseIn.func_70644_a(DMPotionEffects.ANTI_RADIATION.get())) return;

			if(DMFlightMode.isInFlight(entityLivingBaseIn.func_110124_au())) return;
			
			if(entityLivingBaseIn.func_184582_a(EquipmentSlotType.CHEST).func_77973_b() != DMItems.ARMOUR_METALERT_CHESTPLATE.get())
			{
				if(entityLivingBaseIn.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() != DMItems.ARMOUR_METALERT_HELMET.get())
				{
					if(entityLivingBaseIn.func_184582_a(EquipmentSlotType.LEGS).func_77973_b() != DMItems.ARMOUR_METALERT_LEGGINGS.get())
					{
						if(entityLivingBaseIn.func_184582_a(EquipmentSlotType.FEET).func_77973_b() != DMItems.ARMOUR_METALERT_BOOTS.get())
						{
							// nextInt(5) yields 0 to 4 and only 1 lets the damage through, giving
							// a 1 in 5 chance per call.
							if(entityLivingBaseIn.func_70681_au().nextInt(5) != 1) return;
							
							entityLivingBaseIn.func_70097_a(DamageSource.field_76377_j, 1);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Answers true for any duration and amplifier.
	 */
	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		return true;
	}
}
