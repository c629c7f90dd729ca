/*
 * Adjusts living entities for the dimension they are in, and restricts players whose
 * func_184188_bt() list starts with an EntityTardis. GravityValues maps dimension IDs to a gravity
 * factor that the jump handler reads, and the Moon dimension ID from DMConfig also drives fall
 * cancelling. Each Forge handler runs on its own event. The Tardis-related handlers repeat one
 * test and then cancel hurt, death, interaction or commands, while the update handler sets
 * field_75101_c and adjusts walk speed. getRainDamage is a separate helper that scales rain damage
 * by the ItemSpaceSuit pieces worn.
 */
package com.quasaren.common.event;

import com.quasaren.common.entity.EntityTardis;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.item.ItemSpaceSuit;
import com.quasaren.main.config.DMConfig;
import com.quasaren.utils.DMUtils;
import com.quasaren.utils.PlayerUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GravityEvent {
    public static enum GravityValues {
        EARTH(1F, 0),
        /**
         * MOON's dimension ID is read from DMConfig when the enum is initialized, so later changes
         * to that config field do not move it.
         */
        MOON(0.32F, DMConfig.DimensionIDs.Moon_Dimension_ID);

        private float g;
        private int[] dims;

        GravityValues(float g, int... dims) {
            this.g = g;
            this.dims = dims;
        }

        public float getG()
        {
            return g;
        }

        public int[] getDims(){
            return dims;
        }

        /**
         * Scans the constants in declaration order and returns the first whose dims contain dimID,
         * so EARTH wins if the Moon ID is also 0; any unlisted dimension falls back to EARTH.
         */
        static GravityValues getGravityValueForDim(int dimID)
        {
            for(GravityValues gravity : GravityValues.values())
            {
                for(int dim : gravity.dims)
                {
                    if(dim == dimID)
                        return gravity;
                }
            }

            return EARTH;
        }
    }

    @SubscribeEvent
    public void onLivingJumpEvent(LivingEvent.LivingJumpEvent e) {

        // Get the entities dimension
        int dim = e.getEntity().field_70170_p.field_73011_w.getDimension();

        // Only applies when nothing is riding the jumping entity.
        if(e.getEntityLiving().func_184188_bt().isEmpty()) {
            /*
                Boosts the upward jump motion when the
                dimension's gravity differs from Earth's.
             */
            float g = GravityValues.getGravityValueForDim(dim).getG();
            // The gravity value is used only in the test g != 1: every non-Earth dimension gets
            // the same fixed factor, so an upward motion of 0.5 becomes 0.58 whatever g is.
            if (e.getEntity().field_70181_x > 0.0D && g != 1) {
                e.getEntity().field_70181_x *= 1.16f;
            } else if (e.getEntity().field_70181_x < 0.0D && e.getEntity().field_70181_x != 1) {

            }
        }
    }

    @SubscribeEvent
    public void cancelPlayerFallDamage(LivingFallEvent e){
        int dim = e.getEntity().field_70170_p.field_73011_w.getDimension();

        // Applies to any living entity, not just players, and cancelling the event is the
        // handler's only effect.
        if(dim == DMConfig.DimensionIDs.Moon_Dimension_ID){
            e.setCanceled(true);
        }
    }

    /**
     * Runs every tick for every living entity. An EntityPlayerMP holding DMItems.iToaster in
     * either hand, with func_70090_H true, is killed; every EntityPlayerMP gets the flight logic.
     */
    @SubscribeEvent
    public void LivingUpdateEvent(LivingEvent.LivingUpdateEvent event) {

        Entity entity = event.getEntityLiving();
        if(entity instanceof EntityPlayerMP){
            EntityPlayerMP player = (EntityPlayerMP) entity;
            if(PlayerUtils.Hands.isInEitherHand(player, DMItems.iToaster) && player.func_70090_H()){
                if(PlayerUtils.Hands.isInEitherHand(player, DMItems.iToaster) && player.func_70090_H()){
                    player.func_70606_j(0.0F);
                }
            }
                // True only when the func_184188_bt() list is non-null, non-empty and its first
                // element is an EntityTardis; the same negated test guards the death, interaction,
                // hurt and command handlers.
                if(!(player.func_184188_bt() == null  || player.func_184188_bt().size() <= 0 || !(player.func_184188_bt().get(0) instanceof EntityTardis))) {
                    EntityTardis tardis = (EntityTardis) player.func_184188_bt().get(0);

                    // Checking first means field_75101_c is set and func_71016_p called once,
                    // rather than on every tick while the player stays in the Tardis.
                    if (!player.field_71075_bZ.field_75101_c) {
                        player.field_71075_bZ.field_75101_c = true;
                        player.func_71016_p();
                    }

                    if (!player.field_71075_bZ.field_75100_b) {
                        // Do nothing
                    }

                    // Falling / Flying Logic
                    if (player.field_70122_E) {
                        // Walk speed drops to 0 on the ground and returns to 0.1 in the air; each
                        // branch writes only when the current func_75094_b() value differs, so the
                        // same value is not set again every tick.
                        if (player.field_71075_bZ.func_75094_b() > 0.0F) {
                            DMUtils.setWalkSpeed(player, 0.0F);
                        }
                    }else{
                        if (player.field_71075_bZ.func_75094_b() <= 0.0F) {
                            DMUtils.setWalkSpeed(player, 0.1F);
                        }
                    }
                } else {
                    // Outside the Tardis the speed is reset to 0.1 whenever it differs, which also
                    // undoes the 0 set while grounded.
                    if (player.field_71075_bZ.func_75094_b() != 0.1F) {
                        DMUtils.setWalkSpeed(player, 0.1F);
                    }
                }
        }
    }

    public float getRainDamage(EntityLivingBase p) {
        // Returns 0 when func_175678_i is false for the entity's position and 1 for any
        // non-player. For a player it returns 1 minus 0.25 per ItemSpaceSuit piece across chest,
        // head, feet and legs, so two pieces give 0.5 and a full suit gives 0.
        if (!p.field_70170_p.func_175678_i(p.func_180425_c())) return 0.0F;
        else if (!(p instanceof EntityPlayer)) return 1.0F;
        else {
            ItemStack[] armour = new ItemStack[] { p.func_184582_a(EntityEquipmentSlot.CHEST), p.func_184582_a(EntityEquipmentSlot.HEAD), p.func_184582_a(EntityEquipmentSlot.FEET), p.func_184582_a(EntityEquipmentSlot.LEGS)};
            float f = 1.0F;

            for(int i = 0; i < armour.length; i++){
                if(armour[i] != null && armour[i].func_77973_b() instanceof ItemSpaceSuit) {
                    // Each suit piece has a 1-in-250 chance per call of having its func_77952_i()
                    // value raised by one through func_77964_b.
                    if (p.field_70170_p.field_73012_v.nextInt(250) == 150)
                        armour[i].func_77964_b(armour[i].func_77952_i() + 1);
                    f -= 0.25F;
                }
            }
            return f;
        }
    }

    @SubscribeEvent
    public void deathEvent(LivingDeathEvent e){
        if(e.getEntity() != null && e.getEntity() instanceof EntityPlayerMP){
            EntityPlayerMP player = (EntityPlayerMP)e.getEntity();


            if(!(player.func_184188_bt() == null  || player.func_184188_bt().size() <= 0 || !(player.func_184188_bt().get(0) instanceof EntityTardis))) {
                // Besides cancelling, field_70128_L is reset to false and func_70606_j is called
                // with 20 before the player is told why.
                e.setCanceled(true);
                player.field_70128_L = false;
                player.func_70606_j(20);
                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "Cannot die whilst flying the Tardis");
            }
        }

        // Checked separately from the player block, so an EntityTardis whose func_184218_aH() is
        // true has its death cancelled, field_70128_L reset and func_70606_j called with 2000.
        if(e.getEntityLiving() != null && e.getEntityLiving() instanceof EntityTardis) {
            EntityTardis t = (EntityTardis)e.getEntityLiving();
            if(t.func_184218_aH()) {
                e.setCanceled(true);
                t.field_70128_L = false;
                t.func_70606_j(2000);
            }
        }
    }

    @SubscribeEvent
    public void playerInteract(PlayerInteractEvent e){
        Entity entity = e.getEntity();
        if(entity instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP)entity;
            // Every PlayerInteractEvent subtype raised for such a player is cancelled; the test
            // reads getEntityLiving(), which is the same entity cast above.
            if(!(e.getEntityLiving().func_184188_bt() == null || e.getEntityLiving().func_184188_bt().size() <= 0 || !(e.getEntityLiving().func_184188_bt().get(0) instanceof EntityTardis))) {
                e.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void hurtEvent(LivingHurtEvent e){
        Entity entity = e.getEntity();
        if(entity instanceof EntityPlayerMP){
            EntityPlayerMP player = (EntityPlayerMP)entity;
            if(!(player.func_184188_bt() == null  || player.func_184188_bt().size() <= 0 || !(player.func_184188_bt().get(0) instanceof EntityTardis))) {
                // Cancels every LivingHurtEvent for such a player, whatever the damage source or
                // amount.
                e.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void commandEvent(CommandEvent c){
        if(c.getSender() instanceof EntityPlayerMP){
            EntityPlayerMP player = (EntityPlayerMP)c.getSender();
            if(!(player.func_184188_bt() == null  || player.func_184188_bt().size() <= 0 || !(player.func_184188_bt().get(0) instanceof EntityTardis))) {
                // The command is cancelled before it runs, and the player gets a red message
                // instead.
                c.setCanceled(true);
                PlayerUtils.Messaging.sendMessageToPlayer(player, TextFormatting.RED + "You cannot use commands whilst in flight mode.");
            }
        }
    }
}
