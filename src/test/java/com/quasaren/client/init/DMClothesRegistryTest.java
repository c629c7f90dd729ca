/*
 * Checks that the client start gives the gas mask its armour model and gives the hat item one
 * model per hat name. It then draws each of those models on the client player, so an error in
 * their render code fails the test. The hat model returned depends on the name that setHatName
 * stores on the stack.
 */
package com.quasaren.client.init;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.quasaren.client.model.clothes.ModelGasMask;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.item.ItemDMClothes;
import com.quasaren.common.item.ItemDMHatBase;
import com.quasaren.main.StartTest;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import org.junit.Test;

public class DMClothesRegistryTest {

    /** The start (DMHatModels) gives clothes items their models and the hat item every hat;
     *  each armour model a worn item hands the host is drawn on the player. */
    @Test
    public void clothesAndHatsGetModelsThatDraw() throws Exception {
        StartTest.run();
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        ItemDMClothes mask = (ItemDMClothes) DMItems.iGasMask;
        assertTrue(mask.getArmorModel(player, new ItemStack(mask), EntityEquipmentSlot.HEAD, null) instanceof ModelGasMask);
        ItemDMHatBase hats = (ItemDMHatBase) DMItems.iHats;
        // The key set serves as the failure message, so a failure lists the hat names that were
        // registered.
        assertTrue(hats.hatModels.keySet().toString(), hats.hatModels.containsKey("Big Head") && hats.hatModels.containsKey("Nose and Headband"));
        for (String name : hats.hatModels.keySet()) {
            // Each hat name is written onto a fresh stack before asking for the model, since the
            // model is chosen from that stored name.
            ModelBiped model = hats.getArmorModel(player, ItemDMHatBase.setHatName(new ItemStack(hats), name), EntityEquipmentSlot.HEAD, null);
            assertNotNull(name, model);
            // The last argument, 0.0625, is one sixteenth, the usual per-pixel scale for these
            // models.
            model.func_78088_a(player, 0, 0, 10, 0, 0, 0.0625F);
        }
        mask.getArmorModel(player, new ItemStack(mask), EntityEquipmentSlot.HEAD, null).func_78088_a(player, 0, 0, 10, 0, 0, 0.0625F);
    }
}
