/*
 * Armor-stand render layer that draws an elytra model when the stand's chest slot holds an
 * ItemDMElytra. The texture is picked by comparing the item with each registered elytra item. The
 * model is then posed from the stand, drawn with blending inside a pushed matrix, and given the
 * enchantment glint when the stack is enchanted.
 */
package com.quasaren.client.render.render_layers;

import com.quasaren.client.render.RenderArmorStand;
import com.quasaren.common.init.DMItems;
import com.quasaren.common.item.ItemDMElytra;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelElytra;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderDMElyraStand implements LayerRenderer<EntityArmorStand> {
    /**
     * Static, so shared by every instance and call; an ItemDMElytra that matches none of the
     * checks below keeps whatever texture was last assigned.
     */
    private static ResourceLocation TEX;
    private final RenderArmorStand renderer;
    /**
     * One model per layer; it is posed again on each call before drawing.
     */
    private final ModelBase model = new ModelElytra();

    public RenderDMElyraStand(RenderArmorStand renderer) {
        this.renderer = renderer;
    }

    @Override
    public void func_177141_a(EntityArmorStand entitylivingbaseIn, float limbSwing, float limbSwingAmount,
            float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack itemstack = entitylivingbaseIn.func_184582_a(EntityEquipmentSlot.CHEST);
        Item item = itemstack.func_77973_b();
        // Only ItemDMElytra items, subclasses included, lead to any texture choice or drawing.
        if (item instanceof ItemDMElytra)
        {
            // White colour, with blending on using ONE/ZERO so source pixels replace the
            // destination; blending is switched off again after drawing.
            GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
            GlStateManager.func_179147_l();
            GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            // Items are compared by identity with the registered instances, one independent check
            // each, so only the matching entry assigns TEX.
            Item type = entitylivingbaseIn.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b();
            if (type == DMItems.ElySWD)
            {
                TEX = RenderDMElytra.SWD;
            }
            if (type == DMItems.Elycybercybus)
            {
                TEX = RenderDMElytra.CYBUS;
            }
            if (type == DMItems.Elycybernis)
            {
                TEX = RenderDMElytra.CYBERNIS;
            }
            if (type == DMItems.Elycybertear)
            {
                TEX = RenderDMElytra.CYBERTEAR;
            }
            if (type == DMItems.Elydalek_1963_1)
            {
                TEX = RenderDMElytra.EL_1963_1;
            }
            if (type == DMItems.Elydalek_1963_2)
            {
                TEX = RenderDMElytra.EL_1963_2;
            }
            if (type == DMItems.Elydalek_2005)
            {
                TEX = RenderDMElytra.EL_2005_1;
            }
            if (type == DMItems.Elydalek_davros)
            {
                TEX = RenderDMElytra.DAVROS;
            }
            if (type == DMItems.Elydalek_imperial)
            {
                TEX = RenderDMElytra.IMPERIAL_DALEK;
            }
            if (type == DMItems.Elydalek_red_supreme)
            {
                TEX = RenderDMElytra.REDSUPRDALEK;
            }
            if (type == DMItems.Elydalek_renegade)
            {
                TEX = RenderDMElytra.DALEKRENEGADE;
            }
            if (type == DMItems.Elydalek_sec)
            {
                TEX = RenderDMElytra.DALEKSEC;
            }
            if (type == DMItems.Elytardis_1966)
            {
                TEX = RenderDMElytra.TAR_1966;
            }
            if (type == DMItems.Elytardis_2005)
            {
                TEX = RenderDMElytra.TAR_2005;
            }
            if (type == DMItems.Elytardis_2014)
            {
                TEX = RenderDMElytra.TAR_2014;
            }
            if (type == DMItems.Elytardis_baker)
            {
                TEX = RenderDMElytra.TARDIS_BAKER;
            }
            if (type == DMItems.Elyweeping_Angel)
            {
                TEX = RenderDMElytra.WEEP_ELYTRA;
            }
            // The texture is bound through the stand's renderer before the matrix push, so it is
            // still in effect for the model and glint draws.
            this.renderer.func_110776_a(TEX);
            GlStateManager.func_179094_E();
            // Shifts the wings 0.125 along z inside the pushed matrix, so the shift does not
            // outlast this layer.
            GlStateManager.func_179109_b(0.0F, 0.0F, 0.125F);
            // Angles are set from the stand before rendering, so the wing parts follow the current
            // pose.
            this.model.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale,
                    entitylivingbaseIn);
            this.model.func_78088_a(entitylivingbaseIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
                    scale);
            // Enchanted stacks get the glint drawn over the same posed model with the same
            // arguments.
            if (itemstack.func_77948_v()) {
                LayerArmorBase.func_188364_a(this.renderer, entitylivingbaseIn, this.model, limbSwing, limbSwingAmount,
                        partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
            }
            GlStateManager.func_179084_k();
            // Pops the matrix pushed before the model draw, undoing the z shift.
            GlStateManager.func_179121_F();
        }
    }

    public boolean func_177142_b() {
        return false;
    }
}
