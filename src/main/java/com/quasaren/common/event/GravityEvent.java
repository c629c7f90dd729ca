/*
 * Gives the Moon dimension, whose ID comes from DMConfig, lower gravity: jumps there are boosted
 * and fall events there are cancelled. Falls are also cancelled for server players holding
 * poppinsUmbrella in either hand. GravityValues maps dimension IDs to gravity factors, and
 * getRainDamage computes an exposure factor from 0 to 1 that worn ItemSpaceSuit pieces reduce.
 */
package com.quasaren.common.event;

import com.quasaren.common.init.DMItems;
import com.quasaren.common.item.ItemSpaceSuit;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class GravityEvent {

	/**
	 * The handlers below are instance methods, so an instance has to be on the event bus.
	 */
	public static void init() {
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(new GravityEvent());
	}

    public enum GravityValues {
        EARTH(1F, 0),
        /**
         * The Moon ID is copied from config when the enum is initialised, so later config changes
         * do not reach MOON.
         */
        MOON(.32F, DMConfig.dimensionIDs.Moon_Dimension_ID);
        
        private float g;
        private int[] dims;
        
        private GravityValues(float g, int... dims) {
            this.g = g;
            this.dims = dims;
        }
        
        public float getG() {
            return g;
        }
        
        public int[] getDims() {
            return dims;
        }
        
        /**
         * Checks the constants in declaration order and returns the first one that lists dimID, or
         * EARTH for unlisted IDs. If the Moon ID were configured as 0, EARTH would match first.
         */
        static GravityValues getGravityValueForDim(int dimID) {
            for (GravityValues gravity : values()) {
                for (int dim : gravity.dims) {
                    if (dim == dimID) {
                        return gravity;
                    }
                }
            }
            return EARTH;
        }
    }


    @SubscribeEvent
	public void onLivingJumpEvent(LivingEvent.LivingJumpEvent e) {
		int Dimension = e.getEntity().field_70170_p.field_73011_w.getDimension();

		if (Dimension == DMConfig.dimensionIDs.Moon_Dimension_ID) {

			// Only entities whose func_184188_bt list is empty are boosted.
			if (e.getEntityLiving().func_184188_bt().isEmpty()) {
				if (e.getEntity().field_70181_x > 0.0D) {
					// The two factors multiply to 1.6, so an upward speed of 0.5 becomes 2.0 and
					// then 0.8. Zero or downward speeds are left alone.
					e.getEntity().field_70181_x *= 4.0D;
					e.getEntity().field_70181_x *= 0.4000000059604645D;
				}
			}
		}
	}

    @SubscribeEvent
    public void cancelPlayerFallDamage(LivingFallEvent e) {
        int Dimension = e.getEntity().field_70170_p.field_73011_w.getDimension();

        Entity ent = e.getEntity();

        if(ent instanceof EntityPlayerMP) {
            // Either condition cancels the fall on its own: the umbrella check applies in every
            // dimension, and the Moon check applies to any entity.
            if(PlayerUtils.Hands.isInEitherHand((EntityPlayer) ent, DMItems.poppinsUmbrella)) {
                e.setCanceled(true);
            }
        }

        if (Dimension == DMConfig.dimensionIDs.Moon_Dimension_ID) {
            e.setCanceled(true);
        }
    }

    /*
     * Rain factor of 1.0 under open sky; for players every space suit
     * piece lowers it by 0.25 and has a small chance to lose durability.
     */
    public float getRainDamage(EntityLivingBase living) {
        if (!living.field_70170_p.func_175678_i(living.func_180425_c())) {
            return 0.0f;
        }

        //Mobs
        else if (!(living instanceof EntityPlayer)) {
            return 1f;
        }

        //Players
        else {
            ItemStack[] armour = new ItemStack[] {
                    living.func_184582_a(EntityEquipmentSlot.CHEST),
                    living.func_184582_a(EntityEquipmentSlot.HEAD),
                    living.func_184582_a(EntityEquipmentSlot.FEET),
                    living.func_184582_a(EntityEquipmentSlot.LEGS)
            };
            float damageFactor = 1f;

            for (ItemStack anArmour : armour) {
                if (anArmour == null) continue;

                if (anArmour.func_77973_b() instanceof ItemSpaceSuit) {
                    //Armour takes damage
                    if (living.field_70170_p.field_73012_v.nextInt(250) == 150) {
                        anArmour.func_77964_b(anArmour.func_77952_i() + 1);
                    }
                    // Two suit pieces leave 1 - 0.5 = 0.5, and all four leave 0.
                    damageFactor -= .25f;
                }
            }
            return damageFactor;
        }
    }
}
